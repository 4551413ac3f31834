/*
 * Renders a fixed version-update notes page whose only changing parts are the installed app
 * version and the navigation bar colour. The companion's setup creates a reactive version holder,
 * fills it before mounting and returns a render closure that reads it. The constructor separately
 * registers a page-show hook, so the bar colour is applied each time the page is shown, not only
 * on first load. Styles are keyed by the class names used in the render tree.
 */
package uni.UNI2BDBF7F

import io.dcloud.uniapp.extapi.getAppBaseInfo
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
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onBeforeMount
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.unref
import io.dcloud.uts.Map
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

/**
 * Holds no fields of its own; per-instance UI state lives in the closure built by the companion
 * setup.
 */
open class GenPagesMainMeAgreementUpdating : Page {
    /**
     * The show hook is tied to this instance through __ins, so it runs on every show of this page.
     */
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        onPageShow(fun() {
            // Only a string value is used as the colour; a missing or non-string themeColor, such
            // as a number, falls back to the fixed default.
            val themeColor = when (UTSAndroid.`typeof`(state.config["themeColor"])) {
                "string" -> state.config["themeColor"] as String
                else -> "#178FD2"
            }
            // The foreground is always white whatever the theme; themeColor is passed on as given,
            // with no format check.
            setNavigationBarColor(SetNavigationBarColorOptions(frontColor = "#ffffff", backgroundColor = themeColor))
        }, __ins)
    }
    companion object {
        /**
         * Runs once per page instance; version persists inside the returned closure across
         * re-renders.
         */
        var setup: (__props: GenPagesMainMeAgreementUpdating) -> Any = fun(__props: GenPagesMainMeAgreementUpdating): Any {
            val __instance = getCurrentInstance()!!
            val _ctx = __instance.proxy as GenPagesMainMeAgreementUpdating
            val _cache = __instance.renderCache
            // Starts empty; the before-mount hook replaces it before the first render, so the tag
            // shows "v2.1.0" instead of a bare "v".
            var version = ref("")
            // Runs once before the first render, so the title is set once per instance, unlike the
            // colour.
            onBeforeMount(fun(){
                setNavigationBarTitle(SetNavigationBarTitleOptions(title = "版本更新"))
                // The version is read only once, so an installed version that changes later
                // appears only in a new page instance.
                val appInfo = getAppBaseInfo(null)
                version.value = appInfo.appVersion as String
            }
            )
            // The closure re-runs when reactive state it reads changes; only version is reactive,
            // and all notes are literals. Each class name here needs a matching key in styles0 to
            // be styled.
            return fun(): Any? {
                return _cE("view", _uM("class" to "update-container"), _uA(
                    _cE("view", _uM("class" to "update-header"), _uA(
                        _cE("text", _uM("class" to "update-title"), "PowerMJ 版本更新"),
                        _cE("text", _uM("class" to "version-tag"), "v" + _tD(unref(version)), 1)
                    )),
                    _cE("view", _uM("class" to "update-section"), _uA(
                        _cE("text", _uM("class" to "section-title"), "🎉 架构升级"),
                        _cE("text", _uM("class" to "update-item"), "• 底层架构重新升级"),
                        _cE("text", _uM("class" to "update-item"), "• 摒弃原有的操作方式，使用原生方式进行交互")
                    )),
                    _cE("view", _uM("class" to "update-section"), _uA(
                        _cE("text", _uM("class" to "section-title"), "⚡ 功能优化"),
                        _cE("text", _uM("class" to "update-item"), "• 页面响应速度加快，优化整体操作流畅度"),
                        _cE("text", _uM("class" to "update-item"), "• 首页重构，新增快速审批入口，新增轮播图展示"),
                        _cE("text", _uM("class" to "update-item"), "• 工作台重构，对可编辑工作台进行重新优化，可编辑工作台和平铺工作台无缝切换"),
                        _cE("text", _uM("class" to "update-item"), "• 我的页面重构，新增审批入口")
                    )),
                    _cE("view", _uM("class" to "update-section"), _uA(
                        _cE("text", _uM("class" to "section-title"), "🐛 问题修复"),
                        _cE("text", _uM("class" to "update-item"), "• 修复原有表单上传组件不生效问题"),
                        _cE("text", _uM("class" to "update-item"), "• 工作台菜单与pc数据不统一问题")
                    )),
                    _cE("view", _uM("class" to "update-tips"), _uA(
                        _cE("text", _uM("class" to "tips-title"), "温馨提示："),
                        _cE("text", _uM("class" to "tips-content"), "建议在WiFi环境下更新")
                    ))
                ))
            }
        }
        /**
         * The lazy delegate builds the normalised stylesheet on first access and reuses it
         * afterwards.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        /**
         * A getter, so every access builds a new map; styles reads it only once. Padding, margin
         * and radius are given per side, for example 32rpx left and right on the container.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM(
                    "update-container" to _pS(_uM("paddingTop" to "24rpx", "paddingRight" to "32rpx", "paddingBottom" to "24rpx", "paddingLeft" to "32rpx")),
                    "update-header" to _pS(_uM("display" to "flex", "alignItems" to "center", "marginBottom" to "40rpx")),
                    "update-title" to _pS(_uM("fontSize" to "40rpx", "fontWeight" to "bold", "color" to "#666666", "marginBottom" to "10rpx")),
                    "version-tag" to _pS(_uM("marginLeft" to "20rpx", "backgroundColor" to "#2979FF", "color" to "#FFFFFF", "paddingTop" to "6rpx", "paddingRight" to "16rpx", "paddingBottom" to "6rpx", "paddingLeft" to "16rpx", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx", "fontSize" to "24rpx")),
                    "update-section" to _pS(_uM("marginBottom" to "32rpx")),
                    "section-title" to _pS(_uM("fontSize" to "32rpx", "fontWeight" to "bold", "marginBottom" to "16rpx", "color" to "#666666")),
                    "update-item" to _pS(_uM("fontSize" to "28rpx", "color" to "#999999", "lineHeight" to 1.8, "marginLeft" to "10rpx")),
                    "update-tips" to _pS(_uM("backgroundColor" to "#f5f5f5", "paddingTop" to "20rpx", "paddingRight" to "20rpx", "paddingBottom" to "20rpx", "paddingLeft" to "20rpx", "borderTopLeftRadius" to "12rpx", "borderTopRightRadius" to "12rpx", "borderBottomRightRadius" to "12rpx", "borderBottomLeftRadius" to "12rpx", "marginTop" to "40rpx", "marginRight" to 0, "marginBottom" to "40rpx", "marginLeft" to 0)),
                    "tips-title" to _pS(_uM("fontSize" to "28rpx", "fontWeight" to "bold", "color" to "#FF6D00")),
                    "tips-content" to _pS(_uM("fontSize" to "26rpx", "color" to "#999999", "marginTop" to "8rpx")),
                    "update-button" to _pS(_uM("backgroundColor" to "#2979FF", "color" to "#FFFFFF", "borderTopLeftRadius" to "50rpx", "borderTopRightRadius" to "50rpx", "borderBottomRightRadius" to "50rpx", "borderBottomLeftRadius" to "50rpx", "marginTop" to "20rpx"))
                )
            }
        /**
         * With inheritAttrs true, attributes given to the page fall through to its root view.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * No props, emits, injections or child components are declared, so the page takes no input
         * beyond config and app base info.
         */
        var props: Map<String, Map<String, Any?>> = _nP(_uM())
        var propsNeedCastKeys = UTSArray<String>()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
