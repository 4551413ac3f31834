/*
 * Lets the user pick an app theme from `themeTypeList` and marks the current one with a checkmark.
 * Before creation, `getSystemInfo` seeds `osTheme`, and listeners for OS and app theme changes are
 * registered. Their ids are kept so `onUnmounted` can remove them. Tapping a row calls
 * `setAppTheme`, and only its success callback updates `osTheme`, which the render function reads
 * to colour the text and place the checkmark. Each time the page is shown, the navigation bar
 * colour comes from `state.config`.
 */
package uni.UNI2BDBF7F

import io.dcloud.uniapp.extapi.getSystemInfo
import io.dcloud.uniapp.extapi.offAppThemeChange
import io.dcloud.uniapp.extapi.offOsThemeChange
import io.dcloud.uniapp.extapi.onAppThemeChange
import io.dcloud.uniapp.extapi.onOsThemeChange
import io.dcloud.uniapp.extapi.setAppTheme
import io.dcloud.uniapp.extapi.setNavigationBarColor
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.SetNavigationBarColorOptions
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VNode
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onBeforeCreate
import io.dcloud.uniapp.vue.onUnmounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.console
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import uts.sdk.modules.DCloudUniGetSystemInfo.GetSystemInfoOptions
import uts.sdk.modules.DCloudUniTheme.SetAppThemeOptions

/**
 * The constructor only handles the navigation bar; the list, theme state and listeners live in the
 * companion's `setup`.
 */
