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

open class GenPagesMainWorkbenchDraftSlotSkeletonIndex : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    open override fun `$render`(): Any? {
        val _cache = this.`$`.renderCache
        val _component_p_skeleton = resolveEasyComponent("p-skeleton", GenComponentsPSkeletonPSkeletonClass)
        return _cE("scroll-view", _uM("scroll-y" to true, "show-scrollbar" to false, "style" to _nS(_uM("flex" to "1"))), _uA(
            _cE(Fragment, null, RenderHelpers.renderList(5, fun(index, __key, __index, _cached): Any { // organization部分
                return _cE("view", _uM("class" to "draft-skeleton", "key" to index), _uA(
                    _cE("view", _uM("class" to "draft-header"), _uA(
                        _cV(_component_p_skeleton, _uM("class" to "organization"))
                    )), // title部分
                    _cE("view", _uM("class" to "draft-skeleton-content"), _uA(
                        _cV(_component_p_skeleton, _uM("class" to "title")),
                        _cV(_component_p_skeleton, _uM("class" to "sub-title")),
                        _cE("view", _uM("class" to "footer"), _uA(
                            _cV(_component_p_skeleton, _uM("class" to "module")),
                            _cV(_component_p_skeleton, _uM("class" to "time"))
                        ))
                    ))
                ))
            }), 64 /* STABLE_FRAGMENT */)
        ), 4 /* STYLE */)
    }
    companion object {
        var name = "draft-skeleton"
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                return _uM("draft-skeleton" to _pS(_uM("backgroundImage" to "none", "backgroundColor" to "#ffffff", "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "marginBottom" to 12, "flexShrink" to 0)), "draft-header" to _uM(".draft-skeleton " to _uM("paddingTop" to 8, "paddingRight" to 16, "paddingBottom" to 8, "paddingLeft" to 16, "borderBottomWidth" to 1, "borderBottomStyle" to "solid", "borderBottomColor" to "#F6F7F9")), "organization" to _uM(".draft-skeleton .draft-header " to _uM("width" to "100%", "height" to 17)), "draft-skeleton-content" to _uM(".draft-skeleton " to _uM("paddingTop" to 16, "paddingRight" to 16, "paddingBottom" to 16, "paddingLeft" to 16)), "title" to _uM(".draft-skeleton .draft-skeleton-content " to _uM("height" to 20, "!marginTop" to 0, "!marginRight" to 0, "!marginBottom" to 0, "!marginLeft" to 0)), "sub-title" to _uM(".draft-skeleton .draft-skeleton-content " to _uM("height" to 17, "marginTop" to 6)), "footer" to _uM(".draft-skeleton .draft-skeleton-content " to _uM("marginTop" to 21, "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between")), "module" to _uM(".draft-skeleton .draft-skeleton-content .footer " to _uM("width" to "40%", "!height" to 24)), "time" to _uM(".draft-skeleton .draft-skeleton-content .footer " to _uM("width" to "20%", "!height" to 17)))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props: Map<String, Map<String, Any?>> = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
