// Stand-in for the framework's component model: instances, props, emits, slots, refs, lifecycle hooks,
// and both the setup (composition) and the data()/$render (options) style.
package io.dcloud.uniapp.vue

import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uts.EventLoop
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise

class VueComponentOptions(
    val type: String = "component",
    val name: String = "",
    val inheritAttrs: Boolean = true,
    val inject: Map<String, out Any?> = Map<String, Any?>(),
    val props: Map<String, out Any?> = Map<String, Any?>(),
    val propsNeedCastKeys: UTSArray<String> = UTSArray(),
    val emits: Map<String, out Any?> = Map<String, Any?>(),
    val components: Map<String, out Any?> = Map<String, Any?>(),
    val styles: Map<String, out Any?> = Map<String, Any?>(),
    val setup: Any? = null,
)

open class CreateVueComponent(
    val cls: Class<*>,
    private val optionsFn: () -> VueComponentOptions,
    val factory: (ComponentInternalInstance, String) -> VueComponent,
) {
    val options: VueComponentOptions by lazy { optionsFn() }
}

open class CreateVueAppComponent(
    val cls: Class<*>,
    private val optionsFn: () -> VueComponentOptions,
    val factory: (ComponentInternalInstance) -> VueComponent,
) {
    val options: VueComponentOptions by lazy { optionsFn() }
}

class SetupContext(private val instance: ComponentInternalInstance) {
    val expose: (kotlin.collections.Map<String, Any?>) -> Unit = { instance.exposed.putAll(it) }
    val attrs: kotlin.collections.Map<String, Any?> get() = instance.attrs
    val slots: Map<String, Any?> get() = instance.slots
    fun emit(event: String, vararg args: Any?) = instance.emit(event, *args)
}

/** Where a page keeps its style, for `$page.setPageStyle`. */
open class UniPage(val route: String) {
    val style = io.dcloud.uts.UTSJSONObject()
    fun setPageStyle(style: io.dcloud.uts.UTSJSONObject) { io.dcloud.uts.UTSJSONObject.assign(this.style, style) }
}

open class ComponentInternalInstance(
    val def: Any?,
    val options: VueComponentOptions,
    var parent: ComponentInternalInstance?,
) {
    var proxy: VueComponent? = null
    val props = Map<String, Any?>()
    val attrs = LinkedHashMap<String, Any?>()
    var vnodeProps: kotlin.collections.Map<String, Any?> = emptyMap()
    val slots = Map<String, Any?>()
    val refs = Map<String, Any?>()
    val exposed = Map<String, Any?>()
    val renderCache = UTSArray<Any?>()
    val hooks = HashMap<String, ArrayList<Any>>()
    var render: (() -> Any?)? = null
    var isMounted = false
    var isUnmounted = false
    var page: UniPage? = null
    internal var childInstances = HashMap<String, ComponentInternalInstance>()
    internal var elements = HashMap<String, UniElement>()
    internal val defaulted = HashSet<String>()
    var subTree: List<UniElement> = emptyList()

    fun addHook(name: String, hook: Any) { hooks.getOrPut(name) { ArrayList() }.add(hook) }

    /** Calls the hooks of one kind; returns the last non-null result (onBackPress). */
    fun callHook(name: String, vararg args: Any?): Any? {
        var result: Any? = null
        hooks[name]?.toList()?.forEach { h -> EventLoop.guard { invokeHandler(h, args)?.let { result = it } } }
        return result
    }

    /** This instance and every component below it, depth first. */
    fun tree(): List<ComponentInternalInstance> = listOf(this) + childInstances.values.flatMap { it.tree() }

    fun emit(event: String, vararg args: Any?) {
        val h = findListener(vnodeProps, event) ?: return
        invokeHandler(h, args)
    }

    val emitsNames: Set<String> by lazy { options.emits.keys.toSet() }
}

open class GenericComponentInstance(def: Any?, options: VueComponentOptions, parent: ComponentInternalInstance?) :
    ComponentInternalInstance(def, options, parent)

