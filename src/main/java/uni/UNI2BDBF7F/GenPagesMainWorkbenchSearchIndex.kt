/*
 * Shows a searchable list of workbench apps and opens the one the user taps. When the page is
 * shown, it colors the navigation bar. When mounted, it fills `searchList` with every entry of
 * `appList`, which is a computed view of `workbenchState`. Confirming the search input runs
 * `searchApp`, which replaces `searchList` with a filtered copy or restores the full list. Tapping
 * a row runs `openWebview`, which appends the app to the DAILY group's `open` array, writes the
 * groups back through `setGroupList` and `updateDailyGroup`, and then opens the app's `path` or
 * shows a toast.
 */
package uni.UNI2BDBF7F

import io.dcloud.uniapp.extapi.navigateBack as uni_navigateBack
import io.dcloud.uniapp.extapi.setNavigationBarColor as uni_setNavigationBarColor
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.framework.extapi.SetNavigationBarColorOptions
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.withScopedSlotCtx
import io.dcloud.uniapp.vue.withSlotCtx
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
import io.dcloud.uts.compareTo
import io.dcloud.uts.indexOf
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class GenPagesMainWorkbenchSearchIndex : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        onPageShow(fun() {
            // The theme color is used only when `state.config["themeColor"]` is a string, so a
            // missing or non-string value falls back to `#178FD2`. The text color stays white
            // either way.
            uni_setNavigationBarColor(SetNavigationBarColorOptions(frontColor = "#ffffff", backgroundColor = if (UTSAndroid.`typeof`(state.config["themeColor"]) == "string") {
                state.config["themeColor"] as String
            } else {
                "#178FD2"
            }))
        }, __ins)
        // Until the user confirms a search, the list shows every app, because `searchList` starts
        // empty in `data()`.
        onMounted(fun() {
            this.searchList = this.appList
        }, __ins)
    }
    override fun `$render`(): Any? {
        val _component_p_input = resolveEasyComponent("p-input", GenComponentsPInputPInputClass)
        val _component_p_skeleton = resolveEasyComponent("p-skeleton", GenComponentsPSkeletonPSkeletonClass)
        val _component_p_icon = resolveEasyComponent("p-icon", GenComponentsPIconPIconClass)
        val _component_p_mj_icon = resolveEasyComponent("p-mj-icon", GenComponentsPMjIconPMjIconClass)
        val _component_p_refresh_list = resolveEasyComponent("p-refresh-list", GenComponentsPRefreshListPRefreshListClass)
        // The refresh list receives `searchList` as its rows and the full `appList` length as
        // `total`. Its `skeleton` slot supplies placeholder rows and its `item` slot supplies real
        // rows.
        return _cE("view", _uM("class" to "search-app-container"), _uA(
            _cE("view", _uM("class" to "header"), _uA(
                _cV(_component_p_input, _uM("placeholder" to "查找应用", "search" to true, "confirm-type" to "search", "onConfirm" to this.searchApp, "class" to "search-input"), null, 8, _uA(
                    "onConfirm"
                )),
                _cE("text", _uM("class" to "cancel-button", "onClick" to this.goBack), "取消", 8, _uA(
                    "onClick"
                ))
            )),
            _cE("view", _uM("class" to "content"), _uA(
                _cV(_component_p_refresh_list, _uM("list" to this.searchList, "loading" to this.loading, "total" to this.appList.length), _uM("skeleton" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _cE(Fragment, null, RenderHelpers.renderList(15, fun(item: Number, index: Number, position: Number, cached: Any?): Any {
                            // `renderList(15, …)` passes the numbers 1 through 15 as `item`, which
                            // serve as keys for 15 identical icon-and-name skeleton rows.
                            return _cE("view", _uM("class" to "app-skeleton", "key" to item), _uA(
                                _cV(_component_p_skeleton, _uM("class" to "icon"), null),
                                _cV(_component_p_skeleton, _uM("class" to "name"), null)
                            ))
                        }), 64)
                    )
                }), "item" to withScopedSlotCtx(fun(props: Map<String, Any?>): UTSArray<Any> {
                    // Each `props["item"]` is one `UTSJSONObject` taken from `searchList`. It is
                    // cast at each use rather than once here.
                    val item = props["item"]

                    return _uA(
                        _cE("view", _uM("class" to "app-item", "onClick" to fun(){this.openWebview(item as UTSJSONObject)}), _uA(
                            _cE("view", _uM("class" to "icon", "style" to _nS(_uM("backgroundColor" to (if (UTSAndroid.`typeof`((item as UTSJSONObject)["color"]) == "string") {
                                item["color"]
                            } else {
                                this.themeColor
                            })))), _uA(
                                if (isTrue((item["icon"] == "" || item["icon"] == null))) {
                                    _cV(_component_p_icon, _uM("key" to 0, "name" to "icon-icon-shouye-chaosongwode", "size" to "28px", "color" to "#fff"), null)
                                } else {
                                    _cV(_component_p_mj_icon, _uM("key" to 1, "name" to item["icon"], "size" to "28px", "color" to "#fff"), null, 8, _uA(
                                        "name"
                                    ))
                                }
                            ), 4),
                            _cE("text", _uM("class" to "app-name"), _tD(item["name"] as String), 1)
                        ), 8, _uA(
                            "onClick"
                        ))
                    )
                }), "_" to 1), 8, _uA(
                    "list",
                    "loading",
                    "total"
                ))
            ))
        ))
    }
    /**
     * Each property reads and writes the matching key returned by `data()`.
     */
    open var searchValue: String by `$data`
    open var loading: Boolean by `$data`
    open var searchList: UTSArray<UTSJSONObject> by `$data`
    open var groupList: UTSArray<UTSJSONObject> by `$data`
    open var appList: UTSArray<UTSJSONObject> by `$data`
    open var themeColor: String by `$data`
    override fun data(): Map<String, Any?> {
        // `groupList`, `appList` and `themeColor` are computed values, so reading them always
        // reflects the current shared `workbenchState` and `state.config`.
        return _uM("searchValue" to "", "loading" to false, "searchList" to UTSArray<UTSJSONObject>(), "groupList" to computed(fun(): UTSArray<UTSJSONObject> {
            return workbenchState.groupList
        }), "appList" to computed(fun(): UTSArray<UTSJSONObject> {
            return workbenchState.appList
        }), "themeColor" to computed(fun(): String {
            return if (UTSAndroid.`typeof`(state.config["themeColor"]) == "string") {
                state.config["themeColor"] as String
            } else {
                "#178FD2"
            }
        }))
    }
    /**
     * The handler is held as a function reference so the template can bind it as `onConfirm` and
     * receive the submitted text.
     */
    open var searchApp = ::gen_searchApp_fn
    open fun gen_searchApp_fn(value: String) {
        // Matching is a case-sensitive substring test on `name`. For example, "Mail" keeps "Mail
        // box" (index 0) and drops "Calendar" (index -1), while "mail" matches neither. An empty
        // query restores the whole `appList`.
        if (value != "") {
            this.searchList = this.appList.filter(fun(it): Boolean {
                return (it["name"] as String).indexOf(value) >= 0
            })
        } else {
            this.searchList = this.appList
        }
    }
    open var openWebview = ::gen_openWebview_fn
    /**
     * The click handler passes the row's app object here.
     */
    open fun gen_openWebview_fn(app: UTSJSONObject) {
        // Record the app under the daily group before opening it
        val dailyGroup = this.groupList.find(fun(item): Boolean {
            return item["type"] == "DAILY"
        }
        ) as UTSJSONObject
        (dailyGroup["open"] as UTSArray<UTSJSONObject>).push(app)
        // The push mutates the group object inside `this.groupList`, so the list handed to
        // `setGroupList` already holds the new app. `updateDailyGroup` runs only after that write.
        setGroupList(this.groupList, false)
        updateDailyGroup()
        // The app is recorded in the daily group even when it has no usable path. Only a non-empty
        // string `path` opens a webview. Anything else shows the "route not configured" toast.
        if (UTSAndroid.`typeof`(app["path"]) === "string" && app["path"] != "") {
            // The webview title comes from the app's `name` and its URL from `path`.
            uni.UNI2BDBF7F.openWebview(_uO("title" to app["name"], "url" to app["path"]))
        } else {
            uni_showToast(ShowToastOptions(title = "路由未正确配置", icon = "none"))
        }
    }
    open var goBack = ::gen_goBack_fn
    /**
     * Bound to the cancel text in the header. It returns to the previous page with default
     * options.
     */
    open fun gen_goBack_fn() {
        uni_navigateBack(null)
    }
    companion object {
        /**
         * `styles0` is normalized once, on first access.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Rules are keyed by class name and then by ancestor selector. For example, `icon`
                // carries two entries: a plain rounded box under `.app-skeleton`, and a centered
                // flex box under `.app-item` that holds the glyph.
                return _uM("search-app-container" to _pS(_uM("width" to "100%", "height" to "100%", "paddingTop" to 12, "paddingRight" to 16, "paddingBottom" to 12, "paddingLeft" to 16, "backgroundImage" to "none", "backgroundColor" to "#ffffff")), "header" to _uM(".search-app-container " to _uM("flexDirection" to "row", "alignItems" to "center")), "search-input" to _uM(".search-app-container .header " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "backgroundImage" to "none", "backgroundColor" to "#F6F7F9", "paddingLeft" to 12, "height" to 34, "borderTopLeftRadius" to 34, "borderTopRightRadius" to 34, "borderBottomRightRadius" to 34, "borderBottomLeftRadius" to 34, "flexDirection" to "row", "alignItems" to "center", "marginRight" to 12)), "cancel-button" to _uM(".search-app-container .header " to _uM("fontSize" to 14, "color" to "#178FD2", "fontFamily" to "Regular, sans-serif", "lineHeight" to "20px")), "content" to _uM(".search-app-container " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "marginTop" to 12)), "app-skeleton" to _uM(".search-app-container .content " to _uM("flexDirection" to "row", "alignItems" to "center", "marginBottom" to 12)), "icon" to _uM(".search-app-container .content .app-skeleton " to _uM("width" to 46, "height" to 46, "borderTopLeftRadius" to 10, "borderTopRightRadius" to 10, "borderBottomRightRadius" to 10, "borderBottomLeftRadius" to 10, "marginRight" to 12), ".search-app-container .content .app-item " to _uM("width" to 46, "height" to 46, "borderTopLeftRadius" to 10, "borderTopRightRadius" to 10, "borderBottomRightRadius" to 10, "borderBottomLeftRadius" to 10, "marginRight" to 12, "display" to "flex", "alignItems" to "center", "justifyContent" to "center")), "name" to _uM(".search-app-container .content .app-skeleton " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to 20)), "app-item" to _uM(".search-app-container .content " to _uM("flexDirection" to "row", "alignItems" to "center", "marginBottom" to 12)), "app-name" to _uM(".search-app-container .content .app-item " to _uM("fontSize" to 14, "color" to "#333437", "lineHeight" to "20px", "fontFamily" to "Regular, sans-serif")))
            }
        /**
         * The page declares no props, emits, injections or local components. Its child components
         * are resolved by name in `$render`.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props: Map<String, Map<String, Any>> = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
