/*
 * Renders a skeleton placeholder: a single grey, rounded view that pulses by switching its opacity
 * between 1 and 0. Setup creates reactive opacity and timer refs. After mounting, a 300 ms timeout
 * sets opacity to 0, which starts the 900 ms linear opacity transition declared in the styles.
 * Each transitionend event then flips opacity, so the fade keeps reversing, and the pending
 * timeout is cleared before unmount.
 */
package uni.UNI2BDBF7F

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.onActivated
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.onBeforeUnmount
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uts.Map
import io.dcloud.uts._uM
import io.dcloud.uts._uA
import io.dcloud.uts.numberEquals
import io.dcloud.uts.setTimeout
import io.dcloud.uts.clearTimeout

open class GenComponentsPSkeletonPSkeleton : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
        // The class property getter and setter read and write this props map, so they act on the
        // same storage as the prop.
        this.classDelegate = `$props`
    }
    private val classDelegate: Map<String, Any?>
    open var `class`: String
        get() {
            return this.classDelegate.get("class") as String
        }
        set(value) {
            this.classDelegate.put("class", value)
        }
    companion object {
        @Suppress("UNCHECKED_CAST")
        var setup: (GenComponentsPSkeletonPSkeleton) -> Any? = fun(__props: GenComponentsPSkeletonPSkeleton): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenComponentsPSkeletonPSkeleton
            val _cache = __ins.renderCache
            val opacity = ref<Number>(1)
            val timerId = ref<Number>(0)
            onActivated(fun(){
            }
            )
            // flips opacity after each transition so the placeholder keeps pulsing
            fun onTransitionEnd() {
                // Worked example: opacity goes from 1 to 0 and the fade ends, so it is set back to
                // 1; the next end sets it to 0 again.
                opacity.value = if (numberEquals(opacity.value, 1)) {
                    0
                } else {
                    1
                }
            }
            // starts the first fade shortly after mounting
            onMounted(fun(){
                timerId.value = setTimeout(fun(){
                    opacity.value = 0
                }
                , 300)
            }
            )
            onBeforeUnmount(fun(){
                // Cancels the mount timeout in case it has not fired yet, so it cannot change
                // opacity after unmount.
                clearTimeout(timerId.value)
            }
            )
            return fun(): Any? {
                // The opacity style is rebuilt from the ref on each render, so every change to the
                // ref starts a new CSS transition on the view.
                return _cE("view", _uM("class" to _nC(_uA("p-skeleton", _ctx.`class`)), "onTransitionend" to ::onTransitionEnd, "style" to _nS(_uM("opacity" to unref(opacity)))), null, 38)
            }
        }
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy { _nCS(_uA(getStyles0())) }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits: Map<String, Any> = _uM()
        /**
         * The empty-string default supplies a value for "class" when the caller passes none.
         */
        var props = _nP(_uM("class" to _uM("type" to "String", "default" to "")) as Map<String, Any?>)
        var propsNeedCastKeys = _uA(
            "class"
        )
        var components: Map<String, CreateVueComponent> = _uM()
        fun getStyles0(): Map<String, Map<String, Map<String, Any>>> {
            // The 900ms duration sets the pulse rhythm: each fade, from 1 to 0 or back, lasts 900
            // ms after the first 300 ms delay.
            return _uM("p-skeleton" to _pS(_uM("width" to "100%", "height" to "100%", "transitionTimingFunction" to "linear", "transitionProperty" to "opacity", "transitionDuration" to "900ms", "backgroundColor" to "#e4e4e4", "borderTopLeftRadius" to 4, "borderTopRightRadius" to 4, "borderBottomRightRadius" to 4, "borderBottomLeftRadius" to 4)), "@TRANSITION" to _uM("p-skeleton" to _uM("timingFunction" to "linear", "property" to "opacity", "duration" to "900ms")))
        }
    }
}
