/*
 * Shows a paged list of notices in a refreshable list component and colours the navigation bar
 * each time the page is shown. The setup function keeps the paging state in refs, and loadPage
 * fetches a page with getMessageList. It adds a date label to some items, then either replaces or
 * extends the list. The refresh, load-more and child refresh handlers all go through loadPage, and
 * the render function passes the refs and handlers to p-refresh-list, whose item slot draws the
 * date label and a notice-items entry.
 */
package uni.UNI2BDBF7F

import io.dcloud.uniapp.extapi.setNavigationBarColor
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.SetNavigationBarColorOptions
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withScopedSlotCtx
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uts.Date
import io.dcloud.uts.Map
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.compareTo
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.toString

open class GenPagesMainHomeNoticeIndex : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer){
        onPageShow(fun(){
            // A themeColor in state.config is used only when it is a string; any other value, or
            // none, falls back to the fixed blue.
            var themeColor = if(UTSAndroid.`typeof`(state.config["themeColor"]) == "string") {
                state.config["themeColor"] as String;
            } else {
                "#178FD2";
            }
            setNavigationBarColor(SetNavigationBarColorOptions(frontColor = "#ffffff", backgroundColor = themeColor));
        }, __ins)
    }
    companion object {
        /**
         * Runs once per page instance and returns the render function, which closes over the refs
         * and handlers defined here.
         */
        var setup = fun(__props: GenPagesMainHomeNoticeIndex): Any? {
            @Suppress("UNUSED_VARIABLE")
            var __ins = getCurrentInstance()!!;
            @Suppress("UNUSED_VARIABLE")
            var _ctx = __ins.proxy as GenPagesMainHomeNoticeIndex;
            @Suppress("UNUSED_VARIABLE")
            var _cache = __ins.renderCache;
            // Holds the page most recently requested, from which the next page to load is
            // counted.
            val pageParams = ref<UTSJSONObject>(_uO("pageIndex" to 1, "pageSize" to 10));
            // Starts true so the skeleton slot can show before the first response; only
            // onRefreshList sets it true again.
            val loading = ref(true);
            // Used only to decide in onGetMoreData whether more items remain.
            val total = ref<Number>(0);
            val list = ref<UTSArray<UTSJSONObject>>(UTSArray());
            // Only the success branch of the request is handled, so loading becomes false only
            // once a response arrives.
            fun loadPage(pageIndex: Number, pageSize: Number) {
                getMessageList(_uO("topFlag" to "2", "pageIndex" to pageIndex, "pageSize" to pageSize)).`then`(fun(res: UTSJSONObject){
                    val listRes = res["list"] as UTSArray<UTSJSONObject>?;
                    val totalRes = res["total"] as Number?;
                    // total is overwritten only when the response carries a number, so a missing
                    // total keeps the previous count.
                    if (UTSAndroid.`typeof`(totalRes) == "number") {
                        total.value = totalRes!!;
                    }
                    if (listRes != null) {
                        // Label an item with its publication date unless that date is already shown in this page
                        listRes.forEach(fun(item: UTSJSONObject){
                            // An item without pubTime gets no date label.
                            val timeStr = item["pubTime"] as String?;
                            if (timeStr == null) {
                                return;
                            }
                            val time = Date(timeStr);
                            val year = time.getFullYear();
                            val month = time.getMonth() + 1;
                            val day = time.getDate();
                            var groupDate = "";
                            // The year is prefixed only when it differs from the current year, so
                            // a date in the current year shows as month and day alone.
                            if (!numberEquals(year, Date().getFullYear())) {
                                groupDate = groupDate + year.toString(10) + "年";
                            }
                            // Month and day are padded to two digits, so month 3 and day 7 give
                            // "03月07日", while month 11 stays "11".
                            groupDate = "" + groupDate + (if (month < 10) {
                                "0" + month.toString(10);
                            } else {
                                month;
                            }) + "月" + (if (day < 10) {
                                "0" + day.toString(10);
                            } else {
                                day;
                            }) + "日";
                            // The search covers only this response, and only items already visited
                            // in forEach carry groupDate, so the first item of each date in the
                            // response gets the label.
                            val isGroupExist = listRes.some(fun(existItem: UTSJSONObject): Boolean {
                                return existItem["groupDate"] == groupDate;
                            }
                            );
                            if (!isGroupExist) {
                                item["groupDate"] = groupDate;
                            }
                        }
                        );
                        // Replace or append depends on the pageIndex argument, not on the one
                        // stored in pageParams: page 1 replaces the list, a later page is appended.
                        if (numberEquals(pageIndex, 1)) {
                            list.value = listRes;
                        } else {
                            list.value = list.value.concat(listRes);
                        }
                    }
                    loading.value = false;
                }
                );
            }
            ;
            val onRefreshList = fun() {
                // Resetting pageIndex to 1 makes the next load more ask for page 2 again.
                pageParams.value = _uO("pageIndex" to 1, "pageSize" to 10);
                loading.value = true;
                loadPage(1, 10);
            }
            ;
            val onGetMoreData = fun() {
                // Loads more only while items remain: with total 25 and 20 items after pages 1 and
                // 2, page 3 is requested, and once 25 are loaded nothing more is fetched.
                if ((total.value > (list.value).length)) {
                    val pageIndex = (pageParams.value)["pageIndex"] as Number;
                    val newPageIndex = pageIndex + 1;
                    // Stored so the next load more asks for the page after this one.
                    pageParams.value = _uO("pageIndex" to newPageIndex, "pageSize" to 10);
                    loadPage(newPageIndex, 10);
                }
            }
            ;
            // The first load happens on mount with the same page 1 and size 10 that pageParams
            // starts with.
            onMounted(fun(){
                loadPage(1, 10);
            }
            );
            return fun(): Any? {
                val _component_notice_skeleton = resolveEasyComponent("notice-skeleton", GenPagesMainHomeNoticeSlotsSkeletonIndexClass);
                val _component_notice_items = resolveEasyComponent("notice-items", GenPagesMainHomeNoticeSlotsItemsIndexClass);
                val _component_p_refresh_list = resolveEasyComponent("p-refresh-list", GenComponentsPRefreshListPRefreshListClass);
                // The flag 8 with the key list marks total, list and loading as the props to
                // compare when the component is patched.
                return _cE("view", _uM("class" to "message-container"), _uA(
                    _cV(_component_p_refresh_list, _uM("total" to unref(total), "list" to unref(list), "onRefreshList" to onRefreshList, "onGetMoreData" to onGetMoreData, "loading" to unref(loading), "item-key" to "APPROVAL"), _uM("skeleton" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(
                            _cV(_component_notice_skeleton)
                        );
                    }
                    ), "item" to withScopedSlotCtx(fun(scope: Map<String, Any?>): UTSArray<Any> {
                        // The raw item is passed on to notice-items unchanged, and the cast copy
                        // is used only to read groupDate.
                        val rawItem = scope["item"];
                        val item = rawItem as UTSJSONObject;
                        return _uA(
                            if (UTSAndroid.`typeof`(item["groupDate"]) == "string") {
                                _cE("view", _uM("key" to 0, "class" to "date-view"), _uA(
                                    _cE("text", _uM("class" to "text"), _tD(item["groupDate"]), 1)
                                ));
                            } else {
                                // An item without a string groupDate renders a comment placeholder
                                // in place of the date row.
                                _cC("v-if", true);
                            }
                            ,
                            _cV(_component_notice_items, _uM("item" to rawItem, "onRefreshList" to fun() {
                                // Reloads every loaded item at once as page 1 with a size equal to
                                // the current length, so 30 items loaded in three pages come back
                                // in one request of 30 and replace the list. pageParams is left as
                                // it was, so the next load more continues from the stored page
                                // index.
                                loadPage(1, unref(list).length);
                            }
                            ), null, 8, _uA(
                                "item",
                                "onRefreshList"
                            ))
                        );
                    }
                    ), "_" to 1), 8, _uA(
                        "total",
                        "list",
                        "loading"
                    ))
                ));
            }
            ;
        }
        ;
        var inheritAttrs = true;
        var inject: Map<String, Map<String, Any?>> = _uM();
        var emits: Map<String, Any?> = _uM();
        var props = _nP(_uM());
        var propsNeedCastKeys = UTSArray<String>();
        var components: Map<String, CreateVueComponent> = _uM();
        /**
         * Built once on first access from styles0, which builds its map again each time it is
         * read.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The nested keys scope date-view and text to elements inside message-container
                // and date-view, and the text style gives the small grey date label.
                return _uM("message-container" to _pS(_uM("width" to "100%", "height" to "100%", "backgroundColor" to "#F6F7F9", "paddingTop" to 0, "paddingRight" to 16, "paddingBottom" to 12, "paddingLeft" to 16)), "date-view" to _uM(".message-container " to _uM("display" to "flex", "alignItems" to "center", "justifyContent" to "center", "marginTop" to 17)), "text" to _uM(".message-container .date-view " to _uM("fontFamily" to "Regular, sans-serif", "fontSize" to 12, "color" to "#999999", "lineHeight" to "17px")));
            }
    }
}
