/*
 * A home-page card shows four approval statistics tiles and the five newest approval items for the
 * current organization, and keeps them up to date over a WebSocket. The setup function creates the
 * reactive state and registers the socket watcher. It opens the socket before mount and loads the
 * list. It refreshes again each time the page is shown and whenever the socket delivers a
 * "webMsgCorner" message. refresh asks for page one of size five, derives a dueStatus for each
 * item from its dueTime, and stores the counts object that feeds the tiles. The render closure
 * draws the tiles, a placeholder or the list, and a footer when the total exceeds five; tapping a
 * tile, an item or the footer navigates away.
 */
package uni.UNI2BDBF7F

import io.dcloud.uniapp.extapi.*
import io.dcloud.uniapp.framework.*
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import io.dcloud.uts.UTSAndroid
import uts.sdk.modules.DCloudUniWebsocket.CloseSocketOptions
import uts.sdk.modules.DCloudUniWebsocket.ConnectSocketOptions
import uts.sdk.modules.DCloudUniWebsocket.OnSocketMessageCallbackResult
import uts.sdk.modules.DCloudUniWebsocket.SocketTask

/**
 * Vue component for the card. All of its behavior lives in the companion's setup function and
 * style maps; the constructor only passes the internal instance to the base class.
 */
open class GenPagesMainHomeCardsApprovalIndex : VueComponent {
	constructor(__ins: ComponentInternalInstance) : super(__ins) {}
	companion object {
		/**
		 * Runs once per instance. It creates the refs, registers the lifecycle hooks and the
		 * socket watcher, and returns the render closure, which reads the refs through unref so
		 * the card re-renders when they change.
		 */
		var setup = fun(__props: GenPagesMainHomeCardsApprovalIndex): Any {
			val __ins = getCurrentInstance()!!
			val _ctx = __ins.proxy as GenPagesMainHomeCardsApprovalIndex
			val _cache = __ins.renderCache
			val extendData = ref<UTSJSONObject>(_uO())
			//統計資料
			val statistics = ref<UTSArray<UTSJSONObject>>(utsArrayOf(
				_uO(
					"label" to "待审批",
					"key" to "todoTaskCount",
					"icon" to "icon-icon-shouye-shenpi",
					"color" to "#FD8045",
					"background" to "rgba(253, 128, 69, 0.20)",
					"status" to "APPROVAL"
				),
				_uO(
					"label" to "我发起",
					"key" to "applyCount",
					"icon" to "icon-icon-shouye-fasongwode",
					"color" to "#3E8BF2",
					"background" to "rgba(62, 139, 242, 0.20)",
					"status" to "SUBMIT"
				),
				_uO(
					"label" to "我参与",
					"key" to "approveCount",
					"icon" to "icon-icon-shouye-wocanyude",
					"color" to "#5BB387",
					"background" to "rgba(91, 179, 135, 0.20)",
					"status" to "JOIN"
				),
				_uO(
					"label" to "抄送我",
					"key" to "unreadCarbonCount",
					"icon" to "icon-icon-shouye-chaosongwode",
					"color" to "#5E6BC9",
					"background" to "#E7E6EC",
					"status" to "COPY"
				)
			));
			// Starts true and is set false once the first request settles. refresh never sets it
			// back to true, so the placeholder appears only before the first response and later
			// refreshes swap the list in place.
			val loading = ref<Boolean>(true)
			val approvalList = ref<UTSArray<UTSJSONObject>>(utsArrayOf())
			// The total reported by the server, not the length of approvalList, which the request
			// caps at five. The footer appears only when this total exceeds five.
			val totalCount = ref<Number>(0)
			// connected and connecting together stop connectWebSocket from opening a second
			// socket. connecting is true from the connect call until onOpen or onError; connected
			// is true from onOpen until onClose or onError.
			val connected = ref<Boolean>(false)
			val connecting = ref<Boolean>(false);
			//WebSocket物件
			val socketTask = ref<SocketTask?>(null);
			// Reads the current organization from the shared state. Its "id" becomes comId in the
			// list query and the middle path segment of detail URLs.
			val organization = computed<UTSJSONObject>(fun(): UTSJSONObject {
				return state.organization
			}
			);
			// Builds the socket URL from state.site by swapping the scheme and appending the
			// access token as a query parameter, then stores the task in socketTask. The handlers
			// are attached by the watcher, not here.
			fun connectWebSocket() {
				// 避免重复连接
				if (connected.value == true || connecting.value == true) {
					// A call made while a connection is open or still pending is ignored, not
					// queued.
					return
				}
				connecting.value = true
				val currentSite = state.site
				val path = "/api/websocket/websocket?access_token=" + state.token.get("access_token").toString(10)
				var url = ""
				if (currentSite.startsWith("https:")) {
					// 将 https 替换为 wss，保留域名和路径
					url = currentSite.replace("https", "wss") + path
				} else {
					// 将 http 替换为 ws，保留域名和路径
					url = currentSite.replace("http", "ws") + path
				}
				// success and fail only log the outcome of the connect call. The connection flags
				// change only in the onOpen, onError and onClose handlers attached by the watcher.
				socketTask.value = connectSocket(ConnectSocketOptions(
					url = url,
					success = fun(res) {
						console.log("uni.connectSocket success", res)
					},
					fail = fun(err) {
						console.log("uni.connectSocket fail", err)
					}
				))
			}
			;
			//刷新審批列表
			fun refresh() {
				console.log("刷新");
				// Always asks for the first page of five items for the current organization, which
				// matches the card's five-row list.
				var q = _uO(
					"current" to 1,
					"size" to 5,
					"comId" to organization.value.get("id")
				);
				(getApprovalList(q)).then(fun(res: UTSJSONObject){
					// list and extendData are cast without null checks. total may be null and
					// falls back to 0 below.
					var list = res.get("list") as UTSArray<UTSJSONObject>;
					var total = res.get("total") as Number?;
					extendData.value = res.get("extendData") as UTSJSONObject;
					// 处理dueTime，增加dueStatus字段
					approvalList.value = list.map(fun(item: UTSJSONObject): UTSJSONObject {
						// now is read inside the map, so each item is compared against the time at
						// which it is processed.
						var now = Date().getTime();
						
						// 处理dueTime字段，增加dueStatus字段
						if ((UTSAndroid.`typeof`(item.get("dueTime")) == "string")) {
							// dueTime is parsed with Date and compared in milliseconds. When the
							// two timestamps are exactly equal, neither branch runs and dueStatus
							// is left unset.
							var dueTime = item.get("dueTime") as string
							// 将dueTime转换为时间戳进行比较
							var dueTimestamp = Date(dueTime).getTime()
							
							// 判断时间继续附加dueStatus字段
							if ((now > dueTimestamp)) {
								item.set("dueStatus", "EXPIRED"); // 已过期
							}
							if ((now < dueTimestamp)) {
								// 计算剩余时间
								var diffDays: Number = (((dueTimestamp - now) / 1000) / 60) / 60;
								// From 24 hours up, the hours become whole days, rounded up. For
								// example, 30 hours gives 30 / 24 = 1.25, which ceil turns into 2,
								// so dueStatus is "剩余2天"; exactly 48 hours also gives "剩余2天".
								if ((diffDays >= 24)) {
									diffDays = Math.ceil(diffDays / 24)
									item.set("dueStatus", "剩余" + diffDays.toString(10) + "天");
									return item;
								}
								// Less than 24 hours left is marked SOON-EXPIRED, which the
								// template draws with an orange dot.
								item.set("dueStatus", "SOON-EXPIRED"); // 即将过期
							} 
						} else {
							// 如果没有dueTime字段，默认标记为正常
							item.set("dueStatus", ""); // 正常
						}
						
						return item;
					});
					// The total is kept apart from the list because the footer depends on it, not
					// on the list length.
					if (total != null) {
						totalCount.value = total;
					} else {
						totalCount.value = 0;
					}
					// loading is cleared here, after a response arrives, or on a failure below.
					// Until then the p-loading placeholder replaces the list.
					loading.value = false; // 数据加载完成
				}).`catch`(fun(){
					loading.value = false;
				});
			}
			;
			// connectWebSocket runs after setup has registered the watcher, so assigning
			// socketTask there triggers the watcher that attaches the handlers.
			onBeforeMount(fun(){
				connectWebSocket();
				refresh();
			});
			// Refreshes each time the page becomes visible again, for example after returning from
			// the approval list or a detail view.
			onShow(fun(){
				refresh();
			});
			// The socket is closed when the card is destroyed, so no reload reaches it afterwards.
			onUnmounted(fun(){
				socketTask.value?.close(CloseSocketOptions());
			});
			//监听websocket
			watch({socketTask.value}, fun(value: SocketTask?){
				if (value != null) {
					value.onOpen(fun(res){
						connecting.value = false;
						connected.value = true;
						hideLoading(null);
					});
					value.onError(fun(res){
						connecting.value = false;
						connected.value = false;
						hideLoading(null);
						console.log("onError");
					});
					value.onMessage(fun(res: OnSocketMessageCallbackResult){
						if (res.data != null) {
							// The payload is read as a JSON string. Only msgType "webMsgCorner"
							// triggers a refresh; all other message types are ignored.
							val data = JSON.parse(res.data as string) as UTSJSONObject
							if (data.get("msgType") == "webMsgCorner") {
								console.log("=====刷新=====")
								refresh()
							}
						}
					});
					value.onClose(fun(res){
						connected.value = false
						// Clearing socketTask drops the closed task. The guard in connectWebSocket
						// would then allow a new connection, but this component calls
						// connectWebSocket only from onBeforeMount.
						socketTask.value = null
					});
				} 
			});
			//導航
			fun navigateToList(status: string) {
				navigateTo(NavigateToOptions(
					url = "/pages/main/common/approval/index?status=" + status
				));
			}
			;
			// Each tile carries its own status; for example, the "我发起" tile navigates with status
			// SUBMIT.
			fun onStatisticClick(item: UTSJSONObject) {
				var status = item.get("status") as string;
				navigateToList(status);
			}
			;
			// 打开审批详情
			fun openDetail(item: UTSJSONObject) {
				var formCode = item.get("formCode");
				var orgId = organization.value.get("id");
				var bizId = item.get("bizId");
				var url = "/form/view/" + formCode.toString(10) + "/" + orgId.toString(10) + "/" + bizId.toString(10);
				openWebview.invoke(_uO(
					"title" to item.get("title"),
					"url" to url,
					"ext" to _uO(
						"type" to "taskId",
						"id" to item.get("id")
					)
				));
			}
			;
			// Draws the title, a two-column grid of the four tiles (span 12 each), then either the
			// placeholder or the list, then the optional footer.
			return fun(): Any? {
				val _component_p_icon = resolveEasyComponent("p-icon", GenComponentsPIconPIconClass)
				val _component_p_col = resolveEasyComponent("p-col", GenComponentsPColPColClass)
				val _component_p_row = resolveEasyComponent("p-row", GenComponentsPRowPRowClass)
				val _component_p_loading = resolveEasyComponent("p-loading", GenComponentsPLoadingPLoadingClass)
				val _component_uni_icons = resolveEasyComponent("uni-icons", GenUniModulesUniIconsComponentsUniIconsUniIconsClass)
				return _cE("view", utsMapOf("class" to "approval-container"), utsArrayOf(
					_cE("text", utsMapOf("class" to "title"), "我的审批"),
					_cE("view", utsMapOf("class" to "count-statistics"), utsArrayOf(
						_cV(_component_p_row, utsMapOf("gutter" to 10), utsMapOf(
							"default" to withSlotCtx(fun(): UTSArray<Any> {
								return utsArrayOf(
									_cE(Fragment, null, RenderHelpers.renderList(unref(statistics), fun(item, index, __index, _cached): Any {
										return _cV(_component_p_col, utsMapOf("span" to 12, "key" to item.get("key"), "onClick" to fun(){
											onStatisticClick(item)
										}
										), utsMapOf(
											"default" to withSlotCtx(fun(): UTSArray<Any> {
												return utsArrayOf(
													_cE("view", utsMapOf("class" to "statistics-item"), utsArrayOf(
														_cE("view", utsMapOf("class" to "icon", "style" to _nS(utsMapOf("backgroundColor" to item.get("background")))), utsArrayOf(
															_cV(_component_p_icon, utsMapOf("name" to item.get("icon"), "color" to item.get("color"), "size" to "16px"), null, 8, utsArrayOf(
																"name",
																"color"
															))
														), 4),
														_cE("view", utsMapOf("class" to "text-content"), utsArrayOf(
															_cE("text", utsMapOf("class" to "label"), _tD(item.get("label")), 1),
															_cE("text", utsMapOf("class" to "value"), _tD(if (UTSAndroid.`typeof`(unref(extendData).get(item.get("key") as String)) == "number") {
																unref(extendData).get(item.get("key") as String)
															} else {
																0
															}), 1)
														))
													))
												)
											}
											),
											"_" to 2
										), 1032, utsArrayOf(
											"onClick"
										))
									}), 128)
								)
							}
							),
							"_" to 1
						))
					)),
					_cE("view", utsMapOf("class" to _nC(utsArrayOf(
						"list-content",
						utsMapOf("empty" to numberEquals(unref(approvalList).length, 0))
					))), utsArrayOf(
						if (unref(loading)) {
							// The placeholder replaces the whole list while loading. The
							// container's "empty" class, set when the list has no items, adds
							// bottom padding.
							_cV(_component_p_loading, utsMapOf("key" to 0))
						} else {
							_cE(Fragment, utsMapOf("key" to 1), RenderHelpers.renderList(unref(approvalList), fun(item, index, __index, _cached): Any {
								// Rows are keyed by item id. The last row gets the "last" class,
								// whose style removes the bottom border of its content.
								return _cE("view", utsMapOf("class" to _nC(utsArrayOf(
									"approval-item",
									utsMapOf("last" to numberEquals(index, unref(approvalList).length - 1))
								)), "key" to item.get("id"), "onClick" to fun(){
									openDetail(item)
								}
								), utsArrayOf(
									if (item.get("dueStatus") == "EXPIRED") {
										// The dot color follows dueStatus: red for EXPIRED, orange
										// for SOON-EXPIRED, and blue for anything else, including
										// the remaining-days text and the empty string.
										_cE("view", utsMapOf("key" to 0, "class" to "icon", "style" to _nS(utsMapOf("backgroundColor" to "#F34D59", "borderColor" to "rgba(243, 77, 89, 0.20)"))), null, 4)
									} else {
										if (item.get("dueStatus") == "SOON-EXPIRED") {
											_cE("view", utsMapOf("key" to 1, "class" to "icon", "style" to _nS(utsMapOf("backgroundColor" to "#FCAE46", "borderColor" to "rgba(252, 174, 70, 0.20)"))), null, 4)
										} else {
											_cE("view", utsMapOf("key" to 2, "class" to "icon", "style" to _nS(utsMapOf("backgroundColor" to "#3C8BFA", "borderColor" to "rgba(60, 139, 250, 0.20)"))), null, 4)
										}
									}
									,
									_cE("view", utsMapOf("class" to "approval-item-content"), utsArrayOf(
										_cE("view", utsMapOf("class" to "content"), utsArrayOf(
											_cE("text", utsMapOf("class" to "text"), _tD(item.get("title")), 1),
											if (item.get("dueStatus") == "EXPIRED") {
												// The "超期" tag appears only for EXPIRED items. This
												// template does not display the remaining-days text
												// set in refresh.
												_cE("view", utsMapOf("key" to 0, "class" to "tag"), utsArrayOf(
													_cE("text", utsMapOf("class" to "tag-text"), "超期")
												))
											} else {
												_cC("v-if", true)
											}
										)),
										_cE("text", utsMapOf("class" to "time-text"), _tD(item.get("createTime")), 1)
									))
								), 10, utsArrayOf(
									"onClick"
								))
							}
							), 128)
						}
					), 2),
					if (unref(totalCount) > 5) {
						// The footer appears only when the server total exceeds the five fetched
						// rows, and it always opens the APPROVAL list.
						_cE("view", utsMapOf("key" to 0, "class" to "footer", "onClick" to fun(){
							navigateToList("APPROVAL")
						}
						), utsArrayOf(
							_cE("text", utsMapOf("class" to "text"), "查看更多"),
							_cV(_component_uni_icons, utsMapOf("type" to "right", "color" to "#666", "size" to "12"))
						), 8, utsArrayOf(
							"onClick"
						))
					} else {
						_cC("v-if", true)
					}
				))
			}
		}

		/**
		 * Built once, on first access, from styles0.
		 */
		val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
			_nCS(_uA(styles0))
		}

