/*
 * Renders a static column of one heading and four bullet lines describing the main tabs; setup
 * reads no data and holds no state. The navigation bar is set up by two separate hooks. The title
 * is set once before the first mount. The colour is set in a page-show hook registered by the
 * constructor, so it is reapplied whenever the page comes back into view.
 */
package uni.UNI2BDBF7F

import io.dcloud.uniapp.extapi.setNavigationBarColor
import io.dcloud.uniapp.extapi.setNavigationBarTitle
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.SetNavigationBarColorOptions
import io.dcloud.uniapp.framework.extapi.SetNavigationBarTitleOptions
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.onBeforeMount
import io.dcloud.uts.Map
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

/**
 * Feature introduction page, opened from About us: what the app's four tabs offer.
 */
open class GenPagesMainMeAgreementIntroduction : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        onPageShow(fun() {
            // typeof yields "string" only for a string value, so a missing key or a value of any
            // other type takes the default colour.
            val themeColor = when (UTSAndroid.`typeof`(state.config["themeColor"])) {
                "string" -> state.config["themeColor"] as String
                else -> "#178FD2"
            }
            setNavigationBarColor(SetNavigationBarColorOptions(frontColor = "#ffffff", backgroundColor = themeColor))
        }, __ins)
    }
    companion object {
        var setup: (__props: GenPagesMainMeAgreementIntroduction) -> Any = fun(__props: GenPagesMainMeAgreementIntroduction): Any {
            // This runs once per page instance and is not repeated on later shows, unlike the
            // colour set in the constructor's hook.
            onBeforeMount(fun(){
                setNavigationBarTitle(SetNavigationBarTitleOptions(title = "功能介绍"))
            }
            )
            // The returned tree has no reactive reads, so re-renders always produce the same five
            // text nodes.
            return fun(): Any? {
                return _cE("view", _uM("class" to "intro-container"), _uA(
                    _cE("text", _uM("class" to "intro-title"), "功能介绍"),
                    _cE("text", _uM("class" to "intro-item"), "• 首页：公告、消息和待办审批"),
                    _cE("text", _uM("class" to "intro-item"), "• 工作台：常用应用、草稿和应用搜索"),
                    _cE("text", _uM("class" to "intro-item"), "• 门户：单位门户页面"),
                    _cE("text", _uM("class" to "intro-item"), "• 我的：个人信息、我的审批、账号安全和系统设置")
                ))
            }
        }
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Unlike the other pages, sizes here use rpx units, which scale with screen width,
                // and each class is a top-level rule with no parent selector. A lineHeight of 1.8
                // is a multiple of the font size, not a length.
                return _uM(
                    "intro-container" to _pS(_uM("paddingTop" to "24rpx", "paddingRight" to "32rpx", "paddingBottom" to "24rpx", "paddingLeft" to "32rpx")),
                    "intro-title" to _pS(_uM("fontSize" to "40rpx", "fontWeight" to "bold", "color" to "#666666", "marginBottom" to "32rpx")),
                    "intro-item" to _pS(_uM("fontSize" to "28rpx", "color" to "#999999", "lineHeight" to 1.8, "marginLeft" to "10rpx"))
                )
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props: Map<String, Map<String, Any?>> = _nP(_uM())
        var propsNeedCastKeys = UTSArray<String>()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
