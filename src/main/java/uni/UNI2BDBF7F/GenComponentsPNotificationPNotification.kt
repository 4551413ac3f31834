/*
 * Renders a notification card that slides in from the right edge of the screen and fades out when
 * hidden. It can be shown in two ways: through the exposed showMessage function, or by setting the
 * visible prop. showMessage stores the title, color and content in reactive refs that the render
 * function reads, then calls applyVisible. applyVisible writes transform, opacity and visibility
 * straight onto the two elements, which onMounted looks up by their ref names. The visible-prop
 * watcher and showMessage share those element refs and the pending hide timer, so a show cancels a
 * hide that was queued earlier.
 */
package uni.UNI2BDBF7F

import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map

open class GenComponentsPNotificationPNotification : VueComponent {

    constructor(__ins: ComponentInternalInstance) : super(__ins)

    open var `class`: String
        get() {
            return (this.`$props`["class"]) as String
        }
        set(value) {
            this.`$props`["class"] = value
        }

    open var visible: Boolean
        get() {
            return (this.`$props`["visible"]) as Boolean
        }
        set(value) {
            this.`$props`["visible"] = value
        }

    /**
     * Reads the function that setup exposes, so a parent holding this component can call
     * showMessage(true, options) on it directly.
     */
    open var showMessage: (isVisible: Boolean, options: UTSJSONObject) -> Unit
        get() {
            return unref(this.`$exposed`.get("showMessage")) as (isVisible: Boolean, options: UTSJSONObject) -> Unit
        }
        set(value) {
            setRefValue(this.`$exposed`, "showMessage", value)
        }

