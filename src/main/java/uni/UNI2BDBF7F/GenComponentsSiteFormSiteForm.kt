/*
 * Keeps the scheme, host and port in local refs that an immediate watcher seeds from the detail
 * prop. Edits stay inside the form until submit emits a new SiteType, which carries over the id
 * from detail. When the parent passes no detail, the default builds a SiteType with a fresh UUID
 * and empty fields. When disabled is set, the scheme does not switch, the inputs are disabled and
 * the submit button is not rendered. The delete button shows whenever deleteable is set,
 * regardless of disabled.
 */
package uni.UNI2BDBF7F

import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.WatchOptions
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.watch
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.compareTo
import io.dcloud.uts.indexOf
import io.dcloud.uts.split

/**
 * Edits one site: the scheme (tapped to switch between http and https), the address and the port.
 * Submit hands on the site with its scheme in front of the address; an empty address is handed on
 * empty, for the page to refuse.
 */
open class GenComponentsSiteFormSiteForm : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    open var title: String by `$props`
    open var deleteable: Boolean by `$props`
    open var disabled: Boolean by `$props`
    open var detail: SiteType by `$props`
    companion object {
        var setup: (__props: GenComponentsSiteFormSiteForm) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenComponentsSiteFormSiteForm
            val protocol = ref("http://")
            val address = ref("")
            val port = ref("")
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }
            // immediate runs the callback once during setup, so the fields show detail before the
            // first render. After that it runs only when the parent passes a different detail
            // object, and it overwrites anything typed.
            watch(fun(): SiteType {
                return __props.detail
            }, fun(detail: SiteType) {
                // An address that already carries a scheme is split into the scheme and the host.
                val parts = detail.address.split("://")
                if (parts.length > 1) {
                    protocol.value = parts[0] + "://"
                    address.value = parts[1]
                } else {
                    address.value = detail.address
                }
                // The port is copied as the string held in detail.
                port.value = detail.port
            }, WatchOptions(immediate = true))
            val switchProtocol = fun() {
                // This guard is needed because the scheme is plain text with a click handler, and
                // the disabled attribute on the inputs does not cover it.
                if (!__props.disabled) {
                    protocol.value = if (protocol.value == "http://") "https://" else "http://"
                }
            }
            val submit = fun() {
                // Trimmed so surrounding spaces are not sent; the port is trimmed the same way
                // below.
                val host = address.value.trim()
                emit("submit", SiteType(id = __props.detail.id, address = if (host == "" || host.indexOf("://") >= 0) host else protocol.value + host, port = port.value.trim()))
            }
            return fun(): Any? {
                return _cE("view", _uM("class" to "site-form"), _uA(
                    _cE("text", _uM("class" to "site-form-title"), _tD(_ctx.title), 1),
                    _cE("view", _uM("class" to "site-form-item"), _uA(
                        _cE("text", _uM("class" to "site-form-protocol", "onClick" to switchProtocol), _tD(unref(protocol)), 1),
                        _cE("input", _uM("class" to "site-form-input", "value" to unref(address), "placeholder" to "请输入站点地址", "disabled" to _ctx.disabled, "onInput" to fun(e: UniInputEvent) {
                            // The input handlers write straight to the refs. The 8 flag with value
                            // and disabled limits patching to those two props.
                            address.value = e.detail.value
                        }), null, 8, _uA("value", "disabled"))
                    )),
                    _cE("view", _uM("class" to "site-form-item"), _uA(
                        _cE("text", _uM("class" to "site-form-label"), "端口"),
                        _cE("input", _uM("class" to "site-form-input", "type" to "number", "value" to unref(port), "placeholder" to "请输入端口", "disabled" to _ctx.disabled, "onInput" to fun(e: UniInputEvent) {
                            port.value = e.detail.value
                        }), null, 8, _uA("value", "disabled"))
                    )),
                    if (isTrue(!_ctx.disabled)) {
                        _cE("button", _uM("key" to 0, "type" to "primary", "class" to "site-form-button", "onClick" to submit), "确定")
                    } else {
                        _cC("v-if", true)
                    },
                    if (isTrue(_ctx.deleteable)) {
                        _cE("button", _uM("key" to 1, "type" to "warn", "class" to "site-form-button", "onClick" to fun() {
                            // Emits only the id, not the edited fields.
                            emit("delete", __props.detail.id)
                        }), "删除站点")
                    } else {
                        _cC("v-if", true)
                    }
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
                return _uM("site-form" to _pS(_uM("width" to "100%", "paddingTop" to 16, "paddingRight" to 24, "paddingBottom" to 16, "paddingLeft" to 24)), "site-form-title" to _uM(".site-form " to _uM("fontSize" to 16, "color" to "#333437", "marginBottom" to 16)), "site-form-item" to _uM(".site-form " to _uM("flexDirection" to "row", "alignItems" to "center", "height" to 44, "marginBottom" to 12, "backgroundColor" to "#F6F7F9", "borderRadius" to 8, "paddingLeft" to 12, "paddingRight" to 12)), "site-form-input" to _uM(".site-form .site-form-item " to _uM("flexGrow" to 1, "fontSize" to 14)), "site-form-button" to _uM(".site-form " to _uM("marginTop" to 12)))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM("submit" to null, "delete" to null)
        /**
         * detail uses a factory, so each form that receives no detail gets its own SiteType and
         * id.
         */
        var props = _nP(_uM("title" to _uM("type" to "String", "default" to ""), "deleteable" to _uM("type" to "Boolean", "default" to false), "disabled" to _uM("type" to "Boolean", "default" to false), "detail" to _uM("type" to "Object", "default" to fun(): SiteType {
            return SiteType(id = getUUID(), address = "", port = "")
        })))
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "title",
            "deleteable",
            "disabled",
            "detail"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
