/*
 * Shows a centred p-loading with a fixed label while onLoad does the routing. initStoreData runs
 * synchronously first and fills the shared state. Then state.site and the type of the access token
 * decide where to go. reLaunch clears the page stack, so the back button cannot return to this
 * page.
 */
package uni.UNI2BDBF7F

import io.dcloud.uniapp.extapi.reLaunch as uni_reLaunch
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

/**
 * The entry page: restores the stored data, then goes on to the main page when a token was
 * restored, or to login when only a site was. Without a site initStoreData itself moves on to the
 * empty-site page.
 */
open class GenPagesLoadingIndex : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)
    companion object {
        var setup: (__props: GenPagesLoadingIndex) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            onLoad(fun(_: Map<String, String?>) {
                // Must run before the checks below, which read the state it restores.
                initStoreData()
                // When site is empty, this page launches nothing itself.
                if (state.site != "") {
                    // Only a string access_token counts as a session. A missing key or a
                    // non-string value, such as a number, sends the user to login.
                    uni_reLaunch(ReLaunchOptions(url = if (UTSAndroid.`typeof`(state.token["access_token"]) == "string") {
                        "/pages/main/index"
                    } else {
                        "/pages/login/index"
                    }))
                }
            }, __ins)
            return fun(): Any? {
                val _component_p_loading = resolveEasyComponent("p-loading", GenComponentsPLoadingPLoadingClass)
                // The spinner stays until reLaunch replaces the page, because p-loading's loading
                // prop defaults to true.
                return _cE("view", _uM("class" to "loading-container"), _uA(
                    _cV(_component_p_loading, _uM("text" to "加载中"))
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
                return _uM("loading-container" to _pS(_uM("width" to "100%", "height" to "100%", "alignItems" to "center", "justifyContent" to "center")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
