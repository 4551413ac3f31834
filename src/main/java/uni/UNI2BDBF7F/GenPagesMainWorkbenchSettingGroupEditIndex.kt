/*
 * Edits one workbench group: either a new one held in workbenchState.addGroupForm, or an existing
 * element of workbenchState.groupList picked by workbenchState.editGroupIndex, where -1 means a
 * new group. The page reads that shared state through computed data entries, so detail,
 * editGroupIndex and groupList follow workbenchState instead of holding copies. onLoad snapshots
 * detail into origin. The name input and app deletion write straight into detail and set saveable.
 * saveGroup or deleteGroup then change groupList, pass it to setGroupList and navigate back, while
 * onBackPress restores origin into the list and onPageShow tints the navigation bar from the theme
 * color in state.config.
 */
package uni.UNI2BDBF7F

import io.dcloud.uniapp.extapi.`$once`
import io.dcloud.uniapp.extapi.navigateBack
import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.setNavigationBarColor
import io.dcloud.uniapp.extapi.showActionSheet
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.OnBackPressOptions
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.extapi.SetNavigationBarColorOptions
import io.dcloud.uniapp.framework.onBackPress
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.console
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.numberEquals
import io.dcloud.uts.toString
import uts.sdk.modules.DCloudUniActionSheet.ShowActionSheetOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * Page component whose lifecycle hooks are registered in the constructor, bound to the instance
 * passed in.
 */
