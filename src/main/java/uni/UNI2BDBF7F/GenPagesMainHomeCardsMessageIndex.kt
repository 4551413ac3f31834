/*
 * Renders a home-page card titled "通知公告" that requests the first page of five notices for the
 * current organization and lists them with a pin marker and a shortened publish date. The
 * companion's setup function creates the reactive state, schedules loadMessages before mount, and
 * returns the render function that reads that state. Data flows from the getMessageList response
 * into messageList and total, then into the template. loading switches the card between a spinner,
 * the list and an empty footer. Tapping an item opens its detail through openDetail, and a "查看更多"
 * footer appears only when total exceeds 5.
 */
package uni.UNI2BDBF7F

import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map

open class GenPagesMainHomeCardsMessageIndex : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}

    companion object {
        var setup: (GenPagesMainHomeCardsMessageIndex) -> Any? = fun(__props: GenPagesMainHomeCardsMessageIndex): Any? {
            // The non-null assertion means setup must run while a component instance is current,
            // otherwise it throws.
            val __ins = getCurrentInstance()!!;
            val _ctx = __ins.proxy as GenPagesMainHomeCardsMessageIndex;
            val _cache = __ins.renderCache;
            // 响应式状态
            val loading = ref(true);
            val messageList = ref(UTSArray<UTSJSONObject>());
            // total comes from the response, not from messageList.length, so it can exceed the
            // five items shown; only this value decides whether the "查看更多" footer appears.
            val total = ref<Number>(0);
            // The organization's id from the shared state object is sent as comId, so the list
            // follows whichever organization that state holds when loadMessages runs.
            val organization = computed(fun(): UTSJSONObject {
                return state.organization;
            }
            );
            val themeColor = computed(fun(): String {
                // Only a string themeColor in the config is used; a missing value or one of
                // another type falls back to "#178FD2".
                return if (UTSAndroid.`typeof`(state.config["themeColor"]) == "string") {
                    state.config["themeColor"] as String;
                } else {
                    "#178FD2";
                }
            }
            );
            // 加载公告数据
            val loadMessages = fun(){
                // Every value is sent as a string. pageIndex "1" with pageSize "5" asks for the
                // first five notices, and topFlag is passed through unchanged.
                val params = _uO("pageIndex" to "1", "pageSize" to "5", "comId" to organization.value["id"], "topFlag" to "2");
                getMessageList(params).then(fun(res: UTSJSONObject){
                    // The response must carry list as an array of objects, while total may be
                    // missing.
                    val list = res["list"] as UTSArray<UTSJSONObject>;
                    val resTotal = res["total"] as Number?;
                    messageList.value = list.map(fun(msg: UTSJSONObject): UTSJSONObject {
                        val timeStr = msg.getString("pubTime") ?: "";
                        // Month is zero-based in Date, hence the +1 below; all three parts are
                        // read in local time.
                        val date = Date(timeStr);
                        val year = date.getFullYear();
                        val month = date.getMonth() + 1;
                        val day = date.getDate();
                        // The year prefix is added only when the notice's year differs from the
                        // current year.
                        val prefixYear = if (!numberEquals(year, Date().getFullYear())) {
                            "${year.toString(10)}年";
                        } else {
                            "";
                        }
                        // For a notice from month 3, day 5 of the current year this yields
                        // "03月05日", and from an earlier year "<year>年03月05日". Values of 10 or more
                        // are not padded, so month 11, day 20 gives "11月20日".
                        val dateText = "${prefixYear}${if (month < 10) {
                            "0${month.toString(10)}";
                        } else {
                            month;
                        }}月${if (day < 10) {
                            "0${day.toString(10)}";
                        } else {
                            day;
                        }}日";
                        if (dateText != null && dateText != "") {
                            // The formatted text replaces pubTime on the same object, so each list
                            // item holds display text rather than the original timestamp.
                            msg["pubTime"] = dateText;
                        }
                        return msg;
                    }
                    );
                    // A missing total becomes 0, which hides the "查看更多" footer.
                    if (resTotal != null) {
                        total.value = resTotal;
                    } else {
                        total.value = 0;
                    }
                    loading.value = false;
                }
                ).`catch`(fun(){
                    // On failure the list is cleared and loading is turned off, so the card shows
                    // the "暂无数据" footer; total keeps whatever value it had before.
                    loading.value = false;
                    messageList.value = UTSArray<UTSJSONObject>();
                }
                );
            }
            ;
            // 打开公告列表
            val openNotice = fun(){
                uni_navigateTo(NavigateToOptions(url = "/pages/main/home/notice/index"));
            }
            ;
            // 打开公告详情
            val openDetail = fun(item: UTSJSONObject){
                // The notice's name is passed as the title and its id together with a fixed path;
                // what is opened is decided inside openWebview.
                openWebview(_uO("title" to item["name"], "id" to item["id"], "url" to "/message/noticeDetails"));
            }
            ;
            // 生命周期
            onBeforeMount(fun(){
                loadMessages();
            }
            );
            return fun(): Any? {
                // Both child components are resolved by name on every render, because the
                // components map below registers none.
                val _component_p_loading = resolveEasyComponent("p-loading", GenComponentsPLoadingPLoadingClass);
                val _component_uni_icons = resolveEasyComponent("uni-icons", GenUniModulesUniIconsComponentsUniIconsUniIconsClass);
                return _cE("view", _uM("class" to "message-container"), _uA(
                    _cE("text", _uM("class" to "title"), "通知公告"),
                    if (unref(loading) || unref(messageList).length > 0) {
                        // This branch shows the p-loading spinner while the first load runs, and
                        // the list once it holds items; an empty list shows the "暂无数据" footer.
                        _cE("view", _uM("key" to 0, "class" to _nC(_uA(
                            "list-content",
                            _uM("empty" to numberEquals(unref(messageList).length, 0))
                        ))), _uA(
                            if (unref(loading)) {
                                _cV(_component_p_loading, _uM("key" to 0));
                            } else {
                                // Items are keyed by their id, so ids must be unique within the
                                // list for the diff to keep the right rows.
                                _cE(Fragment, _uM("key" to 1), RenderHelpers.renderList(unref(messageList), fun(item, index, __index, _cached): Any {
                                    // The "last" class is set only on the final index; the styles
                                    // use it to drop that row's bottom divider.
                                    return _cE("view", _uM("class" to _nC(_uA(
                                        "message-item",
                                        _uM("last" to numberEquals(index, unref(messageList).length - 1))
                                    )), "key" to item["id"], "onClick" to fun(){
                                        openDetail(item);
                                    }
                                    ), _uA(
                                        if (item["isPinTop"] == "1") {
                                            _cE("view", _uM("key" to 0, "class" to "icon top", "style" to _nS(_uM("backgroundColor" to unref(themeColor)))), _uA(
                                                _cE("text", _uM("class" to "top-text"), "顶")
                                            ), 4 /* STYLE */);
                                        } else {
                                            // Unpinned rows still get an empty icon box, which has
                                            // the same fixed 20-pixel width as the pinned one, so
                                            // titles stay aligned.
                                            _cE("view", _uM("key" to 1, "class" to "icon"));
                                        },
                                        _cE("view", _uM("class" to "message-item-content"), _uA(
                                            _cE("text", _uM("class" to "text"), _tD(item["name"]), 1 /* TEXT */),
                                            _cE("text", _uM("class" to "time-text"), _tD(item["pubTime"]), 1 /* TEXT */)
                                        ))
                                    ), 10 /* CLASS, PROPS */, _uA(
                                        "onClick"
                                    ));
                                }), 128 /* KEYED_FRAGMENT */);
                            }
                        ), 2 /* CLASS */);
                    } else {
                        _cE("view", _uM("key" to 1, "class" to "footer"), _uA(
                            _cE("text", _uM("class" to "text"), "暂无数据")
                        ));
                    }
                    ,
                    if (unref(total) > 5) {
                        // The footer needs total strictly greater than the page size: a total of 5
                        // shows none, and a total of 6 shows the link to the full list.
                        _cE("view", _uM("key" to 2, "class" to "footer", "onClick" to fun(){
                            openNotice();
                        }
                        ), _uA(
                            _cE("text", _uM("class" to "text"), "查看更多"),
                            _cV(_component_uni_icons, _uM("type" to "right", "color" to "#666", "size" to "12"))
                        ), 8 /* PROPS */, _uA(
                            "onClick"
                        ));
                    } else {
                        // A comment placeholder stands in for the hidden footer, so the children
                        // keep the same positions whether or not it is rendered.
                        _cC("v-if", true);
                    }
                ))
                ;
            }
            ;
        }
        ;
        /**
         * The style table is normalized once, on first access, from styles0.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0));
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Each class maps its ancestor selector chain to declarations. For example,
                // "message-item-content" under ".message-item.last" sets its bottom border style
                // to none, and "empty" adds bottom padding to a list with no items.
                return _uM("message-container" to _pS(_uM("backgroundColor" to "#ffffff", "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "marginBottom" to 12)), "title" to _uM(".message-container " to _uM("paddingTop" to 12, "paddingRight" to 12, "paddingBottom" to 12, "paddingLeft" to 12, "fontFamily" to "Medium, sans-serif", "fontWeight" to "bold", "fontSize" to 14, "lineHeight" to "20px", "color" to "#333437")), "list-content" to _uM(".message-container " to _uM("paddingTop" to 0, "paddingRight" to 12, "paddingBottom" to 0, "paddingLeft" to 12, "marginTop" to 4), ".message-container .empty" to _uM("paddingBottom" to 12)), "power-loading-container" to _uM(".message-container .list-content " to _uM("height" to 245)), "message-item" to _uM(".message-container .list-content " to _uM("display" to "flex", "alignItems" to "center", "flexDirection" to "row")), "icon" to _uM(".message-container .list-content .message-item " to _uM("width" to 20, "height" to 20, "display" to "flex", "alignItems" to "center", "justifyContent" to "center", "marginRight" to 8, "borderTopLeftRadius" to 4, "borderTopRightRadius" to 4, "borderBottomRightRadius" to 4, "borderBottomLeftRadius" to 4)), "top-text" to _uM(".message-container .list-content .message-item .icon " to _uM("color" to "#ffffff", "fontSize" to 10, "lineHeight" to "14px", "fontFamily" to "Regular, sans-serif")), "message-item-content" to _uM(".message-container .list-content .message-item " to _uM("display" to "flex", "alignItems" to "center", "flexDirection" to "row", "paddingTop" to 16, "paddingRight" to 0, "paddingBottom" to 16, "paddingLeft" to 0, "borderBottomWidth" to 1, "borderBottomStyle" to "solid", "borderBottomColor" to "#F6F7F9", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "width" to 0), ".message-container .list-content .message-item.last " to _uM("borderBottomWidth" to "medium", "borderBottomStyle" to "none", "borderBottomColor" to "#000000")), "text" to _uM(".message-container .list-content .message-item .message-item-content " to _uM("fontFamily" to "Regular, sans-serif", "fontSize" to 12, "color" to "#333437", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "overflow" to "hidden", "textOverflow" to "ellipsis", "whiteSpace" to "nowrap", "marginTop" to 2), ".message-container .footer " to _uM("fontFamily" to "Regular, sans-serif", "fontSize" to 12, "color" to "#666666")), "time-text" to _uM(".message-container .list-content .message-item .message-item-content " to _uM("fontFamily" to "Regular, sans-serif", "fontSize" to 10, "color" to "#999999")), "footer" to _uM(".message-container " to _uM("display" to "flex", "alignItems" to "center", "flexDirection" to "row", "justifyContent" to "center", "paddingTop" to 9, "paddingRight" to 0, "paddingBottom" to 9, "paddingLeft" to 0, "borderTopWidth" to 1, "borderTopStyle" to "solid", "borderTopColor" to "#F6F7F9", "backgroundImage" to "none", "backgroundColor" to "#ffffff")));
            }
        /**
         * The component declares no props, emits, injections or registered child components; its
         * only inputs are the shared state and the notice request.
         */
        var inheritAttrs = true;
        var inject: Map<String, Map<String, Any?>> = _uM();
        var emits: Map<String, Any?> = _uM();
        var props: Map<String, Map<String, Any?>> = _nP(_uM());
        var propsNeedCastKeys: UTSArray<String> = UTSArray<String>();
        var components: Map<String, CreateVueComponent> = _uM();
    }
}
