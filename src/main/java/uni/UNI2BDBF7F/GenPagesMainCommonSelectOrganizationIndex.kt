/*
 * Shows a page where the user picks organizations or projects from a tree and sends the choice
 * back to the previous page. The setup function keeps the filter state (keywords, type,
 * closed-project switch) in refs and reads the organization list, tree records and selection
 * settings through computed wrappers over shared state objects. Changing the filter runs a deep
 * watch that rebuilds the node list, and the switch reloads the tree from the server. A tap either
 * submits one node at once or toggles it in a shared result list, which the footer shows and
 * submits. The companion object holds the setup function and the page styles.
 */
package uni.UNI2BDBF7F

import io.dcloud.uniapp.extapi.`$emit` as uni__emit
import io.dcloud.uniapp.extapi.navigateBack as uni_navigateBack
import io.dcloud.uniapp.extapi.setNavigationBarColor as uni_setNavigationBarColor
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.UniSwitchChangeEvent
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.framework.extapi.NavigateBackOptions
import io.dcloud.uniapp.framework.extapi.SetNavigationBarColorOptions
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import io.dcloud.uts.Set
import io.dcloud.uts.UTSAndroid

/**
 * Page class whose constructor only registers the page-show hook; everything the page renders and
 * does is built by the companion's setup function.
 */
