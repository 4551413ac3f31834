/*
 * Shows a notice card that loads the current organization's notices and scrolls through their
 * names. Before the component mounts, `loadNotices` asks `getMessageList` for the first page of up
 * to 5 top-flagged messages for the organization in shared `state`. When the request resolves, the
 * list is stored in `noticeList` and `loading` is set to false, which makes the render function
 * re-run. The card shows an empty view while loading, a vertical auto-playing swiper when there
 * are notices, and a fixed no-data text otherwise. Tapping an item opens its detail page in a
 * webview.
 */
package uni.UNI2BDBF7F

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onBeforeMount
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.compareTo
import io.dcloud.uts.console

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
open class GenPagesMainHomeCardsNoticeIndex : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesMainHomeCardsNoticeIndex) -> Any? = fun(__props: GenPagesMainHomeCardsNoticeIndex): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesMainHomeCardsNoticeIndex
            val _cache = __ins.renderCache
            // Starts empty, so the trailing arrow icon stays hidden until a non-empty list
            // arrives.
            val noticeList: Ref<UTSArray<UTSJSONObject>> = ref(UTSArray<UTSJSONObject>())
            // Starts true, so the first render shows the empty placeholder view rather than the
            // no-data text.
            val loading: Ref<Boolean> = ref(true)
            // Reads the organization from shared `state`, so `loadNotices` uses whatever
            // organization is current when it runs.
            val organization: ComputedRef<UTSJSONObject> = computed<UTSJSONObject>(fun(): UTSJSONObject {
                return state.organization
            })
            // All query values except the organization id are passed as strings. The `loading`
            // flag is cleared only inside the `then` callback, so it stays true until the promise
            // resolves.
            val loadNotices = fun(){
                getMessageList(
                    _uO("pageIndex" to "1", "pageSize" to "5", "comId" to organization.value["id"], "topFlag" to "1")
                ).then(fun(result: UTSJSONObject){
                    // Assigns a new array instead of changing the old one, which triggers a
                    // re-render. This assumes `result["list"]` is an array of objects; any other
                    // type fails the cast.
                    noticeList.value = (result["list"] as UTSArray<UTSJSONObject>)
                    loading.value = false
                }
                )

            }
            // Uses the notice's name as the webview title and sends its id to the fixed
            // notice-details path.
            val openNotice = fun(item: UTSJSONObject){
                console.log(item)
                openWebview(
                    _uO("title" to item["name"], "id" to item["id"], "url" to "/message/noticeDetails")
                )
            }
            // Starts the fetch before the first mount. The response arrives later, so the first
            // render always uses the initial empty list and `loading` set to true.
            onBeforeMount(fun(){
                loadNotices()
            }
            )
            // Re-runs when `loading` or `noticeList` changes, and picks exactly one of three
            // branches for the swiper area.
            return fun(): Any? {
                val _component_uniIcons = resolveEasyComponent("uni-icons", GenUniModulesUniIconsComponentsUniIconsUniIconsClass)
                return _cE("view", _uM("class" to "notice-container"), _uA(
                    _cE("image", _uM("src" to "/static/images/home/notice.png", "mode" to "heightFix", "class" to "icon-image")),
                    _cE("view", _uM("class" to "swiper-content"), _uA(
                        if (isTrue(unref(loading))) {
                            // Keys 0, 1 and 2 tell the three branches apart, so the framework
                            // replaces the node when the chosen branch changes.
                            _cE("view", _uM("key" to 0))
                        } else if (unref(noticeList).length > 0) {
                            // Moves to the next notice every 3000 ms, with each slide taking 300
                            // ms. Because it is circular, the last notice wraps back to the first.
                            _cE("swiper", _uM("key" to 1, "indicator-dots" to false, "autoplay" to true, "interval" to 3000, "duration" to 300, "vertical" to true, "class" to "swiper", "circular" to true), _uA(
                                _cE(Fragment, null, RenderHelpers.renderList(unref(noticeList), fun(item, index, __index, _cached): Any {
                                    // Each item is keyed by its notice id, and each one's click
                                    // handler captures that item's own object.
                                    return _cE("swiper-item", _uM("key" to item["id"], "class" to "swiper-item", "onClick" to fun(){
                                        openNotice(item)
                                    }), _uA(
                                        _cE("text", _uM("class" to "text"), _tD(item["name"]), 1)
                                    ), 8, _uA(
                                        "onClick"
                                    ))
                                }
                                ), 128)
                            ))
                        } else {
                            _cE("text", _uM("key" to 2, "class" to "text"), "暂无数据")
                        }
                    )),
                    if (unref(noticeList).length > 0) {
                        // Depends only on the list length and not on `loading`. The right arrow
                        // appears exactly when the swiper branch does.
                        _cV(_component_uniIcons, _uM("key" to 0, "type" to "right", "color" to "#A3B4CC", "size" to "12"))
                    } else {
                        // Leaves a placeholder comment node in the arrow's place when there are no
                        // notices.
                        _cC("v-if", true)
                    }
                ))
            }
            
        }
        // Built once, on first access, from the single style table below.
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(
                _uA(
                    getStyles0()
                )
            )
        }
        // Maps each class to its ancestor-selector prefix and then to its properties. For example,
        // `text` inside `.swiper-item` gets nowrap with an ellipsis on a flexible zero-width box,
        // and the swiper is 14 high to hold one line of 12-size text.
        fun getStyles0(): Map<String, Map<String, Map<String, Any?>>> {
            return _uM("notice-container" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "paddingTop" to 8, "paddingRight" to 10, "paddingBottom" to 8, "paddingLeft" to 10, "backgroundImage" to "none", "backgroundColor" to "#ffffff", "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "marginBottom" to 12)), "icon-image" to _uM(".notice-container " to _uM("height" to 12)), "swiper-content" to _uM(".notice-container " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "width" to 0, "marginTop" to 0, "marginRight" to 6, "marginBottom" to 0, "marginLeft" to 6, "display" to "flex", "alignItems" to "center", "flexDirection" to "row")), "text" to _uM(".notice-container .swiper-content " to _uM("fontFamily" to "Regular, sans-serif", "fontSize" to 12, "color" to "#576484"), ".notice-container .swiper-content .swiper .swiper-item " to _uM("width" to 0, "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "whiteSpace" to "nowrap", "textOverflow" to "ellipsis", "overflow" to "hidden")), "swiper" to _uM(".notice-container .swiper-content " to _uM("width" to "100%", "height" to 14)), "swiper-item" to _uM(".notice-container .swiper-content .swiper " to _uM("width" to "100%", "display" to "flex", "alignItems" to "center", "flexDirection" to "row")))
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        // Declares no props, so the card takes all its data from shared `state` and its own fetch.
        var props: Map<String, Map<String, Any?>> = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
