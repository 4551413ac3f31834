package uni.UNI2BDBF7F

import io.dcloud.uniapp.extapi.getAppBaseInfo
import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.setNavigationBarColor
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.extapi.SetNavigationBarColorOptions
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment as _Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onBeforeMount
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.toString
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO

open class GenPagesMainMeAboutUsIndex : Page {
    /**
     * The hook is bound to this instance and runs on every page show, not only the first one.
     * themeColor is used only when its runtime type is "string". A missing key or a numeric value
     * falls back to "#178FD2". The bar text is always white.
     */
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer){
        onPageShow(fun(){
            setNavigationBarColor(
                SetNavigationBarColorOptions(
                    frontColor = "#ffffff",
                    backgroundColor = if (UTSAndroid.`typeof`(getState().config["themeColor"]) == "string") getState().config["themeColor"] as String else "#178FD2"
                )
            )
        }
        , __ins)
    }
    companion object {
        /**
         * Runs once per page instance. The closures defined here (the refs, the computed value and
         * the two open functions) are captured by the returned render function, which is then
         * called for every render.
         */
        var setup = fun (__props: GenPagesMainMeAboutUsIndex): Any? {
            // The non-null assertion means setup must run inside an active component setup, or it
            // throws.
            val `$instance` = getCurrentInstance()!!
            val `$data` = `$instance`.proxy as GenPagesMainMeAboutUsIndex
            val `$renderCache` = `$instance`.renderCache
            // Starts empty, so any render before onBeforeMount fills it shows just "V".
            var appVersion = ref("")
            // Each type is appended to the agreement path by openAgreement, so "Introduction"
            // leads to "/pages/main/me/agreement/Introduction". Each key becomes the row's list
            // key, so keys must stay unique.
            var features = ref(_uA(
                _uO(
                    "key" to "FEATURE",
                    "label" to "功能介绍",
                    "type" to "Introduction"
                ),
                _uO(
                    "key" to "VERSION",
                    "label" to "版本更新",
                    "type" to "updating"
                )
            ))
            // Each type here becomes a query parameter instead of a path segment: "1" yields
            // "/pages/main/me/agreement/service-agreement?type=1".
            var services = ref(_uA(
                _uO(
                    "key" to "SERVICE",
                    "label" to "服务协议",
                    "type" to "1"
                ),
                _uO(
                    "key" to "PRIVACY",
                    "label" to "隐私政策",
                    "type" to "2"
                )
            ))
            // Reads the global state's config on demand. The render function unwraps it with unref
            // and reads "logo" and "name" through a safe call.
            var config = computed(fun(): UTSJSONObject {
                return getState().config
            }
            )
            // Reads the version once before the first render. The cast throws if appVersion is not
            // a String.
            onBeforeMount(fun() {
                val appBaseInfo = getAppBaseInfo(null)
                appVersion.value = appBaseInfo.appVersion as String
            }
            )
            // Both service entries open the same page and differ only in the type query value, so
            // that page must tell the entries apart by that value.
            val openServiceAgreement = fun(item: UTSJSONObject) {
                navigateTo(
                    NavigateToOptions(url = "/pages/main/me/agreement/service-agreement?type=" + item["type"].toString(10))
                )
            }
            // The type value is used directly as a route segment, so each feature type must match
            // an existing page path under the agreement directory.
            val openAgreement = fun(item: UTSJSONObject) {
                navigateTo(
                    NavigateToOptions(url = "/pages/main/me/agreement/" + item["type"].toString(10))
                )
            }
            // Resolves the uni-icons component on each call, so it does not need to be listed in
            // components.
            val __returned__ = fun(): Any {
                // Builds a view tree with three parts in order: the logo, name and version block,
                // then the two menus, then the footer text.
                val _component_uni_icons = resolveEasyComponent("uni-icons", GenUniModulesUniIconsComponentsUniIconsUniIconsClass)
                return _cE("view", _uM("class" to "about-us-container"), _uA(
                    _cE("view", _uM("class" to "app-info"), _uA(
                        _cE("image", _uM("src" to unref(config)?.get("logo"), "mode" to "scaleToFill", "class" to "logo"), null, 8, _uA(
                            "src"
                        )),
                        _cE("text", _uM("class" to "text"), _tD(unref(config)?.get("name")), 1),
                        _cE("text", _uM("class" to "sub-text"), _tD("V" + appVersion.value), 1)
                    )),
                    _cE("view", _uM("class" to "menu-content system-menu-content"), _uA(
                        _cE(
                            _Fragment,
                            null,
                            RenderHelpers.renderList(features.value, fun(item, index, __index, _cached): Any {
                                // The "last" class goes only to the final row, where index equals
                                // length minus one. With two items, index 1 gets it, and the
                                // ".last" style removes that row's bottom divider. The flag 10
                                // with the "onClick" list marks class and props as dynamic for
                                // patching, and the fragment flag 128 marks a keyed list.
                                return _cE("view", _uM("class" to _nC(_uA(
                                    "menu-item",
                                    _uM("last" to numberEquals(index, features.value.length - 1))
                                )), "key" to item["key"], "onClick" to fun(){
                                    // Passes the whole row object. Only its type is read.
                                    openAgreement(item)
                                }
                                ), _uA(
                                    _cE("text", _uM("class" to "text"), _tD(item["label"]), 1),
                                    _cV(_component_uni_icons, _uM("type" to "right", "color" to "rgba(84, 88, 93, 0.40)", "size" to "14"))
                                ), 10, _uA(
                                    "onClick"
                                ))
                            }
                            ),
                            128
                        )
                    )),
                    _cE("view", _uM("class" to "menu-content"), _uA(
                        _cE(
                            _Fragment,
                            null,
                            RenderHelpers.renderList(services.value, fun(item, index, __index, _cached): Any {
                                // Same row structure as the features list, but a tap opens the
                                // service agreement page with the item's type as a query value.
                                return _cE("view", _uM("class" to _nC(_uA(
                                    "menu-item",
                                    _uM("last" to numberEquals(index, services.value.length - 1))
                                )), "key" to item["key"], "onClick" to fun(){
                                    openServiceAgreement(item)
                                }
                                ), _uA(
                                    _cE("text", _uM("class" to "text"), _tD(item["label"]), 1),
                                    _cV(_component_uni_icons, _uM("type" to "right", "color" to "rgba(84, 88, 93, 0.40)", "size" to "14"))
                                ), 10, _uA(
                                    "onClick"
                                ))
                            }
                            ),
                            128
                        )
                    )),
                    _cE("view", _uM("class" to "record-content"), _uA(
                        _cE("text", _uM("class" to "text"), "ICP 备案信息：沪ICP备00000000号-1"),
                        _cE("text", _uM("class" to "text"), "示例公司 版权所有"),
                        _cE("text", _uM("class" to "text"), "Copyright 2024-2025 Example Co. All Rights Reserved.")
                    ))
                ))
            }
            return __returned__
        }
        ;
        /**
         * Lazily normalizes styles0 on first access and reuses the result afterwards.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        
        /**
         * The page declares no props, emits, injections or registered components, so these
         * collections are empty.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * Keyed first by class name, then by the ancestor selector that scopes it. For example,
         * "text" resolves to size 14 inside app-info and menu items, but to size 12 with grey
         * color inside record-content.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // In record-content, flexGrow 1 with justifyContent flex-end pushes the footer
                // lines to the bottom of the column. system-menu-content overrides the menu
                // marginTop from 12 to 25 for the first menu.
                return _uM("about-us-container" to _pS(_uM("width" to "100%", "height" to "100%", "backgroundImage" to "none", "backgroundColor" to "#F6F7F9", "paddingTop" to 20, "paddingRight" to 16, "paddingBottom" to 50, "paddingLeft" to 16, "display" to "flex", "flexDirection" to "column")), "app-info" to _uM(".about-us-container " to _uM("display" to "flex", "flexDirection" to "column", "alignItems" to "center")), "logo" to _uM(".about-us-container .app-info " to _uM("width" to 60, "height" to 60)), "text" to _uM(".about-us-container .app-info " to _uM("fontFamily" to "Medium, sans-serif", "fontWeight" to "bold", "fontSize" to 14, "color" to "#333437", "lineHeight" to "20px", "marginTop" to 11, "marginRight" to 0, "marginBottom" to 7, "marginLeft" to 0), ".about-us-container .menu-content .menu-item " to _uM("fontFamily" to "Regular, sans-serif", "fontSize" to 14, "color" to "#333437", "lineHeight" to "20px"), ".about-us-container .record-content " to _uM("fontFamily" to "Regular, sans-serif", "fontSize" to 12, "color" to "#999999", "lineHeight" to "17px", "marginTop" to 9)), "sub-text" to _uM(".about-us-container .app-info " to _uM("fontFamily" to "Regular, sans-serif", "fontSize" to 14, "color" to "#333437", "lineHeight" to "20px")), "menu-content" to _uM(".about-us-container " to _uM("paddingTop" to 0, "paddingRight" to 14, "paddingBottom" to 0, "paddingLeft" to 14, "backgroundImage" to "none", "backgroundColor" to "#ffffff", "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "marginTop" to 12), ".about-us-container .system-menu-content" to _uM("marginTop" to 25)), "menu-item" to _uM(".about-us-container .menu-content " to _uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between", "paddingTop" to 17, "paddingRight" to 0, "paddingBottom" to 17, "paddingLeft" to 0, "borderBottomWidth" to 1, "borderBottomStyle" to "solid", "borderBottomColor" to "#F6F7F9"), ".about-us-container .menu-content .last" to _uM("borderTopWidth" to "medium", "borderRightWidth" to "medium", "borderBottomWidth" to "medium", "borderLeftWidth" to "medium", "borderTopStyle" to "none", "borderRightStyle" to "none", "borderBottomStyle" to "none", "borderLeftStyle" to "none", "borderTopColor" to "#000000", "borderRightColor" to "#000000", "borderBottomColor" to "#000000", "borderLeftColor" to "#000000")), "record-content" to _uM(".about-us-container " to _uM("display" to "flex", "flexDirection" to "column", "alignItems" to "center", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "justifyContent" to "flex-end")))
            }
            
    }
}
