// Stand-in for the framework's render layer. Render functions build VNodes; the Renderer turns them
// into a plain tree of UniElements (no layout), keeping component instances and elements between
// renders by their place, type and key.
package io.dcloud.uniapp.vue

import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray

const val Fragment: String = "#fragment"
private const val COMMENT = "#comment"

open class VNode(
    val type: Any,
    val props: kotlin.collections.Map<String, Any?>?,
    val children: Any?,
    val slots: kotlin.collections.Map<String, Any?>? = null,
) {
    /** The component whose render (or slot) made this node: refs register there. */
    val owner: ComponentInternalInstance? = Renderer.rendering
    val key: Any? get() = props?.get("key")
    var dirs: List<List<Any?>>? = null
}

fun _cE(type: Any, props: kotlin.collections.Map<String, Any?>? = null, children: Any? = null, patchFlag: Number = 0,
        dynamicProps: UTSArray<String>? = null, isBlock: Boolean = false): VNode = VNode(type, props, children)

fun _cV(type: Any, props: kotlin.collections.Map<String, Any?>? = null, slots: kotlin.collections.Map<String, Any?>? = null,
        patchFlag: Number = 0, dynamicProps: UTSArray<String>? = null, isBlock: Boolean = false): VNode =
    if (type is String) VNode(type, props, slots?.get("default")?.let { invokeHandler(it, arrayOf()) }) else VNode(type, props, null, slots)

fun _cC(text: String, isBlock: Boolean = false): VNode = VNode(COMMENT, null, text)

fun resolveEasyComponent(name: String, component: CreateVueComponent): Any = component
/**
 * The name is returned as is, unlike Vue's resolveComponent, which looks up the registered
 * component. The name is then rendered as a plain element of that tag.
 */
fun resolveComponent(name: String): Any = name

/** A slot function keeps the component that wrote it as the owner of what it renders. */
fun withSlotCtx(fn: () -> Any?, vararg extra: Any?): Any {
    val owner = Renderer.rendering
    return { Renderer.withOwner(owner) { fn() } }
}

fun withScopedSlotCtx(fn: (Map<String, Any?>) -> Any?): Any {
    val owner = Renderer.rendering
    return { p: Map<String, Any?> -> Renderer.withOwner(owner) { fn(p) } }
}

fun renderSlot(slots: kotlin.collections.Map<String, Any?>, name: String, props: kotlin.collections.Map<String, Any?>? = null,
               fallback: (() -> Any?)? = null): VNode {
    val fn = slots[name]
    // Unlike Vue, the fallback runs only when no slot of that name is passed, not when the slot
    // renders empty or only comments.
    val content = when {
        fn is Function1<*, *> -> @Suppress("UNCHECKED_CAST") (fn as (Map<String, Any?>) -> Any?)(Map(props ?: emptyMap()))
        fn is Function0<*> -> fn()
        fallback != null -> fallback()
        else -> null
    }
    return VNode(Fragment, null, content)
}

object RenderHelpers {
    fun <T> renderList(source: UTSArray<T>?, renderItem: (T, Number, Number, Any?) -> Any?): UTSArray<Any?> {
        val out = UTSArray<Any?>()
        source?.toList()?.forEachIndexed { i, item -> out.add(renderItem(item, i, i, null)) }
        return out
    }

    fun renderList(source: Number, renderItem: (Number, Number, Number, Any?) -> Any?): UTSArray<Any?> {
        val out = UTSArray<Any?>()
        for (i in 0 until source.toInt()) out.add(renderItem(i + 1, i, i, null))
        return out
    }

    fun <T> renderList(source: List<T>?, renderItem: (T, Number, Number, Any?) -> Any?): UTSArray<Any?> =
        renderList(source?.let { UTSArray(it) }, renderItem)
}

val vShow: Any = "show"

/**
 * Only vShow is acted on, in patchVNode, and only to hide. Unlike Vue, no other directive's hooks
 * ever run.
 */
fun withDirectives(vnode: VNode, directives: UTSArray<UTSArray<Any?>>): VNode {
    vnode.dirs = directives
    return vnode
}

fun withModifiers(fn: Any, modifiers: UTSArray<String>): Any = ModifiedHandler(fn, modifiers)

@Suppress("UNCHECKED_CAST")
fun <T> _nCS(styles: UTSArray<T>, vararg rest: Any?): T {
    if (styles.size == 1) return styles[0]
    val out = Map<String, Any?>()
    styles.forEach { (it as? kotlin.collections.Map<String, Any?>)?.let { m -> out.putAll(m) } }
    return out as T
}

fun <V> _pS(style: Map<String, V>): Map<String, Map<String, V>> = io.dcloud.uts._uM("" to style)

fun _nP(props: kotlin.collections.Map<String, Any?>) = PropsHelper.normalize(props)

/** Turns render output into elements. */
object Renderer {
    var rendering: ComponentInternalInstance? = null
        private set
    internal val nextTicks = ArrayList<() -> Unit>()
    private val mountedQueue = ArrayList<ComponentInternalInstance>()

    fun <R> withOwner(owner: ComponentInternalInstance?, fn: () -> R): R {
        val prev = rendering
        rendering = owner
        try { return fn() } finally { rendering = prev }
    }

    private class Ctx(val inst: ComponentInternalInstance) {
        val newChildren = HashMap<String, ComponentInternalInstance>()
        val newEls = HashMap<String, UniElement>()
    }

