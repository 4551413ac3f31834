/*
 * Shows a card that lists every app grouped into tabs, plus a popup for jumping between groups.
 * Setup reads the shared workbenchState lists through computed wrappers, copies the tab groups
 * into a local tabs list once the component mounts, and keeps the selected key and the popup's
 * visibility in refs. The returned render function passes those tabs to p-tabs. Its content slot
 * calls childrenOf with the slot key to lay out that group's apps, and the popup lists the same
 * tabs. Clicking an app first records it in the DAILY group's open list, then opens its path in a
 * webview or shows a toast.
 */
package uni.UNI2BDBF7F

import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.withScopedSlotCtx
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.Map
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.compareTo
import io.dcloud.uts.numberEquals

import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

@Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
open class GenPagesMainWorkbenchSlotsTabsIndex : VueComponent {
    /**
     * The framework passes the internal instance in; setup below reaches the same instance through
     * getCurrentInstance.
     */
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    /**
     * Holds setup, the style tables and the component options as static members shared by every
     * instance.
     */
    companion object {
        /**
         * Runs once per instance. It builds the reactive state and handlers, registers the mount
         * hook, and returns the render function that reads them.
         */
        var setup: (__props: GenPagesMainWorkbenchSlotsTabsIndex) -> Any? = fun(__props): Any? {
            @Suppress("UNCHECKED_CAST", "USELESS_CAST")
            val __ins = getCurrentInstance()!!
            // The public proxy is cast to this class. The render code below never reads it.
            val _ctx = __ins.proxy as GenPagesMainWorkbenchSlotsTabsIndex
            val __renderCache = __ins.renderCache
            // These wrappers read the workbenchState lists, so each read sees the current list.
            val tabsGroupList = computed(fun(): UTSArray<UTSJSONObject> {
                return workbenchState.tabsGroupList
            }
            )
            val appList = computed(fun(): UTSArray<UTSJSONObject> {
                return workbenchState.appList
            }
            )
            val groupList = computed(fun(): UTSArray<UTSJSONObject> {
                return workbenchState.groupList
            }
            )
            // Starts empty and stays empty until onMounted runs loadTabs, so p-tabs is not
            // rendered on the first pass.
            val tabs = ref(UTSArray<TabItemType>())
            // Used as p-tabs active-key and to highlight the matching group in the popup, so both
            // views show the same choice.
            val selectedKey = ref("")
            // Drives the popup's visible prop and is flipped only by toggleFilter.
            val filterVisible = ref(false)
            // Turns each group into TabItemType(label, key, false). The as String casts throw if a
            // group's label or key is missing or not a string.
            fun loadTabs() {
                tabs.value = tabsGroupList.value.map(fun(group: UTSJSONObject): TabItemType {
                    return TabItemType(group["label"] as String, group["key"] as String, false)
                }
                )
            }
            // Tabs are built once here. Later changes to workbenchState.tabsGroupList do not
            // rebuild them, although childrenOf still reads the live list.
            onMounted(fun() {
                loadTabs()
            }
            )
            // Only stores the key. Both the p-tabs onChange event and a click on a popup group go
            // through it, which keeps the two in step.
            val onTabChange = fun(key: String) {
                selectedKey.value = key
            }
            // Scans tabsGroupList in order and uses the first group whose key matches. An unknown
            // key returns an empty array, so its tab shows no apps. A matching group without a
            // children array makes the cast throw.
            fun childrenOf(key: String): UTSArray<UTSJSONObject> {
                val group = tabsGroupList.value.find(fun(item: UTSJSONObject): Boolean {
                    return item["key"] == key
                }
                )
                return if (group != null) {
                    group["children"] as UTSArray<UTSJSONObject>
                } else {
                    UTSArray()
                }
            }
            // Shared by the filter icon, the popup's onClose, the close text and a group pick.
            // Each call flips the current value, so every opening needs exactly one closing call.
            val toggleFilter = fun() {
                filterVisible.value = !filterVisible.value
            }
            val onAppClick = fun(app: UTSJSONObject) {
                // record the app in the DAILY group's open list
                val dailyGroup = groupList.value.find(fun(g: UTSJSONObject): Boolean {
                    return g["type"] == "DAILY"
                }
                )
                // With no DAILY group nothing is recorded, but the app still opens or shows the
                // toast below.
                if (dailyGroup != null) {
                    val openArr = dailyGroup["open"] as UTSArray<UTSJSONObject>
                    // Compares ids with numberEquals, so an app whose id already appears in the
                    // open list is not added a second time.
                    val exists = openArr.some(fun(item: UTSJSONObject): Boolean {
                        return numberEquals(item["id"], app["id"])
                    }
                    )
                    if (!exists) {
                        // Pushes onto the group's own open array, then hands the whole group list
                        // to setGroupList with false and calls updateDailyGroup, in that order,
                        // before the navigation below.
                        openArr.push(app)
                        setGroupList(groupList.value, false)
                        updateDailyGroup()
                    }
                }
                // Only a path that is a non-empty string opens a webview titled with the app's
                // name. A missing, empty or non-string path falls through to the toast, and the
                // return keeps the toast from showing after navigation.
                if (UTSAndroid.`typeof`(app["path"]) == "string" && app["path"] != "") {
                    openWebview(_uO("title" to app["name"], "url" to app["path"]))
                    return
                }
                // Shown without an icon whenever the app has no usable path.
                showToast(ShowToastOptions(title = "路由未正确配置", icon = "none"))
            }
            // Called on each render. It reads tabs, selectedKey and filterVisible, so changes to
            // any of them trigger a new render.
            return fun(): Any? {
                val _component_p_icon = resolveEasyComponent("p-icon", GenComponentsPIconPIconClass)
                val _component_p_app_view = resolveEasyComponent("p-app-view", GenComponentsPAppViewPAppViewClass)
                val _component_p_col = resolveEasyComponent("p-col", GenComponentsPColPColClass)
                val _component_p_row = resolveEasyComponent("p-row", GenComponentsPRowPRowClass)
                val _component_p_tabs = resolveEasyComponent("p-tabs", GenComponentsPTabsPTabsClass)
                val _component_p_popup = resolveEasyComponent("p-popup", GenComponentsPPopupPPopupClass)
                // The root fragment holds two siblings: the tabs card and the popup, which sits
                // outside the card.
                return _cE(Fragment, null, _uA(
                    _cE("view", _uM("class" to "tabs-container"), _uA(
                        _cE("text", _uM("class" to "title"), "全部应用"),
                        if (tabs.value.length > 0) {
                            // The right slot adds the filter button beside the tab bar. The scoped
                            // content slot receives the key of the tab it renders.
                            _cV(_component_p_tabs, _uM("key" to 0, "tabs-list" to tabs.value, "active-key" to selectedKey.value, "onChange" to onTabChange), _uM("right" to withSlotCtx(fun(): UTSArray<Any> {
                                return _uA(
                                    _cE("view", _uM("class" to "icon-button", "onClick" to toggleFilter), _uA(
                                        _cE("view", _uM("class" to "border")),
                                        _cV(_component_p_icon, _uM("name" to "icon-icon-gognzuotai-leibie", "size" to "12px", "color" to "#333437"))
                                    ))
                                )
                            }
                            ), "content" to withScopedSlotCtx(fun(slotProps: Map<String, Any?>): UTSArray<Any> {
                                // Passed to childrenOf through an as String cast. A key that is
                                // not a string throws at render time.
                                val key = slotProps["key"]
                                return _uA(
                                    _cE("view", _uM("class" to "tabs-content"), _uA(
                                        _cV(_component_p_row, _uM("gutter" to 0), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                            return _uA(
                                                _cE(Fragment, null, RenderHelpers.renderList(childrenOf(key as String), fun(app: UTSJSONObject, index: Number, __index: Number, _cached: Any?): Any {
                                                    return _cV(_component_p_col, _uM("key" to app["id"], "span" to 6), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                        return _uA(
                                                            _cV(_component_p_app_view, _uM("app" to app, "onClick" to onAppClick), null, 8, _uA(
                                                                "app"
                                                            ))
                                                        )
                                                    }
                                                    ), "_" to 2), 1024)
                                                }
                                                ), 128)
                                            )
                                        }
                                        ), "_" to 2), 1024)
                                    ))
                                )
                            }
                            ), "_" to 1), 8, _uA(
                                "tabs-list",
                                "active-key"
                            ))
                        } else {
                            // An empty tabs list renders a placeholder comment node instead of the
                            // tab component.
                            _cC("v-if", true)
                        }
                    )),
                    _cV(_component_p_popup, _uM("visible" to filterVisible.value, "onClose" to toggleFilter, "class" to "all-app-group-filter"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        // The header's close text and the popup's own close event both call
                        // toggleFilter.
                        return _uA(
                            _cE("view", _uM("class" to "filter-header"), _uA(
                                _cE("text", _uM("class" to "text"), "全部分组"),
                                _cE("text", _uM("class" to "close-button", "onClick" to toggleFilter), "关闭")
                            )),
                            _cE("view", _uM("class" to "content"), _uA(
                                _cV(_component_p_row, _uM("class" to "all-app-group"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                    return _uA(
                                        _cE(Fragment, null, RenderHelpers.renderList(tabs.value, fun(tab: TabItemType, index: Number, __index: Number, _cached: Any?): Any {
                                            return _cV(_component_p_col, _uM("key" to tab.key, "span" to 8), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                return _uA(
                                                    _cE("view", _uM("class" to _nC(_uA(
                                                        "group-item",
                                                        _uM("selected" to (selectedKey.value == tab.key))
                                                    )), "onClick" to fun(){
                                                        // Selecting a group first sets the key and then
                                                        // closes the popup. Because the key is shared,
                                                        // p-tabs switches to that group too.
                                                        onTabChange(tab.key)
                                                        toggleFilter()
                                                    }
                                                    ), _uA(
                                                        _cE("text", _uM("class" to "group-name", "style" to _nS(_uM("color" to if (selectedKey.value == tab.key) {
                                                            "#178FD2"
                                                        } else {
                                                            "#333437"
                                                        }))), _tD(tab.label), 5)
                                                    ), 10, _uA(
                                                        "onClick"
                                                    ))
                                                )
                                            }
                                            ), "_" to 2), 1024)
                                        }
                                        ), 128)
                                    )
                                }
                                ), "_" to 1))
                            ))
                        )
                    }
                    ), "_" to 1), 8, _uA(
                        "visible"
                    ))
                ), 64)
            }
        }
        /**
         * Ends the setup property's declaration before the other members.
         */
        ;
        /**
         * Normalized from styles0 the first time it is read, then reused by every instance.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * Builds a new map on every read. In this code it is read only by the lazy styles property
         * above.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Each outer key is a class name, and each inner key is the ancestor selector it
                // applies under. For example, "title" gets its font only inside ".tabs-container
                // ". The group-item and group-name entries each add a second selector for the
                // selected state, matching the selected class and blue text set in the popup.
                return _uM(
                    "tabs-container" to _pS(_uM("marginTop" to 12, "backgroundImage" to "none", "backgroundColor" to "#ffffff", "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "paddingTop" to 12, "paddingRight" to 0, "paddingBottom" to 0, "paddingLeft" to 0)),
                    "title" to _uM(".tabs-container " to _uM("fontFamily" to "Medium, sans-serif", "fontWeight" to "bold", "fontSize" to 14, "color" to "#333437", "lineHeight" to "20px", "marginTop" to 0, "marginRight" to 14, "marginBottom" to 0, "marginLeft" to 14)),
                    "p-tabs" to _uM(".tabs-container " to _uM("marginTop" to 0, "marginRight" to -2, "marginBottom" to 0, "marginLeft" to -2)),
                    "tab-nav-text" to _uM(".tabs-container .p-tabs " to _uM("fontSize" to 13, "lineHeight" to "18px")),
                    "tabs-content" to _uM(".tabs-container " to _uM("paddingTop" to 0, "paddingRight" to 14, "paddingBottom" to 0, "paddingLeft" to 14, "marginTop" to 12, "marginRight" to -8, "marginBottom" to 0, "marginLeft" to -8)),
                    "icon-button" to _uM(".tabs-container " to _uM("backgroundImage" to "none", "backgroundColor" to "#ffffff", "height" to "100%", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "paddingRight" to 14)),
                    "border" to _uM(".tabs-container .icon-button " to _uM("marginRight" to 8, "marginLeft" to 4, "width" to 1, "height" to 32, "backgroundImage" to "none", "backgroundColor" to "#F6F7F9")),
                    "filter-header" to _uM(".all-app-group-filter .p-popup-content " to _uM("display" to "flex", "alignItems" to "center", "justifyContent" to "space-between", "flexDirection" to "row", "paddingTop" to 12, "paddingRight" to 16, "paddingBottom" to 12, "paddingLeft" to 16, "borderBottomWidth" to 1, "borderBottomStyle" to "solid", "borderBottomColor" to "#F6F7F9")),
                    "text" to _uM(".all-app-group-filter .p-popup-content .filter-header " to _uM("fontFamily" to "Medium, sans-serif", "fontSize" to 14, "color" to "#333437", "lineHeight" to "20px", "fontWeight" to "bold")),
                    "close-button" to _uM(".all-app-group-filter .p-popup-content .filter-header " to _uM("fontFamily" to "Regular, sans-serif", "fontSize" to 12, "color" to "#178FD2", "lineHeight" to "17px")),
                    "content" to _uM(".all-app-group-filter .p-popup-content " to _uM("backgroundImage" to "none", "backgroundColor" to "#ffffff", "paddingTop" to 16, "paddingRight" to 16, "paddingBottom" to 16, "paddingLeft" to 16)),
                    "group-item" to _uM(
                        ".all-app-group-filter .p-popup-content .content " to _uM("paddingTop" to 5, "paddingRight" to 0, "paddingBottom" to 5, "paddingLeft" to 0, "borderTopLeftRadius" to 27, "borderTopRightRadius" to 27, "borderBottomRightRadius" to 27, "borderBottomLeftRadius" to 27, "backgroundImage" to "none", "backgroundColor" to "#F6F7F9", "alignItems" to "center", "justifyContent" to "center"),
                        ".all-app-group-filter .p-popup-content .content .selected" to _uM("backgroundImage" to "none", "backgroundColor" to "rgba(23,143,210,0.1)")
                    ),
                    "group-name" to _uM(
                        ".all-app-group-filter .p-popup-content .content .group-item " to _uM("fontFamily" to "Regular, sans-serif", "fontSize" to 12, "color" to "#333437", "lineHeight" to "17px"),
                        ".all-app-group-filter .p-popup-content .content .group-item.selected " to _uM("color" to "#178FD2")
                    )
                )
            }
        /**
         * Declares no props, emits, injections or local components. Child components are resolved
         * by name inside the render function instead.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
