/*
 * Renders a full-screen dimmed overlay with a title and body text that slides down from the top
 * and fades in. It is driven either by the `visible` prop or by the exposed `showMessage`
 * function. Setup creates reactive text and element refs, onMounted resolves the two views from
 * `$refs`, and applyVisibility then writes transform, opacity and visibility styles straight onto
 * those elements. Tapping the backdrop hides the overlay, emits "close" and runs the success
 * callback last passed to showMessage.
 */
package uni.UNI2BDBF7F

import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.WatchOptions
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uniapp.vue.onBeforeMount
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.setRefValue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.watch
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.clearTimeout
import io.dcloud.uts.setTimeout

open class GenComponentsPGlobalToastPGlobalToast : VueComponent {
	constructor(__ins: ComponentInternalInstance) : super(__ins) {
	}

	open var visible: Boolean by `$props`;

	open var `class`: String by `$props`;

	/**
	 * Reads and writes go through `$exposed`, so a parent holding this instance calls the function
	 * that setup registers with expose.
	 */
	open var showMessage: (options: UTSJSONObject) -> Unit
		get() {
			return unref(this.`$exposed`["showMessage"]) as (options: UTSJSONObject) -> Unit;
		}
		set(value) {
			setRefValue(this.`$exposed`, "showMessage", value);
		}

