package uni.UNI2BDBF7F

import io.dcloud.uniapp.extapi.getWindowInfo
import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.setNavigationBarColor
import io.dcloud.uniapp.extapi.showActionSheet
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.extapi.SetNavigationBarColorOptions
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.onUnmounted
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.vShow
import io.dcloud.uniapp.vue.withDirectives
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.toLowerCase
import io.dcloud.uts.toString
import uts.sdk.modules.DCloudUniActionSheet.ShowActionSheetOptions
import uts.sdk.modules.DCloudUniActionSheet.ShowActionSheetSuccess

open class GenPagesMainWorkbenchSettingIndex : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        onPageShow(fun() {
            val themeColor = if (UTSAndroid.`typeof`(state.config["themeColor"]) == "string") {
        state.config["themeColor"] as String
      } else {
        "#178FD2"
      }
            setNavigationBarColor(SetNavigationBarColorOptions(frontColor = "#ffffff", backgroundColor = themeColor))
        }, __ins)
        // Persist pending workbench changes when the page goes away
        onUnmounted(fun() {
            if (saveable == true) {
                saveWorkbenchSetting()
            }
        }, __ins)
    }
    open var drag: Boolean by `$data`
    open var visible: Boolean by `$data`
    open var dailyGroupView: UniElement? by `$data`
    open var position: UTSJSONObject by `$data`
    open var dailyAppTypeList: UTSArray<CommonTypeList> by `$data`
    open var organization: UTSJSONObject by `$data`
    open var userInfo: UTSJSONObject by `$data`
    open var saveable: Boolean by `$data`
    open var groupList: UTSArray<UTSJSONObject> by `$data`
    open fun gen_getDailyGroupName_fn(): String {
        var dailyGroup = groupList.find(fun(item: UTSJSONObject): Boolean {
            return item["type"] == "DAILY"
        }
        )
        if (dailyGroup == null) {
            return "未分组收藏菜单"
        }
        return getListAssignField(dailyGroup["appType"] as String, JSON.parse(JSON.stringify(uni.UNI2BDBF7F.dailyAppTypeList)) as UTSArray<UTSJSONObject>)
    }
    open var getDailyGroupName = ::gen_getDailyGroupName_fn
    open fun gen_selectDailyType_fn() {
        val dailyGroupRef = (`$refs`["dailyGroupRef"] as UTSArray<UniElement>)[0]
        val rect = dailyGroupRef.getBoundingClientRect()
        val windowInfo = getWindowInfo()
        this.position = _uO("top" to (rect.bottom + 7) + "px", "right" to (windowInfo.screenWidth - rect.right) + "px")
        visible = true
    }
    open var selectDailyType = ::gen_selectDailyType_fn
    open fun gen_saveDailyAppType_fn(type: String) {
        var dailyGroup = groupList.find(fun(item: UTSJSONObject): Boolean {
            return item["type"] == "DAILY"
        }
        ) as UTSJSONObject
        dailyGroup["appType"] = type
        dailyGroup["appList"] = dailyGroup[type.toLowerCase()]
        setGroupList(groupList, false)
    }
    open var saveDailyAppType = ::gen_saveDailyAppType_fn
    open fun gen_deleteApp_fn(groupIndex: Number, index: Number) {
        val group = groupList[groupIndex]
        val app = (group["appList"] as UTSArray<UTSJSONObject>)[index]
        showActionSheet(ShowActionSheetOptions(title = "是否确认删除“" + group["name"].toString(10) + "”分组中的“" + app["name"].toString(10) + "”？", itemList = _uA(
            "确认"
        ), itemColor = "#E76032", cancelColor = "#999", success = fun(data: ShowActionSheetSuccess) {
            if (numberEquals(data.tapIndex, 0)) {
                val appList = groupList[groupIndex]["appList"] as UTSArray<UTSJSONObject>
                appList.splice(index, 1)
                setGroupList(groupList, true)
            }
        }
        ))
    }
    open var deleteApp = ::gen_deleteApp_fn
    open fun gen_addApp_fn(index: Number) {
        setEditGroupIndex(index)
        navigateTo(NavigateToOptions(url = "/pages/main/workbench/setting/add-app/index"))
    }
    open var addApp = ::gen_addApp_fn
    open fun gen_createGroup_fn() {
        setEditGroupIndex(-1)
        navigateTo(NavigateToOptions(url = "/pages/main/workbench/setting/group/edit/index"))
    }
    open var createGroup = ::gen_createGroup_fn
    open fun gen_groupSetting_fn() {
        navigateTo(NavigateToOptions(url = "/pages/main/workbench/setting/group/setting/index"))
    }
    open var groupSetting = ::gen_groupSetting_fn
    open fun gen_saveWorkbenchSetting_fn() {
        var groupList = UTSArray<UTSJSONObject>()
        var appList = UTSArray<UTSJSONObject>()
        this.groupList.forEach(fun(group: UTSJSONObject, index: Number) {
            val groupId = if (UTSAndroid.`typeof`(group["id"]) == "string" && group["id"] != "") {
        group["id"]
      } else {
        getUUID()
      }
            // The DAILY group only contributes its collected apps, not a group entry
            if (group["type"] != "DAILY") {
                groupList.push(_uO("index" to index, "name" to group["name"], "data" to UTSArray<Any>(), "id" to groupId, "_projectId" to organization["id"]))
                appList = appList.concat((group["appList"] as UTSArray<UTSJSONObject>).map(fun(appItem: UTSJSONObject): UTSJSONObject {
                    return UTSJSONObject.assign(_uO(), appItem, _uO("_projectGroup" to groupId))
                }))
            } else {
                appList = appList.concat((group["collect"] as UTSArray<UTSJSONObject>).map(fun(appItem: UTSJSONObject): UTSJSONObject {
                    return UTSJSONObject.assign(_uO(), appItem, _uO("_projectGroup" to groupId))
                }))
            }
        }
        )
        val userCollectMenu = _uO("userCollectMenu" to _uO("group" to groupList, "list" to appList))
        setSaveable(false)
        uni.UNI2BDBF7F.saveWorkbenchSetting(userCollectMenu).then(fun(response: UTSJSONObject) {
            if (numberEquals(response["code"], 200)) {
                getUserInfo().then(fun(res: UTSJSONObject?) {
                    if (res != null) {
                        setUserInfo(res)
                    }
                }
                )
            }
        }
        )
    }
    open var saveWorkbenchSetting = ::gen_saveWorkbenchSetting_fn
    override fun `$render`(): Any? {
        val _cache = this.`$`.renderCache
        val _component_p_icon = resolveEasyComponent("p-icon", GenComponentsPIconPIconClass)
        val _component_uni_icons = resolveEasyComponent("uni-icons", GenUniModulesUniIconsComponentsUniIconsUniIconsClass)
        val _component_p_app_view = resolveEasyComponent("p-app-view", GenComponentsPAppViewPAppViewClass)
        val _component_p_col = resolveEasyComponent("p-col", GenComponentsPColPColClass)
        val _component_p_row = resolveEasyComponent("p-row", GenComponentsPRowPRowClass)
        return _cE(Fragment, null, _uA(
            _cE("view", _uM("class" to "workbench-setting-container"), _uA(
                _cE("view", _uM("class" to "button-group"), _uA(
                    _cE("view", _uM("class" to "button", "onClick" to createGroup), _uA(
                        _cV(_component_p_icon, _uM("name" to "icon-icon-gongzuotaishezhi-chuangjian", "color" to "#333437", "size" to "14px")),
                        _cE("text", _uM("class" to "text"), "创建分组")
                    ), 8, _uA(
                        "onClick"
                    )),
                    _cE("view", _uM("class" to "border")),
                    _cE("view", _uM("class" to "button", "onClick" to groupSetting), _uA(
                        _cV(_component_p_icon, _uM("name" to "icon-icon-wode-xitongshezhi", "color" to "#333437", "size" to "14px")),
                        _cE("text", _uM("class" to "text"), "分组管理")
                    ), 8, _uA(
                        "onClick"
                    ))
                )),
                _cE("scroll-view", _uM("class" to "content", "scroll-y" to true, "show-scrollbar" to false), _uA(
                    _cE(Fragment, null, RenderHelpers.renderList(groupList, fun(group, groupIndex, __index, _cached): Any {
                        return _cE("view", _uM("class" to _nC(_uA(
                            "group-item",
                            _uM("first" to numberEquals(groupIndex, 0))
                        )), "key" to group["id"]), _uA(
                            _cE("view", _uM("class" to "group-title"), _uA(
                                _cE("text", _uM("class" to "text"), _tD(group["name"]), 1),
                                if (group["type"] == "DAILY") {
                                    _cE("view", _uM("key" to 0, "class" to "button", "ref_for" to true, "ref" to "dailyGroupRef", "onClick" to selectDailyType), _uA(
                                        _cE("text", _uM("class" to "button-text"), _tD(getDailyGroupName()), 1),
                                        _cV(_component_uni_icons, _uM("type" to "down", "size" to "12px", "color" to "#333437"))
                                    ), 8, _uA(
                                        "onClick"
                                    ))
                                } else {
                                    _cC("v-if", true)
                                }
                            )),
                            _cE("view", _uM("class" to "group-app-content"), _uA(
                                _cV(_component_p_row, _uM("gutter" to 0), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                    return _uA(
                                        _cE(Fragment, null, RenderHelpers.renderList(group["appList"] as UTSArray<UTSJSONObject>, fun(app, appIndex, __index, _cached): Any {
                                            return _cV(_component_p_col, _uM("key" to app["id"], "span" to 6), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                return _uA(
                                                    _cV(_component_p_app_view, _uM("app" to app), _uM("delete" to withSlotCtx(fun(): UTSArray<Any> {
                                                        return _uA(
                                                            _cE("view", _uM("class" to "button", "onClick" to fun(){
                                                                deleteApp(groupIndex, appIndex)
                                                            }), _uA(
                                                                _cV(_component_uni_icons, _uM("type" to "minus-filled", "size" to "18px", "color" to "#178FD2"))
                                                            ), 8, _uA(
                                                                "onClick"
                                                            ))
                                                        )
                                                    }
                                                    ), "_" to 2), 1032, _uA(
                                                        "app"
                                                    ))
                                                )
                                            }
                                            ), "_" to 2), 1024)
                                        }
                                        ), 128),
                                        if (group["type"] != "DAILY" || group["appType"] == "COLLECT") {
                                            _cV(_component_p_col, _uM("key" to (group["id"] as String?) + "-add", "span" to 6), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                return _uA(
                                                    _cE("view", _uM("class" to "add-app", "onClick" to fun(){
                                                        addApp(groupIndex)
                                                    }), _uA(
                                                        _cE("view", _uM("class" to "icon"), _uA(
                                                            _cV(_component_uni_icons, _uM("type" to "plusempty", "size" to "24px", "color" to "#999"))
                                                        )),
                                                        _cE("text", _uM("class" to "app-name"), "添加应用")
                                                    ), 8, _uA(
                                                        "onClick"
                                                    ))
                                                )
                                            }
                                            ), "_" to 2), 1024)
                                        } else {
                                            _cC("v-if", true)
                                        }
                                    )
                                }
                                ), "_" to 2), 1024)
                            ))
                        ), 2)
                    }
                    ), 128),
                    _cE("view", _uM("class" to "group-item"), _uA(
                        _cE("view", _uM("class" to "group-title"), _uA(
                            _cE("text", _uM("class" to "text"), "全部应用")
                        )),
                        _cE("view", _uM("class" to "empty-view"), _uA(
                            _cE("image", _uM("src" to "/static/images/workbench/all-app.png", "mode" to "widthFix", "class" to "image")),
                            _cE("text", _uM("class" to "text"), "应用由系统设置，暂不支持修改")
                        ))
                    ))
                ))
            )),
            withDirectives(_cE("view", _uM("class" to "select-daily-type-container", "onClick" to fun(){
                visible = false
            }), _uA(
                _cE("view", _uM("class" to "select-daily-type-content", "ref" to "selectDailyTypePopover", "style" to _nS(_uM("top" to position["top"], "right" to position["right"], "height" to if (!visible) {
                    "0"
                } else {
                    "auto"
                }))), _uA(
                    _cE(Fragment, null, RenderHelpers.renderList(dailyAppTypeList, fun(item, _, __index, _cached): Any {
                        return _cE("view", _uM("class" to "select-item", "key" to item.value, "onClick" to fun(){
                            saveDailyAppType(item.value)
                        }), _uA(
                            if (groupList.some(fun(group: UTSJSONObject): Boolean {
                                return group["appType"] == item.value
                            }
                            )) {
                                _cE("text", _uM("key" to 0, "class" to "text select"), _tD(item.label), 1)
                            } else {
                                _cE("text", _uM("key" to 1, "class" to "text"), _tD(item.label), 1)
                            },
                            if (groupList.some(fun(group: UTSJSONObject): Boolean {
                                return group["appType"] == item.value
                            }
                            )) {
                                _cV(_component_uni_icons, _uM("key" to 2, "type" to "checkmarkempty", "size" to "12px", "color" to "#178FD2"))
                            } else {
                                _cC("v-if", true)
                            }
                        ), 8, _uA(
                            "onClick"
                        ))
                    }
                    ), 128)
                ), 4)
            ), 8, _uA(
                "onClick"
            )), _uA(
                _uA(
                    vShow,
                    visible
                )
            ))
        ), 64)
    }
    companion object {
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("workbench-setting-container" to _pS(_uM("width" to "100%", "height" to "100%", "backgroundImage" to "none", "backgroundColor" to "#F6F7F9", "paddingTop" to 14, "paddingRight" to 16, "paddingBottom" to 14, "paddingLeft" to 16, "display" to "flex", "flexDirection" to "column")), "button-group" to _uM(".workbench-setting-container " to _uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between", "backgroundImage" to "none", "backgroundColor" to "#ffffff", "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8)), "border" to _uM(".workbench-setting-container .button-group " to _uM("width" to 1, "height" to 23, "backgroundImage" to "none", "backgroundColor" to "rgba(51,52,55,0.1)")), "button" to _uM(".workbench-setting-container .button-group " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "paddingTop" to 16, "paddingRight" to 0, "paddingBottom" to 16, "paddingLeft" to 0, "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center"), ".workbench-setting-container .content .group-item .group-title " to _uM("flexDirection" to "row", "alignItems" to "center", "position" to "relative", "overflow" to "visible"), ".workbench-setting-container .content .group-item .group-app-content .p-app-view .icon " to _uM("position" to "absolute", "top" to -9, "left" to -9, "borderTopLeftRadius" to 9, "borderTopRightRadius" to 9, "borderBottomRightRadius" to 9, "borderBottomLeftRadius" to 9, "width" to 18, "height" to 18, "backgroundImage" to "none", "backgroundColor" to "#ffffff", "display" to "flex", "alignItems" to "center", "justifyContent" to "center")), "text" to _uM(".workbench-setting-container .button-group .button " to _uM("fontFamily" to "Regular, sans-serif", "fontSize" to 12, "color" to "#333437", "marginLeft" to 6), ".workbench-setting-container .content .group-item .group-title " to _uM("fontFamily" to "Medium, sans-serif", "fontWeight" to "bold", "fontSize" to 14, "color" to "#333437", "lineHeight" to "20px"), ".workbench-setting-container .content .group-item .empty-view " to _uM("fontFamily" to "Regular, sans-serif", "fontSize" to 12, "color" to "#999999", "lineHeight" to "17px", "marginTop" to 2), ".select-daily-type-container .select-daily-type-content .select-item " to _uM("fontFamily" to "Regular, sans-serif", "fontSize" to 12, "lineHeight" to "17px", "color" to "#333437"), ".select-daily-type-container .select-daily-type-content .select-item .select" to _uM("color" to "#178FD2")), "content" to _uM(".workbench-setting-container " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to 0, "marginTop" to 12)), "group-item" to _uM(".workbench-setting-container .content " to _uM("marginTop" to 12, "backgroundImage" to "none", "backgroundColor" to "#ffffff", "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "paddingTop" to 12, "paddingRight" to 14, "paddingBottom" to 0, "paddingLeft" to 14), ".workbench-setting-container .content .first" to _uM("marginTop" to 0)), "group-title" to _uM(".workbench-setting-container .content .group-item " to _uM("flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between", "overflow" to "visible")), "button-text" to _uM(".workbench-setting-container .content .group-item .group-title .button " to _uM("fontFamily" to "Regular, sans-serif", "fontSize" to 12, "color" to "#333437", "lineHeight" to "17px", "marginRight" to 4)), "modal" to _uM(".workbench-setting-container .content .group-item .group-title .button " to _uM("position" to "absolute", "backgroundImage" to "none", "backgroundColor" to "#FF0000", "top" to "100%", "right" to 0, "width" to 200, "height" to 200, "zIndex" to 9999)), "group-app-content" to _uM(".workbench-setting-container .content .group-item " to _uM("marginTop" to 12, "marginRight" to -8, "marginBottom" to 0, "marginLeft" to -8, "overflow" to "visible")), "p-row" to _uM(".workbench-setting-container .content .group-item .group-app-content " to _uM("overflow" to "visible")), "p-col" to _uM(".workbench-setting-container .content .group-item .group-app-content " to _uM("overflow" to "visible")), "p-app-view" to _uM(".workbench-setting-container .content .group-item .group-app-content " to _uM("overflow" to "visible")), "icon" to _uM(".workbench-setting-container .content .group-item .group-app-content .p-app-view " to _uM("position" to "relative", "overflow" to "visible"), ".workbench-setting-container .content .group-item .group-app-content .add-app " to _uM("width" to 46, "height" to 46, "borderTopLeftRadius" to 10, "borderTopRightRadius" to 10, "borderBottomRightRadius" to 10, "borderBottomLeftRadius" to 10, "display" to "flex", "alignItems" to "center", "justifyContent" to "center", "backgroundImage" to "none", "backgroundColor" to "#F9FAFE")), "add-app" to _uM(".workbench-setting-container .content .group-item .group-app-content " to _uM("display" to "flex", "alignItems" to "center", "marginBottom" to 18)), "app-name" to _uM(".workbench-setting-container .content .group-item .group-app-content .add-app " to _uM("marginTop" to 3, "fontFamily" to "Regular, sans-serif", "fontSize" to 12, "color" to "#333437", "lineHeight" to "17px", "textAlign" to "center")), "empty-view" to _uM(".workbench-setting-container .content .group-item " to _uM("paddingTop" to 24, "paddingRight" to 0, "paddingBottom" to 34, "paddingLeft" to 0, "alignItems" to "center", "justifyContent" to "center")), "image" to _uM(".workbench-setting-container .content .group-item .empty-view " to _uM("width" to 165)), "select-daily-type-container" to _pS(_uM("width" to "100%", "height" to "100%", "position" to "fixed", "top" to 0, "left" to 0, "backgroundImage" to "none", "backgroundColor" to "rgba(0,0,0,0)")), "select-daily-type-content" to _uM(".select-daily-type-container " to _uM("backgroundImage" to "none", "backgroundColor" to "#ffffff", "boxShadow" to "0px 0px 4px 0px rgba(0, 0, 0, 0.08)", "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "rgba(51,52,55,0.1)", "borderRightColor" to "rgba(51,52,55,0.1)", "borderBottomColor" to "rgba(51,52,55,0.1)", "borderLeftColor" to "rgba(51,52,55,0.1)", "borderTopLeftRadius" to 12, "borderTopRightRadius" to 12, "borderBottomRightRadius" to 12, "borderBottomLeftRadius" to 12, "paddingTop" to 12, "paddingRight" to 12, "paddingBottom" to 12, "paddingLeft" to 12, "position" to "absolute", "width" to 160)), "select-item" to _uM(".select-daily-type-container .select-daily-type-content " to _uM("paddingTop" to 12, "paddingRight" to 0, "paddingBottom" to 12, "paddingLeft" to 0, "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
    override fun data(): Map<String, Any?> {
        return _uM("drag" to false, "visible" to false, "dailyGroupView" to null, "position" to _uO("right" to "0px", "top" to "0px"), "dailyAppTypeList" to uni.UNI2BDBF7F.dailyAppTypeList, "organization" to computed(fun(): UTSJSONObject? {
            return state.organization
        }
        ), "userInfo" to computed(fun(): UTSJSONObject? {
            return state.userInfo
        }
        ), "saveable" to computed(fun(): Boolean {
            return workbenchState.saveable
        }
        ), "groupList" to computed(fun(): UTSArray<UTSJSONObject> {
            return workbenchState.groupList
        }
        ))
    }
}