open class VueComponent(__ins: ComponentInternalInstance) {
    val `$`: ComponentInternalInstance = __ins
    val `$props`: Map<String, Any?> get() = `$`.props
    val `$data`: Map<String, Any?> = DataMap()
    val `$refs`: Map<String, Any?> get() = `$`.refs
    val `$slots`: Map<String, Any?> get() = `$`.slots
    val `$exposed`: Map<String, Any?> get() = `$`.exposed
    val `$parent`: VueComponent? get() = `$`.parent?.proxy
    val `$options`: Map<String, Any?> get() = io.dcloud.uts._uM("name" to `$`.options.name)
    val `$page`: UniPage get() = `$`.page ?: UniPage("")

    fun `$emit`(event: String, vararg args: Any?) = `$`.emit(event, *args)

    fun `$nextTick`(fn: (() -> Unit)? = null): UTSPromise<Unit> = UTSPromise { resolve, _ ->
        Renderer.nextTicks.add { fn?.invoke(); resolve(Unit) }
    }

    fun <T> `$watch`(source: () -> Any?, cb: (T) -> Unit, options: WatchOptions? = null): () -> Unit {
        @Suppress("UNCHECKED_CAST")
        val w = Watcher(`$`, source, { cb(it as T) }, options?.immediate == true)
        return { w.stop() }
    }

    open fun `$render`(): Any? = null
    open fun data(): Map<String, Any?> = Map()
}

var currentInstance: ComponentInternalInstance? = null
    @JvmName("currentInstanceValue") get
    internal set

fun getCurrentInstance(): ComponentInternalInstance? = currentInstance

private fun hook(name: String, hook: Any, target: ComponentInternalInstance?) {
    (target ?: currentInstance)?.addHook(name, hook)
}

fun onBeforeCreate(hook: () -> Unit, target: ComponentInternalInstance? = null) = hook("created", hook, target)
fun onCreated(hook: () -> Unit, target: ComponentInternalInstance? = null) = hook("created", hook, target)
fun onBeforeMount(hook: () -> Unit, target: ComponentInternalInstance? = null) = hook("beforeMount", hook, target)
fun onMounted(hook: () -> Unit, target: ComponentInternalInstance? = null) = hook("mounted", hook, target)
fun onBeforeUnmount(hook: () -> Unit, target: ComponentInternalInstance? = null) = hook("beforeUnmount", hook, target)
fun onUnmounted(hook: () -> Unit, target: ComponentInternalInstance? = null) = hook("unmounted", hook, target)
fun onActivated(hook: () -> Unit, target: ComponentInternalInstance? = null) = hook("activated", hook, target)

fun setRefValue(target: kotlin.collections.Map<String, Any?>, key: String, value: Any?) {
    @Suppress("UNCHECKED_CAST")
    val m = target as MutableMap<String, Any?>
    val old = m[key]
    if (old is Ref<*>) (old as Ref<Any?>).value = value else m[key] = value
}

private fun camelize(s: String) = s.replace(Regex("-(\\w)")) { it.groupValues[1].uppercase() }
private fun capitalize(s: String) = s.replaceFirstChar { it.uppercase() }
internal fun listenerKey(event: String) = "on" + capitalize(camelize(event))

internal fun findListener(props: kotlin.collections.Map<String, Any?>, event: String): Any? =
    props[listenerKey(event)] ?: props["on" + capitalize(event)]

/** A handler wrapped by withModifiers. */
class ModifiedHandler(val fn: Any, val modifiers: List<String>)

/** Calls a handler of any arity with as many of the arguments as it takes. */
fun invokeHandler(h: Any?, args: Array<out Any?>): Any? {
    @Suppress("UNCHECKED_CAST")
    fun a(i: Int) = args.getOrNull(i)
    @Suppress("UNCHECKED_CAST")
    return when (h) {
        null -> null
        is ModifiedHandler -> invokeHandler(h.fn, args)
        is List<*> -> { var r: Any? = null; h.forEach { r = invokeHandler(it, args) }; r }
        is Function0<*> -> h()
        is Function1<*, *> -> (h as Function1<Any?, Any?>)(a(0))
        is Function2<*, *, *> -> (h as Function2<Any?, Any?, Any?>)(a(0), a(1))
        is Function3<*, *, *, *> -> (h as Function3<Any?, Any?, Any?, Any?>)(a(0), a(1), a(2))
        is Function4<*, *, *, *, *> -> (h as Function4<Any?, Any?, Any?, Any?, Any?>)(a(0), a(1), a(2), a(3))
        else -> null
    }
}

