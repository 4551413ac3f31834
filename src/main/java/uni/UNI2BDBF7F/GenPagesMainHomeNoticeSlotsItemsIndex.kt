/*
 * Renders one notice as a tappable card built from the item prop: a pin badge when isPinTop is
 * "1", rich-text content when content is not the empty string, then rows for publish time and
 * publisher. setup copies the prop into a local ref before mounting and again whenever the prop
 * changes, and the render function reads only that ref through unref. Tapping anywhere on the card
 * calls openWebview with the item's name, id and a fixed detail path. The badge colour comes from
 * the shared state's config, and the styles are scoped by descendant selectors under the
 * message-item class.
 */
package uni.UNI2BDBF7F

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onBeforeMount
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.watch
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO

/**
 * Each mounted card is one instance, and its item property reads straight through to the props
 * map.
 */
open class GenPagesMainHomeNoticeSlotsItemsIndex: VueComponent {
    constructor(__ins: ComponentInternalInstance): super(__ins) {}
    
    /**
     * Declared in props below with an empty UTSJSONObject as default, so it is never null when the
     * parent omits it.
     */
    open var item: UTSJSONObject by `$props`
    
    companion object {
        /**
         * Runs once per instance; the reactive values it creates stay alive in the closure of the
         * returned render function, which re-runs whenever one of them changes.
         */
        var setup: (__props: GenPagesMainHomeNoticeSlotsItemsIndex) -> Any? = fun(__props: GenPagesMainHomeNoticeSlotsItemsIndex): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesMainHomeNoticeSlotsItemsIndex
            val _cache = __ins.renderCache
            val organization = computed(fun(): Any? {
                return state.organization
            }
            )
            // The typeof check accepts only a string; a missing or non-string themeColor, such as
            // the number 42, falls back to "#178FD2".
            val themeColor = computed<String>(fun(): String {
                return if (UTSAndroid.`typeof`(state.config["themeColor"]) == "string") {
                    state.config["themeColor"] as String
                }
                 else {
                    "#178FD2"
                }
            }
            )
            // Starts as an empty object; the render function reads this ref, not the prop, so it
            // shows whatever the hook or the watcher last copied in.
            val item = ref(_uO())
            // Copy the prop into local state before the first render
            onBeforeMount(fun(){
                item.value = __props.item
            }
            )
            // A refreshed list hands a reused card a new item, which is copied in again.
            watch(fun(): UTSJSONObject {
                return __props.item
            }
            , fun(kVal: UTSJSONObject){
                // Assigns the current prop value rather than using the callback argument; both
                // point to the same object here.
                item.value = __props.item
            }
            )
            // The title and id sent to openWebview are read from the ref when the card is tapped,
            // so they follow the latest copied item.
            val goDetail = fun(){
                openWebview(_uO("title" to item.value["name"], "id" to item.value["id"], "url" to ("/message/noticeDetails")))
            }
            
            return fun(): Any? {
                val _component_rich_text = resolveComponent("rich-text")
                // The click handler sits on the root view, so a tap anywhere on the card, the
                // rich-text included, leads to goDetail.
                return _cE("view", _uM("class" to "message-item", "onClick" to goDetail), _uA(
                    _cE("view", _uM("class" to "header"), _uA(
                        if (unref(item)["isPinTop"] == "1") {
                            // The badge is shown only when isPinTop equals the string "1"; a
                            // number 1 does not equal it in Kotlin, so no badge appears. Its
                            // background follows themeColor and updates if the config changes.
                            _cE("view", _uM("key" to 0, "class" to "icon", "style" to _nS(_uM("backgroundColor" to unref(themeColor)))), _uA(
                                _cE("text", _uM("class" to "text"), "顶")
                            ), 4)
                        }
                         else {
                            // This comment node stands in for the absent badge, so the title keeps
                            // the same child position in both branches.
                            _cC("v-if", true)
                        }
                        ,
                        _cE("text", _uM("class" to "title"), _tD(unref(item)["name"]), 1)
                    )),
                    if (unref(item)["content"] != "") {
                        // The content is tested only against the empty string; a missing key reads
                        // as null, which is not equal to "", so this row still renders.
                        _cE("view", _uM("key" to 0, "class" to "row"), _uA(
                            _cV(_component_rich_text, _uM("nodes" to unref(item)["content"], "class" to "rich-text"), null, 8, _uA(
                                "nodes"
                            ))
                        ))
                    }
                     else {
                        // The same kind of placeholder keeps the two fixed rows after it at stable
                        // positions when there is no content.
                        _cC("v-if", true)
                    }
                    ,
                    _cE("view", _uM("class" to "row"), _uA(
                        _cE("text", _uM("class" to "label"), "发布时间"),
                        _cE("text", _uM("class" to "value"), _tD(unref(item)["pubTime"]), 1)
                    )),
                    _cE("view", _uM("class" to "row"), _uA(
                        _cE("text", _uM("class" to "label"), "发布人"),
                        _cE("text", _uM("class" to "value"), _tD(unref(item)["publisher"]), 1)
                    ))
                ))
            }
            
        }
        
