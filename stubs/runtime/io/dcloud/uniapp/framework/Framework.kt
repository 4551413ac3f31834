// Stand-in for the framework's app and page layer: routes, the page stack, page and app lifecycle,
// and the flush that runs after each task (watchers, render of the current page, nextTick).
package io.dcloud.uniapp.framework

import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.runtime.UniEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Renderer
import io.dcloud.uniapp.vue.UniPage
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.Watchers
import io.dcloud.uniapp.vue.Writes
import io.dcloud.uniapp.vue.currentInstance
import io.dcloud.uts.EventLoop
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.decodeURIComponent

typealias OnLoadOptions = Map<String, String?>

open class BaseApp(__ins: ComponentInternalInstance) : VueComponent(__ins)
open class Page(__ins: ComponentInternalInstance, __renderer: String? = null) : VueComponent(__ins)
open class UniAppImpl

class UniConfig {
    var getAppStyles: (() -> kotlin.collections.Map<String, *>)? = null
    var entryPagePath: String = ""
}

val __uniConfig = UniConfig()

/** A registered page: its route (without the leading slash) and component. */
class PageRoute(val path: String, val component: CreateVueComponent)

val __uniRoutes = UTSArray<PageRoute>()

fun getAppVm(): VueComponent? = Pages.app?.proxy

class OnBackPressOptions(val from: String = "backbutton")
class UniSliderChangeEventDetail(val value: Number)
open class UniSliderChangeEvent(val detail: UniSliderChangeEventDetail, type: String = "change") : UniEvent(type)
class UniSwitchChangeEventDetail(val value: Boolean)
open class UniSwitchChangeEvent(val detail: UniSwitchChangeEventDetail) : UniEvent("change")

private fun hook(name: String, hook: Any, target: ComponentInternalInstance?) { (target ?: currentInstance)?.addHook(name, hook) }

fun onLaunch(hook: (io.dcloud.uniapp.framework.extapi.OnLaunchOptions) -> Unit, target: ComponentInternalInstance? = null) = hook("launch", hook, target)
fun onAppShow(hook: (io.dcloud.uniapp.framework.extapi.OnShowOptions) -> Unit, target: ComponentInternalInstance? = null) = hook("appShow", hook, target)
fun onAppHide(hook: () -> Unit, target: ComponentInternalInstance? = null) = hook("appHide", hook, target)
fun onLastPageBackPress(hook: () -> Unit, target: ComponentInternalInstance? = null) = hook("lastPageBackPress", hook, target)
fun onExit(hook: () -> Unit, target: ComponentInternalInstance? = null) = hook("exit", hook, target)
fun onLoad(hook: (OnLoadOptions) -> Unit, target: ComponentInternalInstance? = null) = hook("load", hook, target)
fun onPageShow(hook: () -> Unit, target: ComponentInternalInstance? = null) = hook("show", hook, target)
fun onShow(hook: () -> Unit, target: ComponentInternalInstance? = null) = hook("show", hook, target)
fun onReady(hook: () -> Unit, target: ComponentInternalInstance? = null) = hook("ready", hook, target)
fun onBackPress(hook: (OnBackPressOptions) -> Boolean?, target: ComponentInternalInstance? = null) = hook("backPress", hook, target)

/** One page on the stack. */
class PageEntry(val route: String, val query: Map<String, String?>, val instance: ComponentInternalInstance, val page: UniPage) {
    var title: String = ""
    var frontColor: String = "#000000"
    var backgroundColor: String = "#ffffff"
    /** The rendered page; it is set before the mounted hooks run. */
    val elements: List<UniElement> get() = instance.subTree
    var ready = false

    /** Calls a page hook on the page and on every component in it. */
    fun fire(name: String, vararg args: Any?): Any? {
        var result: Any? = null
        for (i in instance.tree()) i.callHook(name, *args)?.let { if (result == null || result == false) result = it }
        return result
    }
}

object Pages {
    var app: ComponentInternalInstance? = null
    val stack = ArrayList<PageEntry>()
    var exited = false

    val current: PageEntry? get() = stack.lastOrNull()

    fun reset() { app = null; stack.clear(); exited = false; Watchers.all.clear() }

