/*
 * Renders a container that always holds the default slot. While the loading prop is true, it lays
 * an absolutely positioned layer over the slot, with a spinner icon and, when text is non-empty,
 * the text beneath it. The setup closure resolves uni-icons on each render and reads the props
 * through the component proxy. Toggling loading therefore only adds or removes the overlay and
 * never remounts the slot content.
 */
package uni.UNI2BDBF7F

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

/**
 * While loading, a spinner and the text show over the default slot, which is rendered all the
 * while (a web view in it loads underneath).
 */
open class GenComponentsPLoadingPLoading : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    open var text: String by `$props`
    /**
     * Defaults to true, so a parent that never sets it keeps the overlay showing.
     */
    open var loading: Boolean by `$props`
    companion object {
        var setup: (__props: GenComponentsPLoadingPLoading) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenComponentsPLoadingPLoading
            return fun(): Any? {
                val _component_uni_icons = resolveEasyComponent("uni-icons", GenUniModulesUniIconsComponentsUniIconsUniIconsClass)
                return _cE("view", _uM("class" to "p-loading-container"), _uA(
                    renderSlot(_ctx.`$slots`, "default"),
                    if (isTrue(_ctx.loading)) {
                        // The overlay fills the container through zero offsets on all four sides,
                        // which relies on the container's relative position set in styles0.
                        _cE("view", _uM("key" to 0, "class" to "p-loading"), _uA(
                            _cV(_component_uni_icons, _uM("type" to "spinner-cycle", "size" to "24px", "color" to "#999999")),
                            if (_ctx.text != "") {
                                _cE("text", _uM("key" to 0, "class" to "p-loading-text"), _tD(_ctx.text), 1)
                            } else {
                                _cC("v-if", true)
                            }
                        ))
                    } else {
                        _cC("v-if", true)
                    }
                ))
            }
        }
        /**
         * styles is built once from styles0 on first access, while styles0 itself builds a new map
         * on every read.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The p-loading-text rules are keyed under the .p-loading prefix, so the label
                // styling applies only inside the overlay.
                return _uM("p-loading-container" to _pS(_uM("flexGrow" to 1, "position" to "relative")), "p-loading" to _pS(_uM("position" to "absolute", "top" to 0, "left" to 0, "right" to 0, "bottom" to 0, "alignItems" to "center", "justifyContent" to "center", "paddingTop" to 20, "paddingBottom" to 20)), "p-loading-text" to _uM(".p-loading " to _uM("marginTop" to 8, "fontSize" to 12, "color" to "#999999")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM("text" to _uM("type" to "String", "default" to ""), "loading" to _uM("type" to "Boolean", "default" to true)))
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "text",
            "loading"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
