/*
 * Renders the "me" tab page inside a vertical scroll-view: a user card, a grid of approval
 * shortcuts, a list of system menus, an optional offline-mode switch and a logout button. setup
 * reads the user record and two offline flags through computed wrappers over the shared state
 * object and keeps both menu arrays in refs. It then returns a render closure that rebuilds the
 * tree from those values on each render. Menu taps turn an item's "key" into a page path. Logout
 * asks for confirmation, wipes the stored session keys and shared state, and relaunches the
 * loading page.
 */
package uni.UNI2BDBF7F

import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.reLaunch
import io.dcloud.uniapp.extapi.removeStorageSync
import io.dcloud.uniapp.extapi.showActionSheet
import io.dcloud.uniapp.framework.UniSwitchChangeEvent
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveComponent
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts._uM
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO
import io.dcloud.uts.compareTo
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.toLowerCase

import uts.sdk.modules.DCloudUniActionSheet.ShowActionSheetOptions
import uts.sdk.modules.DCloudUniActionSheet.ShowActionSheetSuccess

/**
 * Page component whose behaviour lives entirely in the companion's setup function and style maps.
 */
open class GenPagesMainMeIndex : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
    }
    /**
     * Holds the setup function, the style tables and the option maps (props, emits, inject,
     * components) for this page.
     */
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesMainMeIndex) -> Any? = fun(__props): Any? {
            // The !! makes this throw a NullPointerException if no current instance exists, so
            // setup must run during component creation.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesMainMeIndex
            val _cache = __ins.renderCache
            // Each computed re-reads the shared state field, so the header and offline switch
            // track changes made elsewhere without local copies.
            var userInfo = computed(fun(): UTSJSONObject { return state.userInfo })
            var offlineAppStatus = computed(fun(): Boolean { return state.offlineAppStatus })
            var offlineStatus = computed(fun(): Boolean { return state.offlineStatus })
            // Grid entries carry their own icon colour and background, which the render function
            // applies per tile; add more objects here to extend the grid.
            var approvalMenus = ref(_uA(_uO("key" to "APPROVAL", "icon" to "icon-icon-wode-shenpi", "color" to "#FD8045", "backgroundColor" to "#FFF6EA", "label" to "我的审批")))
            // List entries have no colours and are all drawn in the same grey; an entry's optional
            // "value" is shown as small text before the arrow.
            var systemMenus = ref(_uA(
                _uO("key" to "ACCOUNT-SAFE", "icon" to "icon-icon-wode-zhanghaoanquan", "label" to "账号安全"),
                _uO("key" to "SYSTEM-SETTING", "icon" to "icon-icon-wode-xitongshezhi", "label" to "系统设置"),
                _uO("key" to "ABOUT-US", "icon" to "icon-icon-wode-guanyuwomen", "label" to "关于我们", "value" to "")
            ))
            // Bound to the whole user card, so a tap anywhere on the avatar or name opens the
            // profile page.
            var navigateToUserInfo = fun(){
                navigateTo(NavigateToOptions(url = "/pages/main/me/user-info/index"))
            }
            // Approval and task pages are shared under common, the rest belong to the me section
            var onMenuClick = fun(item: UTSJSONObject){
                // The key is cast to String, so an item without a string "key" throws here. For
                // example, "APPROVAL" is found in the list and routes to
                // /pages/main/common/approval/index.
                if (_uA("APPROVAL", "TASK").includes(item.get("key") as String)) {
                    navigateTo(NavigateToOptions(url = "/pages/main/common/" + (item.get("key") as String).toLowerCase() + "/index"))
                } else {
                    // Every other key is lower-cased into a path segment, for example
                    // "ACCOUNT-SAFE" becomes /pages/main/me/account-safe/index, so each key needs
                    // a matching page.
                    navigateTo(NavigateToOptions(url = "/pages/main/me/" + (item.get("key") as String).toLowerCase() + "/index"))
                }
            }
            // Hands the switch's new checked value to setOfflineStatus; the switch's own display
            // follows offlineStatus from state rather than local state.
            var onOfflineChange = fun(event: UniSwitchChangeEvent){
                setOfflineStatus(event.detail.value)
            }
            var onLogout = fun(){
                // The action sheet has a single item, so the only index the success callback can
                // proceed on is 0.
                showActionSheet(ShowActionSheetOptions(title = "退出登录后，您将不再收到来自系统的消息", itemList = _uA(
                    "确认退出"
                ), itemColor = "#E76032", titleColor = "#999", success = fun(success: ShowActionSheetSuccess){
                    // Only the first (and only) item confirms logout; any other index leaves
                    // everything untouched.
                    if (numberEquals(success.tapIndex, 0)) {
                        // Persisted session data is removed first, then the in-memory state is
                        // cleared, then reLaunch closes every open page and opens the loading
                        // page, so no logged-in page stays in the stack.
                        removeStorageSync("TOKEN")
                        removeStorageSync("USER")
                        removeStorageSync("ORGANIZATION")
                        removeStorageSync("ORGANIZATION-LIST")
                        clearStateData()
                        reLaunch(ReLaunchOptions(url = "/pages/loading/index"))
                    }
                }
                ))
            }
            // Render closure: it resolves the child components by name each time, then returns the
            // complete page tree.
            return fun(): Any? {
                val _component_p_avatar = resolveEasyComponent("p-avatar", GenComponentsPAvatarPAvatarClass)
                val _component_uni_icons = resolveEasyComponent("uni-icons", GenUniModulesUniIconsComponentsUniIconsUniIconsClass)
                val _component_p_icon = resolveEasyComponent("p-icon", GenComponentsPIconPIconClass)
                // switch is resolved as a general component, while the three custom components are
                // resolved with their generated classes.
                val _component_switch = resolveComponent("switch")
                return _cE("scroll-view", _uM("scroll-y" to "true", "show-scrollbar" to false, "style" to _nS(_uM("flex" to "1")), "class" to "me-container"), _uA(
                    _cE("view", _uM("class" to "user-content", "onClick" to navigateToUserInfo), _uA(
                        _cV(_component_p_avatar, _uM("avatar" to unref(userInfo).get("userPicBase64"), "name" to unref(userInfo).get("userHumName"), "size" to "60px", "key" to unref(userInfo).get("userId"), "font-size" to "24px"), null, 8, _uA(
                            "avatar",
                            "name"
                        )),
                        _cE("view", _uM("class" to "user-info"), _uA(
                            _cE("text", _uM("class" to "text"), _tD(unref(userInfo).get("userHumName")), 1),
                            _cE("text", _uM("class" to "sub-text"), _tD((unref(userInfo).get("userMainComName") as String?) + " - " + (unref(userInfo).get("userMainComDeptName") as String?)), 1)
                        )),
                        _cV(_component_uni_icons, _uM("type" to "right", "color" to "rgba(84, 88, 93, 0.40)", "size" to "14"))
                    )),
                    _cE("view", _uM("class" to "me-content", "style" to _nS(_uM("flex" to "1"))), _uA(
                        _cE("view", _uM("class" to "menu-content"), _uA(
                            _cE(Fragment, null, RenderHelpers.renderList(unref(approvalMenus), fun(item, index, __index, _cached): Any {
                                // The grid is four columns wide (each item is 25%), so indices 0
                                // to 3 form the first row and get "once", which sets their top
                                // margin to 0. Index 4 would start row two with the 18px margin.
                                return _cE("view", _uM("key" to item.get("key"), "class" to _nC(_uA("menu-item", _uM("once" to (index < 4))))), _uA(
                                    _cE("view", _uM("class" to "menu-item-content", "onClick" to fun(){
                                        onMenuClick(item)
                                    }), _uA(
                                        _cE("view", _uM("class" to "icon", "style" to _nS(_uM("backgroundColor" to item.get("backgroundColor")))), _uA(
                                            _cV(_component_p_icon, _uM("name" to item.get("icon"), "color" to item.get("color"), "size" to "18"), null, 8, _uA(
                                                "name",
                                                "color"
                                            ))
                                        ), 4),
                                        _cE("text", _uM("class" to "text"), _tD(item.get("label")), 1)
                                    ), 8, _uA("onClick"))
                                ), 2)
                            }), 128)
                        )),
                        _cE("view", _uM("class" to "system-content"), _uA(
                            _cE(Fragment, null, RenderHelpers.renderList(unref(systemMenus), fun(item, index, __index, _cached): Any {
                                // "last" is set only for the final index; with three entries that
                                // is index 2 (length 3 minus 1), whose "last" rule removes the
                                // bottom divider.
                                return _cE("view", _uM("class" to _nC(_uA("menu-item", _uM("last" to numberEquals(index, unref(systemMenus).length - 1)))), "key" to item.get("key"), "onClick" to fun(){
                                    onMenuClick(item)
                                }), _uA(
                                    _cV(_component_p_icon, _uM("name" to item.get("icon"), "color" to "#54585D", "size" to "18"), null, 8, _uA("name")),
                                    _cE("text", _uM("class" to "text"), _tD(item.get("label")), 1),
                                    if (isTrue(item.get("value"))) {
                                        _cE("text", _uM("key" to 0, "class" to "value-text"), _tD(item.get("value")), 1)
                                    } else {
                                        // The comment placeholder keeps the child positions the
                                        // same whether or not the value text exists, so the
                                        // patcher can align siblings.
                                        _cC("v-if", true)
                                    },
                                    _cV(_component_uni_icons, _uM("type" to "right", "color" to "rgba(84, 88, 93, 0.40)", "size" to "14"))
                                ), 10, _uA("onClick"))
                            }), 128)
                        )),
                        if (isTrue(unref(offlineAppStatus))) {
                            _cE("view", _uM("key" to 0, "class" to "content"), _uA(
                                _cV(_component_p_icon, _uM("name" to "icon-icon-lixianmoshi", "color" to "#54585D", "size" to "18")),
                                _cE("text", _uM("class" to "text"), "离线模式", 0),
                                _cV(_component_switch, _uM("checked" to unref(offlineStatus), "onChange" to onOfflineChange, "active-background-color" to "#178FD2", "active-fore-color" to "#fff", "background-color" to "#E9E9EA", "fore-color" to "#fff"), null, 8, _uA("checked"))
                            ))
                        } else {
                            _cC("v-if", true)
                        },
                        _cE("view", _uM("class" to "button", "onClick" to onLogout), _uA(
                            _cE("text", _uM("class" to "button-text"), "退出登录", 0)
                        ))
                    ), 4)
                ), 4)
            }
        }
        @Suppress("USELESS_CAST")
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                GenPagesMainMeIndex.styles0
            ))
        }
        /**
         * No props, emits, injections or local component registrations are declared; child
         * components are looked up by name inside the render closure.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits: Map<String, Any> = _uM()
        var props: Map<String, Map<String, Any>> = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * Maps a class name to the ancestor selector it applies under, and then to its properties.
         * The same class can therefore style differently by context.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // For example, "text" is 18px bold in the user card, 12px under grid icons and
                // 14px with flexible width in the system list and offline row. Under the grid,
                // ".once" zeroes the top margin, and under the list, ".last" turns all borders
                // off.
                return _uM("user-content" to _uM(".me-container " to _uM("flexDirection" to "row", "alignItems" to "center", "paddingTop" to 17, "paddingRight" to 15, "paddingBottom" to 17, "paddingLeft" to 15, "backgroundImage" to "none", "backgroundColor" to "#ffffff", "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8)), "p-avatar" to _uM(".me-container .user-content " to _uM("flexShrink" to 0)), "user-info" to _uM(".me-container .user-content " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "width" to 0, "marginTop" to 0, "marginRight" to 15, "marginBottom" to 0, "marginLeft" to 15)), "text" to _uM(".me-container .user-content .user-info " to _uM("fontFamily" to "Medium, sans-serif", "fontWeight" to "bold", "fontSize" to 18, "color" to "#333437", "lineHeight" to "25px"), ".me-container .menu-content .menu-item .menu-item-content " to _uM("fontFamily" to "Regular, sans-serif", "fontSize" to 12, "color" to "#333437", "lineHeight" to "17px", "marginTop" to 3), ".me-container .system-content .menu-item " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "width" to 0, "fontFamily" to "Regular, sans-serif", "fontSize" to 14, "color" to "#333437", "lineHeight" to "20px", "marginTop" to 0, "marginRight" to 12, "marginBottom" to 0, "marginLeft" to 12), ".me-container .content " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "width" to 0, "fontFamily" to "Regular, sans-serif", "fontSize" to 14, "color" to "#333437", "lineHeight" to "20px", "marginTop" to 0, "marginRight" to 12, "marginBottom" to 0, "marginLeft" to 12)), "sub-text" to _uM(".me-container .user-content .user-info " to _uM("marginTop" to 9, "fontFamily" to "Regular, sans-serif", "fontSize" to 12, "color" to "#55698B", "lineHeight" to "17px")), "menu-content" to _uM(".me-container " to _uM("marginTop" to 12, "paddingTop" to 17, "paddingRight" to 0, "paddingBottom" to 17, "paddingLeft" to 0, "boxSizing" to "border-box", "backgroundImage" to "none", "backgroundColor" to "#ffffff", "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "display" to "flex", "flexDirection" to "row", "flexWrap" to "wrap")), "menu-item" to _uM(".me-container .menu-content " to _uM("marginTop" to 18, "width" to "25%", "display" to "flex", "flexDirection" to "column", "alignItems" to "center"), ".me-container .menu-content .once" to _uM("marginTop" to 0), ".me-container .system-content " to _uM("paddingTop" to 16, "paddingRight" to 4, "paddingBottom" to 16, "paddingLeft" to 2, "borderBottomWidth" to 1, "borderBottomStyle" to "solid", "borderBottomColor" to "#F6F7F9", "boxSizing" to "border-box", "display" to "flex", "flexDirection" to "row", "alignItems" to "center"), ".me-container .system-content .last" to _uM("borderTopWidth" to "medium", "borderRightWidth" to "medium", "borderBottomWidth" to "medium", "borderLeftWidth" to "medium", "borderTopStyle" to "none", "borderRightStyle" to "none", "borderBottomStyle" to "none", "borderLeftStyle" to "none", "borderTopColor" to "#000000", "borderRightColor" to "#000000", "borderBottomColor" to "#000000", "borderLeftColor" to "#000000")), "menu-item-content" to _uM(".me-container .menu-content .menu-item " to _uM("display" to "flex", "flexDirection" to "column", "alignItems" to "center")), "icon" to _uM(".me-container .menu-content .menu-item .menu-item-content " to _uM("width" to 36, "height" to 36, "borderTopLeftRadius" to 18, "borderTopRightRadius" to 18, "borderBottomRightRadius" to 18, "borderBottomLeftRadius" to 18, "display" to "flex", "alignItems" to "center", "justifyContent" to "center")), "system-content" to _uM(".me-container " to _uM("marginTop" to 12, "boxSizing" to "border-box", "backgroundImage" to "none", "backgroundColor" to "#ffffff", "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "paddingTop" to 0, "paddingRight" to 14, "paddingBottom" to 0, "paddingLeft" to 14)), "value-text" to _uM(".me-container .system-content .menu-item " to _uM("fontFamily" to "Regular, sans-serif", "fontSize" to 12, "color" to "#999999", "lineHeight" to "17px", "marginRight" to 4)), "content" to _uM(".me-container " to _uM("marginTop" to 12, "boxSizing" to "border-box", "flexDirection" to "row", "alignItems" to "center", "paddingTop" to 16, "paddingRight" to 14, "paddingBottom" to 16, "paddingLeft" to 16, "backgroundImage" to "none", "backgroundColor" to "#ffffff", "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8)), "button" to _uM(".me-container " to _uM("width" to "100%", "paddingTop" to 14, "paddingRight" to 0, "paddingBottom" to 14, "paddingLeft" to 0, "backgroundImage" to "none", "backgroundColor" to "#ffffff", "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "display" to "flex", "alignItems" to "center", "justifyContent" to "center", "marginTop" to 12)), "button-text" to _uM(".me-container .button " to _uM("fontFamily" to "Regular, sans-serif", "fontWeight" to "400", "fontSize" to 14, "color" to "#333437", "lineHeight" to "20px")))
            }
    }
}
