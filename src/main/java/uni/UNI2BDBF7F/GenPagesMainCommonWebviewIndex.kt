package uni.UNI2BDBF7F

import io.dcloud.uniapp.framework.OnBackPressOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.SetNavigationBarColorOptions
import io.dcloud.uniapp.framework.extapi.SetNavigationBarTitleOptions
import io.dcloud.uniapp.runtime.UniTouchEvent
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uts.*
import io.dcloud.uts.Map
import io.dcloud.uts.Math

import kotlin.reflect.KFunction

import uts.sdk.modules.DCloudUniWebView.UniWebViewElement

open class GenPagesMainCommonWebviewIndex : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        val instance = (__ins as GenericComponentInstance)
        io.dcloud.uniapp.framework.onPageShow({
            val themeColor = if (UTSAndroid.`typeof`(state.config["themeColor"]) == "string") {
                state.config["themeColor"] as String
            } else {
                "#178FD2"
            }
            io.dcloud.uniapp.extapi.setNavigationBarColor(SetNavigationBarColorOptions("#ffffff", themeColor))
        }, instance)
        io.dcloud.uniapp.vue.onCreated({
            safeareaBottom = io.dcloud.uniapp.extapi.getSystemInfoSync().safeAreaInsets.bottom + "px"
        }, instance)
        io.dcloud.uniapp.framework.onBackPress({ _: OnBackPressOptions ->
            if (!canGoBack) {
                val paramsItem = webviewState.paramsList[webviewState.paramsList.length - 1]
                if (paramsItem.goBack != "") {
                    webviewElement?.evalJS("window." + paramsItem.goBack + "()")
                }
            }
            !canGoBack
        }, instance)
        io.dcloud.uniapp.framework.onPageShow({
            val count = webviewState.refreshCount
            if (count > 0) {
                setRefreshCount(count - 1)
                webviewElement?.evalJS("window.refresh()")
            }
        }, instance)
        io.dcloud.uniapp.vue.onBeforeMount({
            val paramsItem = webviewState.paramsList[webviewState.paramsList.length - 1]
            io.dcloud.uniapp.extapi.setNavigationBarTitle(SetNavigationBarTitleOptions(paramsItem.title))
        }, instance)
        io.dcloud.uniapp.vue.onBeforeUnmount({
            setPageOrientation("portrait")
            webviewState.paramsList.pop()
        }, instance)
        this.`$watch`({ -> pageOrientation }, fun(orientation: String) {
            this.`$page`.setPageStyle(_uO("pageOrientation" to orientation))
        })
    }
    override fun `$render`(): Any? {
        this.`$`.renderCache
        val _component_p_webview = io.dcloud.uniapp.vue.resolveEasyComponent("p-webview", GenComponentsPWebviewPWebviewClass)
        return io.dcloud.uniapp.vue._cE("view", _uM("class" to "webview-container", "style" to _nS(_uM("paddingBottom" to safeareaBottom))), _uA(
            io.dcloud.uniapp.vue._cV(_component_p_webview, _uM("onLoaded" to initElement), null, 8, _uA(
                "onLoaded"
            ))
        ), 4 /* STYLE */)
    }
    open var safeareaBottom: String by `$data`
    open var webviewElement: UniWebViewElement? by `$data`
    open var startX: Number by `$data`
    open var moveX: Number by `$data`
    open var direction: String by `$data`
    open var pageOrientation: String by `$data`
    open var canGoBack: Boolean by `$data`
    override fun data(): Map<String, Any?> {
        return _uM("safeareaBottom" to "0px", "webviewElement" to null, "startX" to 0, "moveX" to 0, "direction" to "", "pageOrientation" to io.dcloud.uniapp.vue.computed({
            webviewState.pageOrientation
        }), "canGoBack" to io.dcloud.uniapp.vue.computed<Boolean>({
            if (webviewState.paramsList.length > 0) {
                val paramsItem = webviewState.paramsList[webviewState.paramsList.length - 1]
                paramsItem.canGoBack
            } else {
                true
            }
        }))
    }
    open var initElement: KFunction<Unit> = ::gen_initElement_fn
    open fun gen_initElement_fn(element: UniWebViewElement) {
        this.webviewElement = element
    }
    open var onTouchStart: KFunction<Unit> = ::gen_onTouchStart_fn
    open fun gen_onTouchStart_fn(event: UniTouchEvent) {
        this.startX = event.touches[0].pageX
    }
    open var onTouchMove: KFunction<Unit> = ::gen_onTouchMove_fn
    open fun gen_onTouchMove_fn(event: UniTouchEvent) {
        this.moveX = event.touches[0].pageX
        val diffX = this.moveX - this.startX
        if (Math.abs(diffX) > 50) {
            if (diffX > 0) {
                this.direction = "right"
            } else {
                this.direction = "left"
            }
        }
    }
    open var onTouchEnd: KFunction<Unit> = ::gen_onTouchEnd_fn
    open fun gen_onTouchEnd_fn() {
        // A right swipe starting at the left edge calls the web page's own back handler
        if (this.direction == "right" && !canGoBack && this.startX <= 50) {
            this.direction = ""
            val paramsItem = webviewState.paramsList[webviewState.paramsList.length - 1]
            if (paramsItem.goBack != "") {
                this.webviewElement?.evalJS("window." + paramsItem.goBack + "()")
            }
        }
    }
    companion object {
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            io.dcloud.uniapp.vue._nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                return _uM("webview-container" to io.dcloud.uniapp.vue._pS(_uM("width" to "100%", "height" to "100%")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props: Map<String, Map<String, Any?>> = io.dcloud.uniapp.vue._nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