open class GenPagesMainMeSystemSettingThemeIndex  : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String) : super(__ins, __renderer){
        onPageShow(fun(){
            // Only a string `themeColor` in `state.config` is used. Any other type, or no value at
            // all, falls back to `#178FD2`, and the front colour stays white either way.
            setNavigationBarColor(SetNavigationBarColorOptions(frontColor = "#ffffff", backgroundColor = if (UTSAndroid.`typeof`(state.config.get("themeColor")) == "string") {
                state.config.get("themeColor") as String
            } else {
                "#178FD2"
            }));
        }
        , __ins);
    }
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesMainMeSystemSettingThemeIndex) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!;
            val _ctx = __ins.proxy as GenPagesMainMeSystemSettingThemeIndex;
            val _cache = __ins.renderCache;
            // The value each row's `item.value` is compared against. It starts empty, so no row is
            // checked until `getSystemInfo` or a listener fills it.
            val osTheme = ref<String>("");
            // ids returned by the theme change listeners
            val osThemeChangeId = ref<Number>(0);
            val appThemeChangeId = ref<Number>(0);
            // Registers the OS theme listener and returns its id; each reported change overwrites
            // `osTheme` with `result.osTheme`.
            val osThemeNumber = fun(): Number {
                return onOsThemeChange(fun(result){
                    console.log(result);
                    osTheme.value = result.osTheme;
                }
                );
            }
            ;
            // Registers the app theme listener, which writes `result.appTheme` into the same
            // `osTheme` ref, so whichever event fires last decides the checked row.
            val appThemeNumber = fun(): Number {
                return onAppThemeChange(fun(result){
                    console.log(result);
                    osTheme.value = result.appTheme;
                }
                );
            }
            ;
            // Receives a row's value. `osTheme` changes only in the success callback, so a failed
            // call leaves the checkmark on the previous row and only logs `errMsg`.
            val setAppThemeAction = fun(value: String?){
                setAppTheme(SetAppThemeOptions(value as String, fun(result){
                    console.log("设置appTheme为", value, "成功");
                    osTheme.value = value;
                }
                , fun(fail){
                    console.log("设置appTheme为", value, "失败,原因:", fail.errMsg);
                }
                ));
            }
            ;
            onBeforeCreate(fun(){
                getSystemInfo(GetSystemInfoOptions(success = fun(res){
                    // With app theme `"auto"` the effective theme is the OS one: for example,
                    // appTheme `"auto"` and osTheme `"dark"` gives `"dark"`. Otherwise the
                    // explicit app theme is shown.
                    osTheme.value = if (res.appTheme == "auto") {
                        res.osTheme!!;
                    } else {
                        res.appTheme!!;
                    }
                    ;
                }
                ));
                // The ids are stored right after registration so `onUnmounted` can pass the same
                // values to the matching `off` calls.
                osThemeChangeId.value = osThemeNumber();
                appThemeChangeId.value = appThemeNumber();
            }
            );
            // The listeners go with the page.
            onUnmounted(fun(){
                // Each `off` call takes the id that its own `on` call returned; swapping them
                // would leave a listener writing into `osTheme` after the page is gone.
                offOsThemeChange(osThemeChangeId.value);
                offAppThemeChange(appThemeChangeId.value);
            }
            );
            // The render function reads `osTheme`, so it re-runs whenever a listener,
            // `getSystemInfo` or a successful `setAppTheme` changes it.
            return fun(): Any? {
                val _component_icon = resolveEasyComponent("uni-icons", GenUniModulesUniIconsComponentsUniIconsUniIconsClass);
                return _cE("view", _uM("class" to "theme-container"), _uA(
                    _cE("view", _uM("class" to "content"), _uA(
                        _cE(Fragment, null, RenderHelpers.renderList(unref(themeTypeList), fun(item, index, __index, _cached): VNode {
                            // Only the row whose index equals length − 1 gets class `last`; for
                            // example, with three items that is index 2, and the styles drop its
                            // bottom border.
                            return _cE("view", _uM("class" to _nC(_uA(
                                "type-item",
                                _uM("last" to numberEquals(index, (unref(themeTypeList).length - 1)))
                            )), "key" to item.value, "onClick" to fun(){
                                // A tap requests a switch to the row's own value; the check mark
                                // moves only once the system reports success.
                                setAppThemeAction(item.value);
                            }
                            ), _uA(
                                _cE("text", _uM("class" to "text", "style" to _nS(_uM("color" to if (unref(osTheme) == item.value) {
                                    "#178FD2";
                                } else {
                                    "#333437";
                                }
                                ))), _tD(item.label), 5),
                                if (osTheme.value == item.value) {
                                    // Only the row matching `osTheme` gets the checkmark icon with
                                    // key 0; every other row renders a `v-if` comment placeholder
                                    // instead.
                                    _cV(_component_icon, _uM("key" to 0, "type" to "checkmarkempty", "color" to "#178FD2", "size" to "14px"));
                                } else {
                                    _cC("v-if", true);
                                }
                            ), 10, _uA(
                                "onClick"
                            ));
                        }
                        ), 128)
                    ))
                ));
            }
            ;
        }
        ;
        /**
         * Built once, on first access, by normalizing the single sheet from `styles0`.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy { _nCS(_uA(
            styles0
        )) }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Rules are keyed by class, then by ancestor selector. `.last` resets the border
                // of the final `type-item`, so the rows read as separated lines without a trailing
                // rule.
                return _uM("theme-container" to _pS(_uM("width" to "100%", "height" to "100%", "backgroundImage" to "none", "backgroundColor" to "#F6F7F9", "paddingTop" to 12, "paddingRight" to 16, "paddingBottom" to 12, "paddingLeft" to 16)), "content" to _uM(".theme-container " to _uM("backgroundImage" to "none", "backgroundColor" to "#ffffff", "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "paddingTop" to 0, "paddingRight" to 14, "paddingBottom" to 0, "paddingLeft" to 14)), "type-item" to _uM(".theme-container .content " to _uM("paddingTop" to 14, "paddingRight" to 0, "paddingBottom" to 14, "paddingLeft" to 0, "borderBottomWidth" to 1, "borderBottomStyle" to "solid", "borderBottomColor" to "rgba(51,52,55,0.1)", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between"), ".theme-container .content .last" to _uM("borderBottomWidth" to "medium", "borderBottomStyle" to "none", "borderBottomColor" to "#000000")), "text" to _uM(".theme-container .content .type-item " to _uM("fontFamily" to "Regular, sans-serif", "fontSize" to 14, "lineHeight" to "20px")));
            }
        var inheritAttrs = true;
        var inject: Map<String, Map<String, Any>> = _uM();
        var emits: Map<String, Any> = _uM();
        /**
         * The page declares no props, emits, injects or local components; `uni-icons` is resolved
         * inside the render function instead.
         */
        var props = _nP(_uM());
        var propsNeedCastKeys = UTSArray<String>();
        var components: Map<String, CreateVueComponent> = _uM();
    }
}
