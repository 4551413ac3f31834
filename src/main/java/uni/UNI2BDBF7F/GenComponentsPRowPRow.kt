/*
 * Renders a view whose class list joins the fixed p-row class with the caller's class prop, and
 * places the default slot inside it as a wrapping row. This component stores the gutter prop but
 * never reads it. Only the layout class and the slot reach the render output.
 */
package uni.UNI2BDBF7F

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

/**
 * A wrapping row of p-col columns. Each p-col finds this row as its parent by the name "p-row" and
 * reads the gutter from its props: a number for both sides, or [horizontal, vertical].
 */
@Suppress("INAPPLICABLE_JVM_NAME")
open class GenComponentsPRowPRow : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    /**
     * Typed Any because the prop accepts either a Number or an Array, with 0 as the default.
     */
    open var gutter: Any by `$props`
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
        /**
         * Changing this value breaks the lookup that columns make by this name.
         */
        var name = "p-row"
        var setup: (__props: GenComponentsPRowPRow) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenComponentsPRowPRow
            return fun(): Any? {
                // _nC flattens the array into one class string, and the default empty class prop
                // adds nothing beside p-row. The 2 flag marks class as the only dynamic part to
                // patch.
                return _cE("view", _uM("class" to _nC(_uA(
                    "p-row",
                    _ctx.`class`
                ))), _uA(
                    renderSlot(_ctx.`$slots`, "default")
                ), 2 /* CLASS */)
            }
        }
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Only flexDirection and flexWrap are set, so columns flow left to right and wrap
                // once their widths exceed the row.
                return _uM("p-row" to _pS(_uM("flexDirection" to "row", "flexWrap" to "wrap")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM("gutter" to _uM("type" to _uA("Number", "Array"), "default" to 0), "class" to _uM("type" to "String", "default" to "")))
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "gutter",
            "class"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
