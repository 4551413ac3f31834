/*
 * Renders an icon as one text element whose characters come from a shared icon list, looked up by
 * the name prop. The setup lambda reads the list from getState() through a computed value. It
 * finds the code for the current name and decodes that code into characters. The result goes into
 * the text ref, which the render function prints. The lookup runs before mount and on every change
 * to name, and the base style applies the p-icon font family.
 */
package uni.UNI2BDBF7F

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.WatchOptions
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onBeforeMount
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.watch
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.fromCharCode
import io.dcloud.uts.numberEquals
import io.dcloud.uts.parseInt
import io.dcloud.uts.split

@Suppress("UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME", "UNUSED_ANONYMOUS_PARAMETER")
open class GenComponentsPMjIconPMjIcon: VueComponent {
    constructor(__ins: ComponentInternalInstance): super(__ins)

    open var name: String by `$props`

    open var color: String by `$props`

    open var size: String by `$props`

    @get:JvmName("getClass_2")
    @set:JvmName("setClass")
    open var `class`: String by `$props`

    companion object {
        @JvmStatic
        var setup: (GenComponentsPMjIconPMjIcon) -> Any? = lambda@ { __props: GenComponentsPMjIconPMjIcon -> 
            val __ins = getCurrentInstance()!!
            val __ctx = __ins.proxy as GenComponentsPMjIconPMjIcon
            val __cache = __ins.renderCache
            val text = ref("")
            val pIconList = computed(fun(): UTSArray<UTSJSONObject> {
                return getState().pIconList
            }
            )
            // Turns a "\uXXXX\uXXXX" code string into the characters it encodes
            val getCurCode = fun(code: String): String {
                return code.split("\\u").slice(1).map(fun(item: String): String {
                    return String.fromCharCode(parseInt(item, 16))
                }
                ).join("")
            }
            val getIcon = fun(){
                // With an empty list the lookup is skipped, so text keeps its earlier value, which
                // starts as the empty string.
                if (numberEquals(pIconList.value.length, 0)) {
                    return
                }
                // The name and code field pair tells getListAssignField which key to match the
                // name prop against and which field to return.
                val code = getListAssignField(__props.name, pIconList.value, FieldType("name", "code"))
                text.value = getCurCode(code)
            }
            onBeforeMount(fun(){
                getIcon()
            }
            )
            // Because immediate is true, getIcon also runs once during setup, so it runs twice
            // before the first render.
            watch({__props.name}, fun(newName: String){
                getIcon()
            }
            , WatchOptions(immediate = true))
            return@lambda fun(): Any? {
                // The fixed p-mj-icon class is merged with the caller's class, and color and size
                // become inline color and fontSize.
                return _cE("text", _uM("class" to _nC(_uA("p-mj-icon", __ctx.`class`)), "style" to _nS(_uM("color" to __ctx.color, "fontSize" to __ctx.size)), "decode" to false), _tD(unref(text)), 7)
            }
        }
        ;
        /**
         * The style tables are built from styles0 once, on first access.
         */
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * Every prop is a string; size falls back to 14px and the others fall back to the empty
         * string.
         */
        var props = _nP(_uM("name" to _uM("type" to "String", "default" to ""), "color" to _uM("type" to "String", "default" to ""), "size" to _uM("type" to "String", "default" to "14px"), "class" to _uM("type" to "String", "default" to "")))
        var propsNeedCastKeys = _uA(
            "name",
            "color",
            "size",
            "class"
        )
        var components: Map<String, CreateVueComponent> = _uM()
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                return _uM("p-mj-icon" to _pS(_uM("!fontFamily" to "p-icon", "lineHeight" to 1)))
            }
    }
}
