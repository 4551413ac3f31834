/*
 * One set of refs serves all four tabs. selectTabKey picks the fetch function from apis, and list,
 * total and current hold only the pages loaded for that tab. loadPage is the only path to the
 * server: refreshList restarts at page one with loading set, getMoreData appends the next page,
 * and selectTab clears everything before refreshing. Batch mode adds a second layer of state.
 * startBatch records agree or reject, toggleItem fills isBatchList from approval-item events, and
 * submitBatch sends the chosen ids through submit, which leaves batch mode and refreshes once the
 * server replies.
 */
package uni.UNI2BDBF7F

import io.dcloud.uniapp.extapi.setNavigationBarColor as uni_setNavigationBarColor
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.framework.extapi.SetNavigationBarColorOptions
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withScopedSlotCtx
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.compareTo
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * My approvals: the to-do, submitted, joined and copied lists as tabs (the status of the query is
 * selected first), each paged and refreshed through p-refresh-list. To-dos are agreed or rejected one
 * by one, or several at once in batch mode.
 */
open class GenPagesMainCommonApprovalIndex : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        // Applied again on every show, so the bar picks up the current theme colour each time the
        // page returns to view. It falls back to a fixed default when config has no string
        // themeColor.
        onPageShow(fun() {
            uni_setNavigationBarColor(SetNavigationBarColorOptions(frontColor = "#ffffff", backgroundColor = if (UTSAndroid.`typeof`(state.config["themeColor"]) == "string") {
                state.config["themeColor"] as String
            } else {
                "#178FD2"
            }))
        }, __ins)
    }
    companion object {
        var setup: (__props: GenPagesMainCommonApprovalIndex) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val tabs = _uA(
                _uO("label" to "待审批", "key" to "APPROVAL"),
                _uO("label" to "我发起", "key" to "SUBMIT"),
                _uO("label" to "我参与", "key" to "JOIN"),
                _uO("label" to "抄送我", "key" to "COPY")
            )
            // Each value is called with one query object and must return a promise of a reply that
            // holds list and total, which is the shape the cast in loadPage assumes.
            val apis = _uO("APPROVAL" to getApprovalList, "SUBMIT" to getSubmitApprovalList, "JOIN" to getJoinApprovalList, "COPY" to getCopyApprovalList)
            val selectTabKey = ref("APPROVAL")
            val list = ref(UTSArray<UTSJSONObject>())
            val total = ref<Number>(0)
            val current = ref<Number>(1)
            val loading = ref(true)
            val isBatch = ref(false)
            // Holds agree or reject once a batch starts, and is empty before any batch.
            val isAgreeOnReject = ref("")
            // Keeps whole records rather than ids, so toggleItem compares them by id and
            // submitBatch maps them to ids at the end.
            val isBatchList = ref(UTSArray<UTSJSONObject>())
            val themeColor = computed(fun(): String {
                return if (UTSAndroid.`typeof`(state.config["themeColor"]) == "string") state.config["themeColor"] as String else "#178FD2"
            })
            val loadPage = fun(page: Number) {
                // The key is read once, before the request. Each request asks for ten records and
                // is scoped to the organization id in the shared state.
                val key = selectTabKey.value
                (apis[key] as (data: UTSJSONObject) -> UTSPromise<UTSJSONObject>)(_uO("current" to page, "size" to 10, "comId" to state.organization["id"])).then(fun(res: UTSJSONObject) {
                    // A reply for a tab left meanwhile is dropped.
                    if (key != selectTabKey.value) {
                        return
                    }
                    // A missing list counts as empty, and a missing total as 0.
                    val records = (res["list"] as UTSArray<UTSJSONObject>?) ?: UTSArray()
                    // Example: page 1 replaces the list, while page 3 appends its ten records to
                    // the twenty already held, giving 30.
                    list.value = if (numberEquals(page, 1)) records else list.value.concat(records)
                    total.value = (res["total"] as Number?) ?: 0
                    // current advances only after a reply for the same tab, so getMoreData always
                    // builds on the last page actually received.
                    current.value = page
                    loading.value = false
                })
            }
            val refreshList = fun() {
                // Set before the request; only a reply for this tab clears it.
                loading.value = true
                loadPage(1)
            }
            val getMoreData = fun() {
                // Adds one to the last page received, not the last page requested.
                loadPage(current.value + 1)
            }
            val selectTab = fun(key: String) {
                // Tapping the active tab does nothing, so its list is not fetched again.
                if (key == selectTabKey.value) {
                    return
                }
                selectTabKey.value = key
                isBatch.value = false
                isBatchList.value = UTSArray()
                // Clearing the list and the batch state before the refresh keeps the old tab's
                // records and selection from showing under the new tab.
                list.value = UTSArray()
                refreshList()
            }
            val submit = fun(data: UTSJSONObject) {
                // Used both by approval-item for single actions and by submitBatch. A non-empty
                // reply message is shown as a toast.
                submitApprovalResult(data).then(fun(res: UTSJSONObject) {
                    if (res["msg"] != null && res["msg"] != "") {
                        uni_showToast(ShowToastOptions(title = res["msg"] as String, icon = "none"))
                    }
                    // Leaves batch mode and reloads page one, so the list reflects the server
                    // after the action.
                    isBatch.value = false
                    isBatchList.value = UTSArray()
                    refreshList()
                })
            }
            // In batch mode a tap on a card adds it to the selection or takes it out.
            val toggleItem = fun(item: UTSJSONObject) {
                // Ids are compared with numberEquals, so numeric ids match across number types.
                val index = isBatchList.value.findIndex(fun(el: UTSJSONObject): Boolean {
                    return numberEquals(el["id"], item["id"])
                })
                if (index >= 0) {
                    // splice and push change the array in place rather than replacing
                    // isBatchList.value.
                    isBatchList.value.splice(index, 1)
                } else {
                    isBatchList.value.push(item)
                }
            }
            val startBatch = fun(type: String) {
                // Every new batch starts with an empty selection.
                isAgreeOnReject.value = type
                isBatchList.value = UTSArray()
                isBatch.value = true
            }
            val submitBatch = fun() {
                // An empty selection shows a toast and sends nothing.
                if (numberEquals(isBatchList.value.length, 0)) {
                    uni_showToast(ShowToastOptions(title = "请选择审批", icon = "none"))
                    return
                }
                // The batch goes out with an empty opinion, and actionName is the agree or reject
                // chosen in startBatch.
                submit(_uO("actionName" to isAgreeOnReject.value, "taskIdList" to isBatchList.value.map(fun(item: UTSJSONObject): Any? {
                    return item["id"]
                }), "opinion" to ""))
            }
            onLoad(fun(options: Map<String, String?>) {
                val status = options["status"]
                // A status option is used only when it matches a tab key. Otherwise the page opens
                // on APPROVAL.
                if (status != null && tabs.some(fun(tab: UTSJSONObject): Boolean { return tab["key"] == status })) {
                    selectTabKey.value = status
                }
                // Runs after the tab is chosen, so the first request goes to the matching api.
                refreshList()
            }, __ins)
            return fun(): Any? {
                val _component_approval_skeleton = resolveEasyComponent("approval-skeleton", GenPagesMainCommonApprovalSlotsSkeletonIndexClass)
                val _component_approval_item = resolveEasyComponent("approval-item", GenPagesMainCommonApprovalSlotsItemsIndexClass)
                val _component_p_refresh_list = resolveEasyComponent("p-refresh-list", GenComponentsPRefreshListPRefreshListClass)
                return _cE("view", _uM("class" to "approval-container"), _uA(
                    _cE("view", _uM("class" to "approval-tabs"), _uA(
                        _cE(Fragment, null, RenderHelpers.renderList(tabs, fun(tab, __key, __index, _cached): Any {
                            val active = unref(selectTabKey) == tab["key"]
                            // The active tab's text takes the theme colour, and the other tabs use
                            // a fixed grey.
                            return _cE("text", _uM("key" to tab["key"], "class" to _nC(_uA("tab", _uM("active" to active))), "style" to _nS(_uM("color" to if (active) unref(themeColor) else "#54585D")), "onClick" to fun() {
                                selectTab(tab["key"] as String)
                            }), _tD(tab["label"]), 13)
                        }), 128)
                    )),
                    if (unref(selectTabKey) == "APPROVAL" && !unref(isBatch)) {
                        _cE("view", _uM("key" to 0, "class" to "batch-bar"), _uA(
                            _cE("text", _uM("class" to "batch-button", "onClick" to fun() { startBatch("agree") }), "批量同意"),
                            _cE("text", _uM("class" to "batch-button", "onClick" to fun() { startBatch("reject") }), "批量驳回")
                        ))
                    } else {
                        _cC("v-if", true)
                    },
                    _cV(_component_p_refresh_list, _uM("list" to unref(list), "loading" to unref(loading), "total" to unref(total), "item-key" to unref(selectTabKey), "onRefreshList" to refreshList, "onGetMoreData" to getMoreData), _uM("skeleton" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(
                            _cV(_component_approval_skeleton, _uM("selectTabKey" to unref(selectTabKey)), null, 8, _uA("selectTabKey"))
                        )
                    }), "item" to withScopedSlotCtx(fun(slotProps: Map<String, Any?>): UTSArray<Any> {
                        val item = slotProps["item"] as UTSJSONObject
                        // Every card receives the batch state so it can show whether it is
                        // selected. onSubmit sends a single action through submit, and onIsItem
                        // toggles the card in the batch.
                        return _uA(
                            _cV(_component_approval_item, _uM("item" to item, "isBatch" to unref(isBatch), "selectTabKey" to unref(selectTabKey), "isAgreeOnReject" to unref(isAgreeOnReject), "isBatchList" to unref(isBatchList), "onSubmit" to submit, "onIsItem" to toggleItem), null, 8, _uA("item", "isBatch", "selectTabKey", "isAgreeOnReject", "isBatchList"))
                        )
                    }), "_" to 1), 8, _uA("list", "loading", "total", "item-key")),
                    if (unref(isBatch)) {
                        // Cancel only leaves batch mode, and the selection stays until the next
                        // startBatch clears it. The confirm button takes a fixed warning colour
                        // for reject and shows the count, so three selected items read as the
                        // action label followed by (3).
                        _cE("view", _uM("key" to 1, "class" to "batch-footer"), _uA(
                            _cE("text", _uM("class" to "batch-button", "onClick" to fun() { isBatch.value = false }), "取消"),
                            _cE("text", _uM("class" to "batch-button confirm", "style" to _nS(_uM("backgroundColor" to if (unref(isAgreeOnReject) == "reject") "#dd0908" else unref(themeColor))), "onClick" to submitBatch), (if (unref(isAgreeOnReject) == "reject") "驳回" else "同意") + "(" + _tD(unref(isBatchList).length) + ")", 5)
                        ))
                    } else {
                        _cC("v-if", true)
                    }
                ))
            }
        }
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("approval-container" to _pS(_uM("width" to "100%", "height" to "100%", "backgroundColor" to "#F6F7F9")), "approval-tabs" to _uM(".approval-container " to _uM("flexDirection" to "row", "height" to 44, "alignItems" to "center", "backgroundColor" to "#ffffff")), "tab" to _uM(".approval-container .approval-tabs " to _uM("flexGrow" to 1, "textAlign" to "center", "fontSize" to 14)), "batch-bar" to _uM(".approval-container " to _uM("flexDirection" to "row", "justifyContent" to "flex-end", "paddingTop" to 8, "paddingRight" to 16, "paddingBottom" to 8, "paddingLeft" to 16)), "batch-footer" to _uM(".approval-container " to _uM("flexDirection" to "row", "justifyContent" to "space-between", "paddingTop" to 8, "paddingRight" to 16, "paddingBottom" to 8, "paddingLeft" to 16, "backgroundColor" to "#ffffff")), "batch-button" to _uM(".approval-container " to _uM("fontSize" to 14, "color" to "#54585D", "marginLeft" to 16)), "confirm" to _uM(".approval-container .batch-footer " to _uM("color" to "#ffffff", "paddingTop" to 6, "paddingRight" to 16, "paddingBottom" to 6, "paddingLeft" to 16, "borderRadius" to 4)))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
