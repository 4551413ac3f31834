/*
 * Shows an organization tree for picking a unit, then opens the user-selection page for the unit
 * that was tapped. On load, the page options set the query type and may add an organization id.
 * Changing the query triggers a watcher that fetches a flat list and nests it from pid "0". While
 * loading is true, a spinner is shown; after that, the tree is shown. Tapping a node builds a
 * breadcrumb from the record's parentIds, hands it to setBreadcrumbList, and then navigates away.
 */
package uni.UNI2BDBF7F

import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.setNavigationBarColor
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.extapi.SetNavigationBarColorOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.WatchOptions
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.watch
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.withScopedSlotCtx
import io.dcloud.uts.Map
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals

open class GenPagesMainCommonSelectUserTreeIndex : Page {
	constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
		// Every time the page is shown, the navigation bar gets white text. Its background is
		// config themeColor, but only when that value is a string; otherwise "#178FD2" is used.
		onPageShow(fun() {
			setNavigationBarColor(
				SetNavigationBarColorOptions(
					frontColor = "#ffffff",
					backgroundColor = if (UTSAndroid.`typeof`(state.config["themeColor"])  == "string") state.config["themeColor"] as String else "#178FD2"
				)
			)
		}, __ins)
	}
	@Suppress("UNCHECKED_CAST", "USELESS_CAST")
	companion object {
		/**
		 * The style map is normalized from styles0 once, on first access.
		 */
		val styles: Map<String, Map<String, Map<String, Any>>> by lazy { 
			_nCS(_uA(styles0))
		}
		/**
		 * Wires the reactive state, the lifecycle hooks and the watcher, then returns the render
		 * function that reads them.
		 */
		var setup: (__props: GenPagesMainCommonSelectUserTreeIndex) -> Any? = fun(__props): Any? {
			val __ins = getCurrentInstance()!!
			val _ctx = __ins.proxy as GenPagesMainCommonSelectUserTreeIndex
			val _cache = __ins.renderCache
			// Both computed values are read with casts later: organization as an object with an
			// id, and recordList as an array of records.
			val organization = computed(fun(): Any {
				return state.organization
			}
			)
			val recordList = computed(fun(): Any {
				return treeState.recordList
			}
			)
			// The starting query is type "" and isDissolve 0; onLoad replaces the whole object
			// rather than editing it.
			val queryParams = ref(_uO("type" to "", "isDissolve" to 0))
			// Starts true so the spinner shows until the first response clears it.
			val loading = ref(true)
			val treeList = ref<UTSArray<UTSJSONObject>>(UTSArray())
			val onNodeClick = fun(item: UTSJSONObject){
				// Ids are compared numerically. The tapped id must exist in recordList, because a
				// missing match fails the non-null cast.
				val record = (recordList.value as UTSArray<UTSJSONObject>).find(fun(v): Boolean {
					return numberEquals(v["id"], item["id"])
				}
				) as UTSJSONObject
				// Each parentId is matched against nodeId, not id, and reduced to an id/name pair.
				// The tapped node is appended last. For example, parentIds ["a","b"] gives [A, B,
				// tapped].
				val breadcrumb = ((record["parentIds"] as UTSArray<String>).map(fun(id): UTSJSONObject? {
					return (recordList.value as UTSArray<UTSJSONObject>).find(fun(v): Boolean {
						return v["nodeId"] == id
					}
					)
				}
				) as UTSArray<UTSJSONObject>).map(fun(item_1): UTSJSONObject {
					return _uO("id" to item_1["id"], "name" to item_1["name"])
				}
				).concat(_uA(
					_uO("id" to item["id"], "name" to item["name"])
				))
				setBreadcrumbList(breadcrumb)
				navigateTo(NavigateToOptions(url = "/pages/main/common/select-user/user/index"))
			}
			
			// Builds the nested tree from the flat list by linking each node to its parent id
			fun gen_mergeTreeList_fn(array: UTSArray<UTSJSONObject>, pid: String): UTSArray<UTSJSONObject> {
				// Collects the direct children of pid. Each child gets a children array through
				// recursion on its own id, so leaves end up with an empty array. For example, {id
				// "1", pid "0"} and {id "2", pid "1"} with pid "0" give 1 → [2 → []]. Items whose
				// pid chain never reaches the starting pid are left out.
				val list = array.filter(fun(item): Boolean {
					return item["pid"] == pid
				}
				)
				if (list.length > 0) {
					list.forEach(fun(item){
						item["children"] = gen_mergeTreeList_fn(array, item["id"] as String)
					}
					)
				}
				return list
			}
			val mergeTreeList = ::gen_mergeTreeList_fn
			
			// Builds the tree from root pid "0". If the response has no list, treeList keeps its
			// previous value and loading is still cleared.
			val fetchTree = fun(){
				getOrganizationTree(queryParams.value).then(fun(res: UTSJSONObject){
					if (res["list"] != null) {
						treeList.value = mergeTreeList(res["list"] as UTSArray<UTSJSONObject>, "0")
						loading.value = false
					} else {
						loading.value = false
					}
				}
				)
			}
			
			// The search keyword is only logged; it does not filter the tree.
			val onSearch = fun(keyword: String){
				console.log(keyword)
			}
			
			// Copies the current query into a new object and sets type. "curLevel" adds
			// belongComId and "stakeHolder" adds shId, both taken from the organization's id.
			// Assigning a new object is what the watcher reacts to.
			onLoad(fun(options: OnLoadOptions){
				val type = options["type"]
				val query = UTSJSONObject.assign<UTSJSONObject>(_uO(), queryParams.value, _uO(
					"type" to type
				))
				if (type == "curLevel") {
					query["belongComId"] = (organization.value as UTSJSONObject)["id"]
				}
				
				if (type == "stakeHolder") {
					query["shId"] = (organization.value as UTSJSONObject)["id"]
				}
				queryParams.value = query
			}
			)
			// Refetches the tree whenever queryParams returns a new value.
			watch(fun(): UTSJSONObject {
				return queryParams.value
			}
			, fun(){
				fetchTree()
			}
			, WatchOptions(null, null, true))
			// The spinner and the tree use different keys (0 and 1), so one replaces the other
			// when loading changes.
			return fun(): Any? {
				val _component_p_input = resolveEasyComponent("p-input", GenComponentsPInputPInputClass)
				val _component_p_loading = resolveEasyComponent("p-loading", GenComponentsPLoadingPLoadingClass)
				val _component_p_icon = resolveEasyComponent("p-icon", GenComponentsPIconPIconClass)
				val _component_p_tree = resolveEasyComponent("p-tree", GenComponentsPTreePTreeClass)
				return _cE("view", _uM("class" to "tree-container"), _uA(
					_cE("view", _uM("class" to "filter"), _uA(
						_cV(_component_p_input, _uM("search" to true, "placeholder" to "搜索", "onConfirm" to onSearch, "confirm-type" to "search"))
					)),
					_cE("view", _uM("class" to "content"), _uA(
						if (isTrue(unref(loading))) {
							_cV(_component_p_loading, _uM("key" to 0))
						} else {
							// The node slot receives each node as "tree" and renders an icon and
							// its name. Clicking it calls onNodeClick with that node object.
							_cV(_component_p_tree, _uM("key" to 1, "tree-list" to unref(treeList)), _uM("node" to withScopedSlotCtx(fun(slotProps: Map<String, Any?>): UTSArray<Any> {
								val tree = slotProps["tree"]
								return _uA(
									_cE("view", _uM("class" to "tree-item", "key" to (tree as UTSJSONObject)["id"], "onClick" to fun(){
										onNodeClick(tree)
									}
									), _uA(
										_cV(_component_p_icon, _uM("name" to "icon-icon-qiehuanzuzhi-zuzhi", "class" to "tree-icon", "color" to "#333437")),
										_cE("text", _uM("class" to "text"), _tD(tree["name"] as String), 1)
									), 8, _uA(
										"onClick"
									))
								)
							}
							), "_" to 1), 8, _uA(
								"tree-list"
							))
						}
					))
				))
			}
		}
		
		/**
		 * Styles are keyed by class name, then by the chain of ancestor selectors the rule applies
		 * under.
		 */
		val styles0: Map<String, Map<String, Map<String, Any>>>
			get() {
				return _uM("tree-container" to _pS(_uM("width" to "100%", "height" to "100%", "backgroundImage" to "none", "backgroundColor" to "#ffffff")), "filter" to _uM(
					"" + ".tree-container" + " " to _uM("paddingTop" to 12, "paddingRight" to 10, "paddingBottom" to 12, "paddingLeft" to 10, "backgroundImage" to "none", "backgroundColor" to "#F6F7F9")
				), "p-input-container" to _uM(
					"" + ".tree-container" + " " + ".filter" + " " to _uM("borderTopLeftRadius" to 32, "borderTopRightRadius" to 32, "borderBottomRightRadius" to 32, "borderBottomLeftRadius" to 32)
				), "content" to _uM(
					"" + ".tree-container" + " " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to 0, "paddingTop" to 0, "paddingRight" to 12, "paddingBottom" to 0, "paddingLeft" to 12)
				), "tree-item" to _uM("" + ".tree-container" + " " + ".content" + " " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "width" to 0, "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "paddingTop" to 9, "paddingRight" to 0, "paddingBottom" to 9, "paddingLeft" to 0)), "tree-icon" to _uM(
					"" + ".tree-container" + " " + ".content" + " " + ".tree-item" + " " to _uM(
						"!fontSize" to 12
					)
				), "text" to _uM(
					"" + ".tree-container" + " " + ".content" + " " + ".tree-item" + " " to _uM("fontFamily" to "Regular, sans-serif", "fontSize" to 14, "color" to "#333437", "lineHeight" to "20px", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "width" to 0, "textOverflow" to "ellipsis", "whiteSpace" to "nowrap", "marginTop" to 0, "marginRight" to 6, "marginBottom" to 0, "marginLeft" to 6)
				))
			}
		
		/**
		 * No props, emits, injections or local components are declared; the child components are
		 * resolved in the render function.
		 */
		var inheritAttrs = true
		var inject: Map<String, Map<String, Any?>> = _uM()
		var emits: Map<String, Any?> = _uM()
		var props = _nP(_uM())
		var propsNeedCastKeys: UTSArray<String> = UTSArray()
		var components: Map<String, CreateVueComponent> = _uM()
	}
}
