/*
 * A navigation bar component: it fills a bar with the theme color, pads it below the status bar,
 * and shows either a default layout (optional back icon plus centered title) or a "header" slot.
 * setup creates reactive state and returns a render function that reads the props through _ctx on
 * every render. marginTop is filled once before mount, and the theme color is recomputed from the
 * app state. The style maps are static and scoped under .p-navbar.
 */
package uni.UNI2BDBF7F

import io.dcloud.uniapp.extapi.getSystemInfoSync
import io.dcloud.uniapp.extapi.navigateBack as uni_navigateBack
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onBeforeMount
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.plus

open class GenComponentsPNavbarPNavbar : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    /**
     * When true, the default layout is replaced by the "header" slot.
     */
    open var custom: Boolean by `$props`
    open var title: String by `$props`
    open var canGoBack: Boolean by `$props`
    companion object {
        @Suppress("UNUSED_PARAMETER")
        var setup: (__props: GenComponentsPNavbarPNavbar) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenComponentsPNavbarPNavbar
            __ins.renderCache
            // Holds "0px" until onBeforeMount runs. For example, a status bar height of 24 becomes
            // "24px".
            val marginTop = ref("0px")
            // Assigned only here. The back icon, the title and the slot's color prop all share it.
            val fontThemeColor = ref("#FFF")
            // Theme color from the app state, falling back to the default blue
            val themeColor = computed(fun(): String { return if (UTSAndroid.`typeof`(getState().config["themeColor"]) == "string") getState().config["themeColor"] as String else "#178FD2" })
            // Passed as the back icon's onClick handler.
            val navigateBack = fun() {
                uni_navigateBack(null)
            }
            onBeforeMount(fun() {
                // Concatenates the numeric status bar height with the "px" unit.
                marginTop.value = getSystemInfoSync().statusBarHeight + "px"
            })
            return fun(): Any? {
                // Resolved again on each render call.
                val _component_uni_icons = resolveEasyComponent("uni-icons", GenUniModulesUniIconsComponentsUniIconsUniIconsClass)
                // Patch flag 4 marks only the style as dynamic, so the bar color and padding
                // update when themeColor or marginTop change.
                return _cE("view", _uM("class" to "p-navbar", "style" to _nS(_uM("backgroundColor" to unref(themeColor), "paddingTop" to unref(marginTop)))), _uA(
                    if (isTrue(!_ctx.custom)) {
                        _cE("view", _uM("key" to 0, "class" to "default-navbar"), _uA(
                            if (isTrue(_ctx.canGoBack)) {
                                _cE("view", _uM("key" to 0, "class" to "back-icon"), _uA(
                                    _cV(_component_uni_icons, _uM("type" to "left", "color" to unref(fontThemeColor), "size" to 20, "onClick" to navigateBack), null, 8 /* PROPS */, _uA(
                                        "color"
                                    ))
                                ))
                            } else {
                                // Comment placeholder that keeps the title's position among the
                                // children when the back icon is hidden.
                                _cC("v-if", true)
                            },
                            _cE("text", _uM("class" to "navbar-text", "style" to _nS(_uM("color" to unref(fontThemeColor)))), _tD(_ctx.title), 5 /* TEXT, STYLE */)
                        ))
                    } else {
                        // Passes the font color into the slot so a custom header can match it. Key
                        // 1 separates this branch from the default layout's key 0.
                        renderSlot(_ctx.`$slots`, "header", _uM("key" to 1, "color" to unref(fontThemeColor)))
                    }
                ), 4 /* STYLE */)
            }
        }
        /**
         * Built on first access by normalizing the single styles0 sheet.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Every selector applies only inside .p-navbar. The back icon is absolutely
                // positioned 10 from the left, so the title stays centered in the 42-high row.
                return _uM("default-navbar" to _uM(".p-navbar " to _uM("paddingTop" to 0, "paddingRight" to 20, "paddingBottom" to 0, "paddingLeft" to 20, "display" to "flex", "alignItems" to "center", "flexDirection" to "row", "justifyContent" to "center", "position" to "relative", "height" to 42)), "back-icon" to _uM(".p-navbar .default-navbar " to _uM("position" to "absolute", "top" to 0, "bottom" to 0, "paddingTop" to 0, "paddingRight" to 10, "paddingBottom" to 0, "paddingLeft" to 10, "display" to "flex", "alignItems" to "center", "justifyContent" to "center", "left" to 10)), "navbar-text" to _uM(".p-navbar .default-navbar " to _uM("fontFamily" to "Medium, sans-serif", "fontWeight" to "bold", "fontSize" to 16, "lineHeight" to "22px")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * Defaults apply when a prop is omitted: the default layout, an empty title, and a visible
         * back icon.
         */
        var props: Map<String, Map<String, Any?>> = _nP(_uM("custom" to _uM("type" to "Boolean", "default" to false), "title" to _uM("type" to "String", "default" to ""), "canGoBack" to _uM("type" to "Boolean", "default" to true)))
        /**
         * Lists the props whose incoming values are cast to their declared types.
         */
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "custom",
            "title",
            "canGoBack"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
