/*
 * Reads the stored flag once when setup runs, so the popup starts hidden for anyone who agreed
 * earlier and stays shown for everyone else. Agreeing writes the flag before hiding the popup, so
 * a later launch finds it set. Declining calls exit without writing anything, so the question
 * comes back next time. The content is passed to p-popup as its default slot, and only visible is
 * patched on re-render.
 */
package uni.UNI2BDBF7F

import io.dcloud.uniapp.extapi.exit
import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

/**
 * Asks for consent to the privacy policy until it is given; consent is kept under privacyAgreed,
 * which GenApp reads at launch before it starts the push channels. Declining leaves the app.
 */
open class GenComponentsPPrivacyPopupPPrivacyPopup : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    companion object {
        var setup = fun(): Any? {
            // The check compares with Boolean true, so a missing key or any other stored value
            // counts as not agreed and shows the popup.
            val visible = ref(getStorageSync("privacyAgreed") != true)
            val agree = fun() {
                // Written to storage synchronously before the popup hides, so consent is saved by
                // the time the popup goes away.
                setStorageSync("privacyAgreed", true)
                visible.value = false
            }
            return fun(): Any? {
                val _component_p_popup = resolveEasyComponent("p-popup", GenComponentsPPopupPPopupClass)
                // maskClosable false stops a tap on the mask from closing the popup, which leaves
                // the two buttons as the only way out. The 8 flag with the visible list marks that
                // prop as the only one to patch.
                return _cV(_component_p_popup, _uM("visible" to unref(visible), "maskClosable" to false, "class" to "p-privacy-popup"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _cE("view", _uM("class" to "privacy-content"), _uA(
                            _cE("text", _uM("class" to "privacy-title"), "隐私政策"),
                            _cE("text", _uM("class" to "privacy-text"), "请您阅读并同意隐私政策后使用本应用。我们将按照隐私政策收集和使用您的信息，用于登录、消息推送和文件上传。"),
                            _cE("view", _uM("class" to "privacy-buttons"), _uA(
                                _cE("button", _uM("class" to "privacy-button", "onClick" to fun() {
                                    // Calls exit with null options and stores nothing, so the
                                    // popup appears again on the next start.
                                    exit(null)
                                }), "不同意"),
                                _cE("button", _uM("type" to "primary", "class" to "privacy-button", "onClick" to agree), "同意")
                            ))
                        ))
                    )
                }), "_" to 1), 8, _uA(
                    "visible"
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
                // Child rules are scoped under .privacy-content. The two buttons each take 45% of
                // the row, and space-between spreads out the rest.
                return _uM("privacy-content" to _pS(_uM("paddingTop" to 20, "paddingRight" to 20, "paddingBottom" to 20, "paddingLeft" to 20)), "privacy-title" to _uM(".privacy-content " to _uM("fontSize" to 16, "color" to "#333437", "textAlign" to "center", "marginBottom" to 12)), "privacy-text" to _uM(".privacy-content " to _uM("fontSize" to 14, "color" to "#54585D", "lineHeight" to "22px")), "privacy-buttons" to _uM(".privacy-content " to _uM("flexDirection" to "row", "justifyContent" to "space-between", "marginTop" to 20)), "privacy-button" to _uM(".privacy-content .privacy-buttons " to _uM("width" to "45%")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
