/*
 * Builds the app's root page from the config's tab list: a content area stacked above a 56-high
 * tab bar. setup keeps two pieces of state, the active key and the keys opened so far, both
 * changed only through selectTab. The content area renders one wrapper per opened key, and
 * visibility follows the active key, so hidden bodies stay mounted. The tab bar renders every
 * visible tab and calls selectTab on tap. A page-show hook registered by the constructor colours
 * the navigation bar with the same theme colour used for active tabs.
 */
package uni.UNI2BDBF7F

import io.dcloud.uniapp.extapi.setNavigationBarColor as uni_setNavigationBarColor
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.framework.extapi.SetNavigationBarColorOptions
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.vShow
import io.dcloud.uniapp.vue.withDirectives
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.numberEquals

/**
 * The main page: the tab bar of config.tabbarList (the tabs with isShow 1) and the body of each tab
 * opened so far, kept while another tab shows. The tab with homepage 1 opens first. The gateway tab
 * opens its path in the web view.
 */
open class GenPagesMainIndex : Page {
    /**
     * The bar colour is reapplied each time the page shows, using the config's themeColor when it
     * is a string and the fixed default otherwise, such as when it is missing or numeric.
     */
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        onPageShow(fun() {
            uni_setNavigationBarColor(SetNavigationBarColorOptions(frontColor = "#ffffff", backgroundColor = if (UTSAndroid.`typeof`(state.config["themeColor"]) == "string") {
                state.config["themeColor"] as String
            } else {
                "#178FD2"
            }))
        }, __ins)
    }
    companion object {
        var setup: (__props: GenPagesMainIndex) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            // Entries are kept in config order, and this filtered list drives both the tab bar and
            // the choice of the first tab.
            val tabbarList: ComputedRef<UTSArray<UTSJSONObject>> = computed<UTSArray<UTSJSONObject>>(fun(): UTSArray<UTSJSONObject> {
                return (state.config["tabbarList"] as UTSArray<UTSJSONObject>).filter(fun(item: UTSJSONObject): Boolean {
                    return numberEquals(item["isShow"], 1)
                })
            })
            // activeKey names the visible tab. openedKeys records every tab key opened so far, in
            // opening order, and only keys in it get a body.
            val activeKey = ref("")
            val openedKeys = ref(UTSArray<String>())
            // Same string-or-default rule as the navigation bar, so active icons and labels match
            // the bar colour.
            val themeColor = computed(fun(): String {
                return if (UTSAndroid.`typeof`(state.config["themeColor"]) == "string") state.config["themeColor"] as String else "#178FD2"
            })
            // Adds the key once and makes it active. Starting from [HOME], tapping ME gives [HOME,
            // ME] with ME active. Tapping HOME then leaves the list unchanged and only moves
            // activeKey.
            val selectTab = fun(tab: UTSJSONObject) {
                val key = tab["key"] as String
                // This test runs before the push below, so setParamsList is called only on the
                // gateway tab's first open; later taps find the key already present. A null path
                // is passed as an empty string.
                if (key == "GATEWAY" && !openedKeys.value.includes(key)) {
                    setParamsList(_uA(ParamsType(tab["name"] as String, (tab["path"] as String?) ?: "", 0, false, "")))
                }
                if (!openedKeys.value.includes(key)) {
                    openedKeys.value.push(key)
                }
                activeKey.value = key
            }
            // This runs once in setup, on the list as it stands then. The first visible tab with
            // homepage 1 wins; otherwise the first visible tab is used.
            val homepage = tabbarList.value.find(fun(item: UTSJSONObject): Boolean {
                return numberEquals(item["homepage"], 1)
            }) ?: tabbarList.value[0]
            // Selecting before the render function is returned means the first render already has
            // one opened, active body.
            selectTab(homepage)
            return fun(): Any? {
                val _component_home_page = resolveEasyComponent("home-page", GenPagesMainHomeIndexClass)
                val _component_workbench_page = resolveEasyComponent("workbench-page", GenPagesMainWorkbenchIndexClass)
                val _component_tab_webview = resolveEasyComponent("tab-webview", GenPagesMainWebviewIndexClass)
                val _component_me_page = resolveEasyComponent("me-page", GenPagesMainMeIndexClass)
                val _component_p_icon = resolveEasyComponent("p-icon", GenComponentsPIconPIconClass)
                return _cE("view", _uM("class" to "main-container"), _uA(
                    _cE("view", _uM("class" to "main-content"), _uA(
                        _cE(Fragment, null, RenderHelpers.renderList(unref(openedKeys), fun(key, __key, __index, _cached): Any {
                            // A key with no case still gets a tab-body wrapper, but it holds only
                            // a placeholder node.
                            val body = when (key) {
                                "HOME" -> _cV(_component_home_page)
                                "WORKBENCH" -> _cV(_component_workbench_page)
                                "GATEWAY" -> _cV(_component_tab_webview, _uM("show" to (unref(activeKey) == "GATEWAY")), null, 8, _uA("show"))
                                "ME" -> _cV(_component_me_page)
                                else -> _cC("v-if", true)
                            }
                            // v-show only toggles visibility, so every opened body keeps its
                            // component state while hidden. The key ties each wrapper to its tab
                            // across renders.
                            return withDirectives(_cE("view", _uM("key" to key, "class" to "tab-body"), _uA(body)), _uA(
                                _uA(vShow, unref(activeKey) == key)
                            ))
                        }), 128)
                    )),
                    _cE("view", _uM("class" to "tab-bar"), _uA(
                        _cE(Fragment, null, RenderHelpers.renderList(unref(tabbarList), fun(tab, __key, __index, _cached): Any {
                            // This is recomputed per tab on every render. It picks the icon name
                            // "icon-" plus iconActive or icon, and the theme or grey colour for
                            // both the icon and the label.
                            val active = unref(activeKey) == tab["key"]
                            return _cE("view", _uM("key" to tab["key"], "class" to _nC(_uA("tab-item", _uM("active" to active))), "onClick" to fun() {
                                selectTab(tab)
                            }), _uA(
                                _cV(_component_p_icon, _uM("name" to "icon-" + (if (active) tab["iconActive"] else tab["icon"]) as String, "size" to "22px", "color" to if (active) unref(themeColor) else "#999999"), null, 8, _uA("name", "color")),
                                _cE("text", _uM("class" to "tab-text", "style" to _nS(_uM("color" to if (active) unref(themeColor) else "#999999"))), _tD(tab["name"]), 5)
                            ), 10, _uA("onClick"))
                        }), 128)
                    ))
                ))
            }
        }
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // main-content grows to take all the height above the tab bar, and each tab-item
                // grows equally, so the visible tabs share the bar width evenly.
                return _uM("main-container" to _pS(_uM("width" to "100%", "height" to "100%", "backgroundColor" to "#F6F7F9")), "main-content" to _uM(".main-container " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "tab-body" to _uM(".main-container .main-content " to _uM("width" to "100%", "height" to "100%")), "tab-bar" to _uM(".main-container " to _uM("flexDirection" to "row", "height" to 56, "backgroundColor" to "#ffffff", "borderTopWidth" to 1, "borderTopStyle" to "solid", "borderTopColor" to "#EEEEEE")), "tab-item" to _uM(".main-container .tab-bar " to _uM("flexGrow" to 1, "alignItems" to "center", "justifyContent" to "center")), "tab-text" to _uM(".main-container .tab-bar .tab-item " to _uM("fontSize" to 10, "marginTop" to 2)))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
