/*
 * A text input component for the uni-app Vue runtime. It keeps its own copy of the text, which
 * follows the `value` prop, and reports user edits and confirms to the parent as "change" and
 * "confirm" events that carry the text and the `name` prop. It renders a row with a left slot, a
 * leading icon or search icon, the native input, a clear button and a password visibility toggle.
 * setup creates the reactive state and returns a render closure, which hands that state to
 * renderInput on each render.
 */
package uni.UNI2BDBF7F

import io.dcloud.uniapp.runtime.UniInputConfirmEvent
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.WatchOptions
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.vShow
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.watch
import io.dcloud.uniapp.vue.withDirectives
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class GenComponentsPInputPInput: VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    /**
     * Each prop reads through to `$props`, so the values are read-only here; defaults and types
     * come from the props table in the companion.
     */
    open var name: String by `$props`
    open var disabled: Boolean by `$props`
    open var `value`: String by `$props`
    open var password: Boolean by `$props`
    open var placeholder: String by `$props`
    open var maxlength: Number by `$props`
    open var `class`: String by `$props`
    open var icon: String by `$props`
    open var search: Boolean by `$props`
    open var type: String by `$props`
    open var confirmType: String by `$props`
    companion object {
        @Suppress("UNCHECKED_CAST", "USELESS_CAST")
        var setup: (__props: GenComponentsPInputPInput) -> Any? = fun(__props: GenComponentsPInputPInput): Any? {
            // The non-null assertion requires setup to run while the component instance is being
            // created; getCurrentInstance returns null outside that window.
            val vm = getCurrentInstance()!!
    var __instance = vm.proxy as GenComponentsPInputPInput
    var _cache = vm.renderCache
    // The displayed text is held here, apart from the prop, so typing shows at once even if the
    // parent never writes the value back.
    val innerValue = ref("")
        val passwordHidden = ref(true)
        val focused = ref(false)
        // For example, "abc" while focused gives true, "abc" after blur gives false, and "" gives
        // false whatever the focus.
        val showClear = computed<Boolean>(fun(): Boolean {
            return (innerValue.value != "") && focused.value
        })
        // Because the watch is immediate, it runs once during setup and seeds innerValue from the
        // prop. After that it copies only when the prop differs, so a parent echoing back the
        // value from a change event causes no extra write.
        watch(fun(): String {
            return __props.value
        }
        , fun(value: String) {
            if (value != innerValue.value) {
                innerValue.value = value
            }
        }, WatchOptions(immediate = true))
        // The local text is updated before the event is emitted, so the parent's handler runs with
        // the input already showing the new text.
        fun onInput(e: UniInputEvent) {
            val value = e.detail.value
            innerValue.value = value
            emitEvent(vm, "change", value, __props.name)
        }
        // Confirm only reports the native event's text and leaves innerValue as it is.
        fun onConfirm(e: UniInputConfirmEvent) {
            emitEvent(vm, "confirm", e.detail.value, __props.name)
        }
        // Clearing emits "change" with an empty string, so the parent sees it the same way as the
        // user deleting the text.
        fun onClear() {
            innerValue.value = ""
            emitEvent(vm, "change", "", __props.name)
        }
        // The closure reads the refs on each call, so any change to them leads to a fresh render.
        return fun(): Any? {
            return renderInput(__instance, innerValue, passwordHidden, ::onInput, ::onConfirm, ::onClear, showClear, focused)
        }
}
var inheritAttrs = true
var inject: Map<String, Map<String, Any?>> = _uM()
/**
 * Both events get null validators, so the component emits them without checking their arguments.
 */
var emits: Map<String, Any?> = _uM("change" to null, "confirm" to null)
/**
 * maxlength defaults to -1 and is passed unchanged to the native input's maxlength attribute.
 */
var props = _nP(_uM("name" to _uM("type" to "String", "default" to ""), "disabled" to _uM("type" to "Boolean", "default" to false), "value" to _uM("type" to "String", "default" to ""), "password" to _uM("type" to "Boolean", "default" to false), "placeholder" to _uM("type" to "String", "default" to "请输入"), "maxlength" to _uM("type" to "Number", "default" to -1), "class" to _uM("type" to "String", "default" to ""), "icon" to _uM("type" to "String", "default" to ""), "search" to _uM("type" to "Boolean", "default" to false), "type" to _uM("type" to "String", "default" to "text"), "confirmType" to _uM("type" to "String", "default" to "done")))
var propsNeedCastKeys: UTSArray<String> = _uA(
    "name",
    "disabled",
    "value",
    "password",
    "placeholder",
    "maxlength",
    "class",
    "icon",
    "search",
    "type",
    "confirmType"
)
var components: Map<String, CreateVueComponent> = _uM()

    /**
     * Computed once on first access; styles0 builds a fresh map on each read, and this lazy
     * wrapper caches the normalized result.
     */
    val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
        _nCS(_uA(
            styles0
        ))
    }
    val styles0: Map<String, Map<String, Map<String, Any>>>
        get() {
            // Each class name maps selector contexts to declarations. An empty key applies the
            // class on its own; a ".p-input-container " key applies it only inside that container.
            return _uM("p-input-container" to _uM("" to _uM("flexDirection" to "row", "alignItems" to "center", "backgroundImage" to "none", "backgroundColor" to "#ffffff", "width" to "100%", "overflow" to "hidden", "paddingTop" to 0, "paddingRight" to 12, "paddingBottom" to 0, "paddingLeft" to 12, "height" to 32, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8), ".organization-tree-search-input" to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "width" to 0, "marginRight" to 8, "!backgroundImage" to "none", "!backgroundColor" to "#F6F7F9")), "input-icon" to _uM(".p-input-container " to _uM("fontSize" to 12, "color" to "#999999", "marginRight" to 6)), "p-input" to _uM(".p-input-container " to _uM("backgroundImage" to "none", "backgroundColor" to "rgba(0,0,0,0)", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "!width" to 0, "height" to "100%", "!paddingTop" to 0, "!paddingRight" to 0, "!paddingBottom" to 0, "!paddingLeft" to 0, "fontFamily" to "Regular, sans-serif", "fontSize" to 12, "color" to "#333437")), "clear-icon" to _uM(".p-input-container " to _uM("marginLeft" to 6, "paddingTop" to 6, "paddingRight" to 6, "paddingBottom" to 6, "paddingLeft" to 0)), "password-icon" to _uM(".p-input-container " to _uM("marginLeft" to 6, "paddingTop" to 6, "paddingRight" to 6, "paddingBottom" to 6, "paddingLeft" to 0)))
        }
    }
}
/**
 * The spread passes each extra argument to the listener in order, for example ("abc", name) for a
 * change event.
 */
