/*
 * A scrolling list component with pull-to-refresh and load-more, driven by its parent through the
 * loading, list and total props. The parent passes these props, a deep watcher copies the list
 * into local state, and the two emitted events ask the parent for fresh or further data. A local
 * flag records a pull gesture from start until loading turns false. The render function shows the
 * skeleton slot during a non-pull load, the item slot per entry when data exists, or the error
 * view otherwise.
 */
package uni.UNI2BDBF7F

import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map

open class GenComponentsPRefreshListPRefreshList : VueComponent {
    constructor(__ins: ComponentInternalInstance): super(__ins) {
    }
    open var itemKey: String by `$props`
    open var list: UTSArray<UTSJSONObject> by `$props`
    open var loading: Boolean by `$props`
    open var total: Number by `$props`
    companion object {
        var setup: (GenComponentsPRefreshListPRefreshList) -> Any? = fun(props: GenComponentsPRefreshListPRefreshList): Any? {
            val __instance = getCurrentInstance()!!
            val _ctx = __instance.proxy as GenComponentsPRefreshListPRefreshList
            val _cache = __instance.renderCache
            fun emits(event: String, vararg args: Any?) {
                __instance.emit(event, *args)
            }
            // Local copy of the list prop that the render reads; the watcher below replaces it
            // whenever the prop or its contents change.
            val listData = ref<UTSArray<UTSJSONObject>>(UTSArray<UTSJSONObject>())
            // Set by a pull gesture and bound to the scroll-view's refresher-triggered, so the
            // spinner stays visible until the loading watcher clears it.
            val refresherTriggered = ref(false)
            val key = ref("")
            // Ends the pull-to-refresh animation once loading has finished
            watch(fun(): Boolean {
                return props.loading
            }
            , fun(value: Boolean) {
                if (!value && refresherTriggered.value) {
                    refresherTriggered.value = false
                }
            }
            , WatchOptions(immediate = true))
            watch(fun(): UTSArray<UTSJSONObject> {
                return props.list
            }
            , fun(value: UTSArray<UTSJSONObject>) {
                listData.value = value
            }
            , WatchOptions(immediate = true, deep = true))
            // The flag is raised before emitting, so when the parent then sets loading to true,
            // the render keeps the list on screen instead of switching to the skeleton.
            val onRefreshList = fun(){
                refresherTriggered.value = true
                emits("refreshList")
            }
            ;
            // Only requests more data while fewer items than the total are loaded
            val onLoadMore = fun(){
                // Compares against the prop, not the local copy; with total 50 and 20 items it
                // emits, and with 50 of 50 it stays silent.
                if (props.total > props.list.length) {
                    emits("getMoreData")
                }
            }
            ;
            return fun(): Any? {
                val _component_p_error_view = resolveEasyComponent("p-error-view", GenComponentsPErrorViewPErrorViewClass)
                return _cE("scroll-view", _uM("scroll-y" to true, "show-scrollbar" to false, "refresher-triggered" to unref(refresherTriggered), "onRefresherrefresh" to onRefreshList, "onScrolltolower" to onLoadMore, "refresher-enabled" to true, "style" to _nS(_uM("flex" to "1")), "class" to "p-refresh-list", "key" to unref(key)), _uA(
                    if (isTrue(_ctx.loading && !unref(refresherTriggered))) {
                        _cE("view", _uM("key" to 0, "class" to "skeleton-view"), _uA(
                            renderSlot(_ctx.`$slots`, "skeleton")
                        ))
                    } else if (unref(listData).length > 0) {
                        _cE(Fragment, _uM("key" to 1), RenderHelpers.renderList(unref(listData), fun(item, __key, __index, _cached): Any {
                            // Keys join itemKey and the item's id in base 10, so with itemKey
                            // "order" and id 7 the key is "order-7"; duplicate ids would produce
                            // duplicate keys.
                            return _cE("view", _uM("key" to _ctx.itemKey + "-" + item["id"].toString(10)), _uA(
                                renderSlot(_ctx.`$slots`, "item", _uM("item" to item))
                            ))
                        }
                        ), 128)
                    } else {
                        _cE("view", _uM("key" to 2, "class" to "skeleton-view"), _uA(
                            _cV(_component_p_error_view)
                        ))
                    }
                ), 44, _uA(
                    "refresher-triggered"
                ))
            }
        }
        ;
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The root has flex 1 and a height of 0, so it fills the space its parent leaves;
                // skeleton-view fills the component only when nested under p-refresh-list.
                return _uM("p-refresh-list" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to 0)), "skeleton-view" to _uM(".p-refresh-list " to _uM("width" to "100%", "height" to "100%")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM("refreshList" to null, "getMoreData" to null)
        /**
         * The list default is a factory, so each instance without a list prop gets its own empty
         * array.
         */
        var props = _nP(_uM("itemKey" to _uM("type" to "String", "default" to ""), "list" to _uM("type" to "Array", "default" to fun(): UTSArray<UTSJSONObject> {
            return UTSArray<UTSJSONObject>()
        }
        ), "loading" to _uM("type" to "Boolean", "default" to false), "total" to _uM("type" to "Number", "default" to 0)))
        var propsNeedCastKeys = _uA(
            "itemKey",
            "list",
            "loading",
            "total"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
