/*
 * Shows an account page built from a shared user record: avatar, names and codes, sex, email,
 * phone and main organization. The avatar, sex, email and phone can be changed. Every edit ends in
 * modifyUserInfo, which passes a one-key object to the package-level modifyUserInfo. On code 200
 * it reloads the record through getUserInfo, so the computed userInfo shows the new value. Email
 * and phone are edited in a popup driven by editKey, editValue and visible; sex uses a select
 * modal fed by sexList, loaded once on mount; the avatar goes through a permission prompt, the
 * image picker and a base64 conversion.
 */
package uni.UNI2BDBF7F

import io.dcloud.uniapp.extapi.setNavigationBarColor
import io.dcloud.uniapp.extapi.getWindowInfo
import io.dcloud.uniapp.extapi.chooseImage
import io.dcloud.uniapp.extapi.getStorageSync as uni_getStorageSync
import io.dcloud.uniapp.extapi.setStorageSync as uni_setStorageSync
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.SetNavigationBarColorOptions
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSRegExp
import io.dcloud.uts.console
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.framework.onPageShow
import uts.sdk.modules.DCloudUniMedia.ChooseImageCropOptions
import uts.sdk.modules.DCloudUniMedia.ChooseImageOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class GenPagesMainMeUserInfoIndex : Page {
    /**
     * Registers the page hooks: each show repaints the navigation bar, and the first mount fetches
     * the sex options.
     */
    constructor(__ins: ComponentInternalInstance, __renderer: String?): super(__ins, __renderer) {
        onPageShow(fun(){
            // A missing or non-string themeColor in the shared config falls back to "#178FD2", the
            // same blue the primary save button style uses.
            val themeColor = if (UTSAndroid.`typeof`(state.config["themeColor"]) == "string") state.config["themeColor"] as String
                    else "#178FD2"
            setNavigationBarColor(SetNavigationBarColorOptions(frontColor = "#ffffff", backgroundColor = themeColor))
        }, __ins)
        // Sex options load only once here, so the selector has no options until that response
        // arrives.
        onMounted(fun(){
            getBaseUserConfig()
        }, __ins)
    }
    /**
     * Builds the blocks in order: base rows, a block with the sex selector then email and phone,
     * read-only organization rows, then the edit popup and the toast that editBaseForm reaches
     * through the "globalToast" ref.
     */
    override fun `$render`(): Any {
        with (this) {
            val _component_p_avatar = resolveEasyComponent("p-avatar", GenComponentsPAvatarPAvatarClass)
            val _component_uni_icons = resolveEasyComponent("uni-icons", GenUniModulesUniIconsComponentsUniIconsUniIconsClass)
            val _component_p_select_modal = resolveEasyComponent("p-select-modal", GenComponentsPSelectModalPSelectModalClass)
            val _component_p_popup = resolveEasyComponent("p-popup", GenComponentsPPopupPPopupClass)
            val _component_p_global_toast = resolveEasyComponent("p-global-toast", GenComponentsPGlobalToastPGlobalToastClass)
            return _cE(Fragment, null, _uA(
                _cE("scroll-view", _uM("class" to "user-info-container", "scroll-y" to "true"), _uA(
                    _cE("view", _uM("class" to "content"), _uA(
                        _cE(Fragment, null, RenderHelpers.renderList(baseFormList, fun(item, index, __index, _cached): Any {
                            // Each base row gets "last" on its final index to drop the bottom
                            // border, and "avatar" on the picture row to shrink its padding; a
                            // click goes to editBaseForm, which in this block acts only on the
                            // avatar key.
                            return _cE("view", _uM("class" to _nC(_uA(
                                "content-item",
                                _uM("avatar" to (item["key"] == "userPicBase64"), "last" to numberEquals(index, baseFormList.length - 1))
                            )), "key" to item["key"], "onClick" to fun(){
                                editBaseForm(item["key"] as String)
                            }), _uA(
                                _cE("text", _uM("class" to "text"), _tD(item["label"]), 1),
                                _cE("view", _uM("class" to "value-content"), _uA(
                                    if (item["key"] == "userPicBase64") {
                                        // The avatar row shows p-avatar with the stored picture
                                        // and the full name; every other base row prints the raw
                                        // userInfo value as text.
                                        _cV(_component_p_avatar, _uM("key" to 0, "avatar" to userInfo[item["key"] as String], "name" to userInfo["userHumName"] as String, "class" to "avatar", "fallback" to "AVATAR"), null, 8, _uA(
                                            "avatar",
                                            "name"
                                        ))
                                    } else {
                                        _cE("text", _uM("key" to 1, "class" to "value"), _tD(userInfo[item["key"] as String]), 1)
                                    }
                                    ,
                                    if (item["key"] == "userPicBase64") {
                                        // Only the avatar row in this block gets a chevron; the
                                        // others render a v-if placeholder, so name, username and
                                        // code look read-only, matching editBaseForm ignoring
                                        // those keys.
                                        _cV(_component_uni_icons, _uM("key" to 2, "type" to "right", "color" to "rgba(84, 88, 93, 0.40)", "size" to "14", "class" to "edit-icon"))
                                    } else {
                                        _cC("v-if", true)
                                    }
                                ))
                            ), 10, _uA(
                                "onClick"
                            ))
                        }
                        ), 128)
                    ))
                ))
                ,
                _cE("view", _uM("class" to "content"), _uA(
                    _cV(_component_p_select_modal, _uM("options" to sexList, "value" to userInfo["userSex"], "onChange" to modifyUserSex), _uM("default" to withSlotCtx(fun(): Any {
                        // This row is the slot of the select modal, so a tap opens its options and
                        // a choice reaches modifyUserSex with the selected value.
                        return _uA(
                            _cE("view", _uM("class" to "content-item"), _uA(
                                _cE("text", _uM("class" to "text"), "性别"),
                                _cE("view", _uM("class" to "value-content"), _uA(
                                    _cE("text", _uM("class" to "value"), _tD(sexText), 1),
                                    _cV(_component_uni_icons, _uM("type" to "right", "color" to "rgba(84, 88, 93, 0.40)", "size" to "14", "class" to "edit-icon"))
                                ))
                            ))
                        )
                    }
                    ), "_" to 1), 8, _uA(
                        "options",
                        "value",
                        "onChange"
                    )),
                    _cE(Fragment, null, RenderHelpers.renderList(formList, fun(item, index, __index, _cached): Any {
                        // Email and phone rows; a click calls editBaseForm, which opens the edit
                        // popup for these two keys.
                        return _cE("view", _uM("class" to _nC(_uA(
                            "content-item",
                            _uM("last" to numberEquals(index, formList.length - 1))
                        )), "key" to item["key"], "onClick" to fun(){
                            editBaseForm(item["key"] as String)
                        }), _uA(
                            _cE("text", _uM("class" to "text"), _tD(item["label"]), 1),
                            _cE("view", _uM("class" to "value-content"), _uA(
                                if (item["key"] == "userSex") {
                                    _cE("text", _uM("key" to 0, "class" to "value"), _tD(sexText), 1)
                                } else {
                                    _cE("text", _uM("key" to 1, "class" to "value"), _tD(userInfo[item["key"] as String]), 1)
                                }
                                ,
                                _cV(_component_uni_icons, _uM("type" to "right", "color" to "rgba(84, 88, 93, 0.40)", "size" to "14", "class" to "edit-icon"))
                            ))
                        ), 10, _uA(
                            "onClick"
                        ))
                    }
                    ), 128)
                )),
                _cE("view", _uM("class" to "content"), _uA(
                    _cE(Fragment, null, RenderHelpers.renderList(companyFormList, fun(item, index, __index, _cached): Any {
                        // Organization rows have no click handler, so they show a chevron but
                        // cannot be edited.
                        return _cE("view", _uM("class" to _nC(_uA(
                            "content-item",
                            _uM("last" to numberEquals(index, companyFormList.length - 1))
                        )), "key" to item["key"]), _uA(
                            _cE("text", _uM("class" to "text"), _tD(item["label"]), 1),
                            _cE("view", _uM("class" to "value-content"), _uA(
                                _cE("text", _uM("class" to "value"), _tD(userInfo[item["key"] as String]), 1),
                                _cV(_component_uni_icons, _uM("type" to "right", "color" to "rgba(84, 88, 93, 0.40)", "size" to "14", "class" to "edit-icon"))
                            ))
                        ), 2)
                    }
                    ), 128)
                )),
                _cV(_component_p_popup, _uM("visible" to visible, "onClose" to fun(){
                    // Closing only hides the popup; editKey and editValue keep their values until
                    // the next editBaseForm call overwrites them.
                    visible = false
                }, "class" to "edit-user-info-popup"), _uM("default" to withSlotCtx(fun(): Any {
                    return _uA(
                        _cE("view", _uM("class" to "header"), _uA(
                            _cE("text", _uM("class" to "text"), _tD(editTitle), 1)
                        )),
                        _cE("view", _uM("class" to "content"), _uA(
                            _cE("view", _uM("class" to "form-item"), _uA(
                                _cE("input", _uM("value" to editValue, "placeholder" to "请输入", "class" to "form-input", "onInput" to formValueChange, "placeholder-class" to "input-placeholder"), null, 40, _uA(
                                    "value",
                                    "onInput"
                                ))
                            ))
                        )),
                        _cE("view", _uM("class" to "footer"), _uA(
                            _cE("button", _uM("type" to "primary", "onClick" to saveUserInfo, "class" to "button primary"), "保存", 8, _uA(
                                "onClick"
                            ))
                        ))
                    )
                }
                ), "_" to 1), 8, _uA(
                    "visible",
                    "onClose"
                )),
                _cV(_component_p_global_toast, _uM("ref" to "globalToast"), null, 512)
            ), 64)
        }
    }
    /**
     * Row definitions: each entry's "key" names a userInfo field and its "label" is the text shown
     * on the left of the row.
     */
    open var baseFormList: UTSArray<UTSJSONObject> by `$data`
    open var formList: UTSArray<UTSJSONObject> by `$data`
    open var companyFormList: UTSArray<UTSJSONObject> by `$data`
    /**
     * Filled by getBaseUserConfig and empty until that call resolves.
     */
    open var sexList: UTSArray<SelectOptionType> by `$data`
    /**
     * Shows the edit popup; set by editBaseForm and cleared by the popup's close event or a
     * successful save.
     */
    open var visible: Boolean by `$data`
    /**
     * The field edited in the popup, "userEmail" or "userPhone"; an empty string means no field,
     * and editTitle is then "".
     */
    open var editKey: String by `$data`
    /**
     * Input text, copied from userInfo when the popup opens and replaced on each input event.
     */
    open var editValue: String by `$data`
    open var userInfo: UTSJSONObject by `$data`
    open var sexText: String? by `$data`
    /**
     * Label of the edited field, shown as the popup header and joined into the empty-input toast.
     */
    open var editTitle: String by `$data`
    /**
     * Seeds the reactive state; userInfo, sexText and editTitle are computed, so they recalculate
     * when the shared state or the fields they read change.
     */
    override fun data(): Map<String, Any?> {
        return _uM("baseFormList" to _uA(
            _uO("key" to "userPicBase64", "label" to "头像"),
            _uO("key" to "userHumName", "label" to "姓名"),
            _uO("key" to "username", "label" to "用户名"),
            _uO("key" to "userCode", "label" to "工号")
        ), "formList" to _uA(
            _uO("key" to "userEmail", "label" to "邮箱"),
            _uO("key" to "userPhone", "label" to "手机号")
        ), "companyFormList" to _uA(
            _uO("key" to "userMainComName", "label" to "主组织")
        ), "sexList" to _uA<SelectOptionType>(
        ), "visible" to false, "editKey" to "", "editValue" to "", "userInfo" to computed(fun(): UTSJSONObject {
            // userInfo mirrors the shared state and is never written here. Edits show up only
            // after getUserInfo refreshes that state through setUserInfo.
            return state.userInfo
        }
        ), "sexText" to computed(fun(): String {
            // Maps the stored userSex code to its display text. sexList is copied through JSON to
            // get plain UTSJSONObject items for the lookup. Until getBaseUserConfig resolves,
            // sexList is empty and the lookup has no entries to match.
            return getListAssignField(this.userInfo["userSex"] as String?, JSON.parseArray(JSON.stringify(this.sexList)) as UTSArray<UTSJSONObject>)
        }
        ), "editTitle" to computed(fun(): String {
            if (this.editKey == "") {
                return ""
            } else {
                // Only formList is searched, which covers both keys editBaseForm can put in
                // editKey.
                return getListAssignField(this.editKey, this.formList, FieldType("key", "label"))
            }
        }
        ))
    }
    /**
     * Each handler is an overridable property holding a reference to its gen_ function, and the
     * template and the other methods call through these properties.
     */
    open var getBaseUserConfig = ::gen_getBaseUserConfig_fn
    open fun gen_getBaseUserConfig_fn() {
        // The response must hold BaseAccUser.enum.sex.data, an array of objects with string "text"
        // and "value"; each becomes a SelectOptionType, so an item with text "A" and value "1"
        // yields label "A", value "1".
        uni.UNI2BDBF7F.getBaseUserConfig().then(fun(res){
            val BaseAccUser = res.get("BaseAccUser") as UTSJSONObject
            val BaseAccUserEnum = BaseAccUser.get("enum") as UTSJSONObject
            sexList = ((BaseAccUserEnum.get("sex") as UTSJSONObject).get("data") as UTSArray<UTSJSONObject>).map(fun(item): SelectOptionType {
                return SelectOptionType(label = item["text"] as String, value = item["value"] as String)
            }
            )
        }
        )
    }
    open var changeAvatar = ::gen_changeAvatar_fn
    open fun gen_changeAvatar_fn() {
        // The crop box is square, both sides set to the safe area's width, so a safe area 390 wide
        // gives a 390 by 390 crop.
        val safeArea = getWindowInfo().safeArea
        chooseImage(ChooseImageOptions(albumMode = "system", crop = ChooseImageCropOptions(width = safeArea.width, height = safeArea.width), success = fun(success){
            // Only the first picked path is used; its derived prefix is prepended to the converted
            // data, so the value sent as userPicBase64 is prefix plus base64 content.
            val base64Prefix = getBase64Prefix(success.tempFilePaths[0])
            pathToBase64(success.tempFilePaths[0]).then(fun(res){
                modifyUserAvatar(base64Prefix + res)
            }
            )
        }, fail = fun(error){
            // A picker failure is only logged and nothing is sent.
            console.log(error)
        }))
    }
    open var editBaseForm = ::gen_editBaseForm_fn
    /**
     * Routes a row click: the avatar key goes through the permission check, email and phone open
     * the popup, and any other key does nothing.
     */
    open fun gen_editBaseForm_fn(key: String) {
        if (key == "userPicBase64") {
            val allowCamera = uni_getStorageSync("cameraPermission")
            val allowFile = uni_getStorageSync("filePermission")
            // Both stored flags must differ from "" and from false; otherwise the explanation
            // toast is shown before any picker opens.
            if (allowCamera != "" && allowCamera != false && allowFile != "" && allowFile != false) {
                changeAvatar()
            } else {
                (`$refs`["globalToast"]!! as GenComponentsPGlobalToastPGlobalToast).showMessage(_uO("isShow" to true, "content" to "我们将使用您的摄像头或文件权限来获取图片，不会保存任何影像数据。", "title" to "获取摄像头权限或文件权限", "success" to fun(){
                    uni_setStorageSync("cameraPermission", true)
                    uni_setStorageSync("filePermission", true)
                    changeAvatar()
                }))
            }
            // Returning here keeps the avatar key out of the popup path below.
            return
        }
        if (key == "userEmail" || key == "userPhone") {
            editKey = key
            // A missing value opens the popup with an empty input, which saveUserInfo rejects
            // until text is typed.
            editValue = (if (userInfo[key] != null) {
                userInfo[key]
            } else {
                ""
            }) as String
            // Visible is set last, so when the popup shows, its title and input already read the
            // new field.
            visible = true
        }
    }
    open var modifyUserAvatar = ::gen_modifyUserAvatar_fn
    /**
     * Avatar and sex changes skip the popup and go straight to modifyUserInfo with a one-key
     * object.
     */
    open fun gen_modifyUserAvatar_fn(base64: String) {
        val params = _uO("userPicBase64" to base64)
        modifyUserInfo(params)
    }
    open var modifyUserSex = ::gen_modifyUserSex_fn
    open fun gen_modifyUserSex_fn(value: String) {
        val params = _uO("userSex" to value)
        modifyUserInfo(params)
    }
    open var formValueChange = ::gen_formValueChange_fn
    /**
     * Keeps editValue in step with the input so saveUserInfo validates the latest text.
     */
    open fun gen_formValueChange_fn(e: UniInputEvent) {
        editValue = e.detail.value
    }
    open var saveUserInfo = ::gen_saveUserInfo_fn
    /**
     * Checks run in order and the first failure shows a toast and stops: empty value, then phone
     * format, then email format. Example: "13812345678" passes the phone test as 11 digits
     * starting with 1, while "1381234567" fails with only 10.
     */
    open fun gen_saveUserInfo_fn() {
        if (editValue == "") {
            // The toast title joins "请输入" with editTitle, the label of the field being edited.
            uni_showToast(ShowToastOptions(title = "请输入" + editTitle, icon = "none"))
            return
        }
        if (editKey == "userPhone" && !UTSRegExp("^[1][3,4,5,7,8,9,6][0-9]{9}\$", "g").test(editValue)) {
            uni_showToast(ShowToastOptions(title = "请输入正确的手机号", icon = "none"))
            return
        }
        if (editKey == "userEmail" && !UTSRegExp("^([a-zA-Z]|[0-9])(\\w|\\-)+@[a-zA-Z0-9]+\\.([a-zA-Z]{2,4})\$", "g").test(editValue)) {
            uni_showToast(ShowToastOptions(title = "请输入正确的邮箱", icon = "none"))
            return
        }
        val params = _uO()
        params.set(editKey, editValue)
        modifyUserInfo(params)
    }
    open var modifyUserInfo = ::gen_modifyUserInfo_fn
    /**
     * Success means code 200 only: a toast, a record reload through getUserInfo, and closing the
     * popup if open. Any other code does nothing, leaving the popup open with its input.
     */
    open fun gen_modifyUserInfo_fn(params: UTSJSONObject) {
        uni.UNI2BDBF7F.modifyUserInfo(params).then(fun(res){
            if (numberEquals(res.get("code"), 200)) {
                uni_showToast(ShowToastOptions(title = "保存成功", icon = "none"))
                getUserInfo()
                if (visible) {
                    visible = false
                }
            }
        }
        ).catch(fun(error){
            // A rejected call is only logged; the popup stays open and editValue is kept.
            console.log(error)
        }
        )
    }
    open var getUserInfo = ::gen_getUserInfo_fn
    /**
     * The fresh record goes into shared state through setUserInfo, which the computed userInfo
     * reads, and a JSON copy is saved under "USER" in storage.
     */
    open fun gen_getUserInfo_fn() {
        uni.UNI2BDBF7F.getUserInfo().then(fun(res){
            setUserInfo(res)
            uni_setStorageSync("USER", JSON.stringify(res))
        }
        )
    }
    /**
     * Component options read by the framework; this page declares no props, emits, injections or
     * local components.
     */
    companion object {
        var inheritAttrs: Boolean = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props: Map<String, Map<String, Any?>> = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * The style map is built once from styles0 on first access and then reused.
         */
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy(fun(): Map<String, Map<String, Map<String, Any?>>> {
            return _nCS(_uA(styles0))
        }
        )
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                // Each top-level key is a class name mapped to the selector contexts that must
                // enclose it. For example, "last" under ".user-info-container .content" removes
                // every border of a block's final row, and "primary" inside the popup footer
                // paints the save button "#178FD2".
                return _uM("user-info-container" to _pS(_uM("width" to "100%", "height" to "100%", "backgroundImage" to "none", "backgroundColor" to "#F6F7F9", "paddingTop" to 0, "paddingRight" to 16, "paddingBottom" to 20, "paddingLeft" to 16)), "content" to _uM(".user-info-container " to _uM("marginTop" to 12, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "backgroundImage" to "none", "backgroundColor" to "#ffffff", "paddingTop" to 0, "paddingRight" to 14, "paddingBottom" to 0, "paddingLeft" to 14), ".edit-user-info-popup " to _uM("paddingTop" to 0, "paddingRight" to 16, "paddingBottom" to 45, "paddingLeft" to 16)), "content-item" to _uM(".user-info-container .content " to _uM("paddingTop" to 17, "paddingRight" to 0, "paddingBottom" to 17, "paddingLeft" to 0, "display" to "flex", "alignItems" to "center", "justifyContent" to "space-between", "flexDirection" to "row", "borderBottomWidth" to 1, "borderBottomStyle" to "solid", "borderBottomColor" to "#F6F7F9"), ".user-info-container .content .last" to _uM("borderTopWidth" to "medium", "borderRightWidth" to "medium", "borderBottomWidth" to "medium", "borderLeftWidth" to "medium", "borderTopStyle" to "none", "borderRightStyle" to "none", "borderBottomStyle" to "none", "borderLeftStyle" to "none", "borderTopColor" to "#000000", "borderRightColor" to "#000000", "borderBottomColor" to "#000000", "borderLeftColor" to "#000000"), ".user-info-container .content .avatar" to _uM("paddingTop" to 12, "paddingRight" to 0, "paddingBottom" to 12, "paddingLeft" to 0)), "text" to _uM(".user-info-container .content .content-item " to _uM("fontFamily" to "Regular, sans-serif", "fontSize" to 14, "color" to "#333437", "lineHeight" to "20px"), ".edit-user-info-popup .header " to _uM("fontFamily" to "Medium, sans-serif", "fontWeight" to "bold", "fontSize" to 14, "color" to "#333437", "lineHeight" to "20px")), "value-content" to _uM(".user-info-container .content .content-item " to _uM("display" to "flex", "alignItems" to "center", "flexDirection" to "row")), "avatar" to _uM(".user-info-container .content .content-item .value-content " to _uM("width" to 30, "height" to 30, "borderTopLeftRadius" to 15, "borderTopRightRadius" to 15, "borderBottomRightRadius" to 15, "borderBottomLeftRadius" to 15)), "value" to _uM(".user-info-container .content .content-item .value-content " to _uM("fontFamily" to "Regular, sans-serif", "fontSize" to 12, "color" to "#999999", "lineHeight" to "17px")), "edit-icon" to _uM(".user-info-container .content .content-item .value-content " to _uM("marginLeft" to 4)), "header" to _uM(".edit-user-info-popup " to _uM("display" to "flex", "alignItems" to "center", "justifyContent" to "space-between", "flexDirection" to "row", "paddingTop" to 13, "paddingRight" to 16, "paddingBottom" to 13, "paddingLeft" to 16)), "form-item" to _uM(".edit-user-info-popup .content " to _uM("marginBottom" to 15, "width" to "100%", "display" to "flex", "flexDirection" to "column")), "form-input" to _uM(".edit-user-info-popup .content .form-item " to _uM("width" to "100%", "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "rgba(51,52,55,0.1)", "borderRightColor" to "rgba(51,52,55,0.1)", "borderBottomColor" to "rgba(51,52,55,0.1)", "borderLeftColor" to "rgba(51,52,55,0.1)", "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "fontSize" to 12, "color" to "#333437", "fontFamily" to "Regular, sans-serif", "lineHeight" to "17px", "paddingTop" to 12, "paddingRight" to 12, "paddingBottom" to 12, "paddingLeft" to 12)), "footer" to _uM(".edit-user-info-popup " to _uM("width" to "100%", "paddingTop" to 10, "paddingRight" to 16, "paddingBottom" to 10, "paddingLeft" to 16, "borderTopWidth" to 1, "borderTopStyle" to "solid", "borderTopColor" to "#F3F3F3", "boxSizing" to "border-box", "display" to "flex", "flexDirection" to "row", "alignItems" to "center")), "button" to _uM(".edit-user-info-popup .footer " to _uM("paddingTop" to 11, "paddingRight" to 0, "paddingBottom" to 11, "paddingLeft" to 0, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "fontFamily" to "Regular, sans-serif", "fontWeight" to "400", "fontSize" to 14, "lineHeight" to "20px", "backgroundImage" to "none", "backgroundColor" to "#FFFFFF", "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "rgba(51,52,55,0.1)", "borderRightColor" to "rgba(51,52,55,0.1)", "borderBottomColor" to "rgba(51,52,55,0.1)", "borderLeftColor" to "rgba(51,52,55,0.1)", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%"), ".edit-user-info-popup .footer .primary" to _uM("!backgroundImage" to "none", "!backgroundColor" to "#178FD2", "!color" to "#F5F5F5", "marginLeft" to 11)))
            }
    }
}
