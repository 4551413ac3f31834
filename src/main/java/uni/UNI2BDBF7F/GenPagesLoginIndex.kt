/*
 * Runs a login page. The user types a username and password, agrees to the user agreement and
 * privacy policy, and optionally has the password encrypted inside a web-view page. The page then
 * requests a token, loads the user info and organization list, and relaunches into the main page.
 * Control flows onLoginClick → (sendEncryptedToWebView → web view → onEncryptMessage) or directly
 * → loginWithPassword → loadUserInfo → loadOrganization → reLaunch. The handlers share the
 * reactive refs made in setup, the module-level state.config, and request functions looked up by
 * name in mod. The render closure builds the layout from those refs, and the companion's styles
 * supply its class rules.
 */
package uni.UNI2BDBF7F

import io.dcloud.uniapp.extapi.getElementById
import io.dcloud.uniapp.extapi.getSystemInfoSync
import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.reLaunch
import io.dcloud.uniapp.extapi.setNavigationBarColor
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
import io.dcloud.uniapp.framework.extapi.SetNavigationBarColorOptions
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onBeforeMount
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveComponent
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Date
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.console
import io.dcloud.uts.compareTo
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.times
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.DCloudUniShowLoading.ShowLoadingOptions
import uts.sdk.modules.DCloudUniWebView.UniWebViewElement
import uts.sdk.modules.DCloudUniWebView.UniWebViewMessageEvent

