/*
 * Renders one message row in a list and handles taps on it. Setup keeps a ref that points at the
 * item prop. The ref is filled before mount and again when the prop changes, and the render
 * function reads only that ref. It draws a read or unread tag, then the subject, content, creation
 * date and sender. A tap goes to onItemClick, which sends a read request for an unread item and
 * emits refreshList when that request resolves. It then checks the extension info and either opens
 * a web view on a path built from ids or shows an error toast. Styles are built once, lazily, from
 * styles0.
 */
package uni.UNI2BDBF7F

import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onBeforeMount
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.watch
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.numberEquals
import io.dcloud.uts.toString_number_nullable

import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class GenPagesMainHomeMessageSlotsItemsIndex : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    /**
     * Comes from $props and falls back to the empty object given as the default in props, so a
     * missing prop still gives an object to read fields from.
     */
    open var item: UTSJSONObject by `$props`
    companion object {
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * refreshList is the only event this row emits; the parent listens to it to reload the
         * list after a read.
         */
        var emits: Map<String, Any?> = _uM(
            "refreshList" to null
        )
        var props = _nP(_uM(
            "item" to _uM(
                "type" to "UTSJSONObject",
                "default" to _uO()
            )
        ))
        var propsNeedCastKeys = _uA(
            "item"
        )
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * Passes the arguments on, spread, to the instance's emit; here it is only used for
         * refreshList.
         */
        private fun emitEvent(instance: ComponentInternalInstance, event: String, vararg args: Any?) {
            instance.emit(event, *args)
        }
        /**
         * Points itemRef at the current prop value; this and the ref's creation are the only
         * places itemRef.value is set.
         */
        private fun loadItem(itemRef: Ref<UTSJSONObject>, instance: GenPagesMainHomeMessageSlotsItemsIndex) {
            itemRef.value = instance.item
        }
        // Marks an unread message as read, then opens its detail page when the needed ids are present
        private fun onItemClick(itemRef: Ref<UTSJSONObject>, organization: ComputedRef<UTSJSONObject>, instance: ComponentInternalInstance) {
            // A readFlag of 0 counts as unread, as in the render below. The read request is not
            // awaited and is sent before the checks that follow. So it still goes out when the
            // item then fails those checks, and navigation never waits for it.
            if (numberEquals(itemRef.value.get("readFlag"), 0)) {
                // The list is reloaded once the read is recorded, so the reload shows it.
                readMessage(_uO(
                    "userMessageIdList" to itemRef.value.get("userMessageId") as String
                )).then(fun(res: UTSJSONObject){
                    emitEvent(instance, "refreshList")
                }
                )
            }
            // The toast text asks the user to contact an administrator about missing parameters.
            // Returning here keeps the cast on the next line from running on null.
            if (itemRef.value.get("msgExtInfoObj") == null) {
                showToast(ShowToastOptions(title = "参数缺失，请联系管理员", icon = "error"))
                return
            }
            val msgExtInfoObj = itemRef.value.get("msgExtInfoObj") as UTSJSONObject
            // All three ids must be present. For example, formCode 3, organization id 7 and bizId
            // 42 give the path "/message/notify/info/3/7/42", and the page is titled with the
            // item's subject.
            if (msgExtInfoObj.get("formCode") != null && msgExtInfoObj.get("bizId") != null && organization.value.get("id") != null) {
                openWebview(_uO(
                    "title" to itemRef.value.get("subject"),
                    "url" to "/message/notify/info/" + toString_number_nullable(msgExtInfoObj.get("formCode"), 10) + "/" + toString_number_nullable(organization.value.get("id"), 10) + "/" + toString_number_nullable(msgExtInfoObj.get("bizId"), 10)
                ))
            } else {
                showToast(ShowToastOptions(title = "参数缺失，请联系管理员", icon = "error"))
            }
        }
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesMainHomeMessageSlotsItemsIndex) -> Any? = fun(__props: GenPagesMainHomeMessageSlotsItemsIndex): Any? {
            // Setup runs while the component is being created, so an instance exists. It is passed
            // on so onItemClick can emit through it.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesMainHomeMessageSlotsItemsIndex
            val _cache = __ins.renderCache
            // onItemClick reads the organization id through this computed ref at tap time.
            val organization = computed(fun(): UTSJSONObject {
                return state.organization
            })
            // Holds an empty object until loadItem first runs.
            val itemRef = ref<UTSJSONObject>(_uO())
            onBeforeMount(fun() {
                loadItem(itemRef, __props)
            }
            )
            // A refreshed list hands a reused row a new item, which is copied in again.
            watch(fun(): UTSJSONObject {
                return __props.item
            }
            , fun(kVal: UTSJSONObject) {
                loadItem(itemRef, __props)
            }
            )
            // Created once per setup, so the same handler is bound on every render and still
            // closes over the same refs.
            val handleClick = fun() {
                onItemClick(itemRef, organization, __ins)
            }
            return fun(): Any? {
                // A readFlag equal to 0 chooses the orange tag colours and the unread label. Every
                // other value chooses the grey colours and the read label. The text fields show
                // whatever the item holds under subject, content, creationDate and sendName.
                return _cE("view", _uM("class" to "message-item", "onClick" to handleClick), _uA(
                    _cE("view", _uM("class" to "read-tag", "style" to _nS(_uM("backgroundColor" to if (numberEquals(itemRef.value.get("readFlag"), 0)) {
                        "#FEEFE0"
                    } else {
                        "#F7F7F8"
                    }))), _uA(
                        _cE("text", _uM("class" to "text", "style" to _nS(_uM("color" to if (numberEquals(itemRef.value.get("readFlag"), 0)) {
                            "#FF9327"
                        } else {
                            "#B6B8BB"
                        }))), _tD(if (numberEquals(itemRef.value.get("readFlag"), 0)) {
                            "未读"
                        } else {
                            "已读"
                        }), 5)
                    ), 4),
                    _cE("text", _uM("class" to "title"), _tD(itemRef.value.get("subject")), 1),
                    _cE("view", _uM("class" to "row"), _uA(
                        _cE("text", _uM("class" to "value"), _tD(itemRef.value.get("content")), 1)
                    )),
                    _cE("view", _uM("class" to "row"), _uA(
                        _cE("text", _uM("class" to "label"), "创建时间"),
                        _cE("text", _uM("class" to "value"), _tD(itemRef.value.get("creationDate")), 1)
                    )),
                    _cE("view", _uM("class" to "row"), _uA(
                        _cE("text", _uM("class" to "label"), "发送人"),
                        _cE("text", _uM("class" to "value"), _tD(itemRef.value.get("sendName")), 1)
                    ))
                ))
            }
        }
        ;
        /**
         * Lazy, so normalisation runs once, on first access, even though the styles0 getter builds
         * a new map every time it is read.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Each class name maps to the ancestor selector that scopes it. The read tag is
                // placed absolutely at the top right of message-item, which is relatively
                // positioned, and its radii round only the card corner and the bottom left. In
                // each row the label is fixed at 60 wide, and the value, with zero basis and width
                // plus grow and shrink of 1, takes the remaining space.
                return _uM("message-item" to _pS(_uM("paddingTop" to 16, "paddingRight" to 16, "paddingBottom" to 16, "paddingLeft" to 16, "borderTopWidth" to 0.5, "borderRightWidth" to 0.5, "borderBottomWidth" to 0.5, "borderLeftWidth" to 0.5, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#FFFFFF", "borderRightColor" to "#FFFFFF", "borderBottomColor" to "#FFFFFF", "borderLeftColor" to "#FFFFFF", "backgroundImage" to "none", "backgroundColor" to "#ffffff", "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "marginTop" to 12, "position" to "relative")), "read-tag" to _uM(".message-item " to _uM("position" to "absolute", "top" to 0, "right" to 0, "borderTopLeftRadius" to 0, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 0, "borderBottomLeftRadius" to 20, "paddingTop" to 2, "paddingRight" to 14, "paddingBottom" to 2, "paddingLeft" to 14)), "text" to _uM(".message-item .read-tag " to _uM("fontFamily" to "Medium, sans-serif", "fontWeight" to "bold", "lineHeight" to "14px", "fontSize" to 10)), "title" to _uM(".message-item " to _uM("fontFamily" to "Medium, sans-serif", "fontWeight" to "bold", "fontSize" to 14, "color" to "#333437", "lineHeight" to "20px", "marginBottom" to 6)), "row" to _uM(".message-item " to _uM("display" to "flex", "alignItems" to "center", "flexDirection" to "row", "marginTop" to 8)), "label" to _uM(".message-item .row " to _uM("fontFamily" to "Regular, sans-serif", "lineHeight" to "17px", "fontSize" to 12, "color" to "#999999", "width" to 60)), "value" to _uM(".message-item .row " to _uM("fontFamily" to "Regular, sans-serif", "lineHeight" to "17px", "fontSize" to 12, "color" to "#999999", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "width" to 0)))
            }
    }
}
