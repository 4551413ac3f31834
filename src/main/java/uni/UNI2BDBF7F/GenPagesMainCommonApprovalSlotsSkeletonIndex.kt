/*
 * Renders a vertically scrolling column of five identical placeholder cards laid out like approval
 * entries, drawn with the p-skeleton component. The companion's setup captures the current
 * instance and returns a render closure, which reads selectTabKey on every run to decide whether
 * each card includes the avatar-and-name header. The styles0 map holds class rules scoped under
 * .approval-skeleton, and styles normalizes them lazily. Because selectTabKey defaults to an empty
 * string, the header appears unless a parent passes exactly "SUBMIT".
 */
package uni.UNI2BDBF7F

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class GenPagesMainCommonApprovalSlotsSkeletonIndex : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    /**
     * Delegated to `$props`, so each read returns the current prop value and a re-render picks up
     * tab changes without extra state.
     */
    open var selectTabKey: String by `$props`

    companion object {
        @Suppress("UNCHECKED_CAST", "USELESS_CAST")
        var setup: (__props: GenPagesMainCommonApprovalSlotsSkeletonIndex) -> Any? = fun(__props): Any? {
            // The `!!` throws if no component instance is active, so setup must run inside the
            // framework's component setup, not as a standalone call.
            val currentInstance = getCurrentInstance()!!
            var _ctx = currentInstance.proxy as GenPagesMainCommonApprovalSlotsSkeletonIndex
            var _cache = currentInstance.renderCache
            // The returned closure is the render function and runs again on every re-render. Setup
            // itself runs only once per instance.
            return fun(): Any? {
                val _component_p_skeleton = resolveEasyComponent("p-skeleton", GenComponentsPSkeletonPSkeletonClass)
                // flex 1 lets the scroll view take the space left in its parent, and the cards
                // scroll within it.
                return _cE("scroll-view", _uM("scroll-y" to true, "show-scrollbar" to false, "style" to _nS(_uM("flex" to "1"))), _uA(
                    // Five placeholder cards while the list is loading
                    _cE(Fragment, null, RenderHelpers.renderList(5, fun(item, index, __index, _cached): Any {
                        // Keying by item gives each of the five cards its own key, so the list is
                        // diffed per card.
                        return _cE("view", _uM("class" to "approval-skeleton", "key" to item), _uA(
                            // The submitter header is not shown on the "SUBMIT" tab
                            if (_ctx.selectTabKey != "SUBMIT") {
                                // The explicit key 0 marks this branch as distinct from the
                                // placeholder node in the else branch, so switching tabs replaces
                                // the header rather than patching it.
                                _cE("view", _uM("key" to 0, "class" to "approval-header"), _uA(
                                    _cV(_component_p_skeleton, _uM("class" to "avatar")),
                                    _cE(
                                        "view",
                                        _uM("class" to "user-info"),
                                        _uA(
                                            _cV(_component_p_skeleton, _uM("class" to "text")),
                                            _cV(_component_p_skeleton, _uM("class" to "sub-text"))
                                        )
                                    )
                                ))
                            } else {
                                // A comment node keeps this slot filled when the header is hidden,
                                // so the content and footer views keep the same child positions in
                                // both branches.
                                _cC("v-if", true)
                            },
                            _cE("view", _uM("class" to "approval-content"), _uA(
                                _cV(_component_p_skeleton, _uM("class" to "text")),
                                _cV(_component_p_skeleton, _uM("class" to "time-text")),
                                _cV(_component_p_skeleton, _uM("class" to "content-text"))
                            )),
                            _cE("view", _uM("class" to "approval-footer"), _uA(
                                _cV(_component_p_skeleton, _uM("class" to "type")),
                                _cE(
                                    "view",
                                    _uM("class" to "button-group"),
                                    _uA(
                                        _cV(_component_p_skeleton, _uM("class" to "button"))
                                    )
                                )
                            ))
                        ))
                    }), 64)
                ), 4)
            }
        }
        /**
         * Built once, on first access, from styles0.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        /**
         * This getter builds a fresh map on every call.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Each class maps a descendant-selector prefix to its declarations. "text" has two
                // entries, so it is 20 tall both in the header's user-info and in
                // approval-content. The avatar is 36 by 36 with radius 18, which draws a circle.
                // user-info (grow 1, basis 0%, width 0) fills the row width left after the
                // avatar's 36 plus its 12 margin.
                return _uM(
                    "approval-skeleton" to _pS(_uM("paddingTop" to 16, "paddingRight" to 16, "paddingBottom" to 0, "paddingLeft" to 16, "backgroundColor" to "#ffffff", "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "marginBottom" to 12, "flexShrink" to 0)),
                    "approval-header" to _uM(".approval-skeleton " to _uM("display" to "flex", "alignItems" to "center", "flexDirection" to "row", "marginBottom" to 15)),
                    "avatar" to _uM(".approval-skeleton .approval-header " to _uM("width" to 36, "height" to 36, "borderTopLeftRadius" to 18, "borderTopRightRadius" to 18, "borderBottomRightRadius" to 18, "borderBottomLeftRadius" to 18, "marginRight" to 12)),
                    "user-info" to _uM(".approval-skeleton .approval-header " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "width" to 0)),
                    "text" to _uM(".approval-skeleton .approval-header .user-info " to _uM("height" to 20), ".approval-skeleton .approval-content " to _uM("height" to 20)),
                    "sub-text" to _uM(".approval-skeleton .approval-header .user-info " to _uM("marginTop" to 3, "height" to 17)),
                    "approval-content" to _uM(".approval-skeleton " to _uM("marginBottom" to 15)),
                    "time-text" to _uM(".approval-skeleton .approval-content " to _uM("marginTop" to 3, "height" to 17)),
                    "content-text" to _uM(".approval-skeleton .approval-content " to _uM("marginTop" to 12, "height" to 17)),
                    "approval-footer" to _uM(".approval-skeleton " to _uM("display" to "flex", "alignItems" to "center", "flexDirection" to "row", "justifyContent" to "space-between", "paddingTop" to 12, "paddingRight" to 0, "paddingBottom" to 12, "paddingLeft" to 0, "borderTopWidth" to 1, "borderTopStyle" to "solid", "borderTopColor" to "#F6F7F9")),
                    "type" to _uM(".approval-skeleton .approval-footer " to _uM("width" to 100, "height" to 17)),
                    "button" to _uM(".approval-skeleton .approval-footer .button-group " to _uM("width" to 180, "height" to 17))
                )
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * The default "" matters for the header test: a parent that omits the prop still gets the
         * header, since "" != "SUBMIT".
         */
        var props = _nP(
            _uM(
                "selectTabKey" to _uM(
                    "type" to "String",
                    "default" to ""
                )
            )
        )
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "selectTabKey"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