    fun launch() {
        EventLoop.afterTask = { flush() }
        val entry = __uniConfig.entryPagePath
        app?.callHook("launch", io.dcloud.uniapp.framework.extapi.OnLaunchOptions(entry))
        app?.callHook("appShow", io.dcloud.uniapp.framework.extapi.OnShowOptions(entry))
        push(open(entry) ?: error("no entry page $entry"))
    }

    private fun routeOf(url: String): Pair<String, Map<String, String?>> {
        var path = url.substringBefore("?")
        val query = Map<String, String?>()
        if (url.contains("?")) url.substringAfter("?").split("&").filter { it.isNotEmpty() }.forEach {
            query[it.substringBefore("=")] = decodeURIComponent(it.substringAfter("=", ""))
        }
        if (!path.startsWith("/")) {
            val base = current?.route?.substringBeforeLast("/", "") ?: ""
            val parts = ArrayList(base.split("/").filter { it.isNotEmpty() })
            path.split("/").forEach { p -> if (p == "..") { if (parts.isNotEmpty()) parts.removeAt(parts.size - 1) } else if (p != "." && p.isNotEmpty()) parts.add(p) }
            path = parts.joinToString("/")
        }
        return path.trimStart('/') to query
    }

    fun exists(url: String): Boolean = __uniRoutes.any { it.path == routeOf(url).first }

    private fun open(url: String): PageEntry? {
        val (path, query) = routeOf(url)
        val route = __uniRoutes.find { it.path == path } ?: return null
        val def = route.component
        val page = UniPage("/$path")
        val inst = io.dcloud.uniapp.vue.createPage(def, page)
        val entry = PageEntry(path, query, inst, page)
        return entry
    }

    private fun push(entry: PageEntry) {
        stack.add(entry)
        entry.fire("load", entry.query)
        entry.fire("show")
    }

    private fun unload(entry: PageEntry) {
        Renderer.unmount(entry.instance)
    }

    fun navigateTo(url: String): Boolean {
        val entry = open(url) ?: return false
        // The page that was on top gets no hide hook here, unlike uni-app, where navigateTo fires
        // onHide on the page it covers.
        push(entry)
        return true
    }

    fun redirectTo(url: String): Boolean {
        val entry = open(url) ?: return false
        stack.removeLastOrNull()?.let { unload(it) }
        push(entry)
        return true
    }

    fun reLaunch(url: String): Boolean {
        val entry = open(url) ?: return false
        while (stack.isNotEmpty()) unload(stack.removeAt(stack.size - 1))
        push(entry)
        return true
    }

    fun navigateBack(delta: Number = 1): Boolean {
        if (stack.size <= 1) return false
        repeat(kotlin.math.min(delta.toInt().coerceAtLeast(1), stack.size - 1)) { unload(stack.removeAt(stack.size - 1)) }
        current?.fire("show")
        return true
    }

    /** The phone's back button. */
    fun back() {
        val top = current ?: return
        if (top.fire("backPress", OnBackPressOptions()) == true) return
        if (!navigateBack(1)) {
            val a = app
            if (a != null && a.hooks["lastPageBackPress"]?.isNotEmpty() == true) a.callHook("lastPageBackPress") else exit()
        }
    }

    fun exit() {
        app?.callHook("exit")
        exited = true
        EventLoop.stopped = true
    }

    /** After each task: run changed watchers, render the current page, run nextTick callbacks. */
    fun flush() {
        Watchers.flush()
        for (round in 0 until 50) {
            val top = current ?: return
            val mountedBefore = top.instance.tree().count { it.isMounted }
            val writes = Writes.count
            Renderer.renderRoot(top.instance)
            var changed = top.instance.tree().count { it.isMounted } != mountedBefore || Writes.count != writes
            if (!top.ready) { top.ready = true; top.fire("ready"); changed = true }
            // props given in this render reach the watchers of the components that take them
            if (Watchers.flush()) changed = true
            if (current !== top) continue
            // nextTick callbacks run once the render is stable, as after a scheduled re-render
            if (!changed && !Renderer.runNextTicks()) break
        }
    }
}