    companion object {
        /**
         * Runs once per instance and returns the render function. The refs created here persist
         * across renders and are shared by the closures below.
         */
        var setup: (GenComponentsPNotificationPNotification, SetupContext) -> Any? = fun(props: GenComponentsPNotificationPNotification, ctx: SetupContext): Any? {
            val expose = ctx.expose
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenComponentsPNotificationPNotification
            val _cache = __ins.renderCache
            val colorRef = ref("")
            val titleRef = ref("")
            val contentRef = ref("")
            // These strings serve two purposes: they are bound as "ref" on the elements in the
            // render function, and onMounted uses them as keys into $refs. The two places must use
            // the same values.
            val popupRef = ref("p-popup-pNotification")
            val popupContentRef = ref("p-popup-content-pNotification")
            var contentElement = ref<UniElement?>(null)
            var popupElement = ref<UniElement?>(null)
            val instance = getCurrentInstance()!!.proxy!!
            // Holds the id of the pending hide timeout, starting at 0 when none is scheduled.
            var timer: Number = 0
            // Does nothing until onMounted has resolved the elements. During setup, the immediate
            // watcher run with visible false therefore has no effect.
            val applyVisible = fun(isVisible: Boolean) {
                // onMounted assigns both element refs one after the other, so checking only the
                // content element is enough to stand for both.
                if (contentElement.value != null) {
                    // 100% shifts the card its full width to the right, which is the same starting
                    // transform set in the styles.
                    contentElement.value!!.style.setProperty("transform", "translateX(" + (if (isVisible) "0" else "100%") + ")")
                    popupElement.value!!.style.setProperty("opacity", if (isVisible) "1" else "0")
                    if (isVisible) {
                        clearTimeout(timer)
                        contentElement.value!!.style.setProperty("visibility", "visible")
                        popupElement.value!!.style.setProperty("visibility", "visible")
                    } else {
                        // hide the elements once the fade-out transition has run
                        // 100 ms matches the 0.1s transition duration in the styles, so visibility
                        // turns hidden only after the fade and slide finish. Showing sets visible
                        // at once, so the transition can be seen, and cancels a hide still pending.
                        timer = setTimeout(fun(){
                            popupElement.value!!.style.setProperty("visibility", "hidden")
                            contentElement.value!!.style.setProperty("visibility", "hidden")
                            clearTimeout(timer)
                        }, 100)
                    }
                }
            }
            val showMessage = fun(isVisible: Boolean, options: UTSJSONObject) {
                if (isVisible) {
                    // A missing title becomes "". A 25-character title keeps its first 20
                    // characters plus "...", giving 23 characters. A title of exactly 20
                    // characters is kept unchanged. A non-String value fails the cast.
                    var titleText = if (options["title"] == null) {
                        ""
                    } else if ((options["title"] as String).length > 20) {
                        (options["title"] as String).substring(0, 20) + "..."
                    } else {
                        options["title"] as String
                    }
                    // The fallback color tints both the icon and the content text.
                    var color = if (options["color"] == null) {
                        "#54A4FF"
                    } else {
                        options["color"] as String
                    }
                    colorRef.value = color!!
                    titleRef.value = titleText
                    // Content is reset to "" when it is absent, so text from an earlier message
                    // does not remain.
                    contentRef.value = if (options["content"] != null) {
                        ((options["content"])) as String
                    } else ""
                    applyVisible(isVisible)
                } else {
                    // Hiding leaves the text refs untouched, so the last message stays readable
                    // while the card fades and slides away.
                    applyVisible(isVisible)
                }
            }
            // With immediate set, the watcher runs once during setup as well as on every later
            // change to the visible prop.
            watch(fun(): Boolean {
                return props.visible
            }, fun(newVal: Boolean){
                if (newVal) {
                    // wait for the next render so the element refs are available
                    instance.`$nextTick`(fun() {
                        applyVisible(newVal)
                    })
                } else {
                    // Hiding needs no new render, so it is applied at once.
                    applyVisible(newVal)
                }
            }
            , WatchOptions(immediate = true))
            onBeforeMount(fun() {})
            onMounted(fun() {
                // The null checks mean the $refs lookups happen only once, even if this code runs
                // again.
                if (contentElement.value == null) {
                    contentElement.value = instance.`$refs`[popupContentRef.value] as UniElement
                }
                if (popupElement.value == null) {
                    popupElement.value = instance.`$refs`[popupRef.value] as UniElement
                }
            }
            )
            // Only showMessage is exposed. applyVisible and the refs stay private to this closure.
            expose(_uM("showMessage" to showMessage))
            return fun(): Any? {
                val _component_p_icon = resolveEasyComponent("p-icon", GenComponentsPIconPIconClass)
                // The root carries popupRef and any extra class passed in from outside. The inner
                // card carries popupContentRef and stops click propagation, so taps on the card do
                // not reach the container.
                return _cE("view", _uM("class" to _nC(_uA("p-popup-container", _ctx.`class`)), "ref" to unref(popupRef)), _uA(
                    _cE("view", _uM("class" to "p-popup-content", "ref" to unref(popupContentRef), "onClick" to withModifiers(fun() {}, _uA("stop"))), _uA(
                        _cE("view", _uM("class" to "p-notification"), _uA(
                            _cV(_component_p_icon, _uM("name" to "icon-icon-checked", "color" to unref(colorRef), "size" to "40rpx"), null, 8, _uA("color")),
                            _cE("view", _uM("class" to "p-notification-title"), _uA(
                                _cE("text", _uM("class" to "p-notification-title-text"), _tD(unref(titleRef)), 1),
                                _cE("text", _uM("class" to "p-notification-content", "style" to _nS("color:" + unref(colorRef) + ";")), _tD(unref(contentRef)), 5)
                            ))
                        ))
                    ), 8, _uA("onClick"))
                ), 2)
            }
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM("close" to null)
        /**
         * visible defaults to false, and class defaults to "", which adds nothing to the root's
         * class list.
         */
        var props = _nP(_uM("visible" to _uM("type" to "Boolean", "default" to false), "class" to _uM("type" to "String", "default" to "")))
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "visible",
            "class"
        )
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * The style map is built once, on first access.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The container is fixed near the top right with z-index 1001. Both elements start
                // hidden, the container at opacity 0 and the card translated off screen. The
                // @TRANSITION entries repeat the 0.1s ease-in-out transitions for the two classes.
                return _uM("p-notification" to _pS(_uM("display" to "flex", "flexDirection" to "row", "paddingTop" to "20rpx", "paddingRight" to "20rpx", "paddingBottom" to "20rpx", "paddingLeft" to "20rpx")), "p-notification-title-text" to _uM(".p-notification .p-notification-title " to _uM("marginLeft" to "12rpx", "fontSize" to "32rpx", "color" to "#333333")), "p-notification-content" to _uM(".p-notification .p-notification-title " to _uM("fontSize" to "30rpx", "marginTop" to "12rpx")), "p-popup-container" to _pS(_uM("position" to "fixed", "top" to "8%", "right" to 0, "backgroundImage" to "none", "backgroundColor" to "rgba(0,0,0,0)", "zIndex" to 1001, "justifyContent" to "flex-end", "opacity" to 0, "transitionProperty" to "opacity,visibility", "transitionTimingFunction" to "ease-in-out", "transitionDuration" to "0.1s", "visibility" to "hidden", "borderBottomWidth" to 0, "overflow" to "hidden")), "p-popup-content" to _uM(".p-popup-container " to _uM("boxShadow" to "0 0 8rpx 2rpx rgba(0, 0, 0, 0.1)", "marginTop" to "20rpx", "marginRight" to "20rpx", "marginBottom" to "20rpx", "marginLeft" to "20rpx", "borderTopLeftRadius" to "12rpx", "borderTopRightRadius" to "12rpx", "borderBottomRightRadius" to "12rpx", "borderBottomLeftRadius" to "12rpx", "backgroundImage" to "none", "backgroundColor" to "#ffffff", "transitionProperty" to "transform,visibility", "transitionTimingFunction" to "ease-in-out", "transitionDuration" to "0.1s", "overflow" to "hidden", "transform" to "translateX(100%)")), "@TRANSITION" to _uM("p-popup-container" to _uM("property" to "opacity,visibility", "timingFunction" to "ease-in-out", "duration" to "0.1s"), "p-popup-content" to _uM("property" to "transform,visibility", "timingFunction" to "ease-in-out", "duration" to "0.1s")))
            }
    }
}
