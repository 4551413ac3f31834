/*
 * Renders one text element that shows an icon glyph from the iconfont font. Setup keeps the glyph
 * in a ref and fills it before mount by looking up the name prop in getFontMap() through
 * getListAssignField. It refills the ref when name changes. The render function combines the
 * "p-icon" class with the caller's class, color and size. The companion holds the static options:
 * prop defaults, styles and empty emits, inject and components.
 */
package uni.UNI2BDBF7F

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.WatchOptions
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.onBeforeMount
import io.dcloud.uniapp.vue.watch
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

@Suppress("UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME")
public open class GenComponentsPIconPIcon : VueComponent {
    public constructor(__ins: ComponentInternalInstance) : super(__ins) {
    }

    public open var name: String by `$props`
    public open var color: String by `$props`
    public open var size: String by `$props`
    /**
     * The JvmName keeps this getter from clashing with getClass() inherited from the JVM Object
     * class.
     */
    @get:JvmName("getClass_2")
    public open var `class`: String by `$props`

    public companion object {
        public var setup: (__props: GenComponentsPIconPIcon) -> Any? = fun(__props: GenComponentsPIconPIcon): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenComponentsPIconPIcon
            val _cache = __ins.renderCache
            // The glyph starts empty and stays empty until onBeforeMount runs the first lookup.
            val glyph = ref("")
            // Looks up the glyph code for the current icon name in the font map
            val updateGlyph = fun() {
                var type: FieldType = FieldType("name", "code")
                // A name with no match gives an empty string; a matching entry whose code is not a
                // String throws in the lookup.
                glyph.value = getListAssignField(__props.name, getFontMap(), type)
            }
            onBeforeMount(fun(){
                updateGlyph()
            }
            )
            // The watch only fires on later name changes, so the call in onBeforeMount is what
            // sets the first glyph.
            watch({ __props.name }, fun(_: String){
                updateGlyph()
            }
            , WatchOptions(
                deep = true
            ))
            return fun(): Any? {
                // Size goes straight into fontSize, so it needs units. For example, the default
                // "14px" gives a 14px glyph.
                return _cE("text", _uM("class" to _nC(_uA(
                    "p-icon",
                    _ctx.`class`
                )), "style" to _nS(_uM("color" to _ctx.color, "fontSize" to _ctx.size))), _tD(unref(glyph)), 7)
            }
        }
        public val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // A line height of 1 keeps the text box as tall as the font size.
                return _uM("p-icon" to _pS(_uM("!fontFamily" to "iconfont", "!lineHeight" to 1)))
            }
        /**
         * The styles are normalized once, on first access, because the styles0 getter builds a new
         * map on each call.
         */
        public val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        public var inheritAttrs: Boolean = true
        public var inject: Map<String, Map<String, Any?>> = _uM()
        public var emits: Map<String, Any?> = _uM()
        public var props: Map<String, Map<String, Any?>> = _nP(_uM("name" to _uM("type" to "String", "default" to ""), "color" to _uM("type" to "String", "default" to ""), "size" to _uM("type" to "String", "default" to "14px"), "class" to _uM("type" to "String", "default" to "")))
        public var propsNeedCastKeys: UTSArray<String> = _uA(
            "name",
            "color",
            "size",
            "class"
        )
        public var components: Map<String, CreateVueComponent> = _uM()
    }
}
