package uni.UNI2BDBF7F

import io.dcloud.uniapp.extapi.setNavigationBarColor as uni_setNavigationBarColor
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.SetNavigationBarColorOptions
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.runtime.UniInputConfirmEvent
import io.dcloud.uniapp.runtime.UniScrollEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.console
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.indexOf
import io.dcloud.uts.compareTo
import io.dcloud.uts.plus
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared.isTrue

open class GenPagesMainWorkbenchSettingAddAppIndex : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        onPageShow(fun() {
            var navigationBarColor: String = "#178FD2"
            if (UTSAndroid.`typeof`(state.config.get("themeColor")) == "string") {
                navigationBarColor = state.config.get("themeColor") as String
            }
            uni_setNavigationBarColor(SetNavigationBarColorOptions(frontColor = "#ffffff", backgroundColor = navigationBarColor))
        }
        , __ins)
        onMounted(fun() {
            console.log(allAppList)
            `$nextTick`(fun() {
                if (tabsList.length > 0) {
                    groupRef = `$refs`["groupView"] as UniElement
                    // bottom offset of each group, used to map the scroll position to a tab
                    for (item in `$refs`["groupItemView"] as UTSArray<UniElement>) {
                        scrollList.push(item.offsetTop + item.offsetHeight)
                    }
                }
            }
            )
        }
        , __ins)
    }
    @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
    override fun `$render`(): Any? {
        val _ctx = this
        val _cache = this.`$`.renderCache
        val _component_uni_icons = resolveEasyComponent("uni-icons", GenUniModulesUniIconsComponentsUniIconsUniIconsClass)
        val _component_p_icon = resolveEasyComponent("p-icon", GenComponentsPIconPIconClass)
        val _component_p_mj_icon = resolveEasyComponent("p-mj-icon", GenComponentsPMjIconPMjIconClass)
        val _component_p_tabs = resolveEasyComponent("p-tabs", GenComponentsPTabsPTabsClass)
        val _component_p_col = resolveEasyComponent("p-col", GenComponentsPColPColClass)
        val _component_p_row = resolveEasyComponent("p-row", GenComponentsPRowPRowClass)
        val _component_p_popup = resolveEasyComponent("p-popup", GenComponentsPPopupPPopupClass)
        return _cE(Fragment, null, _uA(
            _cE("view", _uM("class" to "add-group-container"), _uA(
                _cE("view", _uM("class" to "search-content"), _uA(
                    _cE("view", _uM("class" to "input"), _uA(
                        _cV(_component_uni_icons, _uM("type" to "search", "color" to "#999", "class" to "search-icon")),
                        _cE("input", _uM("placeholder-class" to "input-placeholder", "placeholder" to "查找应用", "onConfirm" to _ctx.searchApp, "class" to "input-content p-input", "confirm-type" to "search", "type" to "text"), null, 40, _uA("onConfirm"))
                    ))
                )),
                _cE("view", _uM("class" to "added-content"), _uA(
                    _cE("view", _uM("class" to "title"), _uA(
                        _cE("text", _uM("class" to "text"), "已添加应用"),
                        _cE("text", _uM("class" to "count text"), "(" + _tD(_ctx.appList.length) + ")", 1)
                    )),
                    _cE("scroll-view", _uM("class" to "added-list", "direction" to "horizontal", "show-scrollbar" to false), _uA(
                        _cE(Fragment, null, RenderHelpers.renderList(_ctx.appList, fun(item, __key, __index, _cached): Any {
                            return _cE("view", _uM("class" to "icon", "style" to _nS(_uM("backgroundColor" to if (UTSAndroid.`typeof`(item["color"]) == "string") item["color"] else _ctx.themeColor))), _uA(
                                if (isTrue(item["icon"] == "" || item["icon"] == null)) {
                                    _cV(_component_p_icon, _uM("key" to 0, "name" to "icon-icon-shouye-chaosongwode", "size" to "14", "color" to "#fff"))
                                } else {
                                    _cV(_component_p_mj_icon, _uM("key" to 1, "name" to item["icon"], "size" to "14", "color" to "#fff"), null, 8, _uA("name"))
                                }
                            ), 4)
                        }), 256)
                    ))
                )),
                if (_ctx.tabsList.length > 0) {
                    _cE("view", _uM("key" to 0, "class" to "app-group"), _uA(
                        _cV(_component_p_tabs, _uM("tabs-list" to _ctx.tabsList, "active-key" to _ctx.selectTabId, "onChange" to _ctx.setSelectTabId, "swiper" to false, "key" to "add-group-tabs"), _uM(
                            "right" to withSlotCtx(fun(): UTSArray<Any> {
                                return _uA(
                                    _cE("view", _uM("class" to "icon-button", "onClick" to _ctx.setVisible), _uA(
                                        _cE("view", _uM("class" to "border")),
                                        _cV(_component_p_icon, _uM("name" to "icon-icon-gognzuotai-leibie", "size" to "12px", "color" to "#333437"))
                                    ), 8, _uA("onClick"))
                                )
                            }),
                            "content" to withSlotCtx(fun(): UTSArray<Any> {
                                return _uA(
                                    _cE("scroll-view", _uM("class" to "tabs-content", "direction" to "vertical", "show-scrollbar" to false, "ref" to "groupView", "onScroll" to _ctx.groupScroll), _uA(
                                        _cE(Fragment, null, RenderHelpers.renderList(_ctx.allAppList, fun(group, __key, __index, _cached): Any {
                                            return _cE("view", _uM("class" to "group-item", "key" to group["key"], "ref_for" to true, "ref" to "groupItemView"), _uA(
                                                _cE("text", _uM("class" to "title"), _tD(group["label"]), 1),
                                                _cE("view", _uM("class" to "app-list"), _uA(
                                                    _cE(Fragment, null, RenderHelpers.renderList(group["children"] as UTSArray<UTSJSONObject>, fun(app, __key, __index, _cached): Any {
                                                        return _cE("view", _uM("class" to "app-item", "key" to app["id"]), _uA(
                                                            _cE("view", _uM("class" to "icon", "style" to _nS(_uM("backgroundColor" to if (UTSAndroid.`typeof`(app["color"]) == "string") app["color"] else _ctx.themeColor))), _uA(
                                                                if (isTrue(app["icon"] == "" || app["icon"] == null)) {
                                                                    _cV(_component_p_icon, _uM("key" to 0, "name" to "icon-icon-shouye-chaosongwode", "size" to "20", "color" to "#fff"))
                                                                } else {
                                                                    _cV(_component_p_mj_icon, _uM("key" to 1, "name" to app["icon"], "size" to "20", "color" to "#fff"), null, 8, _uA("name"))
                                                                }
                                                            ), 4),
                                                            _cE("text", _uM("class" to _nC(_uA("text", _uM("search" to (_ctx.searchValue != "" && (app["name"] as String).indexOf(_ctx.searchValue) >= 0))))), _tD(app["name"]), 3),
                                                            if (isTrue(_ctx.appList.some(fun(added): Boolean {
                                                                return numberEquals(added["id"], app["id"])
                                                            }))) {
                                                                _cE("view", _uM("key" to 0, "class" to "button disabled"), _uA(
                                                                    _cE("text", _uM("class" to "button-text"), "已添加")
                                                                ))
                                                            } else {
                                                                _cE("view", _uM("key" to 1, "class" to "button", "onClick" to fun() {
                                                                    _ctx.addApp(app)
                                                                }), _uA(
                                                                    _cE("text", _uM("class" to "button-text"), "添加")
                                                                ), 8, _uA("onClick"))
                                                            }
                                                        ))
                                                    }), 128)
                                                ))
                                            ))
                                        }), 128)
                                    ), 40, _uA("onScroll"))
                                )
                            }),
                            "_" to 1
                        ), 8, _uA("tabs-list", "active-key", "onChange"))
                    ))
                } else {
                    _cC("v-if", true)
                }
            )),
            _cV(_component_p_popup, _uM("visible" to _ctx.visible, "onUpdate:visible" to _ctx.setVisible, "class" to "all-app-group-filter"), _uM(
                "default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _cE("view", _uM("class" to "filter-header"), _uA(
                            _cE("text", _uM("class" to "text"), "全部分组"),
                            _cE("text", _uM("class" to "close-button", "onClick" to _ctx.setVisible), "关闭", 8, _uA("onClick"))
                        )),
                        _cE("view", _uM("class" to "content"), _uA(
                            _cV(_component_p_row, _uM("class" to "all-app-group"), _uM(
                                "default" to withSlotCtx(fun(): UTSArray<Any> {
                                    return _uA(
                                        _cE(Fragment, null, RenderHelpers.renderList(_ctx.tabsList, fun(item, __key, __index, _cached): Any {
                                            return _cV(_component_p_col, _uM("key" to item.key, "span" to 8), _uM(
                                                "default" to withSlotCtx(fun(): UTSArray<Any> {
                                                    return _uA(
                                                        _cE("view", _uM("class" to _nC(_uA("group-item", _uM("selected" to (_ctx.selectTabId == item.key)))), "onClick" to fun() {
                                                            _ctx.setSelectTabId(item.key)
                                                            _ctx.setVisible()
                                                        }), _uA(
                                                            _cE("text", _uM("class" to "group-name", "style" to _nS(_uM("color" to if (_ctx.selectTabId == item.key) "#178FD2" else "#333437"))), _tD(item.label), 5)
                                                        ), 10, _uA("onClick"))
                                                    )
                                                }),
                                                "_" to 2
                                            ), 1024)
                                        }), 128)
                                    )
                                }),
                                "_" to 1
                            ))
                        ))
                    )
                }),
                "_" to 1
            ), 8, _uA("visible", "onUpdate:visible"))
        ), 64)
    }
    @Suppress("UNCHECKED_CAST", "USELESS_CAST")
    open var init: Boolean by `$data`
    open var tabsList: UTSArray<TabItemType> by `$data`
    open var selectTabId: String by `$data`
    open var selectTabIndex: Number by `$data`
    open var visible: Boolean by `$data`
    open var groupRef: UniElement? by `$data`
    open var scrollList: UTSArray<Number> by `$data`
    open var searchValue: String by `$data`
    open var themeColor: String by `$data`
    open fun gen_searchApp_fn(e: UniInputConfirmEvent) {
        val value = e.detail.value
        this.searchValue = value
        if (value != "") {
            val findIndex = this.allAppList.findIndex(fun(item): Boolean {
                return (item["children"] as UTSArray<UTSJSONObject>).some(fun(child: UTSJSONObject): Boolean {
                    return (child["name"] as String).indexOf(value) >= 0
                }
                )
            }
            )
            if (findIndex != -1) {
                val key = this.tabsList.get(findIndex).key
                this.setSelectTabId(key)
            }
        }
    }
    open var searchApp = ::gen_searchApp_fn
    open fun gen_setSelectTabId_fn(id: String) {
        this.selectTabId = id
        val i = this.tabsList.findIndex(fun(item): Boolean {
            return item.key == id
        }
        )
        if (!numberEquals(i, this.selectTabIndex)) {
            this.selectTabIndex = i
            val groupRef = this.groupRef
            if (groupRef != null) {
                // a group starts where the one before it ends
                groupRef.scrollTo(0, if (i == 0) 0 else this.scrollList.get(i - 1))
            }
        }
    }
    open var setSelectTabId = ::gen_setSelectTabId_fn
    open fun gen_setVisible_fn() {
        this.visible = !this.visible
    }
    open var setVisible = ::gen_setVisible_fn
    open fun gen_addApp_fn(app: UTSJSONObject) {
        this.appList.push(app)
        setSaveable(true)
    }
    open var addApp = ::gen_addApp_fn
    open var appList: UTSArray<UTSJSONObject> by `$data`
    open var allAppList: UTSArray<UTSJSONObject> by `$data`
    open fun gen_groupScroll_fn(event: UniScrollEvent) {
        val scrollTop = event.detail.scrollTop
        // position of the current scroll offset among the group bottoms picks the tab: the
        // number of groups that end at or above it
        val scrollList = JSON.parse(JSON.stringify(this.scrollList)) as UTSArray<Number>
        scrollList.push(scrollTop)
        val i = scrollList.sort(fun(a: Number, b: Number): Number {
            return a - b
        }
        ).lastIndexOf(scrollTop)
        var key = this.tabsList.get(i).key
        if (key == this.selectTabId) {
            return
        }
        this.selectTabIndex = i
        this.selectTabId = key
    }
    open var groupScroll = ::gen_groupScroll_fn
    override fun data(): Map<String, Any?> {
        return _uM("init" to false, "tabsList" to UTSArray<TabItemType>(), "selectTabId" to "", "selectTabIndex" to 0 as Number, "visible" to false, "groupRef" to null, "scrollList" to UTSArray<Number>(), "searchValue" to "", "themeColor" to computed<String>(fun(): String {
            if (UTSAndroid.`typeof`(state.config.get("themeColor")) == "string") {
                return state.config.get("themeColor") as String
            }
            return "#178FD2"
        }
        ), "appList" to computed<UTSArray<UTSJSONObject>>(fun(): UTSArray<UTSJSONObject> {
            return (if (numberEquals(workbenchState.editGroupIndex, -1)) workbenchState.addGroupForm["appList"] as UTSArray<UTSJSONObject> else workbenchState.groupList[workbenchState.editGroupIndex]["appList"] as UTSArray<UTSJSONObject>)
        }
        ), "allAppList" to computed<UTSArray<UTSJSONObject>>(fun(): UTSArray<UTSJSONObject> {
            if (!this.init) {
                this.tabsList = workbenchState.tabsGroupList.map(fun(item): TabItemType {
                    return TabItemType(item["label"] as String, item["key"] as String, false)
                }
                )
                if (this.tabsList.length > 0) {
                    this.setSelectTabId(this.tabsList.get(0).key)
                }
                this.init = true
            }
            return workbenchState.tabsGroupList
        }
        ))
    }
    companion object {
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("add-group-container" to _pS(_uM("width" to "100%", "height" to "100%", "backgroundImage" to "none", "backgroundColor" to "#F6F7F9")), "search-content" to _uM(".add-group-container " to _uM("paddingTop" to 14, "paddingRight" to 12, "paddingBottom" to 17, "paddingLeft" to 12, "backgroundImage" to "none", "backgroundColor" to "#ffffff", "flexShrink" to 0)), "input" to _uM(".add-group-container .search-content " to _uM("backgroundImage" to "none", "backgroundColor" to "#F6F7F9", "paddingLeft" to 12, "height" to 34, "borderTopLeftRadius" to 34, "borderTopRightRadius" to 34, "borderBottomRightRadius" to 34, "borderBottomLeftRadius" to 34, "flexDirection" to "row", "alignItems" to "center", "marginRight" to 12)), "input-content" to _uM(".add-group-container .search-content .input " to _uM("height" to "100%", "marginLeft" to 8, "backgroundImage" to "none", "backgroundColor" to "#F6F7F9")), "added-content" to _uM(".add-group-container " to _uM("paddingTop" to 0, "paddingRight" to 12, "paddingBottom" to 18, "paddingLeft" to 12, "backgroundImage" to "none", "backgroundColor" to "#ffffff")), "title" to _uM(".add-group-container .added-content " to _uM("flexDirection" to "row", "alignItems" to "center"), ".add-group-container .app-group .p-tabs .tabs-content .group-item " to _uM("fontFamily" to "Medium, sans-serif", "fontSize" to 14, "color" to "#333437", "lineHeight" to "20px", "fontWeight" to "bold")), "text" to _uM(".add-group-container .added-content .title " to _uM("fontFamily" to "Medium, sans-serif", "fontSize" to 14, "color" to "#333437", "lineHeight" to "20px", "fontWeight" to "bold"), ".add-group-container .added-content .title .count" to _uM("fontWeight" to "normal", "fontFamily" to "Medium, sans-serif", "color" to "#999999"), ".add-group-container .app-group .p-tabs .tabs-content .group-item .app-list .app-item " to _uM("marginTop" to 0, "marginRight" to 12, "marginBottom" to 0, "marginLeft" to 12, "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "width" to 0, "whiteSpace" to "nowrap", "textOverflow" to "ellipsis", "fontFamily" to "Regular, sans-serif", "fontSize" to 14, "color" to "#333437", "lineHeight" to "20px"), ".add-group-container .app-group .p-tabs .tabs-content .group-item .app-list .app-item .search" to _uM("color" to "#178FD2"), ".all-app-group-filter .filter-header " to _uM("fontFamily" to "Medium, sans-serif", "fontSize" to 14, "color" to "#333437", "lineHeight" to "20px", "fontWeight" to "bold")), "added-list" to _uM(".add-group-container .added-content " to _uM("marginTop" to 11, "height" to 24, "flexDirection" to "row", "alignItems" to "center")), "icon" to _uM(".add-group-container .added-content .added-list " to _uM("width" to 24, "height" to 24, "alignItems" to "center", "justifyContent" to "center", "marginRight" to 6, "borderTopLeftRadius" to 4, "borderTopRightRadius" to 4, "borderBottomRightRadius" to 4, "borderBottomLeftRadius" to 4), ".add-group-container .app-group .p-tabs .tabs-content .group-item .app-list .app-item " to _uM("width" to 36, "height" to 36, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "alignItems" to "center", "justifyContent" to "center")), "app-group" to _uM(".add-group-container " to _uM("marginTop" to 8, "backgroundImage" to "none", "backgroundColor" to "#ffffff", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "p-tabs" to _uM(".add-group-container .app-group " to _uM("marginTop" to 0, "marginRight" to -2, "marginBottom" to 0, "marginLeft" to -2, "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "tab-nav-text" to _uM(".add-group-container .app-group .p-tabs " to _uM("fontSize" to 13, "lineHeight" to "18px")), "icon-button" to _uM(".add-group-container .app-group .p-tabs " to _uM("backgroundImage" to "none", "backgroundColor" to "#ffffff", "height" to "100%", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "paddingRight" to 14)), "border" to _uM(".add-group-container .app-group .p-tabs .icon-button " to _uM("marginRight" to 8, "marginLeft" to 4, "width" to 1, "height" to 32, "backgroundImage" to "none", "backgroundColor" to "#F6F7F9")), "tabs-content" to _uM(".add-group-container .app-group .p-tabs " to _uM("backgroundImage" to "none", "backgroundColor" to "#F6F7F9", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "group-item" to _uM(".add-group-container .app-group .p-tabs .tabs-content " to _uM("paddingTop" to 12, "paddingRight" to 12, "paddingBottom" to 0, "paddingLeft" to 12, "marginBottom" to 8, "backgroundImage" to "none", "backgroundColor" to "#ffffff"), ".all-app-group-filter .content " to _uM("paddingTop" to 5, "paddingRight" to 0, "paddingBottom" to 5, "paddingLeft" to 0, "borderTopLeftRadius" to 27, "borderTopRightRadius" to 27, "borderBottomRightRadius" to 27, "borderBottomLeftRadius" to 27, "backgroundImage" to "none", "backgroundColor" to "#F6F7F9", "alignItems" to "center", "justifyContent" to "center"), ".all-app-group-filter .content .selected" to _uM("backgroundImage" to "none", "backgroundColor" to "rgba(23,143,210,0.1)")), "app-item" to _uM(".add-group-container .app-group .p-tabs .tabs-content .group-item .app-list " to _uM("paddingTop" to 12, "paddingRight" to 0, "paddingBottom" to 12, "paddingLeft" to 0, "flexDirection" to "row", "alignItems" to "center")), "button" to _uM(".add-group-container .app-group .p-tabs .tabs-content .group-item .app-list .app-item " to _uM("width" to 54, "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#178FD2", "borderRightColor" to "#178FD2", "borderBottomColor" to "#178FD2", "borderLeftColor" to "#178FD2", "paddingTop" to 4, "paddingRight" to 0, "paddingBottom" to 4, "paddingLeft" to 0, "alignItems" to "center", "justifyContent" to "center", "borderTopLeftRadius" to 27, "borderTopRightRadius" to 27, "borderBottomRightRadius" to 27, "borderBottomLeftRadius" to 27), ".add-group-container .app-group .p-tabs .tabs-content .group-item .app-list .app-item .disabled" to _uM("borderTopColor" to "rgba(153,153,153,0.2)", "borderRightColor" to "rgba(153,153,153,0.2)", "borderBottomColor" to "rgba(153,153,153,0.2)", "borderLeftColor" to "rgba(153,153,153,0.2)")), "button-text" to _uM(".add-group-container .app-group .p-tabs .tabs-content .group-item .app-list .app-item .button " to _uM("fontFamily" to "Regular, sans-serif", "fontSize" to 12, "color" to "#178FD2", "lineHeight" to "17px"), ".add-group-container .app-group .p-tabs .tabs-content .group-item .app-list .app-item .button.disabled " to _uM("color" to "#999999")), "filter-header" to _uM(".all-app-group-filter " to _uM("display" to "flex", "alignItems" to "center", "justifyContent" to "space-between", "flexDirection" to "row", "paddingTop" to 12, "paddingRight" to 16, "paddingBottom" to 12, "paddingLeft" to 16, "borderBottomWidth" to 1, "borderBottomStyle" to "solid", "borderBottomColor" to "#F6F7F9")), "close-button" to _uM(".all-app-group-filter .filter-header " to _uM("fontFamily" to "Regular, sans-serif", "fontSize" to 12, "color" to "#178FD2", "lineHeight" to "17px")), "content" to _uM(".all-app-group-filter " to _uM("backgroundImage" to "none", "backgroundColor" to "#ffffff", "paddingTop" to 16, "paddingRight" to 16, "paddingBottom" to 16, "paddingLeft" to 16)), "group-name" to _uM(".all-app-group-filter .content .group-item " to _uM("fontFamily" to "Regular, sans-serif", "fontSize" to 12, "color" to "#333437", "lineHeight" to "17px"), ".all-app-group-filter .content .group-item.selected " to _uM("color" to "#178FD2")))
            }
    }
}
