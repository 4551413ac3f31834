/*
 * Renders a page that lists workbench drafts under a search box. Before mount it calls the
 * package-level draft loader, clears `loading`, and copies the computed `draftList` into
 * `searchResultList`. Confirming the search input replaces `searchResultList` with either a full
 * copy or a filtered subset of `draftList`. The scroll area shows a skeleton while `loading` is
 * true, an error view when it is false and there are no results, and otherwise one draft item per
 * result. Each time the page is shown, the navigation bar colour is set from the configured theme
 * colour.
 */
package uni.UNI2BDBF7F

import io.dcloud.uniapp.extapi.setNavigationBarColor as uni_setNavigationBarColor
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.SetNavigationBarColorOptions
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VNode
import io.dcloud.uniapp.vue.onBeforeMount
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue._pS
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts._uM
import io.dcloud.uts.toString
import io.dcloud.uts.numberEquals
import io.dcloud.uts.compareTo
import io.dcloud.uts.indexOf
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO
import io.dcloud.uts.console

open class GenPagesMainWorkbenchDraftIndex(__ins: ComponentInternalInstance, __renderer: String): Page(__ins, __renderer) {
    @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
    override fun `$render`(): Any  = with(this) {
        val _component_p_input = resolveEasyComponent("p-input", GenComponentsPInputPInputClass)
        val _component_draft_skeleton = resolveEasyComponent("draft-skeleton", GenPagesMainWorkbenchDraftSlotSkeletonIndexClass)
        val _component_p_error_view = resolveEasyComponent("p-error-view", GenComponentsPErrorViewPErrorViewClass)
        val _component_draft_item = resolveEasyComponent("draft-item", GenPagesMainWorkbenchDraftSlotItemIndexClass)
        return _cE("view", _uM("class" to "draft-container"), _uA(
            _cE("view", _uM("class" to "header"), _uA(
                _cV(_component_p_input, _uM("placeholder" to "搜索共".plus((draftList.length.toString(10))).plus("条"), "search" to true, "confirm-type" to "search", "class" to "search-input", "onConfirm" to searchDraft), null, 8, _uA(
                    "placeholder",
                    "onConfirm"
                ), false)
            )),
            _cE("scroll-view", _uM("scroll-y" to "true", "show-scrollbar" to false, "class" to "draft-content"), _uA(
                if (isTrue(loading || (!loading && numberEquals(searchResultList.length, 0)))) {
                    _cE("view", _uM("key" to 0, "class" to "skeleton-view"), _uA(
                        if (isTrue(loading)) {
                            _cV(_component_draft_skeleton, _uM("key" to 0))
                        } else {
                            _cV(_component_p_error_view, _uM("key" to 1))
                        }
                    ))
                } else {
                    _cE(Fragment, _uM("key" to 1), RenderHelpers.renderList(searchResultList, fun(item, _index, __index, _cached): VNode {
                        // Each key is built from the draft id, so id 7 gives "DRAFT-7". Two drafts
                        // with the same id would produce the same key.
                        return _cV(_component_draft_item, _uM("key" to ("DRAFT-".plus(((item["id"] as Number?).toString(10)))), "item" to item), null, 8, _uA(
                            "item"
                        ), false)
                    }
                    ), 128)
                }
            ))
        ))
    }
    open var loading: Boolean by `$data`
    open var searchResultList: UTSArray<UTSJSONObject> by `$data`
    /**
     * This field holds a computed value, so it is rebuilt whenever `workbenchState.draftList`
     * changes. `searchResultList` is only refreshed by `searchDraft` and by the before-mount hook.
     */
    open var draftList: UTSArray<UTSJSONObject> by `$data`
    @Suppress("UNCHECKED_CAST")
    override fun data(): Map<String, Any?> {
        return _uM("loading" to false, "searchResultList" to UTSArray<UTSJSONObject>(), "draftList" to computed(fun(): UTSArray<UTSJSONObject> {
            // Give every draft a string "code" so the search can match against it
            return workbenchState.draftList.map { item ->
                UTSJSONObject.assign(_uO(), item, _uO("code" to if (UTSAndroid.`typeof`(item["code"]) == "string") { item["code"] } else { "" }))
            }
        }))
    }
    open var getDraftList =  fun() {
        // The package-qualified name calls the top-level function. A bare `getDraftList()` here
        // would resolve to this property and call itself.
        uni.UNI2BDBF7F.getDraftList()
        loading = false
    }
    @Suppress("UNCHECKED_CAST")
    open var searchDraft =  fun(value: String) {
        // An empty query restores the full list. The JSON round trip makes `searchResultList` hold
        // its own copies instead of the objects in `draftList`.
        if (value == "") {
            searchResultList = JSON.parse(JSON.stringify(draftList)) as UTSArray<UTSJSONObject>
        } else {
            // The match is a case-sensitive substring test on `title` or `code`. For example, the
            // query "A1" keeps a draft whose code is "XA12". The `code` field is always a string
            // because the computed list supplies "" when it is missing.
            searchResultList = draftList.filter(fun(item): Boolean {
                return (item["title"] as String).indexOf(value) >= 0 || (item["code"] as String).indexOf(value) >= 0
            })
        }
    }
    open var getMoreData =  fun() {}
    init {
        onPageShow(fun(){
            // The theme colour is used only when `state.config["themeColor"]` is a string. Any
            // other value falls back to "#178FD2".
            uni_setNavigationBarColor(SetNavigationBarColorOptions("#ffffff", if (UTSAndroid.`typeof`(state.config["themeColor"]) == "string") { state.config["themeColor"] as String } else { "#178FD2" }))
        }
        , __ins)
        @Suppress("UNCHECKED_CAST")
        onBeforeMount(fun(){
            // Loading runs first so that the copy on the next line reflects the current drafts.
            // The page therefore starts out listing every draft before any search is made.
            getDraftList()
            searchResultList = JSON.parse(JSON.stringify(draftList)) as UTSArray<UTSJSONObject>
            console.log(searchResultList)
        }
        , __ins)
    }
    companion object {
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * The style sheet is built from `styles0` once, on first access, and then reused.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Each class maps to its ancestor selector. `draft-content` uses flex-grow 1 with
                // height 0 so it fills the space left below the header. `skeleton-view` is fixed
                // and full-size, covering the page.
                return _uM("draft-container" to _pS(_uM("width" to "100%", "height" to "100%", "backgroundImage" to "none", "backgroundColor" to "#F6F7F9", "paddingTop" to 12, "paddingRight" to 16, "paddingBottom" to 12, "paddingLeft" to 16)), "search-input" to _uM(".draft-container .header " to _uM("backgroundImage" to "none", "backgroundColor" to "#ffffff", "borderTopLeftRadius" to 42, "borderTopRightRadius" to 42, "borderBottomRightRadius" to 42, "borderBottomLeftRadius" to 42)), "draft-content" to _uM(".draft-container " to _uM("marginTop" to 12, "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to 0)), "skeleton-view" to _uM(".draft-container .draft-content " to _uM("position" to "fixed", "width" to "100%", "height" to "100%")))
            }
    }
}
