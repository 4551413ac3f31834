/*
 * Shows one white rounded row that navigates to the modify-password page by its absolute route
 * when tapped anywhere. The constructor registers a page-show hook that recolours the navigation
 * bar. setup only defines the click handler and returns the render function, so the page keeps no
 * state of its own. The label sits at the left end of the row and a right-pointing icon at the
 * right end, inside a padded grey container.
 */
package uni.UNI2BDBF7F

import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.setNavigationBarColor
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.extapi.SetNavigationBarColorOptions
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

/**
 * Account safety: the entry to the modify-password page, in the row form of the system settings page.
 */
open class GenPagesMainMeAccountSafeIndex : Page {
    /**
     * The colour is read on every show, not once, so a later change to themeColor in the config
     * takes effect the next time the page appears. Any non-string value falls back to the default
     * colour.
     */
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        onPageShow(fun() {
            val themeColor = if (UTSAndroid.`typeof`(state.config.get("themeColor")) == "string") {
                state.config.get("themeColor") as String
            } else {
                "#178FD2"
            }
            setNavigationBarColor(SetNavigationBarColorOptions(frontColor = "#ffffff", backgroundColor = themeColor))
        }
        , __ins)
    }
    companion object {
        var setup: (__props: GenPagesMainMeAccountSafeIndex) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            // navigateTo pushes the new page onto the stack, so going back returns here and the
            // page-show hook recolours the bar again.
            val onModifyPassword = fun(){
                navigateTo(NavigateToOptions(url = "/pages/main/me/account-safe/modify-password/index"))
            }
            return fun(): Any? {
                val _component_uni_icons = resolveEasyComponent("uni-icons", GenUniModulesUniIconsComponentsUniIconsUniIconsClass)
                return _cE("view", _uM("class" to "account-safe-container"), _uA(
                    _cE("view", _uM("class" to "content"), _uA(
                        _cE("view", _uM("class" to "content-item", "onClick" to onModifyPassword), _uA(
                            _cE("text", _uM("class" to "text"), "修改密码"),
                            _cV(_component_uni_icons, _uM("type" to "right", "color" to "rgba(84, 88, 93, 0.40)", "size" to "14"))
                        ))
                    ))
                ))
            }
        }
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The nested selector keys confine content, content-item and text to this page's
                // container. Row direction with space-between pushes the label left and the icon
                // right, and the 17 vertical padding sets the row's tap height.
                return _uM("account-safe-container" to _pS(_uM("width" to "100%", "height" to "100%", "backgroundColor" to "#F6F7F9", "paddingTop" to 0, "paddingRight" to 16, "paddingBottom" to 20, "paddingLeft" to 16)), "content" to _uM(".account-safe-container " to _uM("marginTop" to 12, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "backgroundColor" to "#ffffff", "paddingTop" to 0, "paddingRight" to 14, "paddingBottom" to 0, "paddingLeft" to 14)), "content-item" to _uM(".account-safe-container .content " to _uM("paddingTop" to 17, "paddingRight" to 0, "paddingBottom" to 17, "paddingLeft" to 0, "alignItems" to "center", "justifyContent" to "space-between", "flexDirection" to "row")), "text" to _uM(".account-safe-container .content .content-item " to _uM("fontSize" to 14, "color" to "#333437", "lineHeight" to "20px")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits: Map<String, Any> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
