/*
 * Shows a paged list of to-do task messages inside a refresh-list component and puts date headers
 * between them. The setup function holds reactive page params, a loading flag, the server total
 * and the loaded records. Mounting loads page 1. The refresh event resets params and reloads page
 * 1, and the more-data event asks for the next page while fewer records are held than the total.
 * Each time the page shows, the navigation bar takes the configured theme color.
 */
package uni.UNI2BDBF7F

import io.dcloud.uniapp.extapi.setNavigationBarColor
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.framework.extapi.SetNavigationBarColorOptions
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.*
import io.dcloud.uts.Map

open class GenPagesMainHomeMessageIndex(__ins: ComponentInternalInstance, __renderer: String): Page(__ins, __renderer) {
    init {
        // Runs every time the page becomes visible, so a theme color changed elsewhere in
        // state.config is picked up. A themeColor that is not a string falls back to the fixed
        // value.
        onPageShow(fun(){
            setNavigationBarColor(SetNavigationBarColorOptions(
                frontColor = "#ffffff",
                backgroundColor = if (UTSAndroid.`typeof`(state.config["themeColor"]) === "string") {
                    state.config["themeColor"] as String
                } else {
                    "#178FD2"
                }
            ))
        }, __ins)
    }
    companion object {
        @Suppress("UNCHECKED_CAST", "USELESS_CAST")
        var setup = fun(__props: GenPagesMainHomeMessageIndex): Any {
            val __ins = getCurrentInstance()!!
        val _ctx = __ins.proxy!! as GenPagesMainHomeMessageIndex
        val _cache = __ins.renderCache
            // Only getMoreData reads this page number; getList takes its page and size as
            // arguments and never reads params.
            val params = ref<UTSJSONObject>(_uO(
                "page" to 1,
                "size" to 10
            ))
            val loading = ref(true)
            val total = ref<Number>(0)
            val list = ref<UTSArray<UTSJSONObject>>(utsArrayOf())
            // Asks for messages with content, newest creation date first, of type bizTodoTask. The
            // response handler sets total, replaces or extends list, and clears loading.
            fun getList(page: Number, size: Number) {
                getMessageList__1(_uO(
                    "withContent" to 1,
                    "sort" to "creation_date desc",
                    "webMsgType" to "bizTodoTask",
                    "page" to page,
                    "size" to size
                )).then(fun(res: UTSJSONObject){
                    val records = res["list"] as UTSArray<UTSJSONObject>?
                    val totalValue = res["total"] as Number?
                    if (UTSAndroid.`typeof`(totalValue) === "number") {
                        total.value = totalValue as Number
                    };
                    if (records != null) {
                        for (item in records) {
                            // getMonth is zero-based, hence the plus one below; getDate is the day
                            // of the month.
                            val date = Date(item["creationDate"] as String)
                            val year = date.getFullYear()
                            val month = date.getMonth() + 1
                            val day = date.getDate()
                            var groupDate = ""
                            // For month 3 and day 5 the header is "03月05日". A year other than the
                            // current one is put in front with 年.
                            if (!numberEquals(year, Date().getFullYear())) {
                                groupDate += year.toString(10) + "年"
                            }
                            // Numbers below 10 get a leading zero as strings; larger ones are
                            // turned into strings unchanged.
                            groupDate += (if (month < 10) "0" + month.toString(10) else month).toString() + "月" + (if (day < 10) "0" + day.toString(10) else day).toString() + "日"
                            // Only the first record of a day in this page carries the date header
                            if (!records.some(fun(item): Boolean { return item["groupDate"] == groupDate }
                            )) {
                                item["groupDate"] = groupDate
                            }
                        }
                        // Page 1 replaces the list and a later page is appended, whatever page
                        // params hold; an item's refresh asks for page 1 with params left as
                        // they are.
                        if (numberEquals(page, 1)) {
                            list.value = records
                        } else {
                            list.value = list.value.concat<UTSJSONObject>(records)
                        };
                    };
                    // Loading is cleared only after a response has been handled, so the component
                    // shows its skeleton until the first page arrives.
                    loading.value = false
                }
                )
            }
            // Bound to the list component's onRefreshList event in the render function below.
            val refreshList = fun(){
                params.value = _uO(
                    "page" to 1,
                    "size" to 10
                )
                loading.value = true
                // Params are reset so that loading more after the refresh asks for page 2 again.
                getList(1, 10)
            }
            val getMoreData = fun(){
                // Example: total 25 with 20 records held and params page 2 asks for page 3 of size
                // 10. Once 25 records are held, further calls do nothing.
                if (total.value > list.value.length) {
                    // Params keep the page asked for, so the next load asks for the one after
                    // it.
                    val page = params.value["page"] as Number + 1
                    params.value = _uO(
                        "page" to page,
                        "size" to 10
                    )
                    getList(page, 10)
                }
            }
            onMounted(fun(){
                getList(1, 10)
            })
            // The list component receives total, list and loading as reactive values and the two
            // callbacks as events. It fills the skeleton and item slots below.
            return fun(): Any? {
                val _component_message_skeleton = resolveEasyComponent("message-skeleton", GenPagesMainHomeMessageSlotsSkeletonIndexClass)
                val _component_message_items = resolveEasyComponent("message-items", GenPagesMainHomeMessageSlotsItemsIndexClass)
                val _component_p_refresh_list = resolveEasyComponent("p-refresh-list", GenComponentsPRefreshListPRefreshListClass)
                return _cE("view", _uM("class" to "message-container"), _uA(
                    _cV(_component_p_refresh_list, _uM("total" to unref(total), "list" to unref(list), "onRefreshList" to refreshList, "onGetMoreData" to getMoreData, "loading" to unref(loading), "item-key" to "APPROVAL"), _uM("skeleton" to withSlotCtx(fun(): UTSArray<Any?> {
                        return _uA(
                            _cV(_component_message_skeleton)
                        )
                    }
                    ), "item" to withScopedSlotCtx(fun(_bind: Map<String, Any?>): UTSArray<Any?> {
                        // The item slot receives one record; only records marked with groupDate
                        // get a header view, and the others get an empty v-if placeholder.
                        val properties = _bind["item"]
                        return _uA(
                            if (UTSAndroid.`typeof`((properties as UTSJSONObject)["groupDate"]) === "string") {
                                _cE("view", _uM("key" to 0, "class" to "date-view"), _uA(
                                    _cE("text", _uM("class" to "text"), _tD((properties as UTSJSONObject)["groupDate"]), 1)
                                ))
                            } else {
                                _cC("v-if", true)
                            },
                            _cV(_component_message_items, _uM("item" to properties, "onRefreshList" to fun(){
                                // Reloads page 1 with a size equal to the records already shown.
                                // For example, 30 loaded records give one request of size 30,
                                // which replaces the whole list through the page-1 branch.
                                getList(1, unref(list).length)
                            }), null, 8, _uA(
                                "item",
                                "onRefreshList"
                            ))
                        )
                    }
                    ), "_" to 1), 8, _uA(
                        "total",
                        "list",
                        "loading"
                    ))
                ))
            }
        }
        /**
         * Normalized once, on first access, from the raw style map.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The date-view and text rules apply only under .message-container, and text only
                // inside .date-view.
                return _uM("message-container" to _pS(_uM("width" to "100%", "height" to "100%", "backgroundColor" to "#F6F7F9", "paddingTop" to 0, "paddingRight" to 16, "paddingBottom" to 12, "paddingLeft" to 16)), "date-view" to _uM(".message-container " to _uM("display" to "flex", "alignItems" to "center", "justifyContent" to "center", "marginTop" to 17)), "text" to _uM(".message-container .date-view " to _uM("fontFamily" to "Regular, sans-serif", "fontSize" to 12, "color" to "#999999", "lineHeight" to "17px")))
            }
        /**
         * The component declares no props, emits, injections or local components; the child
         * components are resolved in the render function instead.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props: Map<String, Map<String, Any?>> = _nP(_uM())
        var propsNeedCastKeys = utsArrayOf<String>()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
