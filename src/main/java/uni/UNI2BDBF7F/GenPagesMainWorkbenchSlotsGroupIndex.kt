/*
 * Renders the workbench as a list of app groups: a DAILY group first, then the user's
 * favourite-menu groups, each shown as a grid of app tiles or an empty placeholder. The setup
 * function reads the shared workbenchState and state through computed values. On mount, initGroups
 * builds the DAILY group and publishes it with setGroupList, then setAppList appends the favourite
 * groups and publishes again. Opening an app or picking a DAILY app type from the popover changes
 * the DAILY group in place, republishes the whole list with setGroupList and then calls
 * updateDailyGroup. The config flags groupExpand, hideApp and hideGroup, compared against "0" and
 * "1", decide where groups come from, whether unavailable apps are dropped or disabled, and
 * whether empty groups are hidden.
 */
package uni.UNI2BDBF7F

import io.dcloud.uniapp.extapi.*
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import io.dcloud.uts.UTSAndroid
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import io.dcloud.uniapp.extapi.getStorageSync as uni_getStorageSync
import io.dcloud.uniapp.extapi.showToast as uni_showToast

open class GenPagesMainWorkbenchSlotsGroupIndex : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    companion object {
        /**
         * Returns the render function, so every closure below shares the same computed refs and
         * helper functions for the component's lifetime.
         */
        var setup = fun(
            __props: GenPagesMainWorkbenchSlotsGroupIndex
        ): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesMainWorkbenchSlotsGroupIndex
            val __renderCache = __ins.renderCache
            // These computed values return the shared arrays themselves, so openApp and
            // updateAppType change the groups they read in place and then pass the same array back
            // to setGroupList.
            val groupList: ComputedRef<UTSArray<UTSJSONObject>> = computed(fun(): UTSArray<UTSJSONObject> {
                return workbenchState.groupList;
            }
            )
            val tabsGroupList: ComputedRef<UTSArray<UTSJSONObject>> = computed(fun(): UTSArray<UTSJSONObject> {
                return workbenchState.tabsGroupList;
            }
            )
            val appList: ComputedRef<UTSArray<UTSJSONObject>> = computed(fun(): UTSArray<UTSJSONObject> {
                return workbenchState.appList;
            }
            )
            val groupExpand: ComputedRef<String> = computed(fun(): String {
                // Config flags are cast with as String, so a missing or non-string value throws
                // when the computed is read; the code only compares them with "0" and "1".
                return state.config.get("groupExpand") as String;
            }
            )
            val hideApp: ComputedRef<String> = computed(fun(): String {
                return state.config.get("hideApp") as String;
            }
            )
            val hideGroup: ComputedRef<String> = computed(fun(): String {
                return state.config.get("hideGroup") as String;
            }
            )
            val userInfo: ComputedRef<UTSJSONObject> = computed(fun(): UTSJSONObject {
                return state.userInfo;
            }
            )
            // Label for the DAILY type-selector button. With no DAILY group it returns a fixed
            // fallback label. Otherwise it passes the group's appType and a JSON round-trip copy
            // of dailyAppTypeList to getListAssignField and returns that result, so the helper
            // gets new objects rather than the dailyAppTypeList entries.
            val getDailyGroupName = fun(): String {
                val group: UTSJSONObject? = groupList.value.find(fun(item: UTSJSONObject): Boolean {
                    return item.get("type") == "DAILY";
                }
                )
                if (group == null) {
                    return "未分组收藏菜单";
                }
                // appType is cast to String, so a DAILY group without a string appType throws
                // here.
                val appType = group.get("appType") as String
                val list = JSON.parse(JSON.stringify(dailyAppTypeList)) as UTSArray<UTSJSONObject>
                return getListAssignField(appType, list);
            }
            // Called by each app tile. Tiles marked disable by setAppList are ignored. Otherwise
            // the app is recorded in the DAILY group's open list before any navigation, so an app
            // with no usable path is still added to open even though only a toast follows.
            val openApp = fun(obj: UTSJSONObject) {
                if (obj.get("disable") == true) {
                    return;
                }
                // The cast throws if groupList has no DAILY group; initGroups always puts exactly
                // one first, and the hideGroup filter never removes it.
                val daily: UTSJSONObject = groupList.value.find(fun(item: UTSJSONObject): Boolean {
                    return item.get("type") == "DAILY";
                }
                ) as UTSJSONObject
                // Deduplicates by id and republishes only on a new entry. Example: open holds
                // [{id:3}]; opening id 3 goes straight to the path check, while opening id 4 makes
                // open [{id:3},{id:4}] and publishes the list.
                if (!(daily.get("open") as UTSArray<UTSJSONObject>).some(fun(item: UTSJSONObject): Boolean {
                    return numberEquals(item.get("id"), obj.get("id"));
                }
                )) {
                    val list = daily.get("open") as UTSArray<UTSJSONObject>
                    list.push(obj)
                    setGroupList(groupList.value, false);
                    updateDailyGroup();
                }
                // Only a non-empty string path opens a webview, titled with the app name; a null,
                // non-string or empty path falls through to the toast.
                if (UTSAndroid.`typeof`(obj.get("path")) == "string" && obj.get("path") != "") {
                    openWebview(_uO("title" to obj.get("name"), "url" to obj.get("path")));
                    return;
                }
                uni_showToast(ShowToastOptions(title = "路由未正确配置", icon = "none"))
            }
            // 根据用户收藏菜单组装各分组的应用列表
            val setAppList = fun() {
                // With no userCollectMenu nothing happens, so groupList keeps only the DAILY group
                // that initGroups published.
                val userCollectMenu = userInfo.value.get("userCollectMenu") as UTSJSONObject?
                if (userCollectMenu != null) {
                    // groupExpand "0" uses the saved favourite groups. Any other value builds
                    // groups from tabsGroupList, mapping label to name, key to id and children to
                    // appList, so in that mode every group already carries its own apps.
                    var groups: UTSArray<UTSJSONObject>? = if (groupExpand.value == "0") {
                        userCollectMenu.get("group") as UTSArray<UTSJSONObject>?
                    } else {
                        tabsGroupList.value.map(fun(tab: UTSJSONObject): UTSJSONObject {
                            return _uO("name" to tab.get("label"), "id" to tab.get("key"), "appList" to tab.get("children"));
                        }
                        )
                    }
                    // A menu with no list has no favourites.
                    var list: UTSArray<UTSJSONObject>? = userCollectMenu.get("list") as UTSArray<UTSJSONObject>? ?: UTSArray<UTSJSONObject>()
                    if (list != null) {
                        // hideApp "1" drops favourites whose code is missing from appList.
                        // Otherwise every favourite is kept as a new copy with disable set.
                        // Example: favourite codes [1,2] and appList codes [1] give [1] when
                        // hideApp is "1", else [1 with disable false, 2 with disable true].
                        if (hideApp.value == "1") {
                            list = list.filter(fun(app: UTSJSONObject): Boolean {
                                return appList.value.some(fun(item: UTSJSONObject): Boolean {
                                    return numberEquals(item.get("code"), app.get("code"));
                                }
                                );
                            }
                            )
                        } else {
                            list = list.map(fun(app: UTSJSONObject): UTSJSONObject {
                                if (appList.value.some(fun(item: UTSJSONObject): Boolean {
                                    return numberEquals(item.get("code"), app.get("code"));
                                }
                                )) {
                                    return UTSJSONObject.assign(_uO(), app, _uO("disable" to false));
                                }
                                return UTSJSONObject.assign(_uO(), app, _uO("disable" to true));
                            }
                            )
                        }
                    }
                    // A missing group array counts as empty, so every favourite then ends up in
                    // collect below.
                    if (groups == null) {
                        groups = UTSArray<UTSJSONObject>()
                    }
                    // Groups that already carry appList, such as the tab-built ones, keep it.
                    // Saved groups get the favourites whose _projectGroup equals their id. The
                    // appList is written into each group object in place, including the objects
                    // taken from userCollectMenu.
                    for (group in groups) {
                        var groupAppList: Any? = null
                        if (group.get("appList") != null) {
                            groupAppList = group.get("appList")
                        } else if (list != null) {
                            groupAppList = list.filter(fun(app: UTSJSONObject): Boolean {
                                return (app.get("_projectGroup") as String?) == group.get("id");
                            }
                            )
                        }
                        group.set("appList", groupAppList)
                    }
                    // Each id is cast to String, so a group without a string id throws here.
                    val groupIds = groups.map(fun(group: UTSJSONObject): String {
                        return group.get("id") as String;
                    }
                    ) as UTSArray<String?>
                    // 未归入任何分组的收藏应用
                    val collect = list?.filter(fun(app: UTSJSONObject): Boolean {
                        // Favourites with a null _projectGroup, or one naming no known group, land
                        // in collect. Example: groupIds ["g1"] and apps whose _projectGroup is
                        // "g1", "g9" and null give collect with the last two.
                        return !groupIds.includes(app.get("_projectGroup") as String?);
                    }
                    ) as UTSArray<UTSJSONObject>
                    // workbenchState.groupList still holds only the DAILY array that initGroups published
                    // just before this call, so the DAILY group comes first and the collect groups
                    // follow it.
                    val mergedList = workbenchState.groupList.concat(groups).map(fun(group: UTSJSONObject): UTSJSONObject {
                        // Picks the apps the DAILY group shows. With groupExpand "1" it is always
                        // open. Otherwise appType "COLLECT" shows collect, and any other type
                        // shows open. collect is also stored on the group, and updateAppType reads
                        // it when the user switches back to COLLECT.
                        if (group.get("type") == "DAILY") {
                            return UTSJSONObject.assign(_uO(), group, _uO("appList" to if (groupExpand.value == "1") {
                                group.get("open")
                            } else if (group.get("appType") == "COLLECT") {
                                collect
                            } else {
                                group.get("open")
                            }
                            , "collect" to collect));
                        }
                        return group;
                    }
                    )
                    // With hideGroup "1", non-DAILY groups with an empty appList are removed,
                    // while the DAILY group stays even when empty. The cast requires every
                    // non-DAILY appList to be an array.
                    val resultList = if (hideGroup.value == "1") {
                        mergedList.filter(fun(group: UTSJSONObject): Boolean {
                            if (group.get("type") != "DAILY") {
                                if (numberEquals((group.get("appList") as UTSArray<UTSJSONObject>).length, 0)) {
                                    return false;
                                }
                            }
                            return true;
                        }
                        )
                    } else {
                        mergedList
                    }
                    // Publishes the merged list and then calls updateDailyGroup, the same pair
                    // that openApp and updateAppType run after their changes.
                    setGroupList(resultList, false)
                    updateDailyGroup()
                }
            }
            // Builds exactly one DAILY group and publishes it alone before calling setAppList. The
            // order matters because setAppList concatenates onto workbenchState.groupList; called
            // earlier, it would append to whatever the list held before.
            val initGroups = fun() {
                val dailyArray = UTSArray<UTSJSONObject>()
                val dailySetting = uni_getStorageSync("DAILY-SETTING") as String?
                val defaultDailyGroup = _uO("id" to userInfo.value.get("userId"), "name" to if (groupExpand.value == "0") {
                         "常用"
                    }
                     else {
                         "最近打开的应用"
                    }
                     , "type" to "DAILY", "appType" to "COLLECT", "appList" to UTSArray<String?>(), "collect" to UTSArray<String?>(), "open" to UTSArray<String?>())
                // DAILY-SETTING is parsed as a JSON array of DAILY groups. When the stored text is
                // missing or empty, or no entry's id matches the current userId, the default group
                // is used: it is named for the current groupExpand mode, has appType COLLECT and
                // starts with empty lists.
                if (dailySetting != null && dailySetting != "") {
                    val dailyAppArray = JSON.parse(dailySetting) as UTSArray<UTSJSONObject>?
                    val localGroup = dailyAppArray?.find(fun(obj: UTSJSONObject): Boolean {
                        return numberEquals(obj.get("id"), defaultDailyGroup.get("id"));
                    }
                    )
                    if (localGroup == null) {
                        // 组没配置或者 没获取到
                        dailyArray.push(defaultDailyGroup)
                    } else {
                        // A matching stored entry is copied with its name reset for the current
                        // groupExpand mode and its appList taken from the field named by its
                        // lowercased appType. For example, appType "COLLECT" reads the entry's
                        // collect field. The entry's appType must be a string, or the cast throws.
                        dailyArray.push(
                            UTSJSONObject.assign(_uO(), localGroup, _uO("name" to if (groupExpand.value != "0") {
                                         "最近打开的应用"
                                    }
                                     else {
                                         "常用"
                                    }
                                    , "appList" to localGroup.get((localGroup.get("appType") as String).toLowerCase())
                            )))
                    }
                } else {
                    dailyArray.push(defaultDailyGroup)
                }
                setGroupList(dailyArray, false)
                // 建立 userCollectMenu 联系
                setAppList()
            }
            // Runs when a popover option is clicked. It sets the DAILY group's appType and
            // replaces its appList with the list stored under the lowercased type. For example,
            // "COLLECT" selects the collect list that setAppList stored. The group is changed in
            // place and then republished, and the cast throws if there is no DAILY group.
            val updateAppType = fun(type: String) {
                val daily = groupList.value.find(fun(obj: UTSJSONObject): Boolean {
                    return obj.get("type") == "DAILY";
                }
                ) as UTSJSONObject
                daily.set("appType", type)
                daily.set("appList", daily.get(type.toLowerCase()))
                setGroupList(groupList.value, false);
                updateDailyGroup();
            }
            // Everything is built once on mount. The computed values read the shared state, but
            // nothing here re-runs initGroups when that state changes.
            onMounted(fun(){
                initGroups()
            }
            )
            return fun(): Any? {
                val _component_p_icon = resolveEasyComponent("p-icon", GenComponentsPIconPIconClass);
                val _component_uni_icons = resolveEasyComponent("uni-icons", GenUniModulesUniIconsComponentsUniIconsUniIconsClass);
                val _component_p_popover = resolveEasyComponent("p-popover", GenComponentsPPopoverPPopoverClass);
                val _component_p_app_view = resolveEasyComponent("p-app-view", GenComponentsPAppViewPAppViewClass);
                val _component_p_col = resolveEasyComponent("p-col", GenComponentsPColPColClass);
                val _component_p_row = resolveEasyComponent("p-row", GenComponentsPRowPRowClass);
                val _component_p_error_view = resolveEasyComponent("p-error-view", GenComponentsPErrorViewPErrorViewClass);
                // One group-item per group, keyed by group id. Index 0 also gets the first class,
                // which styles0 uses to set its top margin to 0.
                return _cE(Fragment, null, RenderHelpers.renderList(unref(groupList), fun(item, index, __index, _cached): Any {
                    return _cE("view", _uM("class" to _nC(_uA("group-item", _uM("first" to numberEquals(index, 0)))), "key" to item.get("id")), _uA(
                        _cE("view", _uM("class" to "group-title"), _uA(
                            if (item.get("type") != "DAILY") {
                                // Non-DAILY groups show their plain name. The DAILY group shows
                                // its name inside a title view, with an icon in front only when
                                // groupExpand is "1".
                                _cE("text", _uM("key" to 0, "class" to "text"), _tD(item.get("name")), 1 /* TEXT */)
                            } else {
                                _cE("view", _uM("key" to 1, "class" to "title"), _uA(
                                    if (unref(groupExpand) == "1") {
                                        _cV(_component_p_icon, _uM("key" to 0, "name" to "icon-icon-zuijindakai", "size" to "14px", "color" to "#333437"))
                                    } else {
                                        _cC("v-if", true)
                                    },
                                    _cE("text", _uM("class" to "text"), _tD(item.get("name")), 1 /* TEXT */)
                                ))
                            },
                            _cV(_component_p_popover, _uM("placement" to "right"), _uM("element" to withSlotCtx(fun(): UTSArray<Any> {
                                return _uA(
                                    if (isTrue(item.get("type") == "DAILY" && unref(groupExpand) == "0")) {
                                        // The type-selector button appears only on the DAILY group
                                        // and only when groupExpand is "0"; its label comes from
                                        // getDailyGroupName.
                                        _cE("view", _uM("key" to 0, "class" to "select-button", "ref_for" to true, "ref" to "dailyGroupRef"), _uA(
                                            _cE("text", _uM("class" to "button-text"), _tD(getDailyGroupName()), 1 /* TEXT */),
                                            _cV(_component_uni_icons, _uM("type" to "down", "size" to "12px", "color" to "#333437"))
                                        ), 512 /* NEED_PATCH */)
                                    } else {
                                        _cC("v-if", true)
                                    }
                                );
                            }
                            ), "popover" to withSlotCtx(fun(): UTSArray<Any> {
                                return _uA(
                                    _cE(Fragment, null, RenderHelpers.renderList(unref(dailyAppTypeList), fun(option, __key, __index, _cached): Any {
                                        // Each dailyAppTypeList option is keyed by its value, and
                                        // clicking it passes that value to updateAppType.
                                        return _cE("view", _uM("class" to "select-item", "key" to option.value, "onClick" to fun(){
                                            updateAppType(option.value)
                                        }), _uA(
                                            if (isTrue(unref(groupList).some(fun(group: UTSJSONObject): Boolean {
                                                return group.get("appType") == option.value;
                                            }
                                            ))) {
                                                _cE("text", _uM("key" to 0, "class" to "text select"), _tD(option.label), 1 /* TEXT */)
                                            } else {
                                                _cE("text", _uM("key" to 1, "class" to "text"), _tD(option.label), 1 /* TEXT */)
                                            },
                                            if (isTrue(unref(groupList).some(fun(group: UTSJSONObject): Boolean {
                                                return group.get("appType") == option.value;
                                            }
                                            ))) {
                                                _cV(_component_uni_icons, _uM("key" to 2, "type" to "checkmarkempty", "size" to "12px", "color" to "#178FD2"))
                                            } else {
                                                _cC("v-if", true)
                                            }
                                        ), 8 /* PROPS */, _uA(
                                            "onClick"
                                        ));
                                    }
                                    ), 128 /* KEYED_FRAGMENT */)
                                );
                            }
                            ), "_" to 2), 1024 /* DYNAMIC_SLOTS */)
                        )),
                        _cE("view", _uM("class" to "group-app-content"), _uA(
                            if ((item.get("appList") as UTSArray<UTSJSONObject>).length > 0) {
                                _cV(_component_p_row, _uM("key" to 0, "gutter" to 0), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                    return _uA(
                                        _cE(Fragment, null, RenderHelpers.renderList(item.get("appList") as UTSArray<UTSJSONObject>, fun(app, __key, __index, _cached): Any {
                                            return _cV(_component_p_col, _uM("key" to app.get("id"), "span" to 6), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                return _uA(
                                                    _cV(_component_p_app_view, _uM("app" to app, "onClick" to openApp), null, 8 /* PROPS */, _uA(
                                                        "app"
                                                    ))
                                                );
                                            }
                                            ), "_" to 2), 1024 /* DYNAMIC_SLOTS */)
                                        }
                                        ), 128 /* KEYED_FRAGMENT */)
                                    );
                                }
                                ), "_" to 2), 1024 /* DYNAMIC_SLOTS */)
                            } else {
                                // Shown for a group with no apps, including an empty DAILY group
                                // that the hideGroup filter kept.
                                _cE("view", _uM("key" to 1, "class" to "error-view"), _uA(
                                    _cV(_component_p_error_view, _uM("text" to "暂无应用"))
                                ))
                            }
                        ))
                    ), 2 /* CLASS */)
                }
                ), 128 /* KEYED_FRAGMENT */);
            }
        }
        /**
         * Built on first access by normalizing styles0 with _nCS, then reused.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy { _nCS(_uA(styles0)); }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * The component declares no props, injections or emits; all of its data comes from the
         * shared state objects.
         */
        var props = _nP(_uM())
        var propsNeedCastKeys = UTSArray<String>()
        var components: Map<String, CreateVueComponent> = _uM()
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Each class maps from an ancestor-selector context to its declarations, and the
                // "" key means the class with no ancestor. For example, group-item's ".first"
                // entry sets marginTop to 0 for the first group, and the ".p-popover-mask
                // .select-item .select" context colors the selected popover option #178FD2.
                return _uM("group-item" to _uM("" to _uM("marginTop" to 12, "backgroundImage" to "none", "backgroundColor" to "#ffffff", "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "paddingTop" to 12, "paddingRight" to 14, "paddingBottom" to 0, "paddingLeft" to 14), ".first" to _uM("marginTop" to 0)), "group-title" to _uM(".group-item " to _uM("flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between", "overflow" to "visible")), "text" to _uM(".group-item .group-title " to _uM("fontFamily" to "Medium, sans-serif", "fontWeight" to "bold", "fontSize" to 14, "color" to "#333437", "lineHeight" to "20px"), ".p-popover-mask .select-item " to _uM("fontFamily" to "Regular, sans-serif", "fontSize" to 12, "lineHeight" to "17px", "color" to "#333437"), ".p-popover-mask .select-item .select" to _uM("color" to "#178FD2")), "title" to _uM(".group-item .group-title " to _uM("flexDirection" to "row", "alignItems" to "center")), "p-icon" to _uM(".group-item .group-title .title " to _uM("marginRight" to 6)), "select-button" to _uM(".group-item .group-title " to _uM("flexDirection" to "row", "alignItems" to "center", "position" to "relative", "overflow" to "visible")), "button-text" to _uM(".group-item .group-title .select-button " to _uM("fontFamily" to "Regular, sans-serif", "fontSize" to 12, "color" to "#333437", "lineHeight" to "17px", "marginRight" to 4)), "modal" to _uM(".group-item .group-title .select-button " to _uM("position" to "absolute", "backgroundImage" to "none", "backgroundColor" to "#FF0000", "top" to "100%", "right" to 0, "width" to 200, "height" to 200, "zIndex" to 9999)), "group-app-content" to _uM(".group-item " to _uM("marginTop" to 12, "marginRight" to -8, "marginBottom" to 0, "marginLeft" to -8)), "app-item" to _uM(".group-item .group-app-content " to _uM("display" to "flex", "alignItems" to "center", "marginBottom" to 18, "!height" to "auto")), "icon" to _uM(".group-item .group-app-content .app-item " to _uM("width" to 46, "height" to 46, "borderTopLeftRadius" to 10, "borderTopRightRadius" to 10, "borderBottomRightRadius" to 10, "borderBottomLeftRadius" to 10, "display" to "flex", "alignItems" to "center", "justifyContent" to "center")), "app-name" to _uM(".group-item .group-app-content .app-item " to _uM("marginTop" to 3, "fontFamily" to "Regular, sans-serif", "fontSize" to 12, "color" to "#333437", "lineHeight" to "17px", "textAlign" to "center")), "error-view" to _uM(".group-item .group-app-content " to _uM("height" to 66)), "select-item" to _uM(".p-popover-mask " to _uM("paddingTop" to 12, "paddingRight" to 0, "paddingBottom" to 12, "paddingLeft" to 0, "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between", "width" to 160)))
            }
    }
}