open class GenPagesMainCommonSelectOrganizationIndex : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer){
        // Runs on every page show, not only the first, so a theme color that changes in shared
        // config is applied the next time the page becomes visible.
        onPageShow(fun(){
            // The config value is used only when its runtime type is string; a missing or
            // non-string value falls back to the fixed default blue.
            val themeColor: String = if (UTSAndroid.`typeof`(state.config["themeColor"]) == "string") state.config["themeColor"] as String else "#178FD2"
            uni_setNavigationBarColor(SetNavigationBarColorOptions(
                frontColor = "#ffffff",
                backgroundColor = themeColor
            ))
        }
        , __ins)
    }
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (GenPagesMainCommonSelectOrganizationIndex) -> Any? = fun(__props: GenPagesMainCommonSelectOrganizationIndex): Any? {
            // Needs a current component instance, so setup only works while the framework is
            // creating this page; called at any other time the non-null assertion throws.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesMainCommonSelectOrganizationIndex
            val _cache = __ins.renderCache
            // Filter state for the search box and the type choice, starting with an empty string
            // and "empower"; the watch below is not immediate, so these starting values do not
            // trigger refreshNode.
            val filterParams = ref(FilterParamsType__1("", "empower"))
            // Options for the type popover; each value is one of the comRightsSourceType strings
            // that refreshNode compares against.
            val typeOptions = ref<UTSArray<UTSJSONObject>>(_uA(
                _uO("label" to "未加入，但有权", "value" to "empower"),
                _uO("label" to "仅显示收藏的", "value" to "collect")
            ))
            // Mirrors the closed-project switch; getResult sets it from the switch event before
            // the request is sent.
            val showClosed = ref(false)
            // Starts true so the loading view shows until onMounted fills the list.
            val loadingTree = ref(true)
            // The data the tree component renders; filled from shared state on mount and replaced
            // by a server reply in getResult.
            val list = ref<UTSArray<UTSJSONObject>>(UTSArray())
            // Read-only views of shared state; the page changes the selection by mutating the
            // array returned by resultList, which is the shared array itself.
            val organizationList = computed<UTSArray<UTSJSONObject>>(fun(): UTSArray<UTSJSONObject> {
                return state.organizationList
            }
            )
            val nodeList = computed(fun(): UTSArray<UTSJSONObject> {
                return treeState.nodeList
            }
            )
            val recordList = computed<UTSArray<UTSJSONObject>>(fun(): UTSArray<UTSJSONObject> {
                return treeState.recordList
            }
            )
            val selectParams = computed(fun(): UTSJSONObject {
                return selectState__1.selectParams
            }
            )
            val resultList = computed<UTSArray<UTSJSONObject>>(fun(): UTSArray<UTSJSONObject> {
                return selectState__1.resultList
            }
            )
            // Prefers shortName when it is present and not empty, otherwise casts name to String,
            // so an item needs at least one of the two as a string.
            fun getName(item: UTSJSONObject): String {
                return if ((item.get("shortName") != null && "" != item.get("shortName"))) item.get("shortName") as String else item.get("name") as String
            }
            // For "type" a repeated choice turns the filter off: with type "empower",
            // changeType("type", "empower") sets "", and changeType("type", "collect") sets
            // "collect". Any other key, such as "keywords", is just overwritten.
            fun changeType(key: String, value: String) {
                if (key == "type") {
                    if (filterParams.value[key] == value) {
                        filterParams.value[key] = ""
                    } else {
                        filterParams.value[key] = value
                    }
                } else {
                    filterParams.value[key] = value
                }
            }
            // Filters the tree by keywords and type, keeping the ancestors of every match.
            fun refreshNode() {
                // Both fields are read as strings, so an empty search or no type choice shows up
                // as "" rather than null.
                val keywords: String = filterParams.value.keywords
                val type: String = filterParams.value.type
                // "mix" and "in" are always allowed; an empty type allows all four, while type
                // "collect" gives ["mix", "collect", "in"].
                val types: UTSArray<String> = if (type == "") {
                    _uA<String>("mix", "empower", "collect", "in")
                } else {
                    _uA<String>("mix", type, "in")
                }
                // With no filter at all the full record list is handed over as a deep copy made by
                // a JSON round trip, so later changes to the node list do not touch recordList.
                if (keywords == "" && type == "") {
                    setNodeList(JSON.parse(JSON.stringify(recordList.value)) as UTSArray<UTSJSONObject>)
                } else {
                    // Every record must carry comRightsSourceType and name as strings or the cast
                    // throws; a missing shortName counts as "".
                    val matchList = recordList.value.filter(fun(i: UTSJSONObject): Boolean {
                        val _type: String = i["comRightsSourceType"] as String
                        val name: String = i["name"] as String
                        val shortName: String = i["shortName"] as String? ?: ""
                        return types.includes(_type) && (keywords == "" || name.indexOf(keywords) >= 0 || shortName.indexOf(keywords) >= 0)
                    }
                    )
                    // With no match the node list is cleared and the parent-id pass is skipped.
                    if (numberEquals(matchList.length, 0)) {
                        setNodeList(UTSArray())
                        return
                    }
                    // Gathers the parentIds array of every match; each match must have one or the
                    // cast fails.
                    var parentIds: UTSArray<String> = UTSArray()
                    matchList.forEach(fun(item: UTSJSONObject){
                        parentIds = parentIds.concat(item["parentIds"] as UTSArray<String>)
                    }
                    )
                    // Removes duplicates through a Set: matches with parentIds ["1","2"] and
                    // ["1","3"] concatenate to ["1","2","1","3"] and end as ["1","2","3"].
                    parentIds = UTSArray.from(Set(parentIds)) as UTSArray<String>
                    // Keeps a record if it is an ancestor of a match or matches itself; this
                    // keyword test has no empty-string branch, but indexOf("") returns 0, so empty
                    // keywords still match every name.
                    setNodeList(recordList.value.filter(fun(i: UTSJSONObject): Boolean {
                        val nodeId: String = i["nodeId"] as String
                        val ownerType: String = i["comRightsSourceType"] as String
                        val name: String = i["name"] as String
                        val shortName: String = i["shortName"] as String? ?: ""
                        return parentIds.includes(nodeId) || (types.includes(ownerType) && (name.indexOf(keywords) >= 0 || shortName.indexOf(keywords) >= 0))
                    }
                    ))
                }
            }
            // The switch value goes to the server as filterProjIsClose 1 or 0. The tree shows the
            // loading view until the reply arrives; a failed request or a reply without a list
            // keeps the tree it had.
            fun getResult(e: UniSwitchChangeEvent) {
                // Set first so the switch keeps the new position even if the request fails.
                showClosed.value = e.detail.value
                loadingTree.value = true
                // Sends 1 when closed projects should be shown and 0 otherwise.
                getUserOrganizationTreeList(_uO("filterProjIsClose" to if (e.detail.value) 1 else 0)).then(fun(res: UTSJSONObject?){
                    // The reply itself must not be null; only its list field may be missing.
                    val data = res!!["list"] as UTSArray<UTSJSONObject>?
                    if (data != null) {
                        list.value = data
                        refreshNode()
                    }
                    // Cleared after the list is replaced, so the tree is rebuilt from the new data
                    // rather than shown with the old one.
                    loadingTree.value = false
                }
                ).`catch`(fun(){
                    loadingTree.value = false
                }
                )
            }
            // Deep watch because changeType changes fields of the same filter object in place; a
            // shallow watch would not see a new keyword or type.
            watch(fun(): FilterParamsType__1 {
                return filterParams.value
            }
            , fun(kVal: FilterParamsType__1){
                refreshNode()
            }
            , WatchOptions(deep = true))
            // A null argument sends the whole multi-select result list, otherwise the single node
            // given. The event is emitted before navigating back so a listener on the previous
            // page receives it.
            fun submitResult(result: UTSJSONObject?) {
                if (result == null) {
                    uni__emit("setSelectResult", resultList.value)
                } else {
                    uni__emit("setSelectResult", result)
                }
                // Closes only this page, returning to the one that opened it.
                uni_navigateBack(NavigateBackOptions(
                    delta = 1
                ))
            }
            // Routes a tap by the multiple flag of the shared select params; that flag must be a
            // Boolean or the cast fails.
            fun onTap(node: UTSJSONObject) {
                val multiple = selectParams.value["multiple"] as Boolean
                if (!multiple) {
                    submitResult(node)
                } else {
                    // Membership is by id through numberEquals, not object identity, so a node
                    // object that differs from the stored one with the same id still counts as
                    // selected.
                    if (resultList.value.some(fun(item: UTSJSONObject): Boolean {
                            return numberEquals(item["id"], node["id"])
                        }
                    )) {
                        // Removes the one stored entry with that id: with results whose ids are
                        // [3, 7], tapping 7 finds index 1 and splices it out, leaving [3].
                        resultList.value.splice(resultList.value.findIndex(fun(item: UTSJSONObject): Boolean {
                            return numberEquals(item["id"], node["id"])
                        }
                        ), 1)
                    } else {
                        // A new id is appended, so the footer lists selections in the order they
                        // were tapped.
                        resultList.value.push(node)
                    }
                }
            }
            // Seeds the tree from shared state once the page is mounted, with no server request,
            // then hides the loading view.
            onMounted(fun(){
                list.value = organizationList.value
                loadingTree.value = false
            }
            )
            // The render function; it runs again whenever a ref or computed it reads changes, so
            // the filter, tree and footer follow the state above.
            return fun(): Any? {
                val _component_p_input = resolveEasyComponent("p-input", GenComponentsPInputPInputClass)
                val _component_p_icon = resolveEasyComponent("p-icon", GenComponentsPIconPIconClass)
                val _component_uni_icons = resolveEasyComponent("uni-icons", GenUniModulesUniIconsComponentsUniIconsUniIconsClass)
                val _component_switch = resolveComponent("switch")
                val _component_p_popover = resolveEasyComponent("p-popover", GenComponentsPPopoverPPopoverClass)
                val _component_p_loading = resolveEasyComponent("p-loading", GenComponentsPLoadingPLoadingClass)
                val _component_p_tree = resolveEasyComponent("p-tree", GenComponentsPTreePTreeClass)
                return _cE("view", _uM("class" to "select-organization-container"), _uA(
                    _cE("view", _uM("class" to "filter"), _uA(
                        _cV(_component_p_input, _uM("placeholder" to "名称搜索", "search" to true, "confirm-type" to "search", "onConfirm" to fun(value: String){
                            // The keyword filter changes only when the input is confirmed, not on
                            // each keystroke.
                            changeType("keywords", value)
                        }
                        ), null, 8, _uA(
                            "onConfirm"
                        )),
                        _cV(_component_p_popover, _uM("placement" to "right"), _uM(
                            "element" to withSlotCtx(fun(): UTSArray<Any> {
                                // Button that opens the filter popover.
                                return _uA(
                                    _cE("view", _uM("class" to "filter-button", "ref" to "filterView"), _uA(
                                        _cV(_component_p_icon, _uM("name" to "icon-icon-gengduo", "size" to "14", "color" to "#333437")),
                                        _cE("view", _uM("class" to "circle"))
                                    ), 512)
                                )
                            }
                            ),
                            "popover" to withSlotCtx(fun(): UTSArray<Any> {
                                // Popover body: the type options and the closed-project switch.
                                return _uA(
                                    _cE("view", _uM("class" to "popover-content"), _uA(
                                        _cE("text", _uM("class" to "label"), "显示范围"),
                                        _cE("view", _uM("class" to "radio-view"), _uA(
                                            _cE(Fragment, null, RenderHelpers.renderList(unref(typeOptions), fun(item: UTSJSONObject, index: Number, __index: Number, _cached: Any?): Any {
                                                // The key includes the current type, so changing the
                                                // type gives every option a new key; a tap passes
                                                // the option value to changeType, which can toggle
                                                // it off.
                                                return _cE("view", _uM("class" to "radio-item", "key" to (unref(filterParams).type + "-" + item["value"].toString_number_nullable(10)), "onClick" to fun(){
                                                    changeType("type", item["value"] as String)
                                                }
                                                ), _uA(
                                                    _cE("view", _uM("class" to "checkbox", "style" to _nS(_uM("borderColor" to if (unref(filterParams).type == item["value"]) "#178FD2" else "rgba(51, 52, 55, 0.10)"))), _uA(
                                                        if (unref(filterParams).type == item["value"]) {
                                                            _cV(_component_uni_icons, _uM("key" to 0, "type" to "checkmarkempty", "size" to "12px", "color" to "#178FD2"))
                                                        } else {
                                                            _cC("v-if", true)
                                                        }
                                                    ), 4),
                                                    _cE("text", _uM("class" to _nC(_uA("radio-text", _uM("selected" to (unref(filterParams).type == item["value"]))))), _tD(item["label"]), 3)
                                                ), 8, _uA(
                                                    "onClick"
                                                ))
                                            }
                                            ), 128)
                                        )),
                                        _cE("text", _uM("class" to "label"), "显示已关闭"),
                                        _cE("view", _uM("class" to "switch-view"), _uA(
                                            _cV(_component_switch, _uM("checked" to unref(showClosed), "onChange" to ::getResult, "active-background-color" to "#178FD2", "active-fore-color" to "#fff", "background-color" to "#E9E9EA", "fore-color" to "#fff"), null, 8, _uA(
                                                "checked"
                                            ))
                                        ))
                                    ))
                                )
                            }
                            ),
                            "_" to 1
                        ))
                    )),
                    _cE("view", _uM("class" to "content"), _uA(
                        if (isTrue(unref(loadingTree))) {
                            // Loading view replaces the tree while loadingTree is true.
                            _cV(_component_p_loading, _uM("key" to 0))
                        } else {
                            // The tree is given the list ref, not the node list that refreshNode
                            // produces; each node is drawn by the slot below.
                            _cV(_component_p_tree, _uM("key" to 1, "tree-list" to unref(list)), _uM(
                                "node" to withScopedSlotCtx(fun(slotProps: Map<String, Any?>): UTSArray<Any> {
                                    // The slot receives the node under the "tree" key; its id is
                                    // used as the row key and for the selection test.
                                    val tree = slotProps["tree"] as UTSJSONObject
                                    return _uA(
                                        _cE("view", _uM("class" to "tree-item", "key" to tree["id"], "onClick" to fun(){
                                            onTap(tree)
                                        }
                                        ), _uA(
                                            if (isTrue(unref(selectParams)["multiple"])) {
                                                _cE("view", _uM("key" to 0, "style" to _nS(_uM("margin-right" to "10px"))), _uA(
                                                    if (isTrue(!unref(resultList).some(fun(item: UTSJSONObject): Boolean {
                                                            return numberEquals(item["id"], tree["id"])
                                                        }
                                                    ))) {
                                                        _cV(_component_p_icon, _uM("key" to 0, "name" to "icon-icon-unchecked", "size" to "18px", "color" to "rgba(51, 52, 55, 0.10)"))
                                                    } else {
                                                        _cV(_component_p_icon, _uM("key" to 1, "name" to "icon-icon-checked", "size" to "18px", "color" to "#178FD2"))
                                                    }
                                                ), 4)
                                            } else {
                                                _cC("v-if", true)
                                            },
                                            if (tree["type"] as String == "com") {
                                                _cV(_component_p_icon, _uM("key" to 1, "name" to "icon-icon-qiehuanzuzhi-zuzhi", "class" to "tree-icon", "color" to "#333437"))
                                            } else {
                                                _cV(_component_p_icon, _uM("key" to 2, "name" to "icon-icon-qiehuanzuzhi-xiangmu", "class" to "tree-icon", "color" to "#333437"))
                                            },
                                            _cE("text", _uM("class" to "text"), _tD(getName(tree)), 1)
                                        ), 8, _uA(
                                            "onClick"
                                        ))
                                    )
                                }
                                ),
                                "_" to 1
                            ), 8, _uA(
                                "tree-list"
                            ))
                        }
                    )),
                    if (isTrue(unref(resultList).length > 0 && (unref(selectParams)["multiple"] as Boolean))) {
                        _cE("view", _uM("key" to 0, "class" to "footer"), _uA(
                            _cE("scroll-view", _uM("scroll-x" to "true", "show-scrollbar" to false, "class" to "result-list", "scroll-into-view" to ("user-" + (unref(resultList).length - 1).toString(10))), _uA(
                                _cE(Fragment, null, RenderHelpers.renderList(unref(resultList), fun(item: UTSJSONObject, index: Number, __index: Number, _cached: Any?): Any {
                                    // Each result item has id "user-" plus its index, which is
                                    // what scroll-into-view aims at.
                                    return _cE("view", _uM("key" to item["id"], "class" to "result-item", "id" to ("user-" + index.toString(10))), _uA(
                                        if (item["type"] as String == "com") {
                                            _cV(_component_p_icon, _uM("key" to 0, "name" to "icon-icon-qiehuanzuzhi-zuzhi", "class" to "tree-icon", "size" to "12px", "color" to "#178FD2"))
                                        } else {
                                            _cV(_component_p_icon, _uM("key" to 1, "name" to "icon-icon-qiehuanzuzhi-xiangmu", "class" to "tree-icon", "size" to "12px", "color" to "#178FD2"))
                                        },
                                        _cE("text", _uM("class" to "text"), _tD(getName(item)), 1)
                                    ), 8, _uA(
                                        "id"
                                    ))
                                }
                                ), 128)
                            ), 8, _uA(
                                "scroll-into-view"
                            )),
                            _cE("view", _uM("class" to "button", "onClick" to fun(){
                                // Null makes submitResult send the whole result list.
                                submitResult(null)
                            }
                            ), _uA(
                                _cE("text", _uM("class" to "button-text"), "确定 " + _tD(unref(resultList).length), 1)
                            ), 8, _uA(
                                "onClick"
                            ))
                        ))
                    } else {
                        _cC("v-if", true)
                    }
                ))
            }
        }
        /**
         * Built once on first use from styles0 through _nCS.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        /**
         * Getter that builds a new map on each access; keys are class names and each value maps
         * the ancestor selector under which the class applies to its properties.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM(
                    "select-organization-container" to _pS(_uM("width" to "100%", "height" to "100%", "backgroundImage" to "none", "backgroundColor" to "#ffffff")),
                    "filter" to _uM(".select-organization-container " to _uM("paddingTop" to 12, "paddingRight" to 10, "paddingBottom" to 12, "paddingLeft" to 10, "flexDirection" to "row", "alignItems" to "center", "backgroundImage" to "none", "backgroundColor" to "#F6F7F9")),
                    "p-input-container" to _uM(".select-organization-container .filter " to _uM("borderTopLeftRadius" to 32, "borderTopRightRadius" to 32, "borderBottomRightRadius" to 32, "borderBottomLeftRadius" to 32, "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "width" to 0)),
                    "filter-button" to _uM(".select-organization-container .filter " to _uM("width" to 34, "height" to 34, "borderTopLeftRadius" to 17, "borderTopRightRadius" to 17, "borderBottomRightRadius" to 17, "borderBottomLeftRadius" to 17, "backgroundImage" to "none", "backgroundColor" to "#ffffff", "position" to "relative", "alignItems" to "center", "justifyContent" to "center", "overflow" to "visible", "marginLeft" to 8)),
                    "circle" to _uM(".select-organization-container .filter .filter-button " to _uM("position" to "absolute", "top" to 0, "right" to 0, "width" to 6, "height" to 6, "borderTopLeftRadius" to 3, "borderTopRightRadius" to 3, "borderBottomRightRadius" to 3, "borderBottomLeftRadius" to 3, "backgroundImage" to "none", "backgroundColor" to "#178FD2")),
                    "content" to _uM(".select-organization-container " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to 0, "marginTop" to 9, "marginRight" to 0, "marginBottom" to 9, "marginLeft" to 0, "paddingTop" to 0, "paddingRight" to 12, "paddingBottom" to 0, "paddingLeft" to 12, "backgroundColor" to "#ffffff")),
                    "tree-item" to _uM(".select-organization-container .content " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "width" to 0, "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "paddingTop" to 9, "paddingRight" to 0, "paddingBottom" to 9, "paddingLeft" to 0)),
                    "tree-icon" to _uM(".select-organization-container .content .tree-item " to _uM("!fontSize" to 12)),
                    "text" to _uM(
                        ".select-organization-container .content .tree-item " to _uM("fontFamily" to "Regular, sans-serif", "fontSize" to 14, "color" to "#333437", "lineHeight" to "20px", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "width" to 0, "textOverflow" to "ellipsis", "whiteSpace" to "nowrap", "marginTop" to 0, "marginRight" to 6, "marginBottom" to 0, "marginLeft" to 6),
                        ".select-organization-container .content .tree-item .selected" to _uM("!color" to "#178FD2"),
                        ".select-organization-container .footer .result-list .result-item " to _uM("fontFamily" to "Medium, sans-serif", "fontSize" to 12, "color" to "#178FD2", "lineHeight" to "17px", "fontWeight" to "bold", "marginLeft" to 6)
                    ),
                    "footer" to _uM(".select-organization-container " to _uM("paddingTop" to 14, "paddingRight" to 14, "paddingBottom" to 14, "paddingLeft" to 14, "flexDirection" to "row", "alignItems" to "center", "borderTopWidth" to 1, "borderTopStyle" to "solid", "borderTopColor" to "rgba(51,52,55,0.1)")),
                    "result-list" to _uM(".select-organization-container .footer " to _uM("flexDirection" to "row", "alignItems" to "center", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "width" to 0)),
                    "result-item" to _uM(".select-organization-container .footer .result-list " to _uM("paddingTop" to 10, "paddingRight" to 12, "paddingBottom" to 10, "paddingLeft" to 12, "flexDirection" to "row", "alignItems" to "center", "borderTopLeftRadius" to 37, "borderTopRightRadius" to 37, "borderBottomRightRadius" to 37, "borderBottomLeftRadius" to 37, "marginRight" to 12, "backgroundColor" to "rgba(243,243,243,0.6)")),
                    "button" to _uM(".select-organization-container .footer " to _uM("paddingTop" to 8, "paddingRight" to 16, "paddingBottom" to 8, "paddingLeft" to 16, "borderTopLeftRadius" to 36, "borderTopRightRadius" to 36, "borderBottomRightRadius" to 36, "borderBottomLeftRadius" to 36, "flexDirection" to "row", "alignItems" to "center", "backgroundImage" to "none", "backgroundColor" to "#178FD2")),
                    "button-text" to _uM(".select-organization-container .footer .button " to _uM("fontSize" to 14, "color" to "#F5F5F5", "lineHeight" to "20px", "fontFamily" to "Regular, sans-serif")),
                    "popover-content" to _uM(".p-popover-mask " to _uM("width" to 190)),
                    "label" to _uM(".p-popover-mask .popover-content " to _uM("fontFamily" to "Medium, sans-serif", "fontWeight" to "bold", "fontSize" to 12, "lineHeight" to "17px", "color" to "#999999")),
                    "radio-view" to _uM(".p-popover-mask .popover-content " to _uM("marginTop" to 8, "marginRight" to 0, "marginBottom" to 16, "marginLeft" to 0)),
                    "radio-item" to _uM(".p-popover-mask .popover-content .radio-view " to _uM("paddingTop" to 8, "paddingRight" to 0, "paddingBottom" to 8, "paddingLeft" to 0, "flexDirection" to "row", "alignItems" to "center")),
                    "checkbox" to _uM(".p-popover-mask .popover-content .radio-view .radio-item " to _uM("width" to 14, "height" to 14, "borderTopLeftRadius" to 4, "borderTopRightRadius" to 4, "borderBottomRightRadius" to 4, "borderBottomLeftRadius" to 4, "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#000000", "borderRightColor" to "#000000", "borderBottomColor" to "#000000", "borderLeftColor" to "#000000", "alignItems" to "center", "justifyContent" to "center")),
                    "radio-text" to _uM(
                        ".p-popover-mask .popover-content .radio-view .radio-item " to _uM("marginLeft" to 7, "fontSize" to 12, "color" to "#333437", "lineHeight" to "17px", "fontFamily" to "Regular, sans-serif"),
                        ".p-popover-mask .popover-content .radio-view .radio-item .selected" to _uM("fontFamily" to "Medium, sans-serif", "fontWeight" to "bold", "color" to "#178FD2")
                    ),
                    "switch-view" to _uM(".p-popover-mask .popover-content " to _uM("marginTop" to 10))
                )
            }
        /**
         * Page-level options: no injections, no declared events, no props and no locally
         * registered components; the child components are resolved by name in the render function.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
