/*
 * Shows a single agreement text in a scroll view, with the title chosen from the page's load
 * options. setup starts with the service-agreement title. The onLoad hook switches it to the
 * privacy title when the type option is "2", then writes it to the navigation bar. The render
 * function shows the title between book-title marks, then again in a body sentence that begins
 * with the app name from config. The constructor's page-show hook recolours the bar each time the
 * page appears.
 */
package uni.UNI2BDBF7F

import io.dcloud.uniapp.extapi.setNavigationBarColor
import io.dcloud.uniapp.extapi.setNavigationBarTitle
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.framework.extapi.SetNavigationBarColorOptions
import io.dcloud.uniapp.framework.extapi.SetNavigationBarTitleOptions
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

/**
 * The service agreement (type 1) or the privacy policy (type 2) of the app.
 */
open class GenPagesMainMeAgreementServiceAgreement : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        onPageShow(fun() {
            setNavigationBarColor(SetNavigationBarColorOptions(frontColor = "#ffffff", backgroundColor = if (UTSAndroid.`typeof`(state.config["themeColor"]) == "string") {
                state.config["themeColor"] as String
            } else {
                "#178FD2"
            }))
        }, __ins)
    }
    companion object {
        var setup: (__props: GenPagesMainMeAgreementServiceAgreement) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            // A ref, so the heading and body re-render if onLoad changes it after setup.
            val title = ref("用户协议")
            onLoad(fun(options: Map<String, String?>) {
                // Only the exact string "2" switches the title. A missing type, "1" or any other
                // value keeps the default, so the page always names one of the two documents.
                if (options["type"] == "2") {
                    title.value = "隐私政策"
                }
                // The bar title is set after the type check, so it always matches the heading
                // shown in the page body.
                setNavigationBarTitle(SetNavigationBarTitleOptions(title = title.value))
            }, __ins)
            return fun(): Any? {
                return _cE("scroll-view", _uM("class" to "agreement-container", "scroll-y" to true), _uA(
                    _cE("text", _uM("class" to "agreement-title"), "《" + _tD(unref(title)) + "》", 1),
                    _cE("text", _uM("class" to "agreement-text"), _tD(state.config["name"]) + "尊重并保护您的个人信息。请您在使用前仔细阅读本" + _tD(unref(title)) + "，使用本应用即表示您已阅读并同意。", 1)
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
                // agreement-title and agreement-text are keyed under the container selector, so
                // they style text only inside this scroll view.
                return _uM("agreement-container" to _pS(_uM("width" to "100%", "height" to "100%", "paddingTop" to 16, "paddingRight" to 16, "paddingBottom" to 16, "paddingLeft" to 16, "backgroundColor" to "#ffffff")), "agreement-title" to _uM(".agreement-container " to _uM("fontSize" to 18, "color" to "#333437", "textAlign" to "center", "marginBottom" to 16)), "agreement-text" to _uM(".agreement-container " to _uM("fontSize" to 14, "color" to "#54585D", "lineHeight" to "24px")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
