/*
 * Builds the home page as a vertically scrolling container that stacks four cards: banner, notice,
 * approval and message, in that order. No props are passed to the cards, so each one gets its own
 * data. A computed `bannerList` reads the banner array from shared `state.config`. The page has no
 * styles of its own.
 */
package uni.UNI2BDBF7F

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
open class GenPagesMainHomeIndex : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesMainHomeIndex) -> Any? = fun(__props: GenPagesMainHomeIndex): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesMainHomeIndex
            val _cache = __ins.renderCache
            // Returns an empty array when `state.config` has no `bannerList` entry. Otherwise it
            // casts the entry to an array of objects, and any other type fails the cast.
            val bannerList: ComputedRef<UTSArray<UTSJSONObject>> = computed<UTSArray<UTSJSONObject>>(fun(): UTSArray<UTSJSONObject> {
                if (state.config["bannerList"] == null) {
                    return UTSArray()
                }
                return state.config["bannerList"] as UTSArray<UTSJSONObject>
            })
            return fun(): Any? {
                // Looks up each card's component class by tag name each time the page renders.
                val _component_home_banner = resolveEasyComponent("home-banner", GenPagesMainHomeCardsBannerIndexClass)
                val _component_home_notice = resolveEasyComponent("home-notice", GenPagesMainHomeCardsNoticeIndexClass)
                val _component_home_approval = resolveEasyComponent("home-approval", GenPagesMainHomeCardsApprovalIndexClass)
                val _component_home_message = resolveEasyComponent("home-message", GenPagesMainHomeCardsMessageIndexClass)
                // Hides the scrollbar, scrolls vertically, and uses an inline `flex: 1` so the
                // container fills the height left by its parent.
                return _cE("scroll-view", _uM("class" to "home-container", "show-scrollbar" to false, "scroll-y" to true, "style" to _nS(_uM("flex" to "1"))), _uA(
                    _cV(_component_home_banner),
                    _cV(_component_home_notice),
                    _cV(_component_home_approval),
                    _cV(_component_home_message)
                ), 4)
            }
            
        }
        // Empty, because all card styling lives in the card components themselves.
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(
                UTSArray()
            )
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        // Declares no props; the page depends only on shared `state` and its child cards.
        var props: Map<String, Map<String, Any?>> = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