	companion object {
		var setup = fun(__props: GenComponentsPGlobalToastPGlobalToast, __ctx: SetupContext): Any? {
			val expose = __ctx.expose;
			val __ins = getCurrentInstance()!!;
			val _ctx = __ins.proxy as GenComponentsPGlobalToastPGlobalToast;
			val _cache = __ins.renderCache;
			val contentText = ref("");
			val titleText = ref("");
			val popupRefName = ref("p-popup-pNotification");
			val popupContentRefName = ref("p-popup-content-pNotification");
			val popupContentElement = ref<UniElement?>(null);
			val popupElement = ref<UniElement?>(null);
			val successCallback = ref(fun(){

			});
			val _this = __ins.proxy!!;
			// Holds the pending hide timeout so that a later show can cancel it. It is 0 until the
			// first hide is scheduled.
			var timerId: Number = 0;
			// Does nothing until onMounted has filled popupContentElement, and then assumes
			// popupElement is set as well. For example, false sets translateY(-100%) and opacity
			// 0, then sets visibility hidden 100 ms later. True sets translateY(0), opacity 1 and
			// visible at once.
			val applyVisibility = fun(isVisible: Boolean){
				if (popupContentElement.value != null) {
					popupContentElement.value!!.style.setProperty("transform", "translateY(" + (if (isVisible) {
						"0";
					} else {
						"-100%";
					}) + ")");
					popupElement.value!!.style.setProperty("opacity", if (isVisible) {
						"1";
					} else {
						"0";
					});
					if (isVisible) {
						clearTimeout(timerId);
						popupContentElement.value!!.style.setProperty("visibility", "visible");
						popupElement.value!!.style.setProperty("visibility", "visible");
					} else {
						// Visibility is turned off 100 ms after the opacity and transform changes
						// above, while showing sets it at once and cancels a hide still pending.
						timerId = setTimeout(fun(){
							popupElement.value!!.style.setProperty("visibility", "hidden");
							popupContentElement.value!!.style.setProperty("visibility", "hidden");
							clearTimeout(timerId);
						}, 100);
					}
				}
			};
			val showMessage = fun(options: UTSJSONObject){
				// "content" and "title" are cast to String, so a missing or non-string value fails
				// the cast before any style changes.
				contentText.value = options.get("content") as String;
				titleText.value = options.get("title") as String;
				// Only "isShow" true shows the popup; false, or a missing or null key, hides it.
				val isShow = options.get("isShow") == true;
				// Replaces the callback that onPopupClick runs. A missing value fails the cast to
				// a non-null function type.
				successCallback.value = options.get("success") as (() -> Unit);
				applyVisibility(isShow);
			};
			// The immediate run happens during setup, before onMounted resolves the elements, so
			// that first call changes no styles. Showing waits for `$nextTick` so the rendered
			// views exist, while hiding applies at once.
			watch(fun(): Boolean {
				return __props.visible;
			}, fun(visible: Boolean){
				if (visible) {
					_this.`$nextTick`(fun(){
						applyVisibility(visible);
					});
				} else {
					applyVisibility(visible);
				}
			}, WatchOptions(immediate = true));
			onBeforeMount(fun(){});
			// 弹框点击
			val onPopupClick = fun(){
				applyVisibility(false);
				__ctx.emit("close");
				successCallback.value();
			};
			// Looks up the views by the same names the render function passes as "ref", and fills
			// each one only if it is still null.
			onMounted(fun(){
				if (popupContentElement.value == null) {
					popupContentElement.value = _this.`$refs`[popupContentRefName.value] as UniElement;
				}
				if (popupElement.value == null) {
					popupElement.value = _this.`$refs`[popupRefName.value] as UniElement;
				}
			});
			expose(_uM("showMessage" to showMessage));
			// The outer view merges "p-popup-container" with the `class` prop and handles backdrop
			// taps. The inner view's empty stopped click keeps taps on the content from reaching
			// onPopupClick.
			return fun(): Any? {
				return _cE("view", _uM("class" to _nC(_uA(
					"p-popup-container",
					_ctx.`class`
				)), "ref" to unref(popupRefName), "onClick" to withModifiers(onPopupClick, _uA(
					"stop"
				))), _uA(
					_cE("view", _uM("class" to "p-popup-content", "ref" to unref(popupContentRefName), "onClick" to withModifiers(fun(){}, _uA(
						"stop"
					))), _uA(
						_cE("view", _uM("class" to "p-notification"), _uA(
							_cE("view", _uM("class" to "p-content"), _uA(
								_cE("text", _uM("class" to "p-content-text title"), _tD(unref(titleText)), 1),
								_cE("text", _uM("class" to "p-content-text"), _tD(unref(contentText)), 1)
							))
						))
					), 8, _uA(
						"onClick"
					))
				), 2);
			};
		}
		;
		/**
		 * Built once, on first access, by passing styles0 through `_nCS`.
		 */
		val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
			_nCS(_uA(
				styles0
			));
		}
		val styles0: Map<String, Map<String, Map<String, Any>>>
			get() {
				// The container starts hidden at opacity 0, and the content starts shifted up by
				// its full height. Both animate over 0.3s, which the styles in applyVisibility
				// then trigger.
				return _uM("p-notification" to _pS(_uM("display" to "flex", "flexDirection" to "row", "paddingTop" to "40rpx", "paddingRight" to "40rpx", "paddingBottom" to "40rpx", "paddingLeft" to "40rpx")), "p-popup-container" to _pS(_uM("position" to "fixed", "top" to 0, "left" to 0, "right" to 0, "bottom" to 0, "backgroundImage" to "none", "backgroundColor" to "rgba(51,52,55,0.7)", "zIndex" to 1000, "opacity" to 0, "transitionProperty" to "opacity,visibility", "transitionTimingFunction" to "ease-in-out", "transitionDuration" to "0.3s", "visibility" to "hidden", "borderBottomWidth" to 0, "overflow" to "hidden")), "p-popup-content" to _uM(".p-popup-container " to _uM("top" to 40, "transitionProperty" to "transform,visibility", "transitionTimingFunction" to "ease-in-out", "transitionDuration" to "0.3s", "overflow" to "hidden", "transform" to "translateY(-100%)")), "p-content" to _uM(".p-popup-container .p-popup-content " to _uM("width" to "100%", "borderTopLeftRadius" to "16rpx", "borderTopRightRadius" to "16rpx", "borderBottomRightRadius" to "16rpx", "borderBottomLeftRadius" to "16rpx", "backgroundImage" to "none", "backgroundColor" to "#ffffff", "paddingTop" to "24rpx", "paddingRight" to "24rpx", "paddingBottom" to "24rpx", "paddingLeft" to "24rpx")), "p-content-text" to _uM(".p-popup-container .p-popup-content .p-content " to _uM("fontSize" to "28rpx", "color" to "#333437", "lineHeight" to "50rpx")), "title" to _uM(".p-popup-container .p-popup-content .p-content " to _uM("fontSize" to "32rpx", "fontWeight" to "bold", "marginBottom" to "10rpx")), "@TRANSITION" to _uM("p-popup-container" to _uM("property" to "opacity,visibility", "timingFunction" to "ease-in-out", "duration" to "0.3s"), "p-popup-content" to _uM("property" to "transform,visibility", "timingFunction" to "ease-in-out", "duration" to "0.3s")));
			}
		var inheritAttrs = true;
		var inject: Map<String, Map<String, Any?>> = _uM();
		/**
		 * "close" is the only event, and onPopupClick emits it.
		 */
		var emits: Map<String, Any?> = _uM("close" to null);
		/**
		 * `visible` defaults to false and `class` defaults to an empty string. Both are listed in
		 * propsNeedCastKeys below.
		 */
		var props = _nP(_uM("visible" to _uM("type" to "Boolean", "default" to false), "class" to _uM("type" to "String", "default" to "")));
		var propsNeedCastKeys = _uA(
			"visible",
			"class"
		);
		var components: Map<String, CreateVueComponent> = _uM();
	}
}