    /** Renders a root instance (a page) and runs the mounted hooks of what it created. */
    fun renderRoot(inst: ComponentInternalInstance): List<UniElement> {
        if (!inst.isMounted) inst.callHook("beforeMount")
        val out = render(inst)
        if (!inst.isMounted) { inst.isMounted = true; mountedQueue.add(inst) }
        val q = ArrayList(mountedQueue)
        mountedQueue.clear()
        q.forEach { if (!it.isUnmounted) it.callHook("mounted") }
        return out
    }

    /** Runs the callbacks queued by $nextTick; returns true when any ran. */
    fun runNextTicks(): Boolean {
        if (nextTicks.isEmpty()) return false
        val q = ArrayList(nextTicks)
        nextTicks.clear()
        q.forEach { io.dcloud.uts.EventLoop.guard(it) }
        return true
    }

    private fun render(inst: ComponentInternalInstance): List<UniElement> {
        inst.refs.clear()
        // A render that throws is reported and renders nothing, as the framework's error handling does.
        var raw: Any? = null
        withOwner(inst) {
            val prev = currentInstance
            currentInstance = inst
            try { io.dcloud.uts.EventLoop.guard { raw = inst.render?.invoke() } } finally { currentInstance = prev }
        }
        val ctx = Ctx(inst)
        val out = ArrayList<UniElement>()
        withOwner(inst) { patch(raw, "r", ctx, out, null) }
        for ((k, c) in inst.childInstances) if (ctx.newChildren[k] !== c) unmount(c)
        inst.childInstances = ctx.newChildren
        inst.elements = ctx.newEls
        if (inst.options.inheritAttrs && out.size == 1) applyAttrs(out[0], inst.attrs)
        inst.subTree = out
        return out
    }

    fun unmount(inst: ComponentInternalInstance) {
        if (inst.isUnmounted) return
        inst.callHook("beforeUnmount")
        inst.childInstances.values.forEach { unmount(it) }
        inst.isUnmounted = true
        Watchers.all.forEach { if (it.owner === inst) it.stop() }
        inst.callHook("unmounted")
    }

    private fun keyOf(c: Any?, i: Int): String = if (c is VNode && c.key != null) "k" + c.key else i.toString()

    private fun patch(node: Any?, path: String, ctx: Ctx, out: MutableList<UniElement>, parent: UniElement?) {
        when (node) {
            null, is Boolean, Unit -> {}
            is List<*> -> {
                // a key given twice among siblings still gets a place of its own
                val seen = HashSet<String>()
                node.forEachIndexed { i, c ->
                    val k = keyOf(c, i).let { if (seen.add(it)) it else "$it@$i" }
                    patch(c, "$path/$k", ctx, out, parent)
                }
            }
            is VNode -> patchVNode(node, path, ctx, out, parent)
            else -> {
                val el = ctx.inst.elements[path + "#text"] ?: UniElement("#text")
                el.reset(); el.text = node.toString()
                ctx.newEls[path + "#text"] = el
                out.add(el)
            }
        }
    }

    private fun patchVNode(node: VNode, path: String, ctx: Ctx, out: MutableList<UniElement>, parent: UniElement?) {
        val type = node.type
        when {
            type == COMMENT -> {}
            type == Fragment -> patch(node.children, "$path/f", ctx, out, parent)
            type is String -> {
                val key = "$path<$type"
                val el = ctx.inst.elements[key] ?: UniElement.create(type)
                el.reset()
                el.owner = node.owner
                node.props?.forEach { (k, v) -> el.setProp(k, v) }
                node.dirs?.forEach { d -> if (d.getOrNull(0) === vShow && d.getOrNull(1) != true) el.hidden = true }
                val kids = ArrayList<UniElement>()
                if (node.children is String || node.children is Number) el.text = node.children.toString()
                else patch(node.children, key, ctx, kids, el)
                kids.forEach { el.appendChild(it) }
                ctx.newEls[key] = el
                registerRef(node, el)
                out.add(el)
                el.mounted()
            }
            type is CreateVueComponent -> {
                val key = path + "#" + type.cls.name
                var child = ctx.inst.childInstances[key]?.takeIf { !it.isUnmounted }
                val fresh = child == null
                if (child == null) {
                    child = createInstance(type, type.options, ctx.inst, node.props, node.slots, ctx.inst.page) { type.factory(it, "") }
                    child.callHook("beforeMount")
                } else {
                    resolveProps(child, node.props)
                    child.slots.clear()
                    node.slots?.let { child.slots.putAll(it) }
                }
                ctx.newChildren[key] = child
                val els = render(child)
                node.dirs?.forEach { d -> if (d.getOrNull(0) === vShow && d.getOrNull(1) != true) els.forEach { it.hidden = true } }
                out.addAll(els)
                registerRef(node, child.proxy)
                if (fresh) { child.isMounted = true; mountedQueue.add(child) }
            }
        }
    }

    private fun registerRef(node: VNode, value: Any?) {
        val name = node.props?.get("ref") as? String ?: return
        val refs = (node.owner ?: return).refs
        if (node.props["ref_for"] == true) {
            @Suppress("UNCHECKED_CAST")
            val list = refs[name] as? UTSArray<Any?> ?: UTSArray<Any?>().also { refs[name] = it }
            list.add(value)
        } else {
            refs[name] = value
        }
    }

    private fun applyAttrs(root: UniElement, attrs: kotlin.collections.Map<String, Any?>) {
        for ((k, v) in attrs) {
            when {
                k == "class" -> root.addClass(v)
                k == "style" -> root.addStyle(v)
                k.startsWith("on") -> root.addHandler(k, v)
                !root.attributes.containsKey(k) -> root.setProp(k, v)
            }
        }
    }
}
