package uni.UNI2BDBF7F

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.compareTo
import io.dcloud.uts.minus

import kotlin.reflect.KFunction

import uts.sdk.modules.DCloudUniWebView.UniWebViewElement

open class GenPagesMainWebviewIndex : VueComponent {

    constructor(__ins: ComponentInternalInstance) : super(__ins)

    @Suppress("UNCHECKED_CAST")
    override fun `$render`(): Any = with(this) {
        val _cache = this.`$`.renderCache
        val _component_p_webview = resolveEasyComponent("p-webview", GenComponentsPWebviewPWebviewClass)
        return _cE("view", _uM("class" to "webview-container"), _uA(
            _cV(_component_p_webview, _uM("onLoaded" to initElement), null, 8, _uA(
                "onLoaded"
            ))
        ))
    }

    open var show: Boolean by `$props`

    open var webviewElement: UniWebViewElement? by `$data`

    open var initElement: KFunction<Unit> = ::gen_initElement_fn

    override fun data(): Map<String, Any?> = _uM("webviewElement" to null)
    open fun gen_initElement_fn(element: UniWebViewElement) {
        webviewElement = element
    }

    init {
        // When the tab becomes visible, consume one pending refresh and reload the page
        this.`$watch`({
            show
        }, fun(`val`: Boolean) {
            if (`val`) {
                val refreshCount = webviewState.refreshCount
                if (refreshCount > 0) {
                    setRefreshCount(refreshCount - 1)
                    webviewElement?.evalJS("window.refresh()")
                }
            }
        }
        )
    }

    companion object {
        var name = "tab-webview"
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props: Map<String, Map<String, Any?>> = _nP(_uM("show" to _uM("type" to "Boolean", "default" to false)))
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "show"
        )
        var components: Map<String, CreateVueComponent> = _uM()
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("webview-container" to _pS(_uM("width" to "100%", "height" to "100%")))
            }
    }
}
