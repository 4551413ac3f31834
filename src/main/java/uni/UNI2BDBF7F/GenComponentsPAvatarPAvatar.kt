/*
 * Renders a round avatar that shows the avatar image when one is given and loads, and otherwise a
 * coloured circle with the first character of the name. Setup builds one style object from the
 * size prop, scaled by the shared font scale, and from the theme colour or a fixed default. That
 * style is built only in the before-mount hook. An immediate watch on the avatar prop and the
 * image's error handler both set the imageFailed flag, and the render function picks its branch
 * from that flag.
 */
package uni.UNI2BDBF7F

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VNode
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.WatchOptions
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onBeforeMount
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.watch
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts._uM
import io.dcloud.uts._uA
import io.dcloud.uts._uO
import io.dcloud.uts.plus
import io.dcloud.uts.times
import io.dcloud.uts.div
import io.dcloud.uts.parseFloat
import io.dcloud.uts.substring

@Suppress("USELESS_CAST")
open class GenComponentsPAvatarPAvatar : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    open var name: String by `$props`
    open var avatar: String by `$props`
    open var size: String by `$props`
    open var fontSize: String by `$props`
    companion object {
        var setup: (GenComponentsPAvatarPAvatar) -> Any? = fun(props_: GenComponentsPAvatarPAvatar): Any? {
            val __ins = getCurrentInstance()!!
            val __ctx = __ins.proxy as GenComponentsPAvatarPAvatar
            val __cache = __ins.renderCache
            val bgColor = computed<String>(fun(): String {
                // The theme colour is used only when the config value is a string; a missing or
                // non-string value gives the default.
                return if (UTSAndroid.`typeof`(state.config["themeColor"]) == "string") {
                    (state.config["themeColor"] as String)
                } else {
                    "#178FD2"
                }
            }
            )
            // The scale comes from the shared state, so every avatar uses the same multiplier.
            val fontScale = computed<Number>(fun(): Number {
                return state.fontScale
            }
            )
            val imageFailed = ref(false)
            val initial = ref("")
            val styleObj = ref(_uO())
            fun updateSize() {
                val size = props_.size
                // parseFloat reads the leading number and drops the unit, so with size "24px" and
                // a scale of 1.5 this gives "36px".
                val sizeStr = parseFloat(size) * fontScale.value + "px"
                // The radius is half the scaled size, for example 18px for 36px, which makes the
                // box a circle.
                styleObj.value = _uO("width" to sizeStr, "height" to sizeStr, "borderRadius" to parseFloat(sizeStr) / 2 + "px", "backgroundColor" to bgColor.value)
            }
            // Without an image, show the first letter of the name instead
            fun updateFallback() {
                imageFailed.value = true
                // An empty name gives an empty initial, so the circle shows no text.
                initial.value = (props_.name).substring(0 as Number, 1 as Number)
            }
            onBeforeMount(fun(){
                updateSize()
            }
            )
            // Because the watch is immediate, an empty avatar already switches to the fallback
            // during setup, before the first render.
            watch(fun(): String {
                return props_.avatar
            }
            , fun(s: String){
                if (s == "" || s == null) {
                    updateFallback()
                } else {
                    // A new avatar shows the image again.
                    imageFailed.value = false
                }
            }
            , WatchOptions(immediate = true))
            return fun(): Any? {
                return if (isTrue(!unref(imageFailed))) {
                    // The two branches use different keys, 0 and 1, so switching between image and
                    // fallback replaces the node rather than patching it.
                    _cE("image", _uM("key" to 0, "src" to __ctx.avatar, "style" to _nS(unref(styleObj)), "onError" to fun(){
                        updateFallback()
                    }
                    , "class" to "p-avatar"), null, 44, _uA(
                        "src",
                        "onError"
                    ))
                } else {
                    // The fallback reuses the same circle style, but its text size comes straight
                    // from the fontSize prop and is not scaled.
                    _cE("view", _uM("key" to 1, "class" to "p-avatar", "style" to _nS(unref(styleObj))), _uA<VNode>(
                        _cE("text", _uM("class" to "p-avatar-text", "style" to _nS(_uM("fontSize" to __ctx.fontSize))), _tD(unref(initial)), 5)
                    ), 4)
                }
            }
        }
        ;
        /**
         * The normalized styles are built once, on first access, from styles0.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The text rule applies only to text inside a .p-avatar element.
                return _uM("p-avatar" to _pS(_uM("alignItems" to "center", "justifyContent" to "center")), "p-avatar-text" to _uM(".p-avatar " to _uM("fontFamily" to "Medium, sans-serif", "fontWeight" to "bold", "color" to "#ffffff")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * Every prop is a string with a default; the "24px" size default is what updateSize scales
         * when no size is passed.
         */
        var props = _nP(_uM("name" to _uM("type" to "String", "default" to ""), "avatar" to _uM("type" to "String", "default" to ""), "size" to _uM("type" to "String", "default" to "24px"), "fontSize" to _uM("type" to "String", "default" to "14px")))
        var propsNeedCastKeys = _uA(
            "name",
            "avatar",
            "size",
            "fontSize"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
