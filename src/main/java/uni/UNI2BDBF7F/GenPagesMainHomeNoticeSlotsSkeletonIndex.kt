/*
 * Renders a vertically scrolling column of five identical placeholder cards for the notice list.
 * Each card is a header holding one title skeleton over a body holding two row skeletons. The
 * p-skeleton component is resolved once per render and reused for every skeleton node. The scroll
 * view grows with flex 1 to fill its parent and hides its scrollbar. All inner classes are styled
 * through selector keys rooted at notice-skeleton, so the rules apply only within these cards.
 */
package uni.UNI2BDBF7F

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

/**
 * Placeholder cards shown while the first page of the notice list loads.
 */
open class GenPagesMainHomeNoticeSlotsSkeletonIndex : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    open override fun `$render`(): Any? {
        // One resolution serves all fifteen skeleton nodes built below.
        val _component_p_skeleton = resolveEasyComponent("p-skeleton", GenComponentsPSkeletonPSkeletonClass)
        return _cE("scroll-view", _uM("scroll-y" to true, "show-scrollbar" to false, "style" to _nS(_uM("flex" to "1"))), _uA(
            _cE(Fragment, null, RenderHelpers.renderList(5, fun(index, __key, __index, _cached): Any {
                return _cE("view", _uM("class" to "notice-skeleton", "key" to index), _uA(
                    _cE("view", _uM("class" to "skeleton-header"), _uA(
                        _cV(_component_p_skeleton, _uM("class" to "title"))
                    )),
                    _cE("view", _uM("class" to "skeleton-content"), _uA(
                        _cV(_component_p_skeleton, _uM("class" to "row")),
                        _cV(_component_p_skeleton, _uM("class" to "row"))
                    ))
                ))
            }), 64 /* STABLE_FRAGMENT */)
        ), 4 /* STYLE */)
    }
    companion object {
        /**
         * Only this name and the notice-skeleton prefix in styles0 set this component apart from
         * the message skeleton above; keep their layouts in step when editing either.
         */
        var name = "notice-skeleton"
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                // The nested keys scope header, title, content and row rules to notice-skeleton
                // cards. The header's 1-wide bottom border separates title from rows, and
                // flexShrink 0 stops the scroll view from compressing the cards.
                return _uM("notice-skeleton" to _pS(_uM("backgroundImage" to "none", "backgroundColor" to "#ffffff", "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "marginBottom" to 12, "flexShrink" to 0)), "skeleton-header" to _uM(".notice-skeleton " to _uM("paddingTop" to 12, "paddingRight" to 16, "paddingBottom" to 12, "paddingLeft" to 16, "borderBottomWidth" to 1, "borderBottomStyle" to "solid", "borderBottomColor" to "#F6F7F9")), "title" to _uM(".notice-skeleton .skeleton-header " to _uM("width" to "60%", "height" to 20)), "skeleton-content" to _uM(".notice-skeleton " to _uM("paddingTop" to 12, "paddingRight" to 16, "paddingBottom" to 12, "paddingLeft" to 16)), "row" to _uM(".notice-skeleton .skeleton-content " to _uM("height" to 17, "marginBottom" to 8)))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props: Map<String, Map<String, Any?>> = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
