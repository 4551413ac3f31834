// The phone stand-in (device): it does the host's part and no more. It boots the framework stand-in,
// calls the app's main(UniNativeApp), runs the one UI thread, shows the current page as text, and
// turns typed commands into the user's finger and the phone: tap, type, back, answers to modals and
// action sheets, files for pickers, push events, and messages posted by web pages.
package stubs.device

import io.dcloud.uniapp.Phone
import io.dcloud.uniapp.framework.Pages
import io.dcloud.uniapp.framework.UniSliderChangeEvent
import io.dcloud.uniapp.framework.UniSliderChangeEventDetail
import io.dcloud.uniapp.framework.UniSwitchChangeEvent
import io.dcloud.uniapp.framework.UniSwitchChangeEventDetail
import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.runtime.UniEvent
import io.dcloud.uniapp.runtime.UniInputConfirmEvent
import io.dcloud.uniapp.runtime.UniInputConfirmEventDetail
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.runtime.UniInputEventDetail
import io.dcloud.uniapp.runtime.UniPointerEvent
import io.dcloud.uniapp.runtime.UniRefresherEvent
import io.dcloud.uniapp.runtime.UniScrollEvent
import io.dcloud.uniapp.runtime.UniScrollEventDetail
import io.dcloud.uniapp.runtime.UniNativeApp
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uts.EventLoop
import io.dcloud.uts.ExitSignal
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.console
import uts.sdk.modules.DCloudUniActionSheet.ShowActionSheetSuccess
import uts.sdk.modules.DCloudUniModal.UniShowModalResult
import uts.sdk.modules.DCloudUniWebView.UniWebViewElement
import uts.sdk.modules.jgJpushU.Push
import java.io.File

/** What a test holds of a device booted in its own class loader (a fresh process, as it were). */
interface DeviceApi {
    /** Runs one command as the user would type it, then lets the phone settle; returns its output. */
    fun command(line: String): String
}

class Device(dataDir: File, virtualClock: Boolean) : DeviceApi {
    val log = ArrayList<String>()
    private var numbered = ArrayList<UniElement>()

    init {
        EventLoop.reset()
        EventLoop.virtualClock = virtualClock
        Pages.reset()
        Push.reset()
        Phone.boot(dataDir)
        UniElement.factory = { tag -> if (tag == "web-view") UniWebViewElement() else UniElement(tag) }
        console.sink = { line -> synchronized(log) { log.add(line) }; if (System.getenv("DEVICE_LOG") != null) System.err.println(line) }
        EventLoop.post { uni.UNI2BDBF7F.main(UniNativeApp()) }
        settle()
    }

    private fun settle() {
        try { EventLoop.runUntilIdle() } catch (e: ExitSignal) { EventLoop.stopped = true }
    }

    /** The command runs as a task of the UI thread, like a touch. */
    override fun command(line: String): String {
        if (EventLoop.stopped) return if (line.trim() == "show") screen() else "error: the app has exited"
        var out = ""
        EventLoop.post { out = try { exec(line.trim()) } catch (e: DeviceError) { "error: " + e.message } }
        settle()
        return out
    }

    private class DeviceError(msg: String) : Exception(msg)