private fun emitEvent(instance: ComponentInternalInstance, name: String, vararg args: Any?) {
    instance.emit(name, *args)
}
// Builds the input row: left slot, optional icons, the native input, the clear button and the password toggle.
private fun renderInput(props: GenComponentsPInputPInput, innerValue: Ref<String>, passwordHidden: Ref<Boolean>, onInput: (e: UniInputEvent) -> Unit, onConfirm: (e: UniInputConfirmEvent) -> Unit, onClear: () -> Unit, showClear: ComputedRef<Boolean>, focused: Ref<Boolean>): Any? {
val _component_p_icon = resolveEasyComponent("p-icon", GenComponentsPIconPIconClass)
val _component_uni_icons = resolveEasyComponent("uni-icons", GenUniModulesUniIconsComponentsUniIconsUniIconsClass)
return _cE("view", _uM("class" to _nC(_uA(
        "p-input-container",
        props.`class`
    ))), _uA(
        renderSlot(props.`$slots`, "left"),
        if (isTrue(!props.search && (props.icon != ""))) {
            // The custom icon shows only when search is off and icon is non-empty, so search=true
            // hides it even when an icon name is given.
            _cV(_component_p_icon, _uM("key" to 0, "name" to props.icon, "class" to "input-icon"), null, 8, _uA(
                "name"
            ))
        } else {
            // A comment node fills this child slot when the branch is off.
            _cC("v-if", true)
        },
        if (isTrue(props.search)) {
            _cV(_component_uni_icons, _uM("key" to 1, "type" to "search", "color" to "#999", "class" to "input-icon"))
        } else {
            _cC("v-if", true)
        },
        _cE("input", _uM("type" to props.type, "placeholder" to props.placeholder, "maxlength" to props.maxlength, "name" to props.name, "disabled" to props.disabled, "value" to unref(innerValue), "password" to (props.password && unref(passwordHidden)), "placeholder-class" to "p-input-placeholder", "confirm-type" to props.confirmType, "onInput" to onInput, "onConfirm" to onConfirm, "onBlur" to fun(){
            // Blur clears focused, which makes showClear false. vShow then hides the clear icon
            // while keeping it in the tree.
            focused.value = false
        }, "onFocus" to fun(){
            // Focus sets focused; the clear icon appears if the text is non-empty.
            focused.value = true
        }, "class" to "p-input"), null, 40, _uA(
            "type",
            "placeholder",
            "maxlength",
            "name",
            "disabled",
            "value",
            "password",
            "confirm-type",
            "onBlur",
            "onFocus"
        )),
        withDirectives(_cV(_component_uni_icons, _uM("type" to "clear", "color" to "#999", "class" to "clear-icon", "onClick" to onClear), null, 512), _uA(
                _uA(
                    vShow,
                    unref(showClear)
                )
            )),
        if (isTrue(props.password)) {
            // Tapping flips passwordHidden. The input masks text when password && passwordHidden,
            // so it starts masked, and one tap shows the text and turns the icon #54A4FF. A second
            // tap masks it again and restores #A1A8AE.
            _cV(_component_p_icon, _uM("key" to 2, "name" to "icon-icon-dneglu-yincang", "onClick" to fun(){
                passwordHidden.value = !unref(passwordHidden)
            }, "color" to ((if (!unref(passwordHidden)) {
                "#54A4FF"
            } else {
                "#A1A8AE"
            })), "class" to "password-icon"), null, 8, _uA(
                "onClick",
                "color"
            ))
        } else {
            // With password off, no toggle is rendered, and passwordHidden has no effect on the
            // input.
            _cC("v-if", true)
        }
    ), 2 /* CLASS */)
}
