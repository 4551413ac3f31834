/*
 * Renders a page that asks for a site address: a full-height gradient view, padded below the
 * status bar, that holds a site form and a privacy popup. When the form submits, handleSubmit
 * rejects an empty address, shows a loading indicator, stores the site and requests the system
 * config. A response with a "list" array stores that config, makes the site the only entry of the
 * site list, calls getMJIconFont and relaunches to the login page. A missing list or a rejected
 * request calls setSite with an empty string and shows a toast. Each time the page shows, the
 * navigation bar takes the configured theme color.
 */
package uni.UNI2BDBF7F

import io.dcloud.uniapp.extapi.getSystemInfoSync as uni_getSystemInfoSync
import io.dcloud.uniapp.extapi.hideLoading as uni_hideLoading
import io.dcloud.uniapp.extapi.reLaunch as uni_reLaunch
import io.dcloud.uniapp.extapi.setNavigationBarColor as uni_setNavigationBarColor
import io.dcloud.uniapp.extapi.showLoading as uni_showLoading
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.framework.onReady
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
import io.dcloud.uniapp.framework.extapi.SetNavigationBarColorOptions
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.plus

import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.DCloudUniShowLoading.ShowLoadingOptions

open class GenPagesSiteEmptyIndex : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        onPageShow(fun(){
            var color: String;
            // A missing or non-string themeColor, such as a number, falls back to the fixed blue,
            // so the cast below only ever sees a string.
            if (UTSAndroid.`typeof`(state.config["themeColor"]) == "string") {
                color = state.config["themeColor"] as String;
            } else {
                color = "#178FD2";
            }
            uni_setNavigationBarColor(SetNavigationBarColorOptions(
                frontColor = "#ffffff",
                backgroundColor = color
            ));
        }, __ins);
    }
    companion object {
        /**
         * setup runs once per page instance; it builds the reactive state and handlers and returns
         * the render function that uses them.
         */
        var setup: (__props: GenPagesSiteEmptyIndex) -> Any = fun(__props: GenPagesSiteEmptyIndex): Any {
            var __ins = getCurrentInstance()!!;
            var _ctx = __ins.proxy as GenPagesSiteEmptyIndex;
            var _cache = __ins.renderCache;
            // Holds "0px" until onReady measures the status bar, so the first render has no top
            // offset.
            var statusBarPadding = ref("0px");
            onReady(fun(){
                // Adds 20 to the status bar height before appending the unit, e.g. a 24 height
                // gives "44px".
                statusBarPadding.value = uni_getSystemInfoSync().statusBarHeight + 20 + "px";
            });
            var handleSubmit = fun(site: SiteType){
                // Only an exactly empty address is rejected here; any other value goes on to the
                // server check.
                if (site.address == "") {
                    uni_showToast(ShowToastOptions(
                        title = "请输入站点地址",
                        icon = "none"
                    ));
                    return;
                }
                uni_showLoading(ShowLoadingOptions(
                    title = "检测站点中"
                ));
                // The site is stored before the config request starts; a failed check undoes it, so
                // the next start opens this page again.
                setStoreSite(site);
                getSystemConfig().then(fun(data: UTSJSONObject){
                    // A response without a list reads as null and is treated as an invalid site.
                    var list = data["list"] as UTSArray<UTSJSONObject>?;
                    if (list == null) {
                        setSite("");
                        uni_showToast(ShowToastOptions(
                            title = "站点无效，请重新输入",
                            icon = "none"
                        ));
                        return;
                    }
                    // The config and the site list are saved before reLaunch, because reLaunch
                    // closes every open page, including this one.
                    setStoreConfig(list);
                    uni_hideLoading();
                    setSiteList(_uA(
                        site
                    ));
                    getMJIconFont();
                    uni_reLaunch(ReLaunchOptions(
                        url = "/pages/login/index"
                    ));
                }).`catch`(fun(err: Any?){
                    setSite("");
                    uni_showToast(ShowToastOptions(
                        title = "站点无效，请重新输入",
                        icon = "none"
                    ));
                });
            };
            return fun(): Any? {
                // Both child components are resolved on every render; the form's submit event is
                // wired to handleSubmit below.
                val _component_site_form = resolveEasyComponent("site-form", GenComponentsSiteFormSiteFormClass);
                val _component_p_privacy_popup = resolveEasyComponent("p-privacy-popup", GenComponentsPPrivacyPopupPPrivacyPopupClass);
                return _cE("view", _uM("class" to "site-empty-container", "style" to _nS(_uM("paddingTop" to unref(statusBarPadding)))), _uA(
                    _cV(_component_site_form, _uM("onSubmit" to handleSubmit)),
                    _cV(_component_p_privacy_popup)
                ), 4);
            };
        }
        ;
        var inheritAttrs = true;
        var components: Map<String, CreateVueComponent> = _uM();
        var inject: Map<String, Map<String, Any?>> = _uM();
        var emits: Map<String, Any?> = _uM();
        var props = _nP(_uM());
        var propsNeedCastKeys: UTSArray<String> = _uA();
        /**
         * Built once, on first access, by normalizing styles0.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Defines the container layout and, under the button key, a 42 corner radius for
                // buttons inside the container's footer.
                return _uM("site-empty-container" to _pS(_uM("width" to "100%", "height" to "100%", "backgroundImage" to "linear-gradient(to bottom, #C5D7EF, #fff)", "backgroundColor" to "rgba(0,0,0,0)", "alignItems" to "center", "justifyContent" to "center", "paddingBottom" to 45)), "button" to _uM(".site-empty-container .footer " to _uM("!borderTopLeftRadius" to 42, "!borderTopRightRadius" to 42, "!borderBottomRightRadius" to 42, "!borderBottomLeftRadius" to 42)));
            }
            ;
    }
}
