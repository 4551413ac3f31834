/*
 * Implements a bottom-sheet popup: a full-screen dimmed mask holding a content panel that slides
 * up from the bottom, driven by the visible prop. Setup watches visible, resolves both elements
 * from template refs on mount, and writes transform, opacity and visibility styles directly, which
 * the stylesheet's 0.3s transitions then animate. Clicking the mask emits close only when
 * maskClosable is true, while clicks inside the panel are stopped before reaching the mask.
 */
package uni.UNI2BDBF7F

import io.dcloud.uniapp.extapi.*
import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map

open class GenComponentsPPopupPPopup : VueComponent {

    constructor(__ins: ComponentInternalInstance) : super(__ins)

    open var visible: Boolean by `$props`

    open var maskClosable: Boolean by `$props`

    open var `class`: String by `$props`;

    @Suppress("UNUSED_ANONYMOUS_PARAMETER")
    companion object {
        open var inheritAttrs: Boolean = true
        open var setup: (GenComponentsPPopupPPopup) -> Any? = { __props ->
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenComponentsPPopupPPopup
            val __renderCache = __ins.renderCache
            val popupId = ref<String>("p-popup-" + UUID)
            val popupContentId = ref<String>("p-popup-content-" + UUID)
            val popupContentMaxHeight = ref("0px")
            val safeAreaInsetsBottom = ref("0px")
            val popupContent = ref<UniElement?>(null)
            val popup = ref<UniElement?>(null)
            val instance = getCurrentInstance()!!.proxy!!
            fun emit(event: String, vararg do_not_transform_spread: Any?) {
                __ins.emit(event, *do_not_transform_spread)
            }
            var fnVisible = fun(display: Boolean){
                // The immediate watch calls this during setup, before onMounted has resolved the
                // elements, so styling is skipped until popupContent is set; popup is then assumed
                // non-null too.
                if (popupContent.value == null) {
                    return
                }
                popupContent.value!!.style.setProperty("transform", "translateY(" + (if (display) "0" else "100%") + ")")
                popup.value!!.style.setProperty("opacity", if (display) "1" else "0")
                if (display) {
                    popupContent.value!!.style.setProperty("visibility", "visible")
                    popup.value!!.style.setProperty("visibility", "visible")
                } else {
                    // Hide once the 300ms fade/slide transition has finished
                    var timerID: Number = 0
                    // The 300ms delay matches the 0.3s transitionDuration in styles0, so
                    // visibility turns hidden only after the fade and slide finish; changing one
                    // duration requires changing the other.
                    timerID = setTimeout(fun(){
                        popup.value!!.style.setProperty("visibility", "hidden")
                        popupContent.value!!.style.setProperty("visibility", "hidden")
                        clearTimeout(timerID)
                    }
                    , 300)
                }
            }
            watch(fun(): Boolean {
                return __props.visible
            }
            , fun(value: Boolean) {
                if (value) {
                    // Showing is deferred to the next tick so the elements exist and are resolved
                    // before styles are written, while hiding is applied at once.
                    instance.`$nextTick`(fun(){
                        fnVisible(value)
                    }
                    )
                } else {
                    fnVisible(value)
                }
            }
            , WatchOptions(immediate = true))
            onBeforeMount(fun(){
                // The panel may grow to 80% of the screen height, for example 640 for a screen
                // height of 800.
                popupContentMaxHeight.value = getWindowInfo().screenHeight * 0.8 + "px"
                // The bottom padding equals the system's bottom safe-area inset, so the panel's
                // content sits above that inset.
                safeAreaInsetsBottom.value = getSystemInfoSync().safeAreaInsets.bottom + "px"
            }
            )
            onMounted(fun(){
                if (popupContent.value == null) {
                    // The as cast throws if no element is registered under this ref name.
                    popupContent.value = instance.`$refs`[popupContentId.value] as UniElement
                }
                if (popup.value == null) {
                    popup.value = instance.`$refs`[popupId.value] as UniElement
                }
            }
            )
            var close = fun(){
                // Only the close event is emitted here; the popup hides only once the parent sets
                // visible to false.
                if (!__props.maskClosable) {
                    return
                }
                emit("close")
            }
            fun(): Any? {
                // The mask's click runs close with stop, and the panel's empty click handler, also
                // with stop, keeps taps inside the panel from reaching the mask and closing it.
                return _cE("view", _uM("class" to _nC(_uA("p-popup-container", _ctx.`class`)), "onClick" to withModifiers(close, _uA("stop")), "ref" to unref(popupId)), _uA(
                    _cE("view", _uM("class" to "p-popup-content", "ref" to unref(popupContentId), "style" to _nS(_uM("paddingBottom" to unref(safeAreaInsetsBottom), "maxHeight" to unref(popupContentMaxHeight))), "onClick" to withModifiers(fun(){}, _uA("stop"))), _uA(
                        renderSlot(_ctx.`$slots`, "default")
                    ), 12, _uA(
                        "onClick"
                    ))
                ), 2)
            }
        }
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The container starts at opacity 0 and hidden, and the panel starts at
                // translateY(100%), so the popup stays off-screen until fnVisible sets visible
                // styles; @TRANSITION repeats the same property, timing and 0.3s duration per
                // class.
                return _uM("p-popup-container" to _pS(_uM("position" to "fixed", "top" to 0, "left" to 0, "right" to 0, "bottom" to 0, "backgroundImage" to "none", "backgroundColor" to "rgba(51,52,55,0.7)", "zIndex" to 1000, "justifyContent" to "flex-end", "opacity" to 0, "transitionProperty" to "opacity,visibility", "transitionTimingFunction" to "ease-in-out", "transitionDuration" to "0.3s", "visibility" to "hidden", "borderBottomWidth" to 0, "overflow" to "hidden")), "p-popup-content" to _uM(".p-popup-container " to _uM("borderTopLeftRadius" to 12, "borderTopRightRadius" to 12, "borderBottomRightRadius" to 0, "borderBottomLeftRadius" to 0, "backgroundImage" to "none", "backgroundColor" to "#ffffff", "transitionProperty" to "transform,visibility", "transitionTimingFunction" to "ease-in-out", "transitionDuration" to "0.3s", "overflow" to "hidden", "transform" to "translateY(100%)")), "@TRANSITION" to _uM("p-popup-container" to _uM("property" to "opacity,visibility", "timingFunction" to "ease-in-out", "duration" to "0.3s"), "p-popup-content" to _uM("property" to "transform,visibility", "timingFunction" to "ease-in-out", "duration" to "0.3s")))
            }
        open var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * close is the only declared event, emitted when the mask is tapped while maskClosable is
         * true.
         */
        open var emits: Map<String, Any?> = _uM("close" to null)
        /**
         * visible defaults to false and maskClosable to true, so by default a mask tap requests
         * closing.
         */
        open var props = _nP(_uM("visible" to _uM("type" to "Boolean", "default" to false), "maskClosable" to _uM("type" to "Boolean", "default" to true), "class" to _uM("type" to "String", "default" to "")))
        open var propsNeedCastKeys: UTSArray<String> = _uA(
            "visible",
            "maskClosable",
            "class"
        )
        open var components: Map<String, CreateVueComponent> = _uM()
    }
}
