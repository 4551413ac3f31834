/*
 * Shows a placeholder view for an empty or error state. On mount, it deep-copies the list returned
 * by getErrorViewList and asks getListAssignField for the image URL that matches the type prop.
 * The render function shows that image unless type is "Empty", then the text prop, then anything
 * passed in the "button" slot. The image URL is an empty string until mount finishes.
 */
package uni.UNI2BDBF7F

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uM
import io.dcloud.uts._uA

@Suppress("UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME", "UNUSED_ANONYMOUS_PARAMETER")
open class GenComponentsPErrorViewPErrorView : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    open var type: String
        get() {
            return this.`$props`["type"] as String
        }
        set(value) {
            this.`$props`["type"] = value
        }
    open var text: String
        get() {
            return this.`$props`["text"] as String
        }
        set(value) {
            this.`$props`["text"] = value
        }
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenComponentsPErrorViewPErrorView) -> Any? = fun(__props: GenComponentsPErrorViewPErrorView): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenComponentsPErrorViewPErrorView
            val __cache = __ins.renderCache
            // Stays empty during the first render and is filled only in onMounted.
            var imgUrl: Ref<String> = ref("")
            onMounted(fun(){
                // Type is read once at mount, so a later change to the type prop does not update
                // imgUrl.
                val type = __props.type
                // Work on a copy so the shared list is not modified
                val copyErrorViewList = JSON.parse(JSON.stringify(getErrorViewList())) as UTSArray<UTSJSONObject>
                imgUrl.value = getListAssignField(type, copyErrorViewList)
            }
            )
            return fun(): Any? {
                return _cE("view", _uM("class" to "p-error-view"), _uA(
                    if (_ctx.type != "Empty") {
                        // The PROPS flag with "src" marks only the image source as dynamic for
                        // patching.
                        _cE("image", _uM("key" to 0, "src" to unref(imgUrl), "class" to "error-image"), null, 8 /* PROPS */, _uA(
                            "src"
                        ))
                    } else {
                        // A comment node stands in for the image when it is hidden.
                        _cC("v-if", true)
                    },
                    _cE("view", _uM("class" to "p-error-content"), _uA(
                        _cE("text", _uM("class" to "error-text"), _tD(_ctx.text), 1 /* TEXT */),
                        _cE("view", _uM("class" to "button-content"), _uA(
                            renderSlot(_ctx.`$slots`, "button")
                        ))
                    ))
                ))
            }
        }
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                // Child rules are scoped under .p-error-view and .p-error-content, so they apply
                // only inside this component's own tree.
                return _uM("p-error-view" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "alignItems" to "center", "justifyContent" to "center")), "error-image" to _uM(".p-error-view " to _uM("maxWidth" to 300, "maxHeight" to 300)), "p-error-content" to _uM(".p-error-view " to _uM("alignItems" to "center")), "error-text" to _uM(".p-error-view .p-error-content " to _uM("fontSize" to 12, "color" to "#ACB4C1", "lineHeight" to "17px", "fontFamily" to "Regular, sans-serif")), "button-content" to _uM(".p-error-view .p-error-content " to _uM("marginTop" to 12, "flexDirection" to "row", "alignItems" to "center")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * Type defaults to "Empty", so with no props the image is hidden and only the default text
         * shows.
         */
        var props = _nP(_uM("type" to _uM("type" to "String", "default" to "Empty"), "text" to _uM("type" to "String", "default" to "暂无数据")))
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "type",
            "text"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
