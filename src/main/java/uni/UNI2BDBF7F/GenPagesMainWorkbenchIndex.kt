/*
 * Renders the workbench page, loads the app list and turns it into grouped tabs. The organization
 * watcher runs immediately and again on each change, and each time calls getAllAppList, which
 * passes the returned list to setAppList. A second watcher reacts to changes in
 * workbenchState.appList. It links items into a tree by pid and id, flattens each root's
 * descendants into its leaf apps, and stores the groups through setTabsGroupList. A loading
 * spinner shows until the first group build finishes; the groupExpand setting decides whether the
 * tabs and the settings button are drawn.
 */
package uni.UNI2BDBF7F

import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.WatchOptions
import io.dcloud.uniapp.vue._cC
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
import io.dcloud.uniapp.vue.watch
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.compareTo
import io.dcloud.uts.numberEquals
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO

open class GenPagesMainWorkbenchIndex : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesMainWorkbenchIndex) -> Any? = fun(__props: GenPagesMainWorkbenchIndex): Any? {
            // The instance must exist because setup only runs during component creation; the
            // proxy, cache and _ctx are unused by the shown render function.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesMainWorkbenchIndex
            val _cache = __ins.renderCache
            // Starts true so the spinner shows first, and only setTabsGroup sets it to false, so a
            // fetch that never updates the list leaves the spinner showing.
            val loading = ref(true)
            val groupExpand = computed(fun(): String {
                // The cast assumes state.config always holds groupExpand as a String; any other
                // type throws when the computed value is read.
                return state.config["groupExpand"] as String
            })
            val appList = computed(fun(): UTSArray<UTSJSONObject> {
                return workbenchState.appList
            })
            val organization = computed(fun(): UTSJSONObject {
                return state.organization
            })
            // 获取全部应用并写入应用列表
            val fetchAppList = fun() {
                // Only the success path is handled, so a rejected fetch leaves the current list
                // and the loading flag unchanged.
                getAllAppList().then(fun(res: UTSJSONObject) {
                    setAppList(res["list"] as UTSArray<UTSJSONObject>)
                })
            }
            // 按分组整理叶子应用，生成标签分组列表
            val setTabsGroup = fun(parentList: UTSArray<UTSJSONObject>) {
                val tabsGroupList: UTSArray<UTSJSONObject> = UTSArray()
                for (item in parentList) {
                    val children = item["children"] as UTSArray<UTSJSONObject>
                    if (children.length > 0) {
                        val apps: UTSArray<UTSJSONObject> = UTSArray()
                        // Collects only leaves at any depth, so intermediate category nodes never
                        // appear as apps.
                        makeAppList(children, apps)
                        tabsGroupList.push(_uO("label" to item["name"], "key" to item["id"], "children" to apps))
                    } else {
                        tabsGroupList.push(_uO("label" to item["name"], "key" to item["id"], "children" to UTSArray<UTSJSONObject>()))
                    }
                }
                setTabsGroupList(tabsGroupList)
                loading.value = false
            }
            watch(fun(): UTSArray<UTSJSONObject> {
                return appList.value
            }, fun(list: UTSArray<UTSJSONObject>) {
                // Roots are items whose pid equals the string "0"; a numeric 0 pid would not match
                // here.
                val parentList = list.filter(fun(item: UTSJSONObject): Boolean {
                    return item["pid"] == "0"
                })
                // The result is discarded, because makeTreeList writes children into the same
                // objects held by parentList, which setTabsGroup then reads.
                makeTreeList(parentList, list)
                setTabsGroup(parentList)
            })
            watch(fun(): UTSJSONObject {
                return organization.value
            }, fun(newVal: UTSJSONObject) {
                fetchAppList()
            }, WatchOptions(immediate = true))
            val toSetting = fun() {
                uni_navigateTo(NavigateToOptions(url = "/pages/main/workbench/setting/index"))
            }
            val toSearch = fun() {
                uni_navigateTo(NavigateToOptions(url = "/pages/main/workbench/search/index"))
            }
            val toDraft = fun() {
                uni_navigateTo(NavigateToOptions(url = "/pages/main/workbench/draft/index"))
            }
            return fun(): Any? {
                // Resolves the child components by tag on each render before the tree is built.
                val _component_uni_icons = resolveEasyComponent("uni-icons", GenUniModulesUniIconsComponentsUniIconsUniIconsClass)
                val _component_p_icon = resolveEasyComponent("p-icon", GenComponentsPIconPIconClass)
                val _component_p_loading = resolveEasyComponent("p-loading", GenComponentsPLoadingPLoadingClass)
                val _component_workbench_group = resolveEasyComponent("workbench-group", GenPagesMainWorkbenchSlotsGroupIndexClass)
                val _component_workbench_tabs = resolveEasyComponent("workbench-tabs", GenPagesMainWorkbenchSlotsTabsIndexClass)
                return _cE("view", _uM("class" to "workbench-container"), _uA(
                    _cE("view", _uM("class" to "filter-header"), _uA(
                        _cE("view", _uM("class" to "input", "onClick" to toSearch), _uA(
                            _cV(_component_uni_icons, _uM("type" to "search", "color" to "#999", "size" to "14px")),
                            _cE("text", _uM("class" to "text"), "查找应用")
                        )),
                        _cE("view", _uM("class" to "draft-button", "onClick" to toDraft), _uA(
                            _cV(_component_p_icon, _uM("name" to "icon-icon-caogaoxiang", "size" to "15", "color" to "#333437"))
                        ))
                    )),
                    _cE("scroll-view", _uM("class" to "workbench-content", "scroll-y" to true, "show-scrollbar" to false), _uA(
                        if (isTrue(unref(loading))) {
                            // Keys 0, 1 and 2 give the spinner, the content fragment and the
                            // settings button different identities, so toggling loading replaces
                            // the node instead of patching it.
                            _cV(_component_p_loading, _uM("key" to 0))
                        } else {
                            _cE(Fragment, _uM("key" to 1), _uA(
                                _cV(_component_workbench_group),
                                if (unref(groupExpand) == "0") {
                                    _cV(_component_workbench_tabs, _uM("key" to 0))
                                } else {
                                    _cC("v-if", true)
                                }
                            ), 64 /* STABLE_FRAGMENT */)
                        },
                        if (unref(groupExpand) == "0") {
                            _cE("view", _uM("key" to 2, "class" to "button", "onClick" to toSetting), _uA(
                                _cV(_component_p_icon, _uM("name" to "icon-icon-gongzuotai-shezhi", "size" to "12", "color" to "#333437")),
                                _cE("text", _uM("class" to "text"), "工作台设置")
                            ))
                        } else {
                            _cC("v-if", true)
                        }
                    ))
                ))
            }
        }
        /**
         * Normalized once on first access and then reused, while styles0 builds a new map each
         * time it is read.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy { _nCS(_uA(
                styles0
            )) }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Each class maps to its ancestor selector chain, so for example "text" has two
                // rules, one under the search input and one under the content button, with
                // different colors and margins.
                return _uM("workbench-container" to _pS(_uM("backgroundImage" to "none", "backgroundColor" to "#F6F7F9")), "filter-header" to _uM(".workbench-container " to _uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center")), "input" to _uM(".workbench-container .filter-header " to _uM("display" to "flex", "alignItems" to "center", "flexDirection" to "row", "paddingTop" to 8, "paddingRight" to 12, "paddingBottom" to 8, "paddingLeft" to 12, "backgroundImage" to "none", "backgroundColor" to "#ffffff", "borderTopLeftRadius" to 35, "borderTopRightRadius" to 35, "borderBottomRightRadius" to 35, "borderBottomLeftRadius" to 35, "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "marginRight" to 10)), "text" to _uM(".workbench-container .filter-header .input " to _uM("fontSize" to 12, "color" to "#999999", "fontFamily" to "Regular, sans-serif", "marginLeft" to 10), ".workbench-container .workbench-content .button " to _uM("fontFamily" to "Regular, sans-serif", "fontSize" to 12, "color" to "#333437", "marginLeft" to 4)), "draft-button" to _uM(".workbench-container .filter-header " to _uM("alignItems" to "center", "justifyContent" to "center", "width" to 34, "height" to 34, "borderTopLeftRadius" to 17, "borderTopRightRadius" to 17, "borderBottomRightRadius" to 17, "borderBottomLeftRadius" to 17, "backgroundImage" to "none", "backgroundColor" to "#ffffff")), "workbench-content" to _uM(".workbench-container " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "marginTop" to 12)), "button" to _uM(".workbench-container .workbench-content " to _uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "backgroundImage" to "none", "backgroundColor" to "#ffffff", "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "marginTop" to 12, "paddingTop" to 16, "paddingRight" to 0, "paddingBottom" to 16, "paddingLeft" to 0)))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * Finds each parent's children by matching pid to id with numberEquals and recurses into
         * them. Example: items 1 (pid "0"), 2 (pid 1) and 3 (pid 2) give 1 the children [2] and 2
         * the children [3]. Item 3 gets an empty array. It mutates items in place, and the
         * children key is always set, which later casts rely on.
         */
        private fun makeTreeList(parentList: UTSArray<UTSJSONObject>, treeList: UTSArray<UTSJSONObject>): UTSArray<UTSJSONObject> {
            return parentList.map(fun(item: UTSJSONObject): UTSJSONObject {
                val children = treeList.filter(fun(_item: UTSJSONObject): Boolean {
                    return numberEquals(_item["pid"], item["id"])
                }
                )
                item["children"] = children
                if (children.length > 0) {
                    // The recursion scans the whole treeList at every level, so the cost grows
                    // with depth times list size.
                    item["children"] = makeTreeList(children, treeList)
                }
                return item
            }
            )
        }
        /**
         * Appends leaves depth-first in list order to the caller's appList; items with an empty
         * children array are leaves. In the example above, flattening [2] yields [3].
         */
        private fun makeAppList(list: UTSArray<UTSJSONObject>, appList: UTSArray<UTSJSONObject>) {
            list.forEach(fun(item: UTSJSONObject){
                val children = item["children"] as UTSArray<UTSJSONObject>
                if (children.length > 0) {
                    makeAppList(children, appList)
                } else {
                    appList.push(item)
                }
            }
            )
        }
    }
}