        /**
         * Normalized from styles0 once, on first access, and then shared by every card.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Each class maps to the ancestor selector it needs, so "label" applies only
                // inside .message-item .row. The value column uses flexBasis 0% with width 0, so
                // it takes only the space left after the 60-wide label.
                return _uM("message-item" to _pS(_uM("paddingTop" to 16, "paddingRight" to 16, "paddingBottom" to 16, "paddingLeft" to 16, "borderTopWidth" to 0.5, "borderRightWidth" to 0.5, "borderBottomWidth" to 0.5, "borderLeftWidth" to 0.5, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#FFFFFF", "borderRightColor" to "#FFFFFF", "borderBottomColor" to "#FFFFFF", "borderLeftColor" to "#FFFFFF", "backgroundImage" to "none", "backgroundColor" to "#ffffff", "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "marginTop" to 12)), "header" to _uM(".message-item " to _uM("display" to "flex", "alignItems" to "center", "flexDirection" to "row", "marginBottom" to 6)), "icon" to _uM(".message-item .header " to _uM("width" to 20, "height" to 20, "display" to "flex", "alignItems" to "center", "justifyContent" to "center", "marginRight" to 8, "borderTopLeftRadius" to 4, "borderTopRightRadius" to 4, "borderBottomRightRadius" to 4, "borderBottomLeftRadius" to 4)), "text" to _uM(".message-item .header .icon " to _uM("color" to "#ffffff", "fontSize" to 10, "lineHeight" to "14px", "fontFamily" to "Regular, sans-serif")), "title" to _uM(".message-item .header " to _uM("fontFamily" to "Medium, sans-serif", "fontWeight" to "bold", "fontSize" to 14, "color" to "#333437", "lineHeight" to "20px")), "row" to _uM(".message-item " to _uM("display" to "flex", "alignItems" to "center", "flexDirection" to "row", "marginTop" to 8)), "rich-text" to _uM(".message-item .row " to _uM("width" to "100%", "fontFamily" to "Regular, sans-serif", "lineHeight" to "17px", "fontSize" to 12, "color" to "#999999")), "label" to _uM(".message-item .row " to _uM("fontFamily" to "Regular, sans-serif", "lineHeight" to "17px", "fontSize" to 12, "color" to "#999999", "width" to 60)), "value" to _uM(".message-item .row " to _uM("fontFamily" to "Regular, sans-serif", "lineHeight" to "17px", "fontSize" to 12, "color" to "#999999", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "width" to 0)))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM("refreshList" to null)
        /**
         * The default item is an empty object; propsNeedCastKeys below names item for conversion
         * to UTSJSONObject.
         */
        var props = _nP(_uM("item" to _uM("type" to "UTSJSONObject", "default" to _uO())))
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "item"
        )
        /**
         * No child components are registered here; rich-text is looked up by name on each render.
         */
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
