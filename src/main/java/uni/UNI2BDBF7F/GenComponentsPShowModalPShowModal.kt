/*
 * Draws a fixed full-screen mask with a centred white card that holds the title, the caller's
 * default slot and a two-button footer. The component keeps no visibility state and renders
 * whenever it is mounted, so the parent decides when to show it and must remove it after either
 * event. Each button calls a local emit helper that forwards to the instance with no arguments, so
 * listeners receive only the event itself.
 */
package uni.UNI2BDBF7F

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

/**
 * A centred modal over a mask: the title, the default slot, and cancel and confirm buttons that
 * emit cancel and confirm. The parent shows and hides it.
 */
open class GenComponentsPShowModalPShowModal : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    /**
     * Falls back to the fixed prompt string declared in props when the parent passes no title.
     */
    open var title: String by `$props`
    companion object {
        var setup: (__props: GenComponentsPShowModalPShowModal) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenComponentsPShowModalPShowModal
            // Wraps __ins.emit so the render closures can fire events by name, passing any extra
            // arguments through unchanged.
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }
            return fun(): Any? {
                // The root view has no click handler, so a tap on the mask emits nothing. Only the
                // footer buttons end the modal.
                return _cE("view", _uM("class" to "p-show-modal"), _uA(
                    _cE("view", _uM("class" to "modal-content"), _uA(
                        _cE("text", _uM("class" to "modal-title"), _tD(_ctx.title), 1),
                        _cE("view", _uM("class" to "modal-body"), _uA(
                            renderSlot(_ctx.`$slots`, "default")
                        )),
                        _cE("view", _uM("class" to "modal-footer"), _uA(
                            _cE("text", _uM("class" to "modal-button cancel", "onClick" to fun() {
                                emit("cancel")
                            }), "取消"),
                            _cE("text", _uM("class" to "modal-button confirm", "onClick" to fun() {
                                emit("confirm")
                            }), "确定")
                        ))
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
                // Fixed position with zIndex 1000 puts the mask over the page content. The card is
                // 80% wide, and the two footer buttons grow equally with a 48px line height as
                // their touch area. Only confirm gets the accent colour.
                return _uM("p-show-modal" to _pS(_uM("position" to "fixed", "top" to 0, "left" to 0, "right" to 0, "bottom" to 0, "backgroundColor" to "rgba(51,52,55,0.7)", "alignItems" to "center", "justifyContent" to "center", "zIndex" to 1000)), "modal-content" to _uM(".p-show-modal " to _uM("width" to "80%", "backgroundColor" to "#ffffff", "borderRadius" to 12, "paddingTop" to 20)), "modal-title" to _uM(".p-show-modal .modal-content " to _uM("fontSize" to 16, "color" to "#333437", "textAlign" to "center")), "modal-body" to _uM(".p-show-modal .modal-content " to _uM("paddingTop" to 12, "paddingRight" to 20, "paddingBottom" to 20, "paddingLeft" to 20)), "modal-footer" to _uM(".p-show-modal .modal-content " to _uM("flexDirection" to "row", "borderTopWidth" to 1, "borderTopStyle" to "solid", "borderTopColor" to "#EEEEEE")), "modal-button" to _uM(".p-show-modal .modal-content .modal-footer " to _uM("flexGrow" to 1, "textAlign" to "center", "lineHeight" to "48px", "fontSize" to 16)), "confirm" to _uM(".p-show-modal .modal-content .modal-footer " to _uM("color" to "#178FD2")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * Declares cancel and confirm as the component's events, neither with a validator.
         */
        var emits: Map<String, Any?> = _uM("cancel" to null, "confirm" to null)
        var props = _nP(_uM("title" to _uM("type" to "String", "default" to "提示")))
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "title"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
