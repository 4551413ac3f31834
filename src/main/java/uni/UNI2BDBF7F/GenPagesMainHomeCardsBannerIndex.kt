/*
 * Reads the banner list from the shared config and, when it has entries, renders an auto-playing,
 * looping swiper with dot indicators and one full-size image per entry. setup builds a computed
 * list once and returns the render function, which reads that list on every render. The image
 * source is state.site joined directly to the entry's image field. A missing or empty list renders
 * only a placeholder node where the swiper would be.
 */
package uni.UNI2BDBF7F

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.compareTo

/**
 * The banner images of config.bannerList, one swiper item each; image paths are on the site. Without
 * a banner list nothing is shown.
 */
open class GenPagesMainHomeCardsBannerIndex : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    companion object {
        var setup: (__props: GenPagesMainHomeCardsBannerIndex) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val bannerList: ComputedRef<UTSArray<UTSJSONObject>> = computed<UTSArray<UTSJSONObject>>(fun(): UTSArray<UTSJSONObject> {
                // A missing bannerList key becomes an empty array, so the render function's length
                // test decides whether anything shows.
                if (state.config["bannerList"] == null) {
                    return UTSArray()
                }
                return state.config["bannerList"] as UTSArray<UTSJSONObject>
            })
            return fun(): Any? {
                // Zero entries and a missing key both take the else branch, so the component
                // renders no swiper at all rather than an empty one.
                return if (unref(bannerList).length > 0) {
                    _cE("swiper", _uM("class" to "home-banner", "autoplay" to true, "circular" to true, "indicator-dots" to true), _uA(
                        _cE(Fragment, null, RenderHelpers.renderList(unref(bannerList), fun(item, index, __index, _cached): Any {
                            // Items are keyed by position, so if the list changes, swiper items
                            // are matched by index rather than by banner.
                            return _cE("swiper-item", _uM("key" to index), _uA(
                                _cE("image", _uM("class" to "banner-image", "src" to state.site + (item["image"] as String), "mode" to "aspectFill"), null, 8, _uA(
                                    "src"
                                ))
                            ))
                        }), 128 /* KEYED_FRAGMENT */)
                    ))
                } else {
                    _cC("v-if", true)
                }
            }
        }
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The banner-image rule is keyed under the .home-banner selector, so it sizes only
                // images inside this swiper. Each image fills the 150-high box, which clips them
                // to its 8 rounded corners.
                return _uM("home-banner" to _pS(_uM("height" to 150, "marginTop" to 12, "marginRight" to 16, "marginBottom" to 0, "marginLeft" to 16, "borderRadius" to 8, "overflow" to "hidden")), "banner-image" to _uM(".home-banner " to _uM("width" to "100%", "height" to "100%")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
