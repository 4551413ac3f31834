/*
 * Lists the workbench groups as tappable rows in a vertical scroll view and opens the group edit
 * page for the one tapped. The constructor registers a page-show hook that recolors the navigation
 * bar from the configured theme color. setup wraps workbenchState.groupList in a computed value
 * and returns the render function that reads it through unref. A tap first records the row's index
 * through setEditGroupIndex and only then navigates, so the edit page is opened after the index is
 * set.
 */
package uni.UNI2BDBF7F

import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.setNavigationBarColor
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.extapi.SetNavigationBarColorOptions
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM

/**
 * Group management of the workbench settings: the groups of workbenchState.groupList (the DAILY
 * group aside), each opening the group edit page for that group.
 */
open class GenPagesMainWorkbenchSettingGroupSettingIndex : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        // The hook is registered for every show of the page, not only the first, so the bar color
        // is set again each time the page comes back into view.
        onPageShow(fun() {
            // Only a string themeColor is used; a missing value or one of another type falls back
            // to #178FD2. The bar text stays white in both cases.
            setNavigationBarColor(SetNavigationBarColorOptions(frontColor = "#ffffff", backgroundColor = if (UTSAndroid.`typeof`(state.config["themeColor"]) == "string") {
                state.config["themeColor"] as String
            } else {
                "#178FD2"
            }))
        }, __ins)
    }
    companion object {
        var setup: (__props: GenPagesMainWorkbenchSettingGroupSettingIndex) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            // The render function reads the list only through this computed value, never from
            // workbenchState directly.
            val groupList = computed<UTSArray<UTSJSONObject>>(fun(): UTSArray<UTSJSONObject> {
                return workbenchState.groupList
            })
            // index is the position in the full groupList, DAILY entries included, because
            // renderList passes the unfiltered index. For example, with [DAILY, A, B], tapping A
            // passes 1, so the edit page must resolve the index against the same unfiltered list.
            val editGroup = fun(index: Number) {
                setEditGroupIndex(index)
                // Navigation comes after the index is stored, so the edit page is opened only once
                // the chosen group is recorded.
                navigateTo(NavigateToOptions(url = "/pages/main/workbench/setting/group/edit/index"))
            }
            return fun(): Any? {
                // uni-icons is resolved on each render by its tag name, which is why the
                // components map below can stay empty.
                val _component_uni_icons = resolveEasyComponent("uni-icons", GenUniModulesUniIconsComponentsUniIconsUniIconsClass)
                return _cE("scroll-view", _uM("class" to "group-setting-container", "scroll-y" to true), _uA(
                    _cE(Fragment, null, RenderHelpers.renderList(unref(groupList), fun(group, index, __index, _cached): Any {
                        // A DAILY entry renders a v-if placeholder in place of a row, so it takes
                        // up no row on screen but still uses its index.
                        return if (group["type"] != "DAILY") {
                            // The key is the list index, so the rows stay keyed by their position
                            // in groupList.
                            _cE("view", _uM("key" to index, "class" to "group-item", "onClick" to fun() {
                                editGroup(index)
                            }), _uA(
                                _cE("text", _uM("class" to "group-name"), _tD(group["name"]), 1),
                                _cV(_component_uni_icons, _uM("type" to "right", "size" to "14", "color" to "rgba(84, 88, 93, 0.40)"))
                            ), 8, _uA("onClick"))
                        } else {
                            _cC("v-if", true)
                        }
                    }), 128)
                ))
            }
        }
        /**
         * Built lazily on first access from styles0 and kept from then on.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * The getter builds a new map on every access; styles reads it only once.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The group-item and group-name rules apply only under the group-setting-container
                // selector, that is, to rows inside this scroll view.
                return _uM("group-setting-container" to _pS(_uM("width" to "100%", "height" to "100%", "backgroundColor" to "#F6F7F9")), "group-item" to _uM(".group-setting-container " to _uM("flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between", "paddingTop" to 16, "paddingRight" to 16, "paddingBottom" to 16, "paddingLeft" to 16, "backgroundColor" to "#ffffff", "borderBottomWidth" to 1, "borderBottomStyle" to "solid", "borderBottomColor" to "#EEEEEE")), "group-name" to _uM(".group-setting-container .group-item " to _uM("fontSize" to 14, "color" to "#333437")))
            }
        /**
         * The page declares no props, injects, emits or local components; everything it shows
         * comes from workbenchState and state.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
