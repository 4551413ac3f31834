/*
 * Renders one draft as a tappable card: an organization header, the draft title and optional code,
 * and a footer with the owning app's icon, the app's name and the update time. Data flows from the
 * item prop into detail when the component mounts. organization, app and themeColor are computed
 * from detail and from the shared treeState, workbenchState and state objects. Until mount, detail
 * is the empty object set in data(), so those lookups run with null keys. A tap either opens a
 * webview built from detail's path and dataId, or shows a toast when no usable path exists.
 */
package uni.UNI2BDBF7F

import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.resolveEasyComponent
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
import kotlin.reflect.KFunction
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class GenPagesMainWorkbenchDraftSlotItemIndex : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
        // The template reads only detail, so its fields appear only after this copy from item.
        // This is the one assignment to detail in the code.
        onMounted(fun(){
            this.detail = this.item
        }
        , __ins)
    }
    /**
     * Supplied by the parent. When the parent omits it, it defaults to an empty object, as
     * declared in props.
     */
    open var item: UTSJSONObject by `$props`
    open var detail: UTSJSONObject by `$data`
    /**
     * themeColor, organization and app are computed refs registered in data(). They re-evaluate
     * whenever detail or the shared state they read changes.
     */
    open var themeColor: String by `$data`
    open var organization: UTSJSONObject by `$data`
    open var app: UTSJSONObject by `$data`
    override fun `$render`(): Any? {
        with(this) {
            val _component_p_icon = resolveEasyComponent("p-icon", GenComponentsPIconPIconClass)
            val _component_p_mj_icon = resolveEasyComponent("p-mj-icon", GenComponentsPMjIconPMjIconClass)
            // The patch flag 8, together with the list ["onClick"], marks onClick as the only
            // dynamic prop on the root view.
            return _cE("view", _uM("class" to "draft-item", "onClick" to openWebview), _uA(
                _cE("view", _uM("class" to "draft-header"), _uA(
                    if ((this.organization["type"] as String?) == "com") {
                        _cV(_component_p_icon, _uM("key" to 0, "name" to "icon-icon-qiehuanzuzhi-zuzhi", "size" to "12px", "color" to "#999"))
                    } else {
                        _cV(_component_p_icon, _uM("key" to 1, "name" to "icon-icon-qiehuanzuzhi-xiangmu", "size" to "12px", "color" to "#999"))
                    }
                    ,
                    _cE("text", _uM("class" to "text"), _tD(this.organization["name"] as String?), 1)
                ), 0),
                _cE("view", _uM("class" to "draft-item-content"), _uA(
                    _cE("text", _uM("class" to "title"), _tD(this.detail["title"] as String?), 1),
                    if (isTrue(this.detail["code"] != "" && this.detail["code"] != null)) {
                        _cE("text", _uM("key" to 0, "class" to "sub-title"), _tD(this.detail["code"] as String?), 1)
                    } else {
                        _cC("v-if", true)
                    }
                    ,
                    _cE("view", _uM("class" to "footer"), _uA(
                        _cE("view", _uM("class" to "module"), _uA(
                            _cE("view", _uM("class" to "icon", "style" to _nS(_uM("backgroundColor" to if (UTSAndroid.`typeof`(this.app["color"]) == "string") {
                                this.app["color"]
                            } else {
                                this.themeColor
                            }))), _uA(
                                if (isTrue(this.app["icon"] == "" || this.app["icon"] == null)) {
                                    _cV(_component_p_icon, _uM("key" to 0, "name" to "icon-icon-shouye-chaosongwode", "size" to "14", "color" to "#fff"))
                                } else {
                                    // The flag 8, with the list ["name"], marks name as this
                                    // node's dynamic prop, since it comes from app.icon.
                                    _cV(_component_p_mj_icon, _uM("key" to 1, "name" to this.app["icon"], "size" to "14", "color" to "#fff"), null, 8, _uA(
                                        "name"
                                    ))
                                }
                            ), 4),
                            _cE("text", _uM("class" to "app-name"), _tD(this.app["name"]), 1)
                        ), 0),
                        _cE("text", _uM("class" to "time-text"), _tD(this.detail["updateTime"] as String?), 1)
                    ), 0)
                ), 0)
            ), 8, _uA(
                "onClick"
            ))
        }
    }
    /**
     * Holds a reference to gen_openWebview_fn so the template can bind it as the root onClick
     * handler.
     */
    open var openWebview: KFunction<Unit> = ::gen_openWebview_fn
    open fun gen_openWebview_fn() {
        // The path must be a string and must not be empty. A missing or non-string path skips
        // straight to the toast.
        if (UTSAndroid.`typeof`(this.detail["path"]) === "string" && this.detail["path"] != "") {
            // dataId is the only query parameter. getQueryParams turns it into the suffix appended
            // to path, and the webview title is the app name.
            var data = _uO(
                "dataId" to this.detail["dataId"] as String
            )
            // package-level openWebview, not the member of the same name
            uni.UNI2BDBF7F.openWebview(_uO(
                "title" to this.app["name"],
                "url" to (this.detail["path"] as String) + getQueryParams(data)
            ))
            // Returning here keeps the toast from showing after a successful navigation.
            return
        }
        // Reached only when the path check fails. The icon "none" gives a text-only toast.
        showToast(ShowToastOptions(title = "路由未正确配置", icon = "none"))
    }
    companion object {
        var name = "draft-item"
        /**
         * Normalizes styles0 once, on first access, and caches the result for every instance.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Each entry is keyed by class name, then by the ancestor selector chain that
                // scopes it. For example, "title" applies only inside .draft-item
                // .draft-item-content. Only draft-item is unscoped: a white card with 8px rounded
                // corners and a 12px bottom margin.
                return _uM("draft-item" to _pS(_uM("backgroundColor" to "#ffffff", "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "marginBottom" to 12, "borderTopWidth" to 0.5, "borderRightWidth" to 0.5, "borderBottomWidth" to 0.5, "borderLeftWidth" to 0.5, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#ffffff", "borderRightColor" to "#ffffff", "borderBottomColor" to "#ffffff", "borderLeftColor" to "#ffffff")), "draft-header" to _uM(".draft-item " to _uM("paddingTop" to 8, "paddingRight" to 16, "paddingBottom" to 8, "paddingLeft" to 16, "flexDirection" to "row", "alignItems" to "center", "borderBottomWidth" to 1, "borderBottomStyle" to "solid", "borderBottomColor" to "#F6F7F9")), "text" to _uM(".draft-item .draft-header " to _uM("fontSize" to 12, "color" to "#999999", "lineHeight" to "17px", "fontFamily" to "Regular, sans-serif", "marginLeft" to 5, "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "width" to 0, "overflow" to "hidden", "textOverflow" to "ellipsis", "whiteSpace" to "nowrap")), "draft-item-content" to _uM(".draft-item " to _uM("paddingTop" to 16, "paddingRight" to 16, "paddingBottom" to 16, "paddingLeft" to 16)), "title" to _uM(".draft-item .draft-item-content " to _uM("fontSize" to 14, "color" to "#333437", "lineHeight" to "20px", "fontFamily" to "Medium, sans-serif", "fontWeight" to "bold")), "sub-title" to _uM(".draft-item .draft-item-content " to _uM("fontSize" to 12, "color" to "#999999", "lineHeight" to "17px", "fontFamily" to "Regular, sans-serif", "marginTop" to 6)), "footer" to _uM(".draft-item .draft-item-content " to _uM("marginTop" to 21, "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between")), "module" to _uM(".draft-item .draft-item-content .footer " to _uM("flexDirection" to "row", "alignItems" to "center")), "icon" to _uM(".draft-item .draft-item-content .footer .module " to _uM("width" to 24, "height" to 24, "alignItems" to "center", "justifyContent" to "center", "marginRight" to 5, "borderTopLeftRadius" to 4, "borderTopRightRadius" to 4, "borderBottomRightRadius" to 4, "borderBottomLeftRadius" to 4)), "app-name" to _uM(".draft-item .draft-item-content .footer .module " to _uM("fontSize" to 12, "color" to "#999999", "lineHeight" to "17px", "fontFamily" to "Regular, sans-serif")), "time-text" to _uM(".draft-item .draft-item-content .footer " to _uM("fontSize" to 12, "color" to "#999999", "lineHeight" to "17px", "fontFamily" to "Regular, sans-serif")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        /**
         * item defaults to a fresh empty object. The key is also listed in propsNeedCastKeys so
         * the incoming value is cast to UTSJSONObject.
         */
        var props = _nP(_uM("item" to _uM("type" to "UTSJSONObject", "default" to _uO())))
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "item"
        )
        var emits: Map<String, Any> = _uM()
        var components: Map<String, CreateVueComponent> = _uM()
    }
    override fun data(): Map<String, Any?> {
        with(this) {
            // detail starts as an empty object. The other three entries are computed values, not
            // plain data.
            return _uM("detail" to _uO(), "themeColor" to computed(fun(): String {
                    // Uses the configured themeColor only when it is a string, and otherwise uses
                    // the fixed default.
                    return if (UTSAndroid.`typeof`(state.config["themeColor"]) == "string") {
                        state.config["themeColor"] as String
                    } else {
                        "#178FD2"
                    }
                }
                ), "organization" to computed(fun(): UTSJSONObject {
                    // Takes the first record whose id equals detail.comId. If none matches, it
                    // returns an empty object, which the template tolerates through its null-safe
                    // casts.
                    return treeState.recordList.find(fun(record): Boolean {
                        return record["id"] == (this.detail["comId"] as String?)
                    }
                    ) ?: _uO()
                }
                ), "app" to computed(fun(): UTSJSONObject {
                    // Matches the app whose code equals detail.modelKeyword. If none matches, the
                    // result is an empty object, so the footer shows the fallback icon and the
                    // theme color.
                    return workbenchState.appList.find(fun(item): Boolean {
                        return item["code"] == (this.detail["modelKeyword"] as String?)
                    }
                    ) ?: _uO()
                }
                ))
        }
    }
}
