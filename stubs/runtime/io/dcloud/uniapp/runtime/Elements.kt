// Stand-in for the framework's native elements and events: a plain tree with tag, id, class, style,
// attributes, text and handlers. There is no layout: sizes and rects are zero unless the app sets them.
package io.dcloud.uniapp.runtime

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ModifiedHandler
import io.dcloud.uniapp.vue.invokeHandler
import io.dcloud.uts.EventLoop
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise

class UniNativeApp

open class CSSStyleDeclaration {
    val values = LinkedHashMap<String, Any?>()
    fun setProperty(name: String, value: Any?) { values[name] = value }
    fun getPropertyValue(name: String): String = values[name]?.toString() ?: ""
}

open class DOMRect(
    var x: Number = 0, var y: Number = 0, var width: Number = 0, var height: Number = 0,
    var top: Number = 0, var right: Number = 0, var bottom: Number = 0, var left: Number = 0,
)

open class UniElement(val tagName: String) {
    val attributes = LinkedHashMap<String, Any?>()
    val handlers = LinkedHashMap<String, Any?>()
    val classList = ArrayList<String>()
    val children = ArrayList<UniElement>()
    var parentElement: UniElement? = null
    var text: String? = null
    var hidden = false
    var owner: ComponentInternalInstance? = null
    val style = CSSStyleDeclaration()
    var id: String = ""
    var offsetWidth: Number = 0
    var offsetHeight: Number = 0
    var offsetLeft: Number = 0
    var offsetTop: Number = 0
    var scrollLeft: Number = 0
    var scrollTop: Number = 0

    /** Cleared before each render; the style set through `style.setProperty` stays. */
    fun reset() {
        attributes.clear(); handlers.clear(); classList.clear(); children.clear()
        text = null; hidden = false; id = ""
    }

    fun appendChild(child: UniElement) { child.parentElement = this; children.add(child) }

    fun setProp(k: String, v: Any?) {
        when {
            k == "key" || k == "ref" || k == "ref_for" || k == "ref_key" -> {}
            k == "class" -> addClass(v)
            k == "style" -> addStyle(v)
            k == "id" -> { id = v?.toString() ?: ""; attributes[k] = v }
            k.startsWith("on") && (v is Function<*> || v is ModifiedHandler || v is List<*>) -> addHandler(k, v)
            else -> attributes[k] = v
        }
    }

    fun addClass(v: Any?) { v?.toString()?.split(" ")?.filter { it.isNotBlank() }?.forEach { if (!classList.contains(it)) classList.add(it) } }

    fun addStyle(v: Any?) {
        @Suppress("UNCHECKED_CAST")
        val m = (attributes["style"] as? MutableMap<String, Any?>) ?: LinkedHashMap<String, Any?>().also { attributes["style"] = it }
        (v as? Map<*, *>)?.forEach { (k, x) -> m[k.toString()] = x }
    }

    fun addHandler(k: String, v: Any?) {
        val old = handlers[k]
        handlers[k] = if (old == null) v else listOf(old, v)
    }

    open fun mounted() {}

    /**
     * x, y, top and left are always zero and the size is whatever offsetWidth and offsetHeight
     * hold, unlike a real element, whose rect comes from its layout.
     */
    fun getBoundingClientRect(): DOMRect = DOMRect(width = offsetWidth, height = offsetHeight)
    fun getBoundingClientRectAsync(): UTSPromise<DOMRect>? = UTSPromise { resolve, _ -> resolve(getBoundingClientRect()) }
    /**
     * Both offsets are stored as given, with no clamping to the content size as a real scrolling
     * element would do.
     */
    fun scrollTo(x: Number, y: Number) { scrollLeft = x; scrollTop = y }

    /** Dispatches an event here and up the tree, as a tap or input of the user. */
    fun dispatchEvent(type: String, event: UniEvent) {
        event.target = this
        var el: UniElement? = this
        while (el != null && !event.stopped) {
            event.currentTarget = el
            for (key in listOf("on" + type.replaceFirstChar { it.uppercase() }) + (if (type == "click") listOf("onTap") else emptyList())) {
                val h = el.handlers[key] ?: continue
                invokeHandler(h, arrayOf(event))
                if (h is ModifiedHandler && h.modifiers.contains("stop")) event.stopped = true
                if (h is List<*> && h.any { it is ModifiedHandler && it.modifiers.contains("stop") }) event.stopped = true
            }
            el = el.parentElement
        }
    }

    /** Every element below this one, depth first. */
    fun descendants(): List<UniElement> = children.flatMap { listOf(it) + it.descendants() }

    /** All text of this element and its children. */
    fun textContent(): String = (text ?: "") + children.joinToString("") { it.textContent() }

    companion object {
        var factory: (String) -> UniElement = { UniElement(it) }
        fun create(tag: String): UniElement = factory(tag)
    }
}

open class UniEvent(val type: String) {
    var target: UniElement? = null
    var currentTarget: UniElement? = null
    internal var stopped = false
}

open class UniPointerEvent(type: String = "click") : UniEvent(type) {
    var clientX: Number = 0
    var clientY: Number = 0
}

class UniTouch(val clientX: Number = 0, val clientY: Number = 0, val pageX: Number = clientX, val pageY: Number = clientY,
               val screenX: Number = clientX, val screenY: Number = clientY, val identifier: Number = 0)

open class UniTouchEvent(type: String, val touches: UTSArray<UniTouch>, val changedTouches: UTSArray<UniTouch> = touches) : UniEvent(type)

class UniInputEventDetail(val value: String, val cursor: Number = value.length)
open class UniInputEvent(val detail: UniInputEventDetail, type: String = "input") : UniEvent(type)
class UniInputConfirmEventDetail(val value: String)
open class UniInputConfirmEvent(val detail: UniInputConfirmEventDetail) : UniEvent("confirm")
class UniInputKeyboardHeightChangeEventDetail(val height: Number, val duration: Number = 0)
open class UniInputKeyboardHeightChangeEvent(val detail: UniInputKeyboardHeightChangeEventDetail) : UniEvent("keyboardheightchange")
class UniScrollEventDetail(val scrollTop: Number = 0, val scrollLeft: Number = 0, val scrollHeight: Number = 0,
                           val scrollWidth: Number = 0, val deltaX: Number = 0, val deltaY: Number = 0)
open class UniScrollEvent(val detail: UniScrollEventDetail, type: String = "scroll") : UniEvent(type)
class UniSwiperAnimationFinishEventDetail(val current: Number, val currentItemId: String = "", val source: String = "touch")
open class UniSwiperAnimationFinishEvent(val detail: UniSwiperAnimationFinishEventDetail) : UniEvent("animationfinish")
open class UniRefresherEvent(type: String = "refresherrefresh") : UniEvent(type)
