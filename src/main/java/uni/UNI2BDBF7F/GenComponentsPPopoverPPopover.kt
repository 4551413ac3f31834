/*
 * Renders a popover: a tappable wrapper around the "element" slot, plus a full-screen transparent
 * mask that holds the "popover" slot. Tapping the wrapper measures it and writes top and left or
 * right offsets into a reactive style map. It then sets showMask so the mask appears, and a tap on
 * the mask clears it again. The placement prop picks which horizontal offset is written. The
 * companion supplies setup, props and the scoped style sheet the runtime uses to build the
 * component.
 */
package uni.UNI2BDBF7F

import io.dcloud.uniapp.extapi.getWindowInfo
import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.vShow
import io.dcloud.uniapp.vue.withDirectives
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.minus
import io.dcloud.uts.plus

import uts.sdk.modules.DCloudUniGetSystemInfo.GetWindowInfoResult

open class GenComponentsPPopoverPPopover : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    /**
     * Only "left" and "right" change the horizontal position; any other value sets only top.
     */
    open var placement: String by `$props`
    companion object {
        /**
         * Setup creates the shared style and showMask refs and the click handler once, then
         * returns the render function that reads them on every render.
         */
        var setup: (GenComponentsPPopoverPPopover) -> Any? = { props: GenComponentsPPopoverPPopover ->
            val instance = getCurrentInstance()!!
            val ctx = instance.proxy as GenComponentsPPopoverPPopover
            val _cache = instance.renderCache
            val proxy = instance.proxy!!
            val style = ref(_uO("top" to "0px"))
            val showMask = ref(false)
            // Positions the popover below the element, aligned to the side given by placement
            val clickElement = fun() {
                // The ref name must match the one given to the wrapper in the render function, and
                // the ref is bound only after mount, which a tap follows.
                val popoverView = proxy.`$refs`["popover-view"] as UniElement
                val rect = popoverView.getBoundingClientRect()
                val windowInfo: GetWindowInfoResult = getWindowInfo()
                // The content sits 7px below the wrapper's bottom edge, so rect.bottom 100 gives
                // "107px".
                val topValue = rect.bottom + 7 + "px"
                var leftValue: String? = null
                var rightValue: String? = null
                if (props.placement == "left") {
                    leftValue = rect.left + "px"
                }
                if (props.placement == "right") {
                    // The offset is measured from the screen's right edge, so screenWidth 375 and
                    // rect.right 355 give "20px" and the content's right edge lines up with the
                    // wrapper's.
                    rightValue = windowInfo.screenWidth - rect.right + "px"
                }
                // Keys are set on the existing map rather than replacing it, so offsets from an
                // earlier tap remain.
                style.value.set("top", topValue)
                if (leftValue != null) {
                    style.value.set("left", leftValue!!)
                }
                if (rightValue != null) {
                    style.value.set("right", rightValue!!)
                }
                showMask.value = true
            }
            fun(): Any? {
                // The mask stays in the tree and vShow toggles it from showMask; the content's
                // inline style is normalized from the style map.
                return _cE(Fragment, null, _uA(_cE("view", _uM("class" to "p-popover-container", "ref" to "popover-view", "onClick" to clickElement), _uA(
                    renderSlot(ctx.`$slots`, "element")
                ), 512), withDirectives(_cE("view", _uM("class" to "p-popover-mask", "onClick" to fun() {
                    showMask.value = false
                }), _uA(
                    _cE("view", _uM("class" to "p-popover-content", "style" to _nS(unref(style))), _uA(
                        renderSlot(ctx.`$slots`, "popover")
                    ), 4)
                ), 8, _uA(
                    "onClick"
                )), _uA(
                    _uA(
                        vShow,
                        unref(showMask)
                    )
                ))), 64)
            }
        }
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * A parent that omits placement gets "right" alignment.
         */
        var props = _nP(_uM("placement" to _uM("type" to "String", "default" to "right")))
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "placement"
        )
        var components: Map<String, CreateVueComponent> = _uM()
        var inheritAttrs = true
        /**
         * The sheet is built from styles0 once, on first access.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(
                _uA(
                    styles0
                )
            )
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The mask covers the viewport at zIndex 9999 to catch outside taps, and the
                // content rule applies only inside .p-popover-mask, where absolute positioning
                // lets the computed offsets place it.
                return _uM("p-popover-mask" to _pS(_uM("width" to "100%", "height" to "100%", "position" to "fixed", "top" to 0, "left" to 0, "backgroundImage" to "none", "backgroundColor" to "rgba(0,0,0,0)", "zIndex" to 9999)), "p-popover-content" to _uM(".p-popover-mask " to _uM("backgroundImage" to "none", "backgroundColor" to "#ffffff", "boxShadow" to "0px 0px 4px 0px rgba(0, 0, 0, 0.08)", "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "rgba(51,52,55,0.1)", "borderRightColor" to "rgba(51,52,55,0.1)", "borderBottomColor" to "rgba(51,52,55,0.1)", "borderLeftColor" to "rgba(51,52,55,0.1)", "borderTopLeftRadius" to 12, "borderTopRightRadius" to 12, "borderBottomRightRadius" to 12, "borderBottomLeftRadius" to 12, "paddingTop" to 12, "paddingRight" to 12, "paddingBottom" to 12, "paddingLeft" to 12, "position" to "absolute")))
            }
    }
}
