package uni.UNI2BDBF7F

import io.dcloud.uniapp.extapi.hideLoading as uni_hideLoading
import io.dcloud.uniapp.extapi.setNavigationBarColor as uni_setNavigationBarColor
import io.dcloud.uniapp.extapi.showLoading as uni_showLoading
import io.dcloud.uniapp.extapi.showModal as uni_showModal
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.framework.extapi.SetNavigationBarColorOptions
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.GenericComponentInstance
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals

import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniModal.UniShowModalResult
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.DCloudUniShowLoading.ShowLoadingOptions

open class GenPagesMainMeAccountSafeModifyPasswordIndex : Page {
    @Suppress("USELESS_CAST")
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)
    init {
        onPageShow( fun(){
            val themeColor: String = if (UTSAndroid.`typeof`(state.config["themeColor"]) == "string") {
                state.config["themeColor"] as String
            } else {
                "#178FD2"
            }
            // This runs on every page show, so the bar colour is set again when the user comes
            // back to this page.
            uni_setNavigationBarColor(SetNavigationBarColorOptions(frontColor = "#ffffff", backgroundColor = themeColor));
        }
        , this.`$` as GenericComponentInstance)
    }
    companion object {
        var setup: (__props: GenPagesMainMeAccountSafeModifyPasswordIndex) -> Any = fun(_self: GenPagesMainMeAccountSafeModifyPasswordIndex): Any {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesMainMeAccountSafeModifyPasswordIndex
            val _cache = __ins.renderCache
            // A computed value, so the button background follows later changes to state.config.
            var themeColor: ComputedRef<String> = computed(fun(): String {
                return if (UTSAndroid.`typeof`(state.config["themeColor"]) == "string") {
                    state.config["themeColor"] as String
                } else {
                    "#178FD2"
                }
            }
            );
            var password: Ref<FormType> = ref<FormType>(FormType("", "", ""));
            // Passed to each p-input as onChange with (name, value). FormType.set takes the
            // arguments the other way round, as (value, name).
            val setValue = fun(name: String, value: String){
                password.value.set(value, name);
            }
            ;
            val submitFn = fun(){
                // Only the old and new passwords are sent. The confirmation field is used only by
                // the local check in showPopup.
                var data: UTSJSONObject = _uO("newPassword" to password.value.newPassword, "oldPassword" to password.value.oldPassword);
                // mask = true blocks taps on the page while the request is running.
                uni_showLoading(ShowLoadingOptions(title = "修改中", mask = true));
                (mod["getUserUpdatePassword"] as (params: Any) -> UTSPromise<UTSJSONObject>)(data).then(fun(res: UTSJSONObject){
                    console.log(res);
                    uni_hideLoading(null);
                    // The response must carry a numeric code and a string msg, or these casts
                    // throw inside the then handler.
                    var code = res["code"] as Number;
                    var msg = res["msg"] as String;
                    // 200 is the success code. Both branches show the server's msg as the toast.
                    if (numberEquals(code, 200)) {
                        console.log("成功");
                        uni_showToast(ShowToastOptions(title = msg, icon = "none"));
                    } else {
                        console.log("失败");
                        uni_showToast(ShowToastOptions(title = msg, icon = "none"));
                    }
                }
                ).`catch`(fun(){
                    uni_showToast(ShowToastOptions(title = "修改失败", icon = "none"));
                }
                );
            }
            ;
            // The checks run in this order: confirmation mismatch first, then new equal to old.
            // Each one returns early, so no request is sent.
            val showPopup = fun(){
                console.log(password.value.newPassword != password.value.isNewPassword);
                if (password.value.newPassword != password.value.isNewPassword) {
                    uni_showToast(ShowToastOptions(title = "两次密码不一致", icon = "none"));
                    return;
                }
                if (password.value.newPassword == password.value.oldPassword) {
                    uni_showToast(ShowToastOptions(title = "新密码与旧密码不能相同", icon = "none"));
                    return;
                }
                // submitFn runs only when the user confirms; cancel or a dismissed modal sends
                // nothing.
                uni_showModal(ShowModalOptions(content = "确定修改密码么？", showCancel = true, success = fun(result: UniShowModalResult){
                    if (result.confirm) {
                        submitFn();
                    }
                }
                ));
            }
            ;
            return fun(): Any? {
                val _component_p_input = resolveEasyComponent("p-input", GenComponentsPInputPInputClass)
                // Each input's name must match a FormType field, because setValue writes the field
                // with that name.
                return _cE("view", _uM("class" to "password-container"), _uA(
                    _cV(_component_p_input, _uM("class" to "login-input", "name" to "oldPassword", "value" to unref(password).oldPassword, "onChange" to setValue, "icon" to "icon-icon-wode-quanxian", "password" to true, "placeholder" to "原始密码"), null, 8, _uA(
                        "value"
                    )),
                    _cV(_component_p_input, _uM("class" to "login-input", "name" to "newPassword", "value" to unref(password).newPassword, "onChange" to setValue, "icon" to "icon-icon-wode-quanxian", "password" to true, "placeholder" to "新密码"), null, 8, _uA(
                        "value"
                    )),
                    _cV(_component_p_input, _uM("class" to "login-input", "name" to "isNewPassword", "value" to unref(password).isNewPassword, "onChange" to setValue, "icon" to "icon-icon-wode-quanxian", "password" to true, "placeholder" to "确认新密码"), null, 8, _uA(
                        "value"
                    )),
                    _cE("view", _uM("class" to "footer"), _uA(
                        _cE("view", _uM("class" to "button", "onClick" to showPopup, "style" to _nS(_uM("backgroundColor" to unref(themeColor)))), _uA(
                            _cE("text", _uM("class" to "button-text"), "修改密码")
                        ), 4)
                    ))
                ));
            }
            ;
        }
        ;
        /**
         * Built once, on first use, from styles0.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy { 
            _nCS(_uA(
                styles0
            ))
         }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("password-container" to _pS(_uM("width" to "100%", "height" to "100%", "paddingTop" to 20, "paddingRight" to 20, "paddingBottom" to 20, "paddingLeft" to 20)), "footer" to _uM(".password-container " to _uM("marginTop" to 60)), "button" to _uM(".password-container .footer " to _uM("width" to "100%", "paddingTop" to 10, "paddingRight" to 0, "paddingBottom" to 10, "paddingLeft" to 0, "backgroundImage" to "none", "backgroundColor" to "#ffffff", "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "display" to "flex", "alignItems" to "center", "justifyContent" to "center", "marginTop" to 12)), "button-text" to _uM(".password-container .footer .button " to _uM("fontFamily" to "Regular, sans-serif", "fontWeight" to "400", "fontSize" to 14, "color" to "#ffffff", "lineHeight" to "20px")), "login-input" to _uM(".password-container " to _uM("height" to 38, "backgroundImage" to "none", "backgroundColor" to "#F5F8FE", "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "marginBottom" to 20)))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