open class GenPagesMainWorkbenchSettingGroupEditIndex : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String) : super(__ins, __renderer) {
        onPageShow(fun(){
            // A themeColor that is missing or not a string falls back to #178FD2; the bar text
            // color is fixed to white.
            val color = if (UTSAndroid.`typeof`(state.config["themeColor"]) == "string") state.config["themeColor"] as String else "#178FD2"
            setNavigationBarColor(SetNavigationBarColorOptions(frontColor = "#ffffff", backgroundColor = color))
        }, __ins)
        // An existing group is edited in place, so the group as it was when the page opened is
        // kept and put back when the page is left with back instead of saveGroup.
        onLoad(fun(_: OnLoadOptions){
            // Going through JSON text gives a separate deep copy, so later writes to detail, such
            // as renaming or splicing appList, do not reach origin.
            this.origin = JSON.parse(JSON.stringify(this.detail)) as UTSJSONObject
        }, __ins)
        onBackPress(fun(_: OnBackPressOptions): Boolean? {
            // Only an existing group is restored; a new group lives in addGroupForm and has no
            // slot in the list.
            if (!numberEquals(this.editGroupIndex, -1)) {
                // splice(i, 1, origin) swaps out the single element at i, so with editGroupIndex 2
                // the edited object at position 2 is replaced by the snapshot and the list keeps
                // its length.
                this.groupList.splice(this.editGroupIndex, 1, this.origin)
            }
            // Returning false lets the default back navigation go ahead after the restore.
            return false
        }, __ins)
    }
    /**
     * Builds a name card, an app grid card and a footer with the delete and save buttons.
     */
    override fun `$render`(): Any? {
        val _ctx = this
        val _component_uni_icons = resolveEasyComponent("uni-icons", GenUniModulesUniIconsComponentsUniIconsUniIconsClass)
        val _component_p_icon = resolveEasyComponent("p-icon", GenComponentsPIconPIconClass)
        val _component_p_col = resolveEasyComponent("p-col", GenComponentsPColPColClass)
        val _component_p_row = resolveEasyComponent("p-row", GenComponentsPRowPRowClass)
        return _cE("view", _uM("class" to "group-edit-container"), _uA(
            _cE("view", _uM("class" to "content"), _uA(
                _cE("view", _uM("class" to "card-content"), _uA(
                    _cE("text", _uM("class" to "title"), "分组名称"),
                    _cE("input", _uM("type" to "text", "placeholder" to "请输入分组名称", "value" to _ctx.detail["name"], "onInput" to _ctx.inputChange, "class" to "p-input", "placeholder-class" to "input-placeholder", "disabled" to (_ctx.detail["type"] == "DAILY")), null, 40, _uA(
                        "value",
                        "onInput",
                        "disabled"
                    ))
                )),
                _cE("view", _uM("class" to "card-content"), _uA(
                    _cE("text", _uM("class" to "title"), "分组应用"),
                    _cV(_component_p_row, _uM("gutter" to 0, "class" to "app-content"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        // Slot content of the row: one column per app in detail, followed by a
                        // fixed add tile.
                        return _uA(
                            _cE(Fragment, null, RenderHelpers.renderList(_ctx.detail["appList"] as UTSArray<UTSJSONObject>, fun(app, appIndex, __index, _cached): Any {
                                // Each column is keyed by the app id, which lets the renderer
                                // match columns to apps when one is removed.
                                return _cV(_component_p_col, _uM("key" to app["id"], "span" to 6), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                    return _uA(
                                        _cE("view", _uM("class" to "app-item"), _uA(
                                            _cE("view", _uM("class" to "icon", "style" to _nS(_uM("backgroundColor" to "#B8D6FE"))), _uA(
                                                _cE("view", _uM("class" to "button", "onClick" to fun(){
                                                    // Passes the position, not the id, so deleteApp
                                                    // builds its title and splices by the index the app
                                                    // holds at tap time.
                                                    _ctx.deleteApp(appIndex)
                                                }
                                                ), _uA(
                                                    _cV(_component_uni_icons, _uM("type" to "minus-filled", "size" to "18px", "color" to "#178FD2"))
                                                ), 8, _uA(
                                                    "onClick"
                                                )),
                                                _cV(_component_p_icon, _uM("name" to "icon-icon-shouye-chaosongwode", "size" to "28", "color" to "#459AFB"))
                                            ), 4),
                                            _cE("text", _uM("class" to "app-name"), _tD(app["name"]), 1)
                                        ), 0)
                                    )
                                }
                                , "_" to 2)), 1024)
                            }
                            ), 128),
                            _cV(_component_p_col, _uM("span" to 6), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                // The add tile sits outside renderList, so it stays last and still
                                // shows when appList is empty.
                                return _uA(
                                    _cE("view", _uM("class" to "add-app", "onClick" to _ctx.addApp), _uA(
                                        _cE("view", _uM("class" to "icon"), _uA(
                                            _cV(_component_uni_icons, _uM("type" to "plusempty", "size" to "24px", "color" to "#999"))
                                        )),
                                        _cE("text", _uM("class" to "app-name"), "添加应用")
                                    ), 8, _uA(
                                        "onClick"
                                    ))
                                )
                            }
                            , "_" to 1)))
                        )
                    }
                    , "_" to 1)))
                ))
            )),
            _cE("view", _uM("class" to "footer"), _uA(
                if (isTrue(!numberEquals(_ctx.editGroupIndex, -1) && _ctx.detail["type"] != "DAILY")) {
                    // Delete is shown only for an existing group whose type is not DAILY; a new
                    // group or the DAILY group gets just Save. The name input is also disabled for
                    // DAILY, so that group cannot be renamed here.
                    _cE("view", _uM("key" to 0, "class" to "button danger", "onClick" to _ctx.deleteGroup), _uA(
                        _cE("text", _uM("class" to "text"), "删除")
                    ), 8, _uA(
                        "onClick"
                    ))
                } else {
                    // Comment placeholder that keeps the footer children in the same slots when
                    // the delete button is absent.
                    _cC("v-if", true)
                },
                _cE("view", _uM("class" to "button", "onClick" to _ctx.saveGroup), _uA(
                    _cE("text", _uM("class" to "text"), "保存")
                ), 8, _uA(
                    "onClick"
                ))
            ))
        ))
    }
    /**
     * Turns true once a change worth saving is made; saveGroup writes the list only when it is
     * true.
     */
    open var saveable: Boolean by `$data`
    /**
     * Group under edit; it resolves to addGroupForm or a list element through the computed in
     * data.
     */
    open var detail: UTSJSONObject by `$data`
    /**
     * Deep copy of detail taken in onLoad; it starts as an empty object.
     */
    open var origin: UTSJSONObject by `$data`
    /**
     * Mirror of workbenchState.editGroupIndex: -1 for a new group, otherwise the position in
     * groupList.
     */
    open var editGroupIndex: Number by `$data`
    /**
     * The same array as workbenchState.groupList, so push and splice here change the shared list.
     */
    open var groupList: UTSArray<UTSJSONObject> by `$data`
    /**
     * The three computed entries are read-only views of workbenchState; only saveable and origin
     * are plain page data.
     */
    override fun data(): Map<String, Any?> {
        return _uM("saveable" to false, "origin" to _uO(), "detail" to computed<UTSJSONObject>(fun(): UTSJSONObject {
            // A new group is edited through the add form, an existing one in place
            if (numberEquals(workbenchState.editGroupIndex, -1)) {
                // A new group edits the shared form object itself, and saveGroup later pushes that
                // same object into the list.
                return workbenchState.addGroupForm
            }
            // The element is returned itself, not a copy. Edits to detail change groupList
            // directly, even before saveGroup runs; back puts origin in its place.
            return workbenchState.groupList[workbenchState.editGroupIndex]
        }
        ), "editGroupIndex" to computed<Number>(fun(): Number {
            return workbenchState.editGroupIndex
        }
        ), "groupList" to computed<UTSArray<UTSJSONObject>>(fun(): UTSArray<UTSJSONObject> {
            return workbenchState.groupList
        }
        ))
    }
    open var inputChange = ::gen_inputChange_fn
    /**
     * Works out saveable first, then writes the typed value into detail.
     */
    open fun gen_inputChange_fn(e: UniInputEvent) {
        val value = e.detail.value
        // For an existing group, saveable turns off when the text equals the opening name: with
        // origin name "Sales", typing back "Sales" gives false and "Sales2" gives true.
        if (!numberEquals(this.editGroupIndex, -1)) {
            // The name as it was when the page opened; detail is the list element itself, so the
            // stored name changes with each input.
            val name = this.origin["name"] as String
            if (value == name) {
                this.saveable = false
            } else {
                this.saveable = true
            }
        } else {
            // For a new group any input counts as a change.
            this.saveable = true
        }
        // Writes into the shared object, so for an existing group the list element is renamed at
        // once.
        this.detail["name"] = value
    }
    open var addApp = ::gen_addApp_fn
    /**
     * Opens the add-app page for both new and existing groups.
     */
    open fun gen_addApp_fn() {
        if (numberEquals(this.editGroupIndex, -1)) {
            // Only for a new group, registers a one-time "addApp" listener that just logs the
            // array it receives; nothing is put into appList here.
            `$once`("addApp", fun(value: UTSArray<Any>){
                console.log(value)
            }
            )
        }
        navigateTo(NavigateToOptions(url = "/pages/main/workbench/setting/add-app/index"))
    }
    open var deleteApp = ::gen_deleteApp_fn
    /**
     * Removes one app from detail after the user confirms in an action sheet.
     */
    open fun gen_deleteApp_fn(index: Number) {
        // The title is built when the sheet opens, from the group name and the app at index before
        // any removal.
        showActionSheet(ShowActionSheetOptions(itemList = _uA(
            "确认"
        ), success = fun(res){
            // tapIndex 0 is the single confirm entry; cancelling the sheet leaves appList
            // untouched.
            if (numberEquals(res.tapIndex, 0)) {
                (this.detail["appList"] as UTSArray<UTSJSONObject>).splice(index, 1)
                // Removing an app counts as a change for new and existing groups alike.
                this.saveable = true
            }
        }
        , titleColor = "#999", title = "是否确认删除“" + this.detail["name"].toString(10) + "”分组中的“" + (this.detail["appList"] as UTSArray<UTSJSONObject>)[index]["name"].toString(10) + "”？", itemColor = "#E76032"))
    }
    open var saveGroup = ::gen_saveGroup_fn
    /**
     * Validates the name, writes the group into the list when something changed, then leaves the
     * page.
     */
    open fun gen_saveGroup_fn() {
        // An empty name blocks saving and keeps the page open; only the empty string is checked,
        // so a name of spaces passes.
        if (this.detail["name"] == "") {
            showToast(ShowToastOptions(title = "请输入分组名称", icon = "none"))
            return
        }
        // With no recorded change, the list is left as it is and the page just closes.
        if (this.saveable) {
            if (numberEquals(this.editGroupIndex, -1)) {
                // Appends the addGroupForm object itself as the new last group.
                this.groupList.push(this.detail)
            } else {
                // For an existing group detail already is this element, so the element is replaced
                // by itself and the length and position stay the same.
                this.groupList.splice(this.editGroupIndex, 1, this.detail)
            }
            // Hands the updated list to setGroupList, the same call deleteGroup makes after a
            // removal.
            setGroupList(this.groupList, true)
        }
        // Leaves the page whether or not anything was written.
        navigateBack(null)
    }
    open var deleteGroup = ::gen_deleteGroup_fn
    /**
     * Deletes the group under edit after confirmation; the button that calls it exists only for
     * existing non-DAILY groups.
     */
    open fun gen_deleteGroup_fn() {
        showActionSheet(ShowActionSheetOptions(itemList = _uA(
            "确认"
        ), success = fun(res){
            if (numberEquals(res.tapIndex, 0)) {
                // Removes the one element at editGroupIndex, shifting every later group down by
                // one position.
                this.groupList.splice(this.editGroupIndex, 1)
                setGroupList(this.groupList, true)
                // Closes only after a confirmed delete; cancelling keeps the page open.
                navigateBack(null)
            }
        }
        , titleColor = "#999", title = "是否确认删除“" + this.detail["name"].toString(10) + "”分组？", itemColor = "#E76032"))
    }
    companion object {
        /**
         * Normalized once, on first access, from styles0 and then reused.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * Maps each class name to ancestor selector prefixes and their declarations; the getter
         * rebuilds the map on every read, which the cached styles avoids.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The "button" key covers both the small round badge on each app icon and the
                // footer buttons, with .danger adding a red background and a right margin; "icon"
                // covers both app icons and the add tile at 46 by 46.
                return _uM("group-edit-container" to _pS(_uM("width" to "100%", "height" to "100%", "paddingTop" to 14, "paddingRight" to 0, "paddingBottom" to 14, "paddingLeft" to 0, "backgroundImage" to "none", "backgroundColor" to "#F6F7F9")), "content" to _uM(".group-edit-container " to _uM("paddingTop" to 0, "paddingRight" to 16, "paddingBottom" to 0, "paddingLeft" to 16, "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "card-content" to _uM(".group-edit-container .content " to _uM("paddingTop" to 10, "paddingRight" to 14, "paddingBottom" to 10, "paddingLeft" to 14, "backgroundImage" to "none", "backgroundColor" to "#ffffff", "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "marginBottom" to 12)), "title" to _uM(".group-edit-container .content .card-content " to _uM("fontFamily" to "Medium, sans-serif", "fontSize" to 12, "color" to "#999999", "lineHeight" to "17px", "marginBottom" to 9)), "p-input" to _uM(".group-edit-container .content .card-content " to _uM("height" to 32)), "app-content" to _uM(".group-edit-container .content .card-content " to _uM("marginTop" to 12, "marginRight" to -8, "marginBottom" to 0, "marginLeft" to -8, "overflow" to "visible")), "p-col" to _uM(".group-edit-container .content .card-content .app-content " to _uM("overflow" to "visible")), "app-item" to _uM(".group-edit-container .content .card-content .app-content " to _uM("display" to "flex", "alignItems" to "center", "marginBottom" to 18, "!height" to "auto", "overflow" to "visible")), "icon" to _uM(".group-edit-container .content .card-content .app-content .app-item " to _uM("width" to 46, "height" to 46, "borderTopLeftRadius" to 10, "borderTopRightRadius" to 10, "borderBottomRightRadius" to 10, "borderBottomLeftRadius" to 10, "display" to "flex", "alignItems" to "center", "justifyContent" to "center", "position" to "relative", "overflow" to "visible"), ".group-edit-container .content .card-content .app-content .add-app " to _uM("width" to 46, "height" to 46, "borderTopLeftRadius" to 10, "borderTopRightRadius" to 10, "borderBottomRightRadius" to 10, "borderBottomLeftRadius" to 10, "display" to "flex", "alignItems" to "center", "justifyContent" to "center", "backgroundImage" to "none", "backgroundColor" to "#F9FAFE")), "button" to _uM(".group-edit-container .content .card-content .app-content .app-item .icon " to _uM("position" to "absolute", "top" to -10, "left" to -10, "borderTopWidth" to 2, "borderRightWidth" to 2, "borderBottomWidth" to 2, "borderLeftWidth" to 2, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#ffffff", "borderRightColor" to "#ffffff", "borderBottomColor" to "#ffffff", "borderLeftColor" to "#ffffff", "borderTopLeftRadius" to 11, "borderTopRightRadius" to 11, "borderBottomRightRadius" to 11, "borderBottomLeftRadius" to 11, "width" to 20, "height" to 22), ".group-edit-container .footer " to _uM("paddingTop" to 11, "paddingRight" to 0, "paddingBottom" to 11, "paddingLeft" to 0, "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "alignItems" to "center", "justifyContent" to "center", "backgroundColor" to "#178FD2", "borderTopLeftRadius" to 42, "borderTopRightRadius" to 42, "borderBottomRightRadius" to 42, "borderBottomLeftRadius" to 42), ".group-edit-container .footer .danger" to _uM("backgroundImage" to "none", "backgroundColor" to "#F86361", "marginRight" to 12)), "app-name" to _uM(".group-edit-container .content .card-content .app-content .app-item " to _uM("marginTop" to 3, "fontFamily" to "Regular, sans-serif", "fontSize" to 12, "color" to "#333437", "lineHeight" to "17px", "textAlign" to "center"), ".group-edit-container .content .card-content .app-content .add-app " to _uM("marginTop" to 3, "fontFamily" to "Regular, sans-serif", "fontSize" to 12, "color" to "#333437", "lineHeight" to "17px", "textAlign" to "center")), "add-app" to _uM(".group-edit-container .content .card-content .app-content " to _uM("display" to "flex", "alignItems" to "center", "marginBottom" to 18)), "footer" to _uM(".group-edit-container " to _uM("paddingTop" to 10, "paddingRight" to 16, "paddingBottom" to 10, "paddingLeft" to 16, "backgroundColor" to "#ffffff", "flexDirection" to "row", "alignItems" to "center")), "text" to _uM(".group-edit-container .footer .button " to _uM("fontFamily" to "Regular, sans-serif", "fontSize" to 14, "color" to "#ffffff", "lineHeight" to "20px")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * The page declares no props, emits, injections or local component registrations of its
         * own.
         */
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
