/*
 * Renders one app tile: a square icon box over a name label, covered by a translucent white mask
 * when the app is disabled. Setup mirrors the app prop into the local ref localApp through a deep,
 * immediate watch, and the render function reads only that ref. The icon box uses the app's own
 * color string, or else a theme color from state.config. A click emits the tile's object, and the
 * styles come from styles0, normalized once on first use.
 */
package uni.UNI2BDBF7F

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.WatchOptions
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.watch
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO

open class GenComponentsPAppViewPAppView : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}

    /**
     * Declared as Any and read through $props; setup casts it to UTSJSONObject, so a value of any
     * other type fails at that cast.
     */
    @Suppress("UNCHECKED_CAST", "USELESS_CAST")
    open var app: Any by `$props`

    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenComponentsPAppViewPAppView) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenComponentsPAppViewPAppView
            val _cache = __ins.renderCache
            // Only a string counts as a theme color: a missing key, null or a number all give
            // "#178FD2".
            val themeColor = computed(fun(): String {
                return if (UTSAndroid.`typeof`(state.config["themeColor"]) == "string") state.config["themeColor"] as String else "#178FD2";
            }
            );
            // Starts as an empty object and is replaced before the first render by the immediate
            // watch below.
            val localApp = ref(_uO());
            // Keep a local copy of the app prop in sync, including its initial value
            watch(fun(): UTSJSONObject {
                return __props.app as UTSJSONObject;
            }
            
            , fun(value: UTSJSONObject) {
                localApp.value = value;
            }
            , WatchOptions(deep = true, immediate = true));
            // The render reads localApp, not the prop, so the immediate watch must fill localApp before
            // the first render.
            return fun(): Any? {
                val _component_p_icon = resolveEasyComponent("p-icon", GenComponentsPIconPIconClass)
                val _component_p_mj_icon = resolveEasyComponent("p-mj-icon", GenComponentsPMjIconPMjIconClass)
                // The "disable" class and the mask both need disable to be exactly true, so a
                // value such as "true" or 1 leaves the tile enabled; the root's key follows the
                // app's id.
                return _cE("view", _uM("class" to _nC(_uA(
                    "p-app-view",
                    _uM("disable" to (localApp.value["disable"] == true))
                )), "onClick" to fun() {
                    // Sends the whole localApp object, so listeners get the same data the view shows.
                    _ctx.`$emit`("click", localApp.value);
                }
                , "key" to localApp.value["id"]), _uA(
                    if (localApp.value["disable"] == true) {
                        // The mask only gets its position from the ".p-app-view.disable" rule,
                        // which pairs with the relative positioning that the root gains in the
                        // disabled state.
                        _cE("view", _uM("key" to 0, "class" to "mask"));
                    } else {
                        // When the app is enabled, this placeholder keeps the mask's slot in the
                        // child list so the later children stay in the same places.
                        _cC("v-if", true);
                    }
                    ,
                    _cE("view", _uM("class" to "icon", "style" to _nS(_uM("backgroundColor" to if (UTSAndroid.`typeof`(localApp.value["color"]) == "string") localApp.value["color"] else themeColor.value))), _uA(
                        renderSlot(_ctx.`$slots`, "delete"),
                        if (isTrue((localApp.value["icon"] == "") || (localApp.value["icon"] == null))) {
                            // An empty or null icon falls back to this fixed p-icon; keys 0 and 1
                            // keep the two branches apart when the icon changes.
                            _cV(_component_p_icon, _uM("key" to 0, "name" to "icon-icon-shouye-chaosongwode", "size" to "28px", "color" to "#fff"));
                        } else {
                            _cV(_component_p_mj_icon, _uM("key" to 1, "name" to localApp.value["icon"], "size" to "28px", "color" to "#fff"), null, 8, _uA(
                                "name"
                            ));
                        }
                    ), 4),
                    _cE("text", _uM("class" to "app-name"), _tD(localApp.value["name"]), 1)
                ), 10, _uA(
                    "onClick"
                ));
            }
        }
        /**
         * Built from styles0 on first access and then reused.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * Builds a new map on each call. Outer keys are class names and inner keys are selector
         * contexts: "" applies to the class itself, ".p-app-view " to descendants of a tile, and
         * ".p-app-view.disable " only inside disabled tiles.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("p-app-view" to _uM("" to _uM("marginBottom" to 18, "!height" to "auto"), ".disable" to _uM("position" to "relative")), "icon" to _uM(".p-app-view " to _uM("width" to 46, "height" to 46, "borderTopLeftRadius" to 10, "borderTopRightRadius" to 10, "borderBottomRightRadius" to 10, "borderBottomLeftRadius" to 10, "alignItems" to "center", "justifyContent" to "center", "marginTop" to 0, "marginRight" to "auto", "marginBottom" to 0, "marginLeft" to "auto")), "app-name" to _uM(".p-app-view " to _uM("marginTop" to 3, "fontFamily" to "Regular, sans-serif", "fontSize" to 12, "color" to "#333437", "lineHeight" to "17px", "textAlign" to "center")), "mask" to _uM(".p-app-view.disable " to _uM("position" to "absolute", "top" to 0, "left" to 0, "right" to 0, "bottom" to 0, "backgroundImage" to "none", "backgroundColor" to "rgba(255,255,255,0.8)", "zIndex" to 9)));
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * click is the only declared event, which matches the single $emit in the render.
         */
        var emits: Map<String, Any?> = _uM("click" to null)
        /**
         * The empty-object default lets the watch's cast succeed when no app is passed.
         */
        var props = _nP(_uM("app" to _uM("default" to _uO())))
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "app"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