    private fun exec(line: String): String {
        val cmd = line.substringBefore(" ")
        val arg = line.substringAfter(" ", "").trim()
        /**
         * A tap dispatches only a click event; a real finger on the phone also gives touchstart
         * and touchend before it, and those never fire here.
         */
        when (cmd) {
            "", "show" -> return screen()
            "tap" -> target(arg).dispatchEvent("click", UniPointerEvent())
            "type" -> {
                val (t, text) = split2(arg)
                val el = input(t)
                // The whole text is set at once and a single input event carries it, whereas
                // typing on a real keyboard fires an input event for each change as the text
                // grows.
                el.attributes["value"] = text
                el.dispatchEvent("input", UniInputEvent(UniInputEventDetail(text)))
            }
            "confirm" -> {
                val el = input(arg)
                el.dispatchEvent("confirm", UniInputConfirmEvent(UniInputConfirmEventDetail(el.attributes["value"]?.toString() ?: "")))
            }
            "switch" -> {
                val (t, v) = split2(arg)
                target(t).dispatchEvent("change", UniSwitchChangeEvent(UniSwitchChangeEventDetail(v == "on" || v == "true")))
            }
            "slide" -> {
                // Only the final change event is fired, with the number parsed from the command; a
                // real slider drag also fires changing events while the thumb moves, and those
                // never come here.
                val (t, v) = split2(arg)
                target(t).dispatchEvent("change", UniSliderChangeEvent(UniSliderChangeEventDetail(io.dcloud.uts.normalizeNumber(v.toDouble()))))
            }
            "fire" -> {
                val (t, type) = split2(arg)
                val ev: UniEvent = when (type) {
                    "scroll" -> UniScrollEvent(UniScrollEventDetail())
                    "refresherrefresh" -> UniRefresherEvent()
                    else -> UniEvent(type)
                }
                target(t).dispatchEvent(type, ev)
            }
            "back" -> EventLoop.post { Pages.back() }
            "modal" -> {
                val m = Phone.modal ?: throw DeviceError("no modal")
                Phone.modal = null
                val ok = arg != "cancel"
                EventLoop.post { m.success?.invoke(UniShowModalResult(ok, !ok)) }
            }
            "sheet" -> {
                val s = Phone.actionSheet ?: throw DeviceError("no action sheet")
                Phone.actionSheet = null
                if (arg != "cancel") EventLoop.post { s.success?.invoke(ShowActionSheetSuccess(arg.toInt())) }
                else EventLoop.post { s.fail?.invoke(io.dcloud.uniapp.UniError("showActionSheet:fail cancel", 1)) }
            }
            "pick" -> Phone.picks.addLast(arg.split(" ").filter { it.isNotEmpty() }.map { File(it).absolutePath })
            "push" -> {
                val (name, json) = split2(arg)
                Push.deliver(name, JSON.parseObject(json.ifEmpty { "{}" }) ?: throw DeviceError("not a JSON object"))
            }
            "post" -> {
                val data = JSON.parseObject(arg) ?: throw DeviceError("not a JSON object")
                val view = visible().filterIsInstance<UniWebViewElement>().lastOrNull() ?: throw DeviceError("no web view")
                EventLoop.post { view.postMessage(data) }
            }
            "wait" -> { if (EventLoop.virtualClock) EventLoop.advance(arg.toLong()) else Thread.sleep(arg.toLong()) }
            "storage" -> return if (arg == "") JSON.stringify(UTSJSONObject(Phone.storage)) else Phone.storage[arg]?.let { JSON.stringify(it) } ?: "null"
            "evals" -> return visible().filterIsInstance<UniWebViewElement>().lastOrNull()?.evalLog?.joinToString("\n") ?: ""
            "toasts" -> return Phone.toastLog.joinToString("\n")
            "log" -> return synchronized(log) { log.takeLast(arg.toIntOrNull() ?: 20).joinToString("\n") }
            "route" -> return Pages.current?.route ?: ""
            "stack" -> return Pages.stack.joinToString(" > ") { it.route }
            "push-log" -> return Push.log.joinToString("\n")
            "exit" -> Pages.exit()
            else -> throw DeviceError("unknown command $cmd (show, tap, type, confirm, switch, slide, fire, back, modal, sheet, pick, push, post, wait, storage, evals, toasts, log, route, stack, exit)")
        }
        return "ok"
    }

    private fun split2(arg: String): Pair<String, String> =
        if (arg.startsWith("\"")) arg.substring(1).substringBefore("\"") to arg.substring(1).substringAfter("\"").trim()
        else arg.substringBefore(" ") to arg.substringAfter(" ", "").trim()

    /** An element by its number on the last screen, or by its text (exact first, then contained). */
    private fun target(t: String): UniElement {
        if (t.startsWith("#")) return numbered.getOrNull(t.substring(1).toInt() - 1) ?: throw DeviceError("no element $t")
        val all = visible()
        val exact = all.filter { it.textContent().trim() == t }
        val found = exact.ifEmpty { all.filter { it.textContent().contains(t) } }
        // the innermost element with that text; the tap bubbles up from there
        return found.lastOrNull { c -> found.none { it !== c && it.isInside(c) } } ?: throw DeviceError("no element with text $t")
    }

    private fun UniElement.isInside(other: UniElement): Boolean {
        var p = parentElement
        while (p != null) { if (p === other) return true; p = p.parentElement }
        return false
    }

    private fun input(t: String): UniElement {
        if (t.startsWith("#")) return target(t)
        return visible().firstOrNull { (it.tagName == "input" || it.tagName == "textarea") && (it.attributes["placeholder"] == t || it.attributes["value"] == t) }
            ?: throw DeviceError("no input $t")
    }

    private fun roots(): List<UniElement> = Pages.current?.elements ?: emptyList()

    private fun visible(): List<UniElement> {
        val out = ArrayList<UniElement>()
        fun walk(e: UniElement) { if (shown(e)) { out.add(e); e.children.forEach { walk(it) } } }
        roots().forEach { walk(it) }
        return out
    }