open class GenPagesLoginIndex : Page {
    /**
     * Each time the page is shown, the navigation bar gets white foreground text and the
     * configured theme color. It falls back to #178FD2 when config's themeColor is missing or not
     * a string. The themeColor computed in setup repeats this rule, so the two must change
     * together.
     */
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)  {
        onPageShow(fun(){
            setNavigationBarColor(SetNavigationBarColorOptions(frontColor = "#ffffff", backgroundColor = (if (UTSAndroid.`typeof`(state.config["themeColor"]) == "string") {
                (state.config["themeColor"] as String)
            } else {
                "#178FD2"
            })))
        }, __ins)
    }
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesLoginIndex) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesLoginIndex
            val _cache = __ins.renderCache
            // Holds a CSS length string used as the scroll view's top padding. It stays "0px"
            // until onBeforeMount replaces it.
            val statusBarPadding = ref("0px")
            // username and passwordText are typed by the user. password is what is actually sent
            // to the token request, and it is set only at login time, either as a copy of
            // passwordText or as the encrypted text returned by the web view.
            val account = ref(AccountType(username = "", password = "", passwordText = ""))
            // privacyAgreed must be true before any login request is made; onLoginClick opens the
            // agreement modal instead while it is false.
            val privacyAgreed = ref(false)
            // When true at the moment the organization list loads successfully, the account object
            // is stored through setAccountInfo.
            val rememberPassword = ref(false)
            val showAgreementModal = ref(false)
            val config = computed(fun(): UTSJSONObject {
                return state.config
            }
            )
            // Drives the login button's background color, using the same fallback as the
            // navigation bar color set in the constructor.
            val themeColor = computed(fun(): String {
                return (if (UTSAndroid.`typeof`(state.config["themeColor"]) == "string") {
                    (state.config["themeColor"] as String)
                } else {
                    "#178FD2"
                })
            }
            )
            onBeforeMount(fun(){
                // Adds 20 to the status bar height and appends a unit. For example, a
                // statusBarHeight of 24 gives "44px".
                statusBarPadding.value = getSystemInfoSync().statusBarHeight + 20 + "px"
            }
            )
            val navigateToSite = fun(){
                navigateTo(NavigateToOptions(url = "/pages/site/index"))
            }
            // The input reports its new value first and its field name second
            val onAccountChange = fun(value: String, name: String){
                // The template passes only "username" and "passwordText" as names, so typing never
                // writes password directly.
                account.value[name] = value
            }
            // The label "用户协议" opens the agreement page with type=1. Any other label, including
            // the privacy-policy label, opens it with type=2.
            val openAgreement = fun(type: String){
                if (type == "用户协议") {
                    navigateTo(NavigateToOptions(url = "/pages/main/me/agreement/service-agreement?type=1"))
                } else {
                    navigateTo(NavigateToOptions(url = "/pages/main/me/agreement/service-agreement?type=2"))
                }
            }
            // Last step of the login chain, reached only after a token was stored and user info
            // loaded. On success it stores the organization, saves the account if requested, loads
            // drafts, closes the loading dialog and relaunches into the main page.
            val loadOrganization = fun(){
                (mod["getUserOrganizationTreeList"] as (params: UTSJSONObject?) -> UTSPromise<UTSJSONObject>)(null).then(fun(res: UTSJSONObject){
                    val list = res["list"] as UTSArray<UTSJSONObject>?
                    if (list != null) {
                        // Both tests pass only for a non-empty list; a list of length 0 falls to
                        // the else branch.
                        if (!numberEquals(list.length, 0) && list.length > 0) {
                            // The first organization in the list becomes the current one, and the
                            // whole list is stored alongside it.
                            setOrganization(list[0])
                            setOrganizationList(list)
                            if (rememberPassword.value) {
                                // The stored account holds username, passwordText and password,
                                // where password may be the encrypted form.
                                setAccountInfo(account.value)
                            }
                            getDraftList()
                            hideLoading(null)
                            // reLaunch closes every open page before opening the main page, so
                            // going back does not return to login.
                            reLaunch(ReLaunchOptions(url = "/pages/main/index"))
                        } else {
                            // A login that stops here drops its token, so the user stays logged
                            // out and the next start opens this page.
                            setToken(_uO())
                            showToast(ShowToastOptions(title = "当前用户无组织，请联系系统管理员"))
                        }
                    } else {
                        // A missing list is handled the same way as an empty one.
                        setToken(_uO())
                        showToast(ShowToastOptions(title = "当前用户无组织，请联系系统管理员"))
                    }
                }
                ).`catch`(fun(err: Any?){
                    // Any failure of the organization request clears the token and closes the
                    // loading dialog opened in loginWithPassword.
                    setToken(_uO())
                    hideLoading(null)
                    console.log(err)
                }
                )
            }
            // Second step of the chain: user info is stored first, and only then is the
            // organization list requested.
            val loadUserInfo = fun(){
                (mod["getUserInfo"] as () -> UTSPromise<UTSJSONObject>)().then(fun(res: UTSJSONObject){
                    console.log(res)
                    if (res != null) {
                        setUserInfo(res)
                        loadOrganization()
                    }
                }
                ).`catch`(fun(err: Any?){
                    // A failed user-info request clears the token just stored and closes the
                    // loading dialog, leaving the user on this page.
                    setToken(_uO())
                    hideLoading(null)
                    console.log(err)
                }
                )
            }
            // The password is encrypted by the web-view page, which answers through onMessage
            val sendEncryptedToWebView = fun(){
                // Sends the configured key under "puk" and the typed plain password under
                // "password".
                val encryptRequest = _uO("puk" to state.config["pk"], "password" to account.value.passwordText)
                console.log(state.config["pk"])
                val encryptIframe = getElementById("encryptId") as UniWebViewElement
                // JSON.stringify turns the request into a literal argument for receiveFromApp
                // inside the web-view page. The answer arrives later through the web view's
                // onMessage, so login does not continue here.
                encryptIframe.evalJS("receiveFromApp(" + JSON.stringify(encryptRequest) + ")")
            }
            // Requests a token with account.password, which onLoginClick or onEncryptMessage must
            // have set beforehand.
            val loginWithPassword = fun(){
                val loginParams = _uO("username" to account.value.username, "password" to account.value.password)
                // assign copies into a fresh object from left to right, giving five keys:
                // username, password, code "", key "" and grant_type "password".
                val info = UTSJSONObject.assign<UTSJSONObject>(_uO(), loginParams, _uO("code" to "", "key" to "", "grant_type" to "password"))
                // The mask blocks taps while the request chain runs. The dialog is closed by
                // hideLoading in loadOrganization's success path or in one of the catch handlers.
                showLoading(ShowLoadingOptions(title = "登录中", mask = true))
                (mod["getUserToken"] as (params: Any) -> UTSPromise<UTSJSONObject>)(info).then(fun(res: UTSJSONObject){
                    val accessToken = res["access_token"] as String?
                    val msg = res["msg"] as String?
                    if (accessToken != "" && accessToken != null) {
                        // Stores a copy of the response with expires_in turned from seconds into
                        // an absolute time in milliseconds. For example, expires_in 7200 with
                        // Date.now() at 1,000,000 gives 7,200,000 + 1,000,000 = 8,200,000.
                        setToken(UTSJSONObject.assign(_uO(), res, _uO("expires_in" to (res["expires_in"] as Number) * 1000 + Date.now())))
                        loadUserInfo()
                    } else if (msg != "" && msg != null) {
                        showToast(ShowToastOptions(title = msg, icon = "none"))
                    }
                }
                ).`catch`(fun(err: Any?){
                    hideLoading(null)
                    console.log(err)
                }
                )
            }
            // Checks run in a fixed order: username, then agreement, then the choice between
            // encrypted and plain login. An empty username stops the login before the agreement is
            // ever asked for.
            val onLoginClick = fun(){
                if (account.value.username == "") {
                    showToast(ShowToastOptions(title = "请输入用户名", icon = "none"))
                    return
                }
                if (!privacyAgreed.value) {
                    showAgreementModal.value = true
                    return
                }
                // Encryption is used only when pk is present and non-empty and a password was
                // typed. For example, with a key configured but an empty password, the plain path
                // sends an empty password.
                if (state.config["pk"] != null && state.config["pk"] != "" && account.value.passwordText != "") {
                    sendEncryptedToWebView()
                } else {
                    // Without encryption, the typed text is sent as the password unchanged.
                    account.value.password = account.value.passwordText
                    loginWithPassword()
                }
            }
            val onEncryptMessage = fun(event: UniWebViewMessageEvent){
                // Reads the first entry of the message data sent by the web-view page.
                val result = event.detail.data[0]
                // A res of false means the page could not encrypt, so the user is told to check
                // the key and no request is made.
                if (result["res"] == false) {
                    showToast(ShowToastOptions(title = "密码无效，请检查密钥", icon = "none"))
                } else {
                    // Any other res is taken as the encrypted password string and the login
                    // continues with it.
                    account.value.password = result["res"] as String
                    loginWithPassword()
                }
            }
            // Called from the agreement modal's confirm button; the interrupted login is retried
            // right away.
            val onConfirmAgreement = fun(){
                privacyAgreed.value = true
                showAgreementModal.value = false
                // privacyAgreed is set before this call; otherwise onLoginClick would reopen the
                // modal.
                onLoginClick()
            }
            // Closes the modal without agreeing or logging in.
            val onCancelAgreement = fun(){
                showAgreementModal.value = false
            }
            // Resolves the child components on every render, then builds the tree from the current
            // ref values.
            return fun(): Any? {
                val _component_p_icon = resolveEasyComponent("p-icon", GenComponentsPIconPIconClass)
                val _component_p_input = resolveEasyComponent("p-input", GenComponentsPInputPInputClass)
                val _component_web_view = resolveComponent("web-view")
                val _component_p_show_modal = resolveEasyComponent("p-show-modal", GenComponentsPShowModalPShowModalClass)
                // Top level: a scroll view holding header, content and footer, with the encryption
                // web view and the optional agreement modal as its siblings.
                return _cE(Fragment, null, _uA(
                    _cE("scroll-view", _uM("class" to "login-container", "style" to _nS(_uM("paddingTop" to unref(statusBarPadding))), "scroll-y" to "true", "show-scrollbar" to false), _uA(
                        _cE("view", _uM("class" to "header"), _uA(
                            _cE("view", _uM("class" to "site-button", "onClick" to navigateToSite), _uA(
                                _cV(_component_p_icon, _uM("name" to "icon-icon-denglu-zhandian")),
                                _cE("text", _uM("class" to "text"), "站点")
                            ))
                        )),
                        _cE("view", _uM("class" to "content"), _uA(
                            _cE("view", _uM("class" to "logo-view"), _uA(
                                _cE("image", _uM("src" to unref(config)["logo"], "mode" to "heightFix", "class" to "logo"), null, 8, _uA(
                                    "src"
                                ))
                            )),
                            _cE("text", _uM("class" to "name"), _tD(unref(config)["name"]), 1),
                            _cE("view", _uM("class" to "form"), _uA(
                                _cV(_component_p_input, _uM("class" to "login-input", "name" to "username", "value" to unref(account).username, "onChange" to onAccountChange, "icon" to "icon-icon-denglu-zhanghao"), null, 8, _uA(
                                    "value"
                                )),
                                _cV(_component_p_input, _uM("class" to "login-input", "name" to "passwordText", "value" to unref(account).passwordText, "onChange" to onAccountChange, "icon" to "icon-icon-wode-quanxian", "password" to true), null, 8, _uA(
                                    "value"
                                )),
                                _cE("view", _uM("class" to "button", "onClick" to onLoginClick, "style" to _nS(_uM("backgroundColor" to unref(themeColor)))), _uA(
                                    _cE("text", _uM("class" to "button-text"), "登录")
                                ), 4),
                                _cE("view", _uM("class" to "save-button", "onClick" to fun(){
                                    // Each tap flips the remember flag, and the icon name and
                                    // color follow it on the next render.
                                    rememberPassword.value = !unref(rememberPassword)
                                }
                                ), _uA(
                                    _cV(_component_p_icon, _uM("name" to (if (unref(rememberPassword)) "icon-icon-checked" else "icon-icon-unchecked"), "color" to (if (unref(rememberPassword)) "#54A4FF" else "#999")), null, 8, _uA(
                                        "name",
                                        "color"
                                    )),
                                    _cE("text", _uM("class" to "text"), "保存账号和密码")
                                ), 8, _uA(
                                    "onClick"
                                ))
                            ))
                        )),
                        _cE("view", _uM("class" to "footer", "onClick" to fun(){
                            // Tapping anywhere in the footer toggles the agreement checkbox.
                            privacyAgreed.value = !unref(privacyAgreed)
                        }
                        ), _uA(
                            _cV(_component_p_icon, _uM("name" to (if (!unref(privacyAgreed)) "icon-icon-unchecked" else "icon-icon-checked"), "color" to (if (unref(privacyAgreed)) "#54A4FF" else "#999")), null, 8, _uA(
                                "name",
                                "color"
                            )),
                            _cE("text", _uM("class" to "text"), "阅读并同意"),
                            _cE("text", _uM("class" to "text primary", "onClick" to withModifiers(fun(){
                                // The "stop" modifier keeps the tap from reaching the footer's
                                // onClick, so opening an agreement does not toggle privacyAgreed.
                                openAgreement("用户协议")
                            }
                            , _uA(
                                "stop"
                            ))), "《用户协议》", 8, _uA(
                                "onClick"
                            )),
                            _cE("text", _uM("class" to "text"), "和"),
                            _cE("text", _uM("class" to "text primary", "onClick" to withModifiers(fun(){
                                // Same as the link above, but for the privacy-policy label, which
                                // maps to type=2.
                                openAgreement("隐私政策")
                            }
                            , _uA(
                                "stop"
                            ))), "《隐私政策》", 8, _uA(
                                "onClick"
                            ))
                        ), 8, _uA(
                            "onClick"
                        ))
                    ), 4),
                    _cV(_component_web_view, _uM("id" to "encryptId", "src" to "../../static/html/encrypt.html", "onMessage" to onEncryptMessage)),
                    if (isTrue(unref(showAgreementModal))) {
                        // The modal exists only while showAgreementModal is true. Confirm runs
                        // onConfirmAgreement, which retries login, and cancel only closes the
                        // modal.
                        _cV(_component_p_show_modal, _uM("key" to 0, "onCancel" to onCancelAgreement, "onConfirm" to onConfirmAgreement), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                            return _uA(
                                _cE("view", null, _uA(
                                    _cE("text", _uM("class" to "content-text"), _uA(
                                        " 为了更好地保障您的合法权益，请您阅读并同意以下协议 ",
                                        _cE("text", _uM("class" to "content-text link", "onClick" to withModifiers(fun(){
                                            // The links inside the modal open the agreement pages
                                            // without closing the modal or agreeing.
                                            openAgreement("用户协议")
                                        }
                                        , _uA(
                                            "stop"
                                        ))), "《用户协议》", 8, _uA(
                                            "onClick"
                                        )),
                                        _cE("text", _uM("class" to "content-text"), "以及"),
                                        _cE("text", _uM("class" to "content-text link", "onClick" to withModifiers(fun(){
                                            openAgreement("隐私政策")
                                        }
                                        , _uA(
                                            "stop"
                                        ))), "《隐私政策》", 8, _uA(
                                            "onClick"
                                        ))
                                    ))
                                ))
                            )
                        }), "_" to 1))
                    } else {
                        // When the modal is hidden, a "v-if" comment node takes its place in the
                        // children list.
                        _cC("v-if", true)
                    }
                ), 64)
            }
        }
        /**
         * The normalized styles are built once, on first access, from styles0.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        /**
         * The getter builds a new map on every read. Entries are keyed by class name, then by
         * ancestor selector, then by property. For example, p-icon gets a right margin of 4, 6 or
         * 9 depending on whether it sits in the header site button, the save button or the footer.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("login-container" to _pS(_uM("width" to "100%", "height" to "100%", "backgroundImage" to "linear-gradient(to bottom, #C5D7EF, #fff)", "backgroundColor" to "rgba(0,0,0,0)", "display" to "flex", "flexDirection" to "column", "paddingBottom" to 35)), "header" to _uM(".login-container " to _uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "flex-end", "paddingTop" to 0, "paddingRight" to 20, "paddingBottom" to 0, "paddingLeft" to 20)), "site-button" to _uM(".login-container .header " to _uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center")), "p-icon" to _uM(".login-container .header .site-button " to _uM("fontSize" to 12, "color" to "#4D5462", "marginRight" to 4), ".login-container .content .form .save-button " to _uM("fontSize" to 12, "marginRight" to 6), ".login-container .footer " to _uM("fontSize" to 12, "marginRight" to 9), ".login-container .footer.agree " to _uM("!color" to "#54A4FF")), "text" to _uM(".login-container .header .site-button " to _uM("fontFamily" to "Regular, sans-serif", "fontSize" to 12, "color" to "#4D5462"), ".login-container .content .form .save-button " to _uM("fontFamily" to "Regular, sans-serif", "fontWeight" to "400", "fontSize" to 12, "color" to "#999999"), ".login-container .footer " to _uM("fontFamily" to "Regular, sans-serif", "fontSize" to 12, "color" to "#999999"), ".login-container .footer .primary" to _uM("color" to "#178FD2")), "content" to _uM(".login-container " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to 0, "display" to "flex", "flexDirection" to "column", "alignItems" to "center", "justifyContent" to "space-between", "marginTop" to 60, "paddingTop" to 0, "paddingRight" to 32, "paddingBottom" to 0, "paddingLeft" to 32)), "logo-view" to _uM(".login-container .content " to _uM("width" to 95, "height" to 95, "borderTopLeftRadius" to 34, "borderTopRightRadius" to 34, "borderBottomRightRadius" to 34, "borderBottomLeftRadius" to 34, "boxShadow" to "0 0 10px 3px #0000001a")), "logo" to _uM(".login-container .content " to _uM("width" to 95, "height" to 95)), "name" to _uM(".login-container .content " to _uM("fontFamily" to "Medium, sans-serif", "fontWeight" to "bold", "fontSize" to 18, "color" to "#333437", "lineHeight" to "25px", "marginTop" to 40)), "form" to _uM(".login-container .content " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to 0, "width" to "100%", "marginTop" to 30)), "login-input" to _uM(".login-container .content .form " to _uM("height" to 42, "backgroundImage" to "none", "backgroundColor" to "#F5F8FE", "borderTopLeftRadius" to 42, "borderTopRightRadius" to 42, "borderBottomRightRadius" to 42, "borderBottomLeftRadius" to 42, "marginBottom" to 20)), "button" to _uM(".login-container .content .form " to _uM("width" to "100%", "paddingTop" to 14, "paddingRight" to 0, "paddingBottom" to 14, "paddingLeft" to 0, "display" to "flex", "alignItems" to "center", "justifyContent" to "center", "borderTopLeftRadius" to 48, "borderTopRightRadius" to 48, "borderBottomRightRadius" to 48, "borderBottomLeftRadius" to 48, "backgroundImage" to "linear-gradient(to left, #5badff, #3d89ff)", "backgroundColor" to "rgba(0,0,0,0)")), "button-text" to _uM(".login-container .content .form .button " to _uM("fontFamily" to "Medium, sans-serif", "fontWeight" to "bold", "fontSize" to 14, "color" to "#FFFFFF", "lineHeight" to "20px", "letterSpacing" to 4)), "save-button" to _uM(".login-container .content .form " to _uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "paddingTop" to 0, "paddingRight" to 20, "paddingBottom" to 0, "paddingLeft" to 20, "marginTop" to 10)), "footer" to _uM(".login-container " to _uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center")), "content-text" to _pS(_uM("fontSize" to "28rpx", "color" to "#333437", "paddingTop" to "10rpx", "paddingRight" to 0, "paddingBottom" to "10rpx", "paddingLeft" to 0, "lineHeight" to "20px")), "link" to _pS(_uM("fontSize" to "28rpx", "color" to "#178FD2", "lineHeight" to "20px")))
            }
        /**
         * The page declares no injections, emits or props and registers no components; the render
         * function resolves p-icon, p-input, web-view and p-show-modal by name.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