/** Props from a vnode: declared ones into `$props` (with defaults), the rest into attrs. */
internal fun resolveProps(inst: ComponentInternalInstance, raw: kotlin.collections.Map<String, Any?>?) {
    val given = LinkedHashMap<String, Any?>()
    raw?.forEach { (k, v) -> given[if (k.startsWith("on")) k else camelize(k)] = v }
    inst.vnodeProps = given
    val decl = inst.options.props
    for ((name, d) in decl) {
        val desc = d as? kotlin.collections.Map<*, *>
        // A null value is JavaScript's undefined: the prop takes its default.
        if (given[name] != null) {
            inst.defaulted.remove(name)
            val v = given[name]
            if (inst.props[name] !== v) inst.props[name] = v
            continue
        }
        if (inst.defaulted.contains(name) && inst.props.containsKey(name)) continue
        val type = desc?.get("type")
        val isBool = type == "Boolean" || (type is List<*> && type.contains("Boolean"))
        val dflt = desc?.get("default")
        inst.props[name] = when {
            desc?.containsKey("default") == true && dflt is Function0<*> && type != "Function" -> dflt()
            desc?.containsKey("default") == true -> dflt
            isBool -> false
            else -> null
        }
        inst.defaulted.add(name)
    }
    inst.attrs.clear()
    for ((k, v) in given) {
        if (k == "key" || k == "ref" || k == "ref_for" || k == "ref_key" || decl.containsKey(k)) continue
        if (k.startsWith("on") && inst.emitsNames.any { listenerKey(it) == k || "on" + capitalize(it) == k }) continue
        inst.attrs[k] = v
    }
}

/** Creates a component instance and runs its constructor, data() and setup. */
internal fun createInstance(
    def: Any,
    options: VueComponentOptions,
    parent: ComponentInternalInstance?,
    props: kotlin.collections.Map<String, Any?>?,
    slots: kotlin.collections.Map<String, Any?>?,
    page: UniPage?,
    factory: (ComponentInternalInstance) -> VueComponent,
): ComponentInternalInstance {
    val inst = GenericComponentInstance(def, options, parent)
    inst.page = page
    resolveProps(inst, props)
    slots?.let { inst.slots.putAll(it) }
    val prev = currentInstance
    currentInstance = inst
    try {
        val proxy = factory(inst)
        inst.proxy = proxy
        proxy.`$data`.putAll(proxy.data())
        val setup = options.setup
        if (setup != null) {
            val r = when (setup) {
                is Function0<*> -> setup()
                is Function1<*, *> -> @Suppress("UNCHECKED_CAST") (setup as (Any?) -> Any?)(proxy)
                is Function2<*, *, *> -> @Suppress("UNCHECKED_CAST") (setup as (Any?, Any?) -> Any?)(proxy, SetupContext(inst))
                else -> null
            }
            @Suppress("UNCHECKED_CAST")
            if (r is Function0<*>) inst.render = r as () -> Any?
        }
        if (inst.render == null) inst.render = { proxy.`$render`() }
        inst.callHook("created")
    } finally {
        currentInstance = prev
    }
    return inst
}

class VueApp(private val component: CreateVueAppComponent) {
    var instance: ComponentInternalInstance? = null

    /** Boots the app on the host: the app component, its launch hooks, then the entry page. */
    fun mount(app: io.dcloud.uniapp.runtime.UniNativeApp, uniApp: Any?) {
        val inst = createInstance(component, component.options, null, null, null, null) { component.factory(it) }
        instance = inst
        io.dcloud.uniapp.framework.Pages.app = inst
        io.dcloud.uniapp.framework.Pages.launch()
    }
}

/** Creates a page's component instance. */
fun createPage(def: CreateVueComponent, page: UniPage): ComponentInternalInstance =
    createInstance(def, def.options, null, null, null, page) { def.factory(it, "") }

fun createSSRApp(component: CreateVueAppComponent): VueApp = VueApp(component)