		val styles0: Map<String, Map<String, Map<String, Any>>>
			get() {
				// Outer keys are class names and inner keys are the ancestor selector context. For
				// example, "icon" is a 26 by 26 box inside statistics-item but a 3 by 3 dot inside
				// approval-item.
				return _uM("approval-container" to _pS(_uM("backgroundColor" to "#ffffff", "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "marginBottom" to 12)), "title" to _uM(".approval-container " to _uM("paddingTop" to 12, "paddingRight" to 12, "paddingBottom" to 12, "paddingLeft" to 12, "fontFamily" to "Medium, sans-serif", "fontWeight" to "bold", "fontSize" to 14, "lineHeight" to "20px", "color" to "#333437")), "count-statistics" to _uM(".approval-container " to _uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "flexWrap" to "wrap", "paddingTop" to 0, "paddingRight" to 12, "paddingBottom" to 0, "paddingLeft" to 12)), "statistics-item" to _uM(".approval-container .count-statistics " to _uM("paddingTop" to 8, "paddingRight" to 12, "paddingBottom" to 8, "paddingLeft" to 12, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "backgroundImage" to "none", "backgroundColor" to "#F8F9FB", "display" to "flex", "alignItems" to "center", "flexDirection" to "row"), ".approval-container .count-statistics .odd" to _uM("marginRight" to 10), ".approval-container .count-statistics .bottom" to _uM("marginTop" to 10)), "icon" to _uM(".approval-container .count-statistics .statistics-item " to _uM("width" to 26, "height" to 26, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "display" to "flex", "alignItems" to "center", "justifyContent" to "center", "marginRight" to 11), ".approval-container .list-content .approval-item " to _uM("width" to 3, "height" to 3, "marginRight" to 8)), "text-content" to _uM(".approval-container .count-statistics .statistics-item " to _uM("display" to "flex", "flexDirection" to "column")), "label" to _uM(".approval-container .count-statistics .statistics-item .text-content " to _uM("fontFamily" to "Regular, sans-serif", "fontSize" to 12, "color" to "#999999", "lineHeight" to "17px")), "value" to _uM(".approval-container .count-statistics .statistics-item .text-content " to _uM("fontFamily" to "Regular, sans-serif", "fontSize" to 16, "color" to "#333437", "lineHeight" to "22px")), "list-content" to _uM(".approval-container " to _uM("paddingTop" to 0, "paddingRight" to 12, "paddingBottom" to 0, "paddingLeft" to 12, "marginTop" to 4), ".approval-container .empty" to _uM("paddingBottom" to 12)), "power-loading-container" to _uM(".approval-container .list-content " to _uM("height" to 245)), "approval-item" to _uM(".approval-container .list-content " to _uM("display" to "flex", "alignItems" to "center", "flexDirection" to "row")), "approval-item-content" to _uM(".approval-container .list-content .approval-item " to _uM("display" to "flex", "alignItems" to "center", "flexDirection" to "row", "paddingTop" to 16, "paddingRight" to 0, "paddingBottom" to 16, "paddingLeft" to 0, "borderBottomWidth" to 1, "borderBottomStyle" to "solid", "borderBottomColor" to "#F6F7F9", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "width" to 0), ".approval-container .list-content .approval-item.last " to _uM("borderBottomWidth" to "medium", "borderBottomStyle" to "none", "borderBottomColor" to "#000000")), "content" to _uM(".approval-container .list-content .approval-item .approval-item-content " to _uM("flexDirection" to "row", "alignItems" to "center", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "width" to 0, "marginRight" to 12, "overflow" to "hidden")), "text" to _uM(".approval-container .list-content .approval-item .approval-item-content .content " to _uM("fontFamily" to "Regular, sans-serif", "fontSize" to 12, "color" to "#333437", "lineHeight" to "17px", "flexShrink" to 1, "overflow" to "hidden", "textOverflow" to "ellipsis", "whiteSpace" to "nowrap"), ".approval-container .footer " to _uM("fontFamily" to "Regular, sans-serif", "fontSize" to 12, "color" to "#666666")), "tag" to _uM(".approval-container .list-content .approval-item .approval-item-content .content " to _uM("flexShrink" to 0, "paddingTop" to 1, "paddingRight" to 6, "paddingBottom" to 1, "paddingLeft" to 6, "backgroundImage" to "none", "backgroundColor" to "rgba(211,86,92,0.14)", "borderTopLeftRadius" to 4, "borderTopRightRadius" to 4, "borderBottomRightRadius" to 4, "borderBottomLeftRadius" to 4, "marginLeft" to 5)), "tag-text" to _uM(".approval-container .list-content .approval-item .approval-item-content .content .tag " to _uM("fontFamily" to "Regular, sans-serif", "fontSize" to 9, "lineHeight" to "13px", "color" to "#D3565C")), "time-text" to _uM(".approval-container .list-content .approval-item .approval-item-content " to _uM("fontFamily" to "Regular, sans-serif", "fontSize" to 10, "color" to "#999999", "lineHeight" to "14px")), "footer" to _uM(".approval-container " to _uM("display" to "flex", "alignItems" to "center", "flexDirection" to "row", "justifyContent" to "center", "paddingTop" to 9, "paddingRight" to 0, "paddingBottom" to 9, "paddingLeft" to 0, "borderTopWidth" to 1, "borderTopStyle" to "solid", "borderTopColor" to "#F6F7F9", "backgroundImage" to "none", "backgroundColor" to "#ffffff")))
			}
		
		/**
		 * The component declares no props, emits, injections or local components; child components
		 * are resolved by name in the render closure.
		 */
		var inheritAttrs = true
		var inject: Map<String, Map<String, Any?>> = utsMapOf()
		var emits: Map<String, Any?> = utsMapOf()
		var props: Map<String, Map<String, Any?>> = _nP(utsMapOf())
		var propsNeedCastKeys = utsArrayOf<String>()
		var components: Map<String, CreateVueComponent> = utsMapOf()
	}
}
