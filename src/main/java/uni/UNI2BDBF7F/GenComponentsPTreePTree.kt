/*
 * Renders the nested treeList prop as a flat, scrollable list of rows with collapsible branches.
 * Before mount, and again whenever the prop changes deeply, the tree is walked depth-first into
 * dataList, and each node gets a fresh id and the ids of its ancestors. Branch ids are pushed into
 * the expand list as they are found, so every branch starts open. Copies of the flat list go to
 * setRecordList and setNodeList, while rows are drawn from treeState.nodeList and visibility is
 * read from treeState.expandList. Each row is indented by depth, hands its node to the "node"
 * slot, and clicking its arrow toggles the node's id in the expand list.
 */
package uni.UNI2BDBF7F

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.WatchOptions
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.watch
import io.dcloud.uniapp.vue.onBeforeMount
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.compareTo
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.times
import io.dcloud.uts.minus
import io.dcloud.uts._uM
import io.dcloud.uts._uA
import io.dcloud.uts._uO

open class GenComponentsPTreePTree : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    /**
     * Holds the nested node objects, each of which may carry a "children" field. Although the prop
     * is typed Any, setup casts it to UTSJSONObject arrays.
     */
    open var treeList: UTSArray<Any> by `$props`
    companion object {
        @Suppress("UNCHECKED_CAST", "USELESS_CAST")
        var setup: (__props: GenComponentsPTreePTree) -> Any? = { __props: GenComponentsPTreePTree ->
            val __ins = getCurrentInstance()!!
            val __ctx = __ins.proxy as GenComponentsPTreePTree
            val _cache = __ins.renderCache
            val dataList = ref(UTSArray<UTSJSONObject>())
            val nodeList = computed<UTSArray<UTSJSONObject>>(fun(): UTSArray<UTSJSONObject> {
                // Rows are rendered from treeState.nodeList, not from dataList. dataList only
                // supplies the copies passed to setRecordList and setNodeList.
                return treeState.nodeList
            }
            )
            val expandList = computed<UTSArray<String>>(fun(): UTSArray<String> {
                // Holds the ids of expanded nodes. This computed returns the same array stored in
                // treeState.expandList, so push and splice on expandList.value change that array
                // in place.
                return treeState.expandList
            }
            )
            // A node is shown only when all its ancestors are expanded
            val isVisible = fun(node: UTSJSONObject): Boolean {
                val parentIds = node["parentIds"] as UTSArray<String>
                // A root (empty parentIds) is visible from the start. A child becomes visible once
                // its direct parent, the last id in parentIds, is expanded. For example, with
                // parentIds ["a","b"] and expandList ["b"], is_show becomes true, but "a" is
                // missing, so the check below returns false.
                var is_show = numberEquals(parentIds.length, 0);
                if (parentIds.length > 0) {
                    if (expandList.value.includes(parentIds[parentIds.length - 1])) {
                        is_show = true;
                    }
                    // A collapsed ancestor hides its whole subtree, even when the node's direct
                    // parent is still expanded.
                    if (parentIds.some(fun(id: String): Boolean {
                        return !expandList.value.includes(id)
                    }
                    )) {
                        return false;
                    }
                }
                return is_show;
            }
            
            // Flattens the tree into dataList, giving every node an id and the ids of its ancestors
            fun gen_makeTreeDataList_fn(data: UTSArray<UTSJSONObject>, parentIds: UTSArray<String>) {
                for (item in data) {
                    val nodeId = getUUID()
                    // The copy keeps every field of item, including children, which the render
                    // uses to decide whether to draw an arrow. nodeId and parentIds override any
                    // fields with the same names. Each parent is pushed before its children, so
                    // every node is followed directly by its descendants, which is the row order
                    // shown.
                    dataList.value.push(UTSJSONObject.assign(_uO(), item, _uO("nodeId" to nodeId, "parentIds" to parentIds)))
                    if (UTSAndroid.`typeof`(item["children"]) == "object" && item["children"] != null) {
                        // Every branch starts expanded. A node whose children is an empty array
                        // also gets its id here, although no arrow is drawn for it.
                        expandList.value.push(nodeId)
                        // The JSON round-trip gives the recursion its own copy of the children.
                        // concat leaves the parentIds array shared by this level's siblings
                        // untouched and builds a longer one: roots get [], and their children get
                        // [rootId].
                        gen_makeTreeDataList_fn(JSON.parse<UTSArray<UTSJSONObject>>(JSON.stringify(item["children"])) as UTSArray<UTSJSONObject>, parentIds.concat(_uA(nodeId)))
                    }
                }
            }
            val makeTreeDataList = ::gen_makeTreeDataList_fn
            
            val onToggle = fun(node: UTSJSONObject){
                val nodeId = node["nodeId"] as String
                if (expandList.value.includes(nodeId)) {
                    // includes is checked first, so indexOf cannot return -1 here, and splice
                    // removes that one entry.
                    expandList.value.splice(expandList.value.indexOf(nodeId), 1);
                } else {
                    expandList.value.push(nodeId);
                }
            }
            
            watch(fun(): UTSArray<UTSJSONObject> {
                return __props.treeList as UTSArray<UTSJSONObject>
            }
            , fun(data: UTSArray<UTSJSONObject>){
                // A deep watch fires only after treeList changes, not on its first value. The
                // initial build is done in onBeforeMount. The new list replaces the old one, and
                // the new nodes' ids replace the old expanded ones.
                dataList.value = UTSArray()
                // This is assigned on treeState directly because the computed expandList has no
                // setter.
                treeState.expandList = UTSArray()
                makeTreeDataList(data, UTSArray());
                // Each setter gets its own deep copy from the JSON round-trip, so neither list
                // shares node objects with dataList or with the other.
                setRecordList(JSON.parse(JSON.stringify(dataList.value)) as UTSArray<UTSJSONObject>);
                setNodeList(JSON.parse(JSON.stringify(dataList.value)) as UTSArray<UTSJSONObject>);
            }
            , WatchOptions(deep = true));
            onBeforeMount(fun(){
                // Runs once before the first render with the prop's initial value, filling
                // dataList and the expand list.
                makeTreeDataList(__props.treeList as UTSArray<UTSJSONObject>, UTSArray());
                setRecordList(JSON.parse(JSON.stringify(dataList.value)) as UTSArray<UTSJSONObject>);
                setNodeList(JSON.parse(JSON.stringify(dataList.value)) as UTSArray<UTSJSONObject>);
            }
            );
            fun(): Any? {
                val _component_p_error_view = resolveEasyComponent("p-error-view", GenComponentsPErrorViewPErrorViewClass)
                val _component_uni_icons = resolveEasyComponent("uni-icons", GenUniModulesUniIconsComponentsUniIconsUniIconsClass)
                // An empty nodeList shows the error view instead of the list.
                if (numberEquals(unref(nodeList).length, 0)) {
                    return _cV(_component_p_error_view, _uM("key" to 0))
                }
                return _cE("list-view", _uM("key" to 1, "scroll-y" to true, "show-scrollbar" to false, "class" to "p-tree", "ref" to "treeView"), _uA(
                    _cE(Fragment, null, RenderHelpers.renderList(unref(nodeList), fun(item: UTSJSONObject, __key: Number, __index: Number, _cached: Any?): Any {
                        // A hidden node still gets a list-item keyed by its nodeId, but that item
                        // holds only a placeholder. Collapsing therefore empties rows rather than
                        // removing them from the list.
                        return _cE("list-item", _uM("item" to item, "key" to item["nodeId"], "class" to "p-tree-node"), _uA(
                            if (isTrue(isVisible(item))) {
                                _cE(Fragment, _uM("key" to 0), _uA(
                                    if ((item["parentIds"] as UTSArray<String>).length > 0) {
                                        // Indents 20px per ancestor, so a node with two ancestors
                                        // gets a spacer "40px" wide. Roots get no spacer.
                                        _cE("view", _uM("key" to 0, "class" to "retract-view", "style" to _nS(_uM("width" to ((item["parentIds"] as UTSArray<String>).length * 20 + "px")))), null, 4)
                                    } else {
                                        _cC("v-if", true)
                                    },
                                    renderSlot(__ctx.`$slots`, "node", _uM("tree" to item)),
                                    if (isTrue(item["children"] != null && (item["children"] as UTSArray<UTSJSONObject>).length > 0)) {
                                        _cE("view", _uM("key" to 1, "class" to "expand-icon", "onClick" to fun(){
                                            onToggle(item)
                                        }
                                        ), _uA(
                                            if (isTrue(!unref(expandList).includes(item["nodeId"] as String))) {
                                                // A right arrow is drawn while the node is collapsed
                                                // and a down arrow once it is expanded. Exactly one
                                                // of the two appears.
                                                _cV(_component_uni_icons, _uM("key" to 0, "type" to "right", "color" to "#BBBCBE", "size" to "14"))
                                            } else {
                                                _cC("v-if", true)
                                            },
                                            if (isTrue(unref(expandList).includes(item["nodeId"] as String))) {
                                                _cV(_component_uni_icons, _uM("key" to 1, "type" to "down", "color" to "#BBBCBE", "size" to "14"))
                                            } else {
                                                _cC("v-if", true)
                                            }
                                        ), 8, _uA(
                                            "onClick"
                                        ))
                                    } else {
                                        _cC("v-if", true)
                                    }
                                ), 64)
                            } else {
                                _cC("v-if", true)
                            }
                        ), 8, _uA(
                            "item"
                        ))
                    }
                    ), 128)
                ), 512)
            }
        }
        /**
         * Built lazily once, from styles0.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy(fun(): Map<String, Map<String, Map<String, Any>>> { return _nCS(_uA(
            styles0
        )) })
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Keys are class names, each mapped to the ancestor selector it applies under.
                // p-tree-node rows lay out horizontally only inside .p-tree, and expand-icon gets
                // padding of 9 on every side only inside a node.
                return _uM("p-tree" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "p-tree-node" to _uM(".p-tree " to _uM("display" to "flex", "alignItems" to "center", "flexDirection" to "row")), "expand-icon" to _uM(".p-tree .p-tree-node " to _uM("paddingTop" to 9, "paddingRight" to 9, "paddingBottom" to 9, "paddingLeft" to 9)))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * The default is a factory, so each instance gets its own empty array, and an instance
         * with no data shows the error view.
         */
        var props = _nP(_uM("treeList" to _uM("type" to "Array", "default" to fun(): UTSArray<Any> {
            return UTSArray()
        }
        )))
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "treeList"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
