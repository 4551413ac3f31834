/*
 * Renders the system settings page: card sections of tappable setting rows, then a card for an
 * offline package that appears only while the shared state's offlineAppStatus flag is true. The
 * companion setup function builds the row data, two computed values read from the shared state,
 * and a click router, then returns the render function that turns them into view nodes. Tapping a
 * row passes its key to the router, which either navigates to another page or shows a toast. The
 * theme color is read from the shared state's config map in two places, the page-show hook and a
 * computed value, and both fall back to the same default.
 */
package uni.UNI2BDBF7F

import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.setNavigationBarColor
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.extapi.SetNavigationBarColorOptions
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.numberEquals
import io.dcloud.uts.minus

import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * Page subclass whose constructor only registers the page-show hook; all state and rendering are
 * built by the companion setup function.
 */
open class GenPagesMainMeSystemSettingIndex : Page {
    @Suppress("USELESS_CAST")
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        // The hook runs on every show, not just the first. A theme color changed in the shared
        // state while this page was hidden is therefore applied to the navigation bar when the
        // page returns.
        onPageShow(fun() {
            // The typeof check guards the cast below. If themeColor is missing or is not a string,
            // the hard-coded default is used instead of the cast throwing. Keep this default equal
            // to the one in the computed themeColor so the bar and the swatch match.
            val themeColor = if (UTSAndroid.`typeof`(state.config.get("themeColor")) == "string") {
                state.config.get("themeColor") as String
            } else {
                "#178FD2"
            }
            // The bar's text and icons stay white whatever background color is chosen.
            setNavigationBarColor(SetNavigationBarColorOptions(frontColor = "#ffffff", backgroundColor = themeColor))
        }
        , __ins)
    }
    companion object {
        // Builds the page state and returns its render function
        var setup: (__props: GenPagesMainMeSystemSettingIndex) -> Any? = fun(__props): Any? {
            // The non-null assertion throws if setup is ever called while no component instance is
            // current.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesMainMeSystemSettingIndex
            val _cache = __ins.renderCache
            // Nested arrays: each inner array becomes one card section and each object one row,
            // with a label and a routing key. As written there is a single section holding a
            // single row, keyed SITE.
            val sections = ref(_uA(
                _uA(
                    _uO("label" to "站点切换", "key" to "SITE")
                )
            ))
            // Wrapping the flag in computed makes the render function depend on it, so the offline
            // card is added or removed whenever state.offlineAppStatus flips.
            val offlineAppStatus = computed(fun(): Boolean {
                return state.offlineAppStatus
            }
            )
            // Same lookup and default as the page-show hook. This value fills the swatch on a
            // THEME-COLOR row and updates it reactively when the config changes.
            val themeColor = computed(fun(): String {
                return if (UTSAndroid.`typeof`(state.config.get("themeColor")) == "string") {
                    state.config.get("themeColor") as String
                } else {
                    "#178FD2"
                }
            }
            )
            // Maps a row key to an action. SITE, THEME, FONT-SIZE and THEME-COLOR each navigate to
            // their own page, and any other key only shows a toast. Only SITE is present in
            // sections, so the other branches run only if matching rows are added there.
            val onItemClick = fun(key: String){
                when (key) {
                    "SITE" -> navigateTo(NavigateToOptions(url = "/pages/site/index"))
                    "THEME" -> {
                        // 选择主题
                        navigateTo(NavigateToOptions(url = "/pages/main/me/system-setting/theme/index"))
                    }
                    "FONT-SIZE" -> {
                        // 选择全局字号
                        navigateTo(NavigateToOptions(url = "/pages/main/me/system-setting/font-size/index"))
                    }
                    "THEME-COLOR" -> {
                        // 选择主题色
                        navigateTo(NavigateToOptions(url = "/pages/main/me/system-setting/theme-color/index"))
                    }
                    else -> showToast(ShowToastOptions(title = "功能开发中", icon = "none"))
                }
            }
            // The render function re-runs whenever a reactive value it reads changes, such as
            // sections, offlineAppStatus or themeColor, and rebuilds the whole node tree.
            return fun(): Any? {
                // Resolves the icon component used for the chevron drawn at the end of every row.
                val _component_uni_icons = resolveEasyComponent("uni-icons", GenUniModulesUniIconsComponentsUniIconsUniIconsClass)
                return _cE("view", _uM("class" to "system-setting-container"), _uA(
                    _cE(Fragment, null, RenderHelpers.renderList(unref(sections), fun(section, idx, __index, _cached): Any {
                        // Sections are keyed by their array index, so the renderer matches them by
                        // position when the list changes.
                        return _cE("view", _uM("class" to "content", "key" to idx), _uA(
                            _cE(Fragment, null, RenderHelpers.renderList(section, fun(item, index, __index, _cached): Any {
                                // The class list always holds content-item and adds theme-color or
                                // last when the condition holds. For a section of 3 rows, index 2
                                // equals 3 - 1, so only the third row gets last, which the styles
                                // use to drop its bottom divider.
                                return _cE("view", _uM("class" to _nC(_uA(
                                    "content-item",
                                    _uM("theme-color" to ((item["key"] as String) == "THEME-COLOR"), "last" to numberEquals(index, section.length - 1))
                                )), "key" to item["key"], "onClick" to fun(){
                                    // Each row's closure captures its own item, so a tap routes by
                                    // that row's key rather than a shared variable.
                                    onItemClick(item["key"] as String)
                                }
                                ), _uA(
                                    _cE("text", _uM("class" to "text"), _tD(item["label"]), 1),
                                    _cE("view", _uM("class" to "value-content"), _uA(
                                        if ((item["key"] as String) == "THEME-COLOR") {
                                            // A THEME-COLOR row shows a colored square instead of
                                            // text, its background bound to the computed
                                            // themeColor.
                                            _cE("view", _uM("key" to 0, "class" to "color-view", "style" to _nS(_uM("backgroundColor" to unref(themeColor)))), null, 4)
                                        } else {
                                            // The two branches carry different keys, 0 and 1, so
                                            // switching a row between swatch and text replaces the
                                            // node instead of patching one into the other.
                                            _cE(Fragment, _uM("key" to 1), _uA(
                                                if (item["value"] != "") {
                                                    _cE("text", _uM("key" to 0, "class" to "value"), _tD(item["value"]), 1)
                                                } else {
                                                    // A comment placeholder stands in for the missing
                                                    // value text, keeping the sibling positions the
                                                    // renderer compares stable.
                                                    _cC("v-if", true)
                                                }
                                            ), 64)
                                        }
                                        ,
                                        _cV(_component_uni_icons, _uM("type" to "right", "color" to "rgba(84, 88, 93, 0.40)", "size" to "14", "class" to "edit-icon"))
                                    ))
                                ), 10, _uA(
                                    "onClick"
                                ))
                            }
                            ), 128)
                        ))
                    }
                    ), 128),
                    _cE("view", _uM("class" to "offline-content"), _uA(
                        if (isTrue(unref(offlineAppStatus))) {
                            // Offline card, shown only while the flag is true. It shows a fixed
                            // icon, a fixed file name and an update button.
                            _cE("view", _uM("key" to 0, "class" to "content"), _uA(
                                _cE("view", _uM("class" to "file-content"), _uA(
                                    _cE("image", _uM("src" to "/static/images/file/zip.png", "mode" to "widthFix", "class" to "image")),
                                    _cE("text", _uM("class" to "text"), "离线压缩包.zip"),
                                    _cE("view", _uM("class" to "button"), _uA(
                                        _cE("text", _uM("class" to "button-text"), "更新")
                                    ))
                                ))
                            ))
                        } else {
                            // Placeholder node for the hidden offline card, so the container keeps
                            // a stable child count.
                            _cC("v-if", true)
                        }
                    ))
                ))
            }
        }
        /**
         * Normalized once on first access and then reused, so the style table below is built only
         * through this path.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * A getter, so each read builds a fresh map. Read it through styles rather than directly
         * to avoid rebuilding the tables.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Each entry maps a class name to the ancestor selectors under which it applies,
                // and each selector to its properties. For example, content-item under .content
                // gets a 1-pixel bottom border, and the .last variant resets every border to none,
                // so the final row of each section has no divider.
                return _uM("system-setting-container" to _pS(_uM("width" to "100%", "height" to "100%", "backgroundImage" to "none", "backgroundColor" to "#F6F7F9", "paddingTop" to 0, "paddingRight" to 16, "paddingBottom" to 20, "paddingLeft" to 16)), "content" to _uM(".system-setting-container " to _uM("marginTop" to 12, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "backgroundImage" to "none", "backgroundColor" to "#ffffff", "paddingTop" to 0, "paddingRight" to 14, "paddingBottom" to 0, "paddingLeft" to 14), ".system-setting-container .offline-content " to _uM("height" to 85, "paddingTop" to 0, "paddingRight" to 0, "paddingBottom" to 0, "paddingLeft" to 0, "justifyContent" to "center", "marginTop" to 0)), "content-item" to _uM(".system-setting-container .content " to _uM("paddingTop" to 17, "paddingRight" to 0, "paddingBottom" to 17, "paddingLeft" to 0, "display" to "flex", "alignItems" to "center", "justifyContent" to "space-between", "flexDirection" to "row", "borderBottomWidth" to 1, "borderBottomStyle" to "solid", "borderBottomColor" to "#F6F7F9"), ".system-setting-container .content .last" to _uM("borderTopWidth" to "medium", "borderRightWidth" to "medium", "borderBottomWidth" to "medium", "borderLeftWidth" to "medium", "borderTopStyle" to "none", "borderRightStyle" to "none", "borderBottomStyle" to "none", "borderLeftStyle" to "none", "borderTopColor" to "#000000", "borderRightColor" to "#000000", "borderBottomColor" to "#000000", "borderLeftColor" to "#000000")), "text" to _uM(".system-setting-container .content .content-item " to _uM("fontFamily" to "Regular, sans-serif", "fontSize" to 14, "color" to "#333437", "lineHeight" to "20px"), ".system-setting-container .offline-content .header " to _uM("fontFamily" to "Regular, sans-serif", "fontSize" to 14, "color" to "#333437", "lineHeight" to "20px", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%"), ".system-setting-container .offline-content .content .file-content " to _uM("fontFamily" to "Medium, sans-serif", "fontSize" to 14, "color" to "#333437", "lineHeight" to "20px", "fontWeight" to "bold", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "overflow" to "hidden", "textOverflow" to "ellipsis", "whiteSpace" to "nowrap", "width" to 0, "marginTop" to 0, "marginRight" to 10, "marginBottom" to 0, "marginLeft" to 10)), "value-content" to _uM(".system-setting-container .content .content-item " to _uM("display" to "flex", "alignItems" to "center", "flexDirection" to "row")), "color-view" to _uM(".system-setting-container .content .content-item .value-content " to _uM("width" to 16, "height" to 16, "borderTopLeftRadius" to 4, "borderTopRightRadius" to 4, "borderBottomRightRadius" to 4, "borderBottomLeftRadius" to 4)), "value" to _uM(".system-setting-container .content .content-item .value-content " to _uM("fontFamily" to "Regular, sans-serif", "fontSize" to 12, "color" to "#999999", "lineHeight" to "17px")), "edit-icon" to _uM(".system-setting-container .content .content-item .value-content " to _uM("marginLeft" to 4)), "offline-content" to _uM(".system-setting-container " to _uM("marginTop" to 12, "paddingTop" to 0, "paddingRight" to 14, "paddingBottom" to 0, "paddingLeft" to 14, "backgroundImage" to "none", "backgroundColor" to "#ffffff", "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8)), "header" to _uM(".system-setting-container .offline-content " to _uM("flexDirection" to "row", "alignItems" to "center", "paddingTop" to 16, "paddingRight" to 0, "paddingBottom" to 16, "paddingLeft" to 0, "borderTopWidth" to 0, "borderRightWidth" to 0, "borderBottomWidth" to 0, "borderLeftWidth" to 0, "borderTopColor" to "rgba(51,52,55,0.1)", "borderRightColor" to "rgba(51,52,55,0.1)", "borderBottomColor" to "rgba(51,52,55,0.1)", "borderLeftColor" to "rgba(51,52,55,0.1)", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid")), "file-content" to _uM(".system-setting-container .offline-content .content " to _uM("flexDirection" to "row", "alignItems" to "center")), "image" to _uM(".system-setting-container .offline-content .content .file-content " to _uM("width" to 24, "height" to 24)), "button" to _uM(".system-setting-container .offline-content .content .file-content " to _uM("paddingTop" to 4, "paddingRight" to 14, "paddingBottom" to 4, "paddingLeft" to 14, "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "rgba(51,52,55,0.1)", "borderRightColor" to "rgba(51,52,55,0.1)", "borderBottomColor" to "rgba(51,52,55,0.1)", "borderLeftColor" to "rgba(51,52,55,0.1)", "borderTopLeftRadius" to 25, "borderTopRightRadius" to 25, "borderBottomRightRadius" to 25, "borderBottomLeftRadius" to 25, "backgroundImage" to "none", "backgroundColor" to "#ffffff")), "button-text" to _uM(".system-setting-container .offline-content .content .file-content .button " to _uM("fontFamily" to "Regular, sans-serif", "fontSize" to 12, "color" to "#333437", "lineHeight" to "17px")))
            }
        /**
         * Component options for the framework: attributes pass through to the root view, and the
         * page declares no injections, events, props or local components.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits: Map<String, Any> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
