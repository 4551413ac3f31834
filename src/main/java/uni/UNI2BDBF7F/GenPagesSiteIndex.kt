/*
 * Renders a page for managing saved server sites: it lists each site, opens a popup form to add or
 * edit one, checks a submitted site by fetching its system config, switches the active site, and
 * deletes sites. The setup function keeps the page state in refs, defines the handlers, and
 * returns a render function that passes them all to buildSiteView, which builds the element tree.
 * Shared app state is read from state and changed only through setter calls such as setStoreSite,
 * setSiteList and setStoreConfig. Both checking and switching call setStoreSite with the candidate
 * before getSystemConfig. checkSite then restores the earlier site from the refs site and siteId
 * in every result path.
 */
package uni.UNI2BDBF7F

import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.reLaunch
import io.dcloud.uniapp.extapi.removeStorageSync
import io.dcloud.uniapp.extapi.setNavigationBarColor
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
import io.dcloud.uniapp.framework.extapi.SetNavigationBarColorOptions
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.DCloudUniShowLoading.ShowLoadingOptions

/**
 * Page whose constructor registers a show hook that recolours the navigation bar, while the
 * companion object holds the setup, styles and render code.
 */
open class GenPagesSiteIndex : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        // The hook runs on every page show: bar text is white and the background is the configured
        // themeColor when it is a string, otherwise the fixed blue fallback, so a missing or
        // non-string value never reaches the bar.
        onPageShow(fun() {
            setNavigationBarColor(SetNavigationBarColorOptions(
                frontColor = "#ffffff",
                backgroundColor = if (UTSAndroid.`typeof`(state.config["themeColor"]) == "string") {
                    state.config["themeColor"] as String
                } else {
                    "#178FD2"
                }
            ))
        }
        , __ins)
    }
    companion object {
        /**
         * Creates the state and handlers for one page instance; all of them are captured by the
         * returned render closure and live as long as the instance.
         */
        var setup: (__props: GenPagesSiteIndex) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesSiteIndex
            val _cache = __ins.renderCache
            // site and siteId are copies of the active site, taken at setup and again after each
            // switch. checkSite and the switch-failure path pass them back to setSite/setSiteId to
            // restore the site that was active before the probe.
            val site = ref(state.site)
            val siteId = ref(state.siteId)
            // The site shown as selected: it starts with an empty id, is filled in by
            // onBeforeMount from the stored URL, and is replaced only after a successful switch.
            // isSelected, switchSite and deleteSite compare only its id.
            val currentSite = ref(SiteType(id = "", address = "", port = ""))
            // Working copy handed to the form as its detail; openSiteForm replaces it each time
            // the popup opens, so edits never touch the list until checkSite accepts them.
            val editSite = ref(SiteType(id = "", address = "", port = ""))
            val popupVisible = ref(false)
            val isEditing = ref(false)
            // True only while an existing site is being edited; it feeds the form's disabled prop
            // and is cleared by closePopup.
            val isDisabled = ref(false)
            // Read-only views of the store, so the list and login check follow store changes
            // without local copies.
            val siteList = computed(fun(): UTSArray<SiteType> {
                return state.siteList
            }
            )
            val loginStatus = computed(fun(): Boolean {
                return state.loginStatus
            }
            )
            // Resets all three flags together, so the next add after an edit starts unlocked and
            // not in edit mode.
            val closePopup = fun() {
                isEditing.value = false
                popupVisible.value = false
                isDisabled.value = false
            }
            val openSiteForm = fun(siteData: SiteType?){
                if (siteData == null) {
                    isEditing.value = false
                    editSite.value = SiteType(
                        id = getUUID(),
                        address = "",
                        port = ""
                    )
                } else {
                    val processedAddr = siteData.address.split("://")[1]
                    isDisabled.value = true
                    isEditing.value = true
                    editSite.value = SiteType(
                        id = siteData.id,
                        address = processedAddr,
                        port = siteData.port
                    )
                }
                popupVisible.value = true
            }
            // Returns the class name "select", which the .site-item.select style rules match, or
            // an empty string for rows that are not current.
            val isSelected = fun(site: SiteType): String {
                return if (currentSite.value.id == site.id) {
                    "select"
                } else {
                    ""
                }
            }
            // Handles a form submit. An empty address only shows a toast. Otherwise the store is
            // pointed at the candidate and its config is fetched, and a response carrying a list
            // counts as a valid site. The active site is put back in all three result paths, so a
            // check never changes which site is active.
            val checkSite = fun(siteInfo: SiteType){
                if (siteInfo.address == "") {
                    showToast(ShowToastOptions(
                        title = "请输入站点地址",
                        icon = "none"
                    ));
                } else {
                    showLoading(ShowLoadingOptions(
                        title = "检测站点中"
                    ));
                    // Set before getSystemConfig; each of the three result paths below undoes it
                    // with setSite and setSiteId.
                    setStoreSite(siteInfo);
                    getSystemConfig().then(fun(res){
                        // A null list marks the site as invalid and takes the else branch.
                        val staticList = res["list"] as UTSArray<Any?>?
                        if (staticList != null) {
                            setSite(site.value)
                            setSiteId(siteId.value)
                            // Deep copy through JSON, so the store's array is edited only on the
                            // copy and then handed back whole through setSiteList.
                            var tempList = JSON.parse<UTSArray<SiteType>>(JSON.stringify(siteList.value))!!

                            var isExisting = tempList.some(fun(item): Boolean {
                                return item.id == siteInfo.id
                            }
                            )
                            // Matching is by id: an edited site replaces its entry in place and
                            // keeps its position, while a new id is appended. Example: with [A,
                            // B], editing B gives [A, B'] and adding C gives [A, B, C].
                            if (isExisting) {
                                tempList.splice(tempList.findIndex(fun(item): Boolean {
                                    return item.id == siteInfo.id
                                }
                                ), 1, siteInfo);
                            } else {
                                tempList.push(siteInfo);
                            }
                            setSiteList(tempList);
                            hideLoading(null);
                            // The popup closes only on a valid result; on failure the form stays
                            // open with what the user typed.
                            closePopup()
                        } else {
                            setSite(site.value)
                            setSiteId(siteId.value)
                            showToast(ShowToastOptions(
                                title = "站点无效，请重新输入",
                                icon = "none"
                            ));
                        }
                    }).`catch`(fun(e){
                        setSite(site.value)
                        setSiteId(siteId.value)
                        showToast(ShowToastOptions(
                            title = "站点无效，请重新输入",
                            icon = "none"
                        ));
                    }
                    );
                }
            }
            // Tapping the site that is already current does nothing. The work runs in the loading
            // dialog's success callback, after the masked loader is up, so further taps are
            // blocked while switching.
            val switchSite = fun(siteInfo: SiteType){
                if (siteInfo.id != currentSite.value.id) {
                    showLoading(ShowLoadingOptions(
                        title = "切换中...",
                        mask = true,
                        success = fun(_){
                            setStoreSite(siteInfo);
                            getSystemConfig().then(fun(res){
                                // The list goes through a JSON round trip to become typed objects;
                                // if parsing yields null, an empty config is stored instead.
                                val configList = JSON.parseArray<UTSJSONObject>(JSON.stringify(res["list"]))
                                setStoreConfig(configList ?: UTSArray())
                                getMJIconFont()
                                // currentSite changes only here, after the config has loaded, so
                                // the highlighted row moves only on success.
                                currentSite.value = siteInfo
                                site.value = state.site
                                siteId.value = state.siteId
                                // Switching sites invalidates the current login session
                                if (loginStatus.value) {
                                    removeStorageSync("TOKEN")
                                    removeStorageSync("USER")
                                    removeStorageSync("ORGANIZATION")
                                    removeStorageSync("ORGANIZATION-LIST")
                                    setLoginStatus(false)
                                    // reLaunch replaces the whole page stack with the login page,
                                    // so no page from the old session stays open.
                                    reLaunch(ReLaunchOptions(
                                        url = "/pages/login/index"
                                    ));
                                }
                                showToast(ShowToastOptions(
                                    title = "切换成功",
                                    icon = "none"
                                ));
                            }).`catch`(fun(){
                                // At this point the store still points at the failed site. The
                                // toast's success callback resets it to the last good site from
                                // the refs, and currentSite keeps its old value.
                                showToast(ShowToastOptions(
                                    title = "站点切换失败，请确认站点是否正确",
                                    icon = "none",
                                    success = fun(type){
                                        setSite(site.value)
                                        setSiteId(siteId.value)
                                    }
                                ));
                            }
                            );
                        }
                    ));
                }
            }
            // Refuses to remove the only remaining site, so this path never empties the list.
            val deleteSite = fun(id: String){
                if (numberEquals(siteList.value.length, 1)) {
                    showToast(ShowToastOptions(
                        title = "请添加其他站点后再进行站点删除",
                        icon = "none"
                    ));
                    return;
                }
                // Same JSON deep copy as in checkSite; the store's list is replaced only through
                // setSiteList.
                val tempList = JSON.parse<UTSArray<SiteType>>(JSON.stringify(siteList.value))!!
                val index = tempList.findIndex(fun(item): Boolean {
                    return item.id == id
                }
                )
                tempList.splice(index, 1)
                setSiteList(tempList)
                closePopup()
                // Only deleting the selected site switches to another one.
                if (id != currentSite.value.id) {
                    return
                }
                // After the splice, index holds the deleted site's successor. When the last row
                // was removed, the code falls back to the first. Example: deleting the selected
                // site at index 2 of 3 leaves 2 items, so tempList[0] becomes current.
                if (index >= 0 && index < tempList.length) {
                    // The deleted site was current, so its id differs from the target's and
                    // switchSite goes ahead, which also logs out a logged-in user.
                    switchSite(tempList[index]);
                } else {
                    switchSite(tempList[0]);
                }
            }
            onBeforeMount(fun(){
                // Split the stored site URL into host and port
                if (site.value != "") {
                    val siteData = site.value.split("://")
                    var address = ""
                    var port = ""
                    if (siteData.length > 1) {
                        val processedAddr = siteData[1].split(":")
                        address = processedAddr[0]
                        if (processedAddr.length > 1) {
                            port = processedAddr[1]
                        }
                    }
                    currentSite.value = SiteType(
                        address = address,
                        port = port,
                        id = state.siteId
                    )
                }
            }
            )
            // Called on each render; buildSiteView unwraps the refs, so changes to them trigger a
            // re-render.
            return fun(): Any? {
                return buildSiteView(siteList, popupVisible, closePopup, openSiteForm, currentSite, isSelected, switchSite, isEditing, checkSite, deleteSite, isDisabled, editSite)
            }
        }
        ;
        /**
         * Built once on first access from styles0 and then reused.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(GenPagesSiteIndex.styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Each class name maps to the ancestor selector chain it applies under, and then
                // to its declarations; the .select variants recolour the text and icon of the
                // current row.
                return _uM("site-container" to _pS(_uM("width" to "100%", "height" to "100%", "display" to "flex", "flexDirection" to "column", "overflow" to "hidden")), "create-site-button" to _uM(".site-container " to _uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "paddingTop" to 15, "paddingRight" to 0, "paddingBottom" to 15, "paddingLeft" to 0, "backgroundImage" to "none", "backgroundColor" to "#F6F7F9", "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "marginTop" to 14, "marginRight" to 16, "marginBottom" to 5, "marginLeft" to 16)), "p-icon" to _uM(".site-container .create-site-button " to _uM("fontSize" to 14, "color" to "#333437", "marginRight" to 6), ".site-container .site-content .site-item .site-item-content " to _uM("marginLeft" to "50rpx", "!fontSize" to 10)), "text" to _uM(".site-container .create-site-button " to _uM("fontFamily" to "Regular, sans-serif", "fontWeight" to "400", "fontSize" to 12, "color" to "#333437"), ".site-container .site-content .site-item .site-item-content " to _uM("fontFamily" to "Medium, sans-serif", "fontWeight" to "400", "fontSize" to 14, "color" to "#333437", "lineHeight" to "20px", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "width" to 0, "overflow" to "hidden", "textOverflow" to "ellipsis", "whiteSpace" to "nowrap", "marginRight" to 12), ".site-container .site-content .site-item.select .site-item-content " to _uM("color" to "#178FD2")), "site-content" to _uM(".site-container " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to 0, "paddingTop" to 0, "paddingRight" to 16, "paddingBottom" to 0, "paddingLeft" to 16, "boxSizing" to "border-box")), "site-item" to _uM(".site-container .site-content " to _uM("display" to "flex", "alignItems" to "center", "flexDirection" to "row")), "select-icon" to _uM(".site-container .site-content .site-item " to _uM("!fontSize" to 20, "!color" to "rgba(51,52,55,0.1)", "marginRight" to 12), ".site-container .site-content .site-item.select " to _uM("!color" to "#178FD2")), "site-item-content" to _uM(".site-container .site-content .site-item " to _uM("display" to "flex", "alignItems" to "center", "flexDirection" to "row", "paddingTop" to 17, "paddingRight" to 8, "paddingBottom" to 17, "paddingLeft" to 0, "boxSizing" to "border-box", "borderBottomWidth" to 1, "borderBottomStyle" to "solid", "borderBottomColor" to "#EEEEEE", "position" to "relative", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "width" to 0)), "iconHandler" to _uM(".site-container .site-content .site-item .site-item-content " to _uM("position" to "absolute", "top" to 0, "right" to 0, "width" to "100rpx", "height" to "100%")), "site-form-container" to _uM(".edit-site-popup " to _uM("paddingTop" to 16, "paddingRight" to 16, "paddingBottom" to 16, "paddingLeft" to 16)))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props: Map<String, Map<String, Any>> = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * Builds a fixed add button, a vertically scrolling list of site rows, and a popup that
         * hosts the site form. The trailing numbers and name arrays tell the renderer which props
         * are dynamic and must be compared on update.
         */
        private fun buildSiteView(siteList: ComputedRef<UTSArray<SiteType>>, popupVisible: Ref<Boolean>, closePopup: (() -> Unit), openSiteForm: ((siteData: SiteType?) -> Unit), currentSite: Ref<SiteType>, isSelected: ((site: SiteType) -> String), switchSite: ((site: SiteType) -> Unit), isEditing: Ref<Boolean>, checkSite: ((site: SiteType) -> Unit), deleteSite: ((id: String) -> Unit), isDisabled: Ref<Boolean>, editSite: Ref<SiteType>): Any {
            val _component_p_icon = resolveEasyComponent("p-icon", GenComponentsPIconPIconClass)
            val _component_uni_icons = resolveEasyComponent("uni-icons", GenUniModulesUniIconsComponentsUniIconsUniIconsClass)
            val _component_site_form = resolveEasyComponent("site-form", GenComponentsSiteFormSiteFormClass)
            val _component_p_popup = resolveEasyComponent("p-popup", GenComponentsPPopupPPopupClass)
            return _cE(Fragment, null, _uA(
                _cE("view", _uM("class" to "site-container"), _uA(
                    _cE("view", _uM("class" to "create-site-button", "onClick" to fun(){
                        // Null opens the form in add mode.
                        openSiteForm(null)
                    }
                    ), _uA(
                        _cV(_component_p_icon, _uM("name" to "icon-icon-gongzuotaishezhi-chuangjian")),
                        _cE("text", _uM("class" to "text"), "添加站点")
                    ), 8, _uA(
                        "onClick"
                    )),
                    _cE("scroll-view", _uM("class" to "site-content", "scroll-y" to "true"), _uA(
                        _cE(Fragment, null, RenderHelpers.renderList(unref(siteList), fun(item, index, __index, _cached): Any {
                            // The key includes the current site id, so every row gets a new key,
                            // and is rebuilt, whenever the selection changes.
                            return _cE("view", _uM("key" to "" + item.id + "-" + unref(currentSite).id, "class" to _nC(_uA(
                                "site-item",
                                isSelected(item)
                            )), "onClick" to fun(){
                                // Tapping anywhere on a row switches to that site unless the tap
                                // lands on the edit area.
                                switchSite(item)
                            }
                            ), _uA(
                                _cV(_component_uni_icons, _uM("type" to if (unref(currentSite).id == item.id) {
                                    "circle-filled"
                                } else {
                                    "circle"
                                }
                                , "class" to "select-icon"), null, 8, _uA(
                                    "type"
                                )),
                                _cE("view", _uM("class" to "site-item-content"), _uA(
                                    _cE("text", _uM("class" to "text"), _tD("" + item.address + if (item.port != "") {
                                        ":" + item.port
                                    } else {
                                        ""
                                    }), 1),
                                    _cV(_component_uni_icons, _uM("type" to "right", "size" to "14", "color" to "rgba(84, 88, 93, 0.40)")),
                                    _cE("view", _uM("class" to "iconHandler", "onClick" to withModifiers(fun(){
                                        // The stop modifier keeps this tap from also reaching the
                                        // row's switch handler, so opening the editor does not
                                        // switch sites.
                                        openSiteForm(item)
                                    }
                                    , _uA(
                                        "stop"
                                    ))), null, 8, _uA(
                                        "onClick"
                                    ))
                                ))
                            ), 10, _uA(
                                "onClick"
                            ))
                        }
                        ), 128)
                    ))
                )),
                _cV(_component_p_popup, _uM("visible" to unref(popupVisible), "onClose" to closePopup, "class" to "edit-site-popup"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    // The form's title, deleteable flag and disabled state follow the edit mode
                    // flags; submit is routed to checkSite and delete to deleteSite.
                    return _uA(
                        _cV(_component_site_form, _uM("title" to if (unref(isEditing)) {
                            "站点信息"
                        } else {
                            "添加站点"
                        }
                        , "deleteable" to unref(isEditing), "onSubmit" to checkSite, "onDelete" to deleteSite, "disabled" to unref(isDisabled), "detail" to unref(editSite)), null, 8, _uA(
                            "title",
                            "deleteable",
                            "disabled",
                            "detail"
                        ))
                    )
                }
                ), "_" to 1), 8, _uA(
                    "visible"
                ))
            ), 64)
        }
    }
}
