/*
 * A column component that sizes itself inside a parent row. Before mounting, it checks whether its
 * direct parent's options name is "p-row". If it is, it reads that row's gutter and turns it into
 * padding, and turns its own span into a flex basis out of 24. The render function outputs a view
 * with the "p-col" class plus the caller's class, styled with those two refs and holding the
 * default slot. Without a matching parent, both refs stay empty strings.
 */
package uni.UNI2BDBF7F

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.onBeforeMount
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uts.Map
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uM
import io.dcloud.uts._uA
import io.dcloud.uts.div
import io.dcloud.uts.plus
import io.dcloud.uts.times
import io.dcloud.uts.toString

@Suppress("UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME", "UNUSED_ANONYMOUS_PARAMETER")
open class GenComponentsPColPCol : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    open var span: Number
        get() {
            return this.`$props`["span"] as Number
        }
        set(value) {
            this.`$props`["span"] = value
        }
    // JVM name avoids clashing with Object.getClass()
    open var `class`: String
        @JvmName("getClass_2")
        get() {
            return this.`$props`["class"] as String
        }
        set(value) {
            this.`$props`["class"] = value
        }
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenComponentsPColPCol) -> Any? = fun(__props: GenComponentsPColPCol): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenComponentsPColPCol
            val __cache = __ins.renderCache
            // Written only by findParent and read only by initContextParams, so the row reference
            // passes between them through this ref.
            var parentRow: Ref<Any?> = ref(null) as Ref<Any?>
            var flexBasis: Ref<String> = ref("")
            var padding: Ref<String> = ref("")
            // The same proxy as _ctx, used by findParent to reach the parent.
            val instance = getCurrentInstance()!!.proxy!!
            // Stores the direct parent when its component name matches
            val findParent = fun(name: String): Boolean {
                if (instance.`$parent` == null) {
                    return false
                }
                val parent = instance.`$parent` as VueComponent
                if (parent.`$options`.get("name") !== name) {
                    return false
                }
                parentRow.value = parent
                return true
            }
            // Derives width and padding from the parent row's span and gutter
            val initContextParams = fun(){
                val propsData = (parentRow.value as VueComponent?)?.`$props`
                // This runs only after findParent succeeded, so parentRow already holds the row.
                // Called without a row, the cast of null to Any would throw.
                val gutter = propsData?.get("gutter") as Any
                var paddingX: String
                if (UTSAndroid.`typeof`(gutter) == "number") {
                    // A single number gutter is halved on all sides, so a gutter of 20 gives
                    // "10px".
                    paddingX = (gutter as Number).div(2).toString(10) + "px"
                } else {
                    // An array gutter is halved per entry into a two-value padding, so [20, 10]
                    // gives "10px 5px".
                    paddingX = (gutter as UTSArray<Number>)[0].div(2).toString(10) + "px " + gutter[1].div(2).toString(10) + "px"
                }
                // Span is a fraction of 24 columns, so the default span of 6 gives about "25%" and
                // a span of 24 gives about "100%".
                flexBasis.value = "" + (1 as Number).div(24).times(__props.span).times(100).plus("%")
                padding.value = paddingX
            }
            // Runs before the first render, so a column under a row mounts with its width and
            // padding already set.
            onBeforeMount(fun(){
                if (findParent("p-row")) {
                    initContextParams()
                }
            }
            )
            // The class list merges the fixed "p-col" with the class prop, and the style reads
            // both refs so the view updates if they change.
            return fun(): Any? {
                return _cE("view", _uM("class" to _nC(_uA(
                    "p-col",
                    _ctx.`class`
                )), "style" to _nS(_uM("flexBasis" to unref(flexBasis), "padding" to unref(padding)))), _uA(
                    renderSlot(_ctx.`$slots`, "default")
                ), 6 /* CLASS, STYLE */)
            }
        }
        /**
         * Normalizes styles0 once, on first access.
         */
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                // No grow or shrink, so the column's width comes only from the inline flexBasis.
                return _uM("p-col" to _pS(_uM("flexGrow" to 0, "flexShrink" to 0)))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * Span defaults to 6 and class defaults to an empty string.
         */
        var props = _nP(_uM("span" to _uM("type" to "Number", "default" to 6), "class" to _uM("type" to "String", "default" to "")))
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "span",
            "class"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
