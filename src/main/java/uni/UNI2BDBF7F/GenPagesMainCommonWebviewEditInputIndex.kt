/*
 * A page for editing or viewing one text value taken from webviewState.editInputParams, which it
 * hands back through setEditInputValue before returning to the previous page. On mount, setup
 * copies the params into a reactive input state and sets the title when the params carry a string
 * one. The render function then shows either an editable textarea with a save button or read-only
 * text. Keyboard height events resize the container so the footer stays visible. Cancelling clears
 * a flag so the unmount hook skips the write-back; any other exit writes the current value.
 */
package uni.UNI2BDBF7F

import io.dcloud.uniapp.extapi.getWindowInfo
import io.dcloud.uniapp.extapi.navigateBack
import io.dcloud.uniapp.extapi.setNavigationBarColor
import io.dcloud.uniapp.extapi.setNavigationBarTitle
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.SetNavigationBarColorOptions
import io.dcloud.uniapp.framework.extapi.SetNavigationBarTitleOptions
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.runtime.UniInputKeyboardHeightChangeEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onBeforeUnmount
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.compareTo
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus

open class GenPagesMainCommonWebviewEditInputIndex : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String) : super(__ins, __renderer) {
        // Runs on every page show, so a theme change made elsewhere is picked up when the page
        // comes back into view.
        onPageShow(fun(){
            // The theme color is used only when it is a string; any other type falls back to the
            // same blue used as the button background in styles0.
            val topColor = (if (UTSAndroid.`typeof`(state.config.get("themeColor")) == "string") {
                state.config.get("themeColor") as String;
            } else {
                "#178FD2";
            });
            // White foreground over the chosen background color.
            setNavigationBarColor(SetNavigationBarColorOptions("#ffffff", topColor));
        }
        , __ins);
    }
    companion object {
        var setup: (__props: GenPagesMainCommonWebviewEditInputIndex) -> Any? = fun(__props: GenPagesMainCommonWebviewEditInputIndex): Any? {
            val __ins = getCurrentInstance()!!;
            val _ctx = __ins.proxy as GenPagesMainCommonWebviewEditInputIndex;
            val _cache = __ins.renderCache;
            // The window height is read once at setup, so later window size changes do not update
            // screenHeight.
            val windowInfo = getWindowInfo();
            val screenHeight = windowInfo.windowHeight;
            // Read only in onMounted, which copies its value into inputState.
            val editInputParams = computed(fun(): UTSJSONObject {
                return webviewState.editInputParams;
            }
            );
            // Defaults before mount. They carry no editable key, so until the params arrive the
            // read-only text branch renders. A maxLength of -1 hides the counter.
            val inputState = ref(_uO("value" to "", "placeholder" to "请输入", "maxLength" to -1));
            // Holds a CSS string built from a number, for example a screenHeight of 800 gives
            // "800px".
            val textareaHeight = ref(("" + (screenHeight + "px")));
            // Turned false only by onCancel; it decides whether the unmount hook writes the value
            // back.
            val visible = ref(true);
            // Writes each keystroke into inputState so the counter, save and unmount all see the
            // latest text.
            val onInput = fun(e: UniInputEvent){
                (inputState.value).set("value", e.detail.value);
            }
            ;
            // visible stays true here, so the unmount hook that follows navigateBack calls
            // setEditInputValue again with the same value.
            val onSave = fun(){
                setEditInputValue((inputState.value).get("value") as String);
                navigateBack(null);
            }
            ;
            // Shrink the container so the footer stays above the keyboard.
            val onKeyboardHeightChange = fun(e: UniInputKeyboardHeightChangeEvent){
                var keyboardHeight: Number = e.detail.height;
                // A height of zero means the keyboard closed; skipping the offset restores the
                // full screenHeight. For example, a 300 keyboard becomes 286, and 800 - 286 gives
                // "514px".
                if (!numberEquals(e.detail.height, 0)) {
                    keyboardHeight -= 14;
                }
                textareaHeight.value = ("" + (screenHeight - keyboardHeight + "px"));
            }
            ;
            // Clearing visible before navigating back is what stops onBeforeUnmount from saving
            // the text on cancel.
            val onCancel = fun(){
                visible.value = false;
                navigateBack(null);
            }
            ;
            // Covers exits that bypass both buttons, such as a system back gesture, by saving
            // whatever was typed.
            onBeforeUnmount(fun(){
                if (visible.value) {
                    setEditInputValue((inputState.value).get("value") as String);
                }
            }
            );
            onMounted(fun(){
                // Replaces the whole state object, so keys such as editable, placeholder and
                // maxLength come only from the params from here on.
                inputState.value = editInputParams.value;
                // The title is applied only when it is a string; otherwise the bar keeps its
                // existing title.
                if (UTSAndroid.`typeof`(editInputParams.value.get("title")) == "string") {
                    val title = editInputParams.value.get("title") as String;
                    setNavigationBarTitle(SetNavigationBarTitleOptions(title));
                }
            }
            );
            return fun(): Any {
                // adjust-position is false so the page is not pushed up by the keyboard;
                // onKeyboardHeightChange resizes the container instead. The counter branch
                // requires maxLength to be a number of at least 0.
                return _cE("view", _uM("class" to "edit-input-container", "style" to _nS(_uM("height" to unref(textareaHeight)))), _uA(_cE("scroll-view", _uM("class" to "content", "show-scrollbar" to false, "scroll-y" to true), _uA(if (isTrue((unref(inputState).get("editable")) as Boolean?)) _cE("textarea", _uM("key" to 0, "value" to (unref(inputState).get("value")) as String?, "placeholder" to (unref(inputState).get("placeholder")) as String?, "maxlength" to (unref(inputState).get("maxLength")) as Number?, "auto-focus" to true, "onInput" to onInput, "class" to "textarea", "onKeyboardheightchange" to onKeyboardHeightChange, "auto-height" to true, "adjust-position" to false), null, 40, _uA("value", "placeholder", "maxlength")) else _cE("text", _uM("key" to 1, "class" to "text"), _tD((unref(inputState).get("value")) as String?), 1 /* TEXT */))), if (isTrue(UTSAndroid.`typeof`(unref(inputState).get("maxLength")) == "number" && (unref(inputState).get("maxLength")) as Number >= 0)) {
                    // Shows the current length against the limit, for example "abc" with maxLength
                    // 20 renders "3 / 20".
                    _cE("text", _uM("key" to 0, "class" to "count"), _tD(((unref(inputState).get("value")) as String).length) + " / " + _tD(unref(inputState).get("maxLength")), 1 /* TEXT */);
                } else {
                    // Placeholder comment node that keeps the child positions stable when the
                    // counter is hidden.
                    _cC("v-if", true);
                }
                , _cE("view", _uM("class" to "footer"), _uA(_cE("button", _uM("type" to "default", "onClick" to onCancel, "class" to "button default"), "取消"), if (isTrue((unref(inputState).get("editable")) as Boolean?)) _cE("button", _uM("key" to 0, "type" to "primary", "onClick" to onSave, "class" to "button"), "保存") else _cC("v-if", true)))), 4 /* STYLE */);
            }
            ;
        }
        ;
        /**
         * Normalized once on first access from the single styles0 sheet.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ));
        };
        /**
         * Builds a fresh map on every read; only the lazy styles above reads it.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Footer buttons share the row equally through flexGrow 1 with a 12 left margin.
                // The .default rule on cancel resets that margin to 0 and swaps in a white
                // background with dark text.
                return _uM("edit-input-container" to _pS(_uM("width" to "100%", "height" to "100%", "paddingTop" to 12, "paddingRight" to 16, "paddingBottom" to 12, "paddingLeft" to 16)), "content" to _uM(".edit-input-container " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to 0)), "textarea" to _uM(".edit-input-container .content " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to 0, "width" to "100%", "fontFamily" to "Regular, sans-serif", "fontSize" to 16, "color" to "#333437", "lineHeight" to "22px")), "text" to _uM(".edit-input-container .content " to _uM("fontFamily" to "Regular, sans-serif", "fontSize" to 16, "color" to "#333437", "lineHeight" to "22px")), "count" to _uM(".edit-input-container " to _uM("fontFamily" to "Regular, sans-serif", "fontSize" to 14, "color" to "#999999", "lineHeight" to "20px", "alignSelf" to "flex-end", "marginTop" to 6)), "footer" to _uM(".edit-input-container " to _uM("marginTop" to 12, "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center")), "button" to _uM(".edit-input-container .footer " to _uM("paddingTop" to 11, "paddingRight" to 0, "paddingBottom" to 11, "paddingLeft" to 0, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "fontFamily" to "Regular, sans-serif", "fontWeight" to "400", "fontSize" to 14, "color" to "#ffffff", "lineHeight" to "20px", "backgroundImage" to "none", "backgroundColor" to "#178FD2", "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "rgba(51,52,55,0.1)", "borderRightColor" to "rgba(51,52,55,0.1)", "borderBottomColor" to "rgba(51,52,55,0.1)", "borderLeftColor" to "rgba(51,52,55,0.1)", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "marginLeft" to 12), ".edit-input-container .footer .default" to _uM("color" to "#333437", "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "rgba(51,52,55,0.1)", "borderRightColor" to "rgba(51,52,55,0.1)", "borderBottomColor" to "rgba(51,52,55,0.1)", "borderLeftColor" to "rgba(51,52,55,0.1)", "backgroundImage" to "none", "backgroundColor" to "#ffffff", "marginLeft" to 0)));
            }
        var inheritAttrs = true;
        var inject: Map<String, Map<String, Any>> = _uM();
        var emits: Map<String, Any> = _uM();
        /**
         * The page declares no props, emits, injections or child components.
         */
        var props = _nP(_uM());
        var propsNeedCastKeys: UTSArray<String> = _uA();
        var components: Map<String, CreateVueComponent> = _uM();
    }
}