    /** The style value of an element: its component's class rules, its style attribute, then set properties. */
    private fun styleOf(e: UniElement, prop: String): String? {
        var v: Any? = null
        val styles = e.owner?.options?.styles
        for (c in e.classList) {
            @Suppress("UNCHECKED_CAST")
            val rules = styles?.get(c) as? Map<String, Map<String, Any?>> ?: continue
            for ((sel, decl) in rules) {
                val need = sel.split(" ", ".").filter { it.isNotBlank() }
                if (need.all { n -> e.ancestorsHaveClass(n) }) (decl[prop] ?: decl["!$prop"])?.let { v = it }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (e.attributes["style"] as? Map<String, Any?>)?.get(prop)?.let { v = it }
        e.style.values[prop]?.let { v = it }
        return v?.toString()
    }

    private fun UniElement.ancestorsHaveClass(c: String): Boolean {
        var p: UniElement? = this
        while (p != null) { if (p.classList.contains(c)) return true; p = p.parentElement }
        return false
    }

    /**
     * An element with opacity 0 counts as hidden here, so it is left off the screen and cannot be
     * found by its text or tapped, although on a real phone a fully transparent view still takes
     * touches.
     */
    private fun shown(e: UniElement): Boolean =
        !e.hidden && styleOf(e, "visibility") != "hidden" && styleOf(e, "display") != "none" && styleOf(e, "opacity") != "0"

    private fun glyphs(s: String) = s.map { if (it in '\uE000'..'\uF8FF') '◇' else it }.joinToString("")

    fun screen(): String {
        val sb = StringBuilder()
        val page = Pages.current
        if (Pages.exited) return "(exited)"
        sb.append("== ").append(page?.route ?: "(no page)").append(" ==")
        if (page != null && page.title != "") sb.append(" ").append(page.title)
        sb.append('\n')
        Phone.toast?.let { sb.append("toast: ").append(it).append('\n') }
        Phone.loading?.let { sb.append("loading: ").append(it).append('\n') }
        Phone.modal?.let { sb.append("modal: ").append(listOfNotNull(it.title, it.content).joinToString(" / ")).append("  (modal ok | modal cancel)\n") }
        Phone.actionSheet?.let { s -> sb.append("sheet: ").append(s.title ?: "").append("  ").append(s.itemList.mapIndexed { i, x -> "$i) $x" }.joinToString("  ")).append("  (sheet n | sheet cancel)\n") }
        numbered = ArrayList()
        fun dump(e: UniElement, indent: String) {
            if (!shown(e)) return
            val interactive = e.handlers.isNotEmpty() || e.tagName in setOf("input", "textarea", "switch", "slider")
            val desc = StringBuilder()
            if (interactive) { numbered.add(e); desc.append("[").append(numbered.size).append("] ") }
            when (e.tagName) {
                "input", "textarea" -> desc.append(e.tagName).append(" \"").append(e.attributes["value"] ?: "").append("\"")
                    .append(e.attributes["placeholder"]?.let { " ($it)" } ?: "").append(if (e.attributes["disabled"] == true) " disabled" else "")
                "button" -> desc.append("button ")
                "image" -> desc.append("image ").append(e.attributes["src"] ?: "")
                "web-view" -> (e as UniWebViewElement).let { desc.append("web-view ").append(it.attributes["src"] ?: "").append(" (").append(it.status).append(")") }
                "switch" -> desc.append("switch ").append(if (e.attributes["checked"] == true) "on" else "off")
                "slider" -> desc.append("slider ").append(e.attributes["value"] ?: "")
            }
            e.text?.let { if (it.isNotBlank()) desc.append(glyphs(it.trim())) }
            val line = desc.toString().trim()
            val next = if (line.isNotEmpty() && !(line.startsWith("[") && line.endsWith("]"))) { sb.append(indent).append(line).append('\n'); "$indent  " }
                else if (line.isNotEmpty()) { sb.append(indent).append(line).append('\n'); "$indent  " } else indent
            e.children.forEach { dump(it, next) }
        }
        roots().forEach { dump(it, "  ") }
        return sb.toString().trimEnd()
    }

    /** The phone's own loop: commands from the terminal, timers on the wall clock. */
    fun runInteractive(input: java.io.BufferedReader) {
        val lines = java.util.concurrent.LinkedBlockingQueue<String>()
        Thread { while (true) { val l = input.readLine() ?: break; lines.add(l) }; lines.add("exit") }.apply { isDaemon = true }.start()
        var last = ""
        while (!EventLoop.stopped) {
            settle()
            val now = screen()
            if (now != last) { println(now); println(); last = now }
            val l = lines.poll(100, java.util.concurrent.TimeUnit.MILLISECONDS) ?: continue
            val out = command(l)
            if (out != "ok" && l.substringBefore(" ") != "show") println(out) else if (l.trim() == "show" || l.isBlank()) { println(screen()); last = screen() }
        }
        println("(exited)")
    }
}

/** Starts the app on the phone: `-Ddevice.data=<folder>` keeps what the phone keeps between starts. */
fun main(args: Array<String>) {
    val dir = File(System.getProperty("device.data") ?: System.getenv("DEVICE_DATA") ?: "data/phone")
    val device = Device(dir, virtualClock = false)
    device.runInteractive(System.`in`.bufferedReader())
    System.exit(0)
}
