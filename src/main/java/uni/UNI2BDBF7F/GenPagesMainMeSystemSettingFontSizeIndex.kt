/*
 * Provides a settings page where a slider previews and applies the app-wide font scale, while the
 * navigation bar takes the theme color. The constructor registers a page-show hook for the bar
 * color, and the companion's setup builds the reactive state and returns the render function. One
 * fontScale ref is shared by the two slider handlers and the render closure. Dragging changes only
 * this ref, so the sample text resizes live. Releasing hands the final scale to setFontScale.
 */
package uni.UNI2BDBF7F

import io.dcloud.uniapp.extapi.setNavigationBarColor
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.UniSliderChangeEvent
import io.dcloud.uniapp.framework.extapi.SetNavigationBarColorOptions
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.resolveComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.minus
import io.dcloud.uts.plus
import io.dcloud.uts.times

open class GenPagesMainMeSystemSettingFontSizeIndex : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String) : super(__ins, __renderer){
        onPageShow(fun(){
            // The theme color is used only when the config value's runtime type is string; a
            // missing or non-string value falls back to the default blue.
            val color = if (UTSAndroid.`typeof`(state.config.get("themeColor")) == "string") {
                state.config.get("themeColor") as String
            }
            else {
                "#178FD2"
            }
            // The text color is always white, so only the background follows the theme, and it is
            // reapplied each time the page is shown.
            setNavigationBarColor(SetNavigationBarColorOptions(
                frontColor = "#ffffff",
                backgroundColor = color
            ))
        }, __ins)
    }
    companion object {
        /**
         * Runs once per page instance; everything created here lives in the closure of the
         * returned render function.
         */
        var setup: (__props: GenPagesMainMeSystemSettingFontSizeIndex) -> Any? = fun(__props: GenPagesMainMeSystemSettingFontSizeIndex): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesMainMeSystemSettingFontSizeIndex
            val _cache = __ins.renderCache
            // Starts at the saved scale; the standard 1 opens the slider at 1 - 0.8 = 0.2, the
            // middle of its 0–0.4 range, under the "标准" label.
            val fontScale = ref<Number>(state.fontScale)
            // The slider runs from 0 to 0.4, which maps to a font scale of 0.8 to 1.2
            fun onChanging(e: UniSliderChangeEvent) {
                // Fires repeatedly while dragging and touches only the local ref, so the preview
                // updates without saving; a slider value of 0.3 gives 1.1 and 17.6px text.
                fontScale.value = e.detail.value + 0.8
            }
            fun onChange(e: UniSliderChangeEvent) {
                // Fires on release with the final slider value, so 0 passes 0.8 and 0.4 passes 1.2
                // to setFontScale.
                setFontScale(e.detail.value + 0.8)
            }
            return fun(): Any? {
                val _component_slider = resolveComponent("slider")
                // The sample text size is 16 times the current scale, for example 16 × 1.2 =
                // 19.2px. The slider value is derived back from the ref by subtracting 0.8, so
                // both stay in step.
                return _cE("view", _uM("class" to "font-size-container"), _uA(
                    _cE("view", _uM("class" to "content"), _uA(
                        _cE("text", _uM("class" to "text", "style" to _nS(_uM("fontSize" to (16 * unref(fontScale)) + "px"))), "示例文字，可拖动下方的滑块设置应用内字体大小", 4)
                    )),
                    _cE("view", _uM("class" to "footer"), _uA(
                        _cE("view", _uM("class" to "text-content"), _uA(
                            _cE("text", _uM("class" to "min text"), "A"),
                            _cE("text", _uM("class" to "default text"), "标准"),
                            _cE("text", _uM("class" to "max text"), "A")
                        )),
                        _cV(_component_slider, _uM("onChanging" to ::onChanging, "step" to 0.1, "min" to 0, "max" to 0.4, "active-background-color" to "#178FD2", "block-size" to 18, "value" to unref(fontScale) - 0.8, "background-color" to "#E9E9EA", "fore-color" to "#178FD2", "onChange" to ::onChange), null, 8, _uA(
                            "value"
                        ))
                    ))
                ))
            }
        }
        
        /**
         * Built lazily on first access from styles0, so the style map is assembled only once per
         * class.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Rules are keyed by class name and then by ancestor selector. For example, "text"
                // applies only inside .content or .footer .text-content. The min, default and max
                // labels use 12, 16 and 18 sizes to hint at small, standard and large.
                return _uM("font-size-container" to _pS(_uM("width" to "100%", "height" to "100%", "backgroundImage" to "none", "backgroundColor" to "#F6F7F9")), "content" to _uM(".font-size-container " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "paddingTop" to 12, "paddingRight" to 16, "paddingBottom" to 12, "paddingLeft" to 16)), "text" to _uM(".font-size-container .content " to _uM("fontFamily" to "Regular, sans-serif", "color" to "#333437"), ".font-size-container .footer .text-content " to _uM("fontFamily" to "Regular, sans-serif", "color" to "#333437")), "footer" to _uM(".font-size-container " to _uM("paddingTop" to 24, "paddingRight" to 16, "paddingBottom" to 24, "paddingLeft" to 16, "backgroundImage" to "none", "backgroundColor" to "#ffffff")), "text-content" to _uM(".font-size-container .footer " to _uM("flexDirection" to "row", "alignItems" to "flex-end", "justifyContent" to "space-between")), "min" to _uM(".font-size-container .footer .text-content " to _uM("fontSize" to 12, "lineHeight" to "17px")), "default" to _uM(".font-size-container .footer .text-content " to _uM("fontSize" to 16, "lineHeight" to "22px")), "max" to _uM(".font-size-container .footer .text-content " to _uM("fontSize" to 18, "lineHeight" to "25px")))
            }
        
        /**
         * The page declares no props, emits, injections or local components, so these stay empty.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
