/*
 * Builds a user-picker page with four parts: a search box, three entries that open the tree page
 * for an address-book type, a list of recent contacts loaded from local storage, and, in
 * multi-select mode, a footer of chosen avatars with a confirm button. The recent list, the picked
 * results and the selection options are read through computed wrappers over selectState, so
 * toggling an item changes the array that selectState holds, and the render function redraws from
 * it. A pick ends in finishSelect, which emits setSelectResult as a global event and then
 * navigates back, so whoever listens gets either one item or the whole result array.
 */
package uni.UNI2BDBF7F

import io.dcloud.uniapp.extapi.`$emit`
import io.dcloud.uniapp.extapi.getStorageInfoSync
import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.navigateBack
import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.setNavigationBarColor
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.extapi.SetNavigationBarColorOptions
import io.dcloud.uniapp.framework.onPageShow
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
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.minus
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.numberEquals
import io.dcloud.uts.toString

/**
 * The constructor only hooks the navigation bar colour; the companion's setup builds all state,
 * handlers and rendering.
 */
open class GenPagesMainCommonSelectUserIndex : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        // Runs on every show, not only the first load, so the colours are applied again when the
        // user comes back from the tree page.
        onPageShow(fun() {
            // The theme colour is used only when state.config holds it as a string. A missing,
            // null or non-string value, such as a number, falls back to #178FD2, which is also the
            // colour of the confirm button and the checked icon below.
            setNavigationBarColor(SetNavigationBarColorOptions(frontColor = "#ffffff", backgroundColor = if (UTSAndroid.`typeof`(state.config["themeColor"]) == "string") {
                    state.config["themeColor"] as String;
                } else {
                    "#178FD2";
                }));
        }
        , __ins);
    }

    companion object {
        /**
         * Setup runs once per page instance. It builds the computed views, the handlers and the
         * mount hook, then returns the render function, which runs again whenever the reactive
         * data it reads changes.
         */
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesMainCommonSelectUserIndex) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!;
            val _ctx = __ins.proxy as GenPagesMainCommonSelectUserIndex;
            val _cache = __ins.renderCache;
            // Each of these computeds returns the array or object that selectState itself holds.
            // So push and splice on resultList.value below change selectState.resultList in place
            // rather than a separate list.
            val recentList = computed<UTSArray<UTSJSONObject>>(fun(): UTSArray<UTSJSONObject> {
                return selectState.recentList;
            }
            );
            val resultList = computed<UTSArray<UTSJSONObject>>(fun(): UTSArray<UTSJSONObject> {
                return selectState.resultList;
            }
            );
            // The multiple flag in these parameters picks single or multi mode, both in toggleItem
            // and in both conditional blocks of the render function.
            val selectParams = computed<UTSJSONObject>(fun(): UTSJSONObject {
                return selectState.selectParams;
            }
            );
            val onSearchConfirm = fun(value: String?) {
                console.log(value);
            }
            ;
            // Opens the tree page with the type as its only query parameter. The three menu rows
            // pass curLevel, com or stakeHolder; the second, for example, opens ...?type=com.
            val navigateMenu = fun(type: String?) {
                navigateTo(NavigateToOptions(url = "/pages/main/common/select-user/tree/index?type=" + type));
            }
            ;
            // Without an item the whole multi-selection is returned
            val finishSelect = fun(item: UTSJSONObject?) {
                // The footer's confirm button passes null. A tap on a recent item in single mode
                // passes that item.
                if (item == null) {
                    `$emit`("setSelectResult", resultList.value);
                } else {
                    `$emit`("setSelectResult", item);
                }
                // The event is emitted before going back, so the listener has the result before
                // this page is removed. An item chosen in single mode arrives as one object, not
                // as a one-element array.
                navigateBack(null);
            }
            ;
            // Single mode ends the selection on the first tap. Multi mode adds the item to the
            // result list or removes it, matching by id.
            val toggleItem = fun(item: UTSJSONObject) {
                if (!(selectParams.value["multiple"] as Boolean)) {
                    finishSelect(item);
                } else {
                    // Ids are compared with numberEquals, so a match is by id value, not object
                    // identity. A recent item whose id equals an already picked entry counts as
                    // picked, even if it is a different object.
                    if (resultList.value.some(fun(v): Boolean {
                            return numberEquals(v["id"], item["id"]);
                        }
                    )) {
                        // findIndex cannot return -1 here, because some has just found a match. If
                        // the list holds ids 3 and 7 and the tapped item has id 7, findIndex gives
                        // 1 and splice removes only that entry. If ids repeat, only the first
                        // match is removed.
                        resultList.value.splice(resultList.value.findIndex(fun(v): Boolean {
                            return numberEquals(v["id"], item["id"]);
                        }
                        ), 1);
                    } else {
                        // New picks always go to the end of the list, and the footer's
                        // scroll-into-view target depends on that to show the newest one.
                        resultList.value.push(item);
                    }
                }
            }
            ;
            // Recent contacts are loaded once per mount, not on every show.
            onMounted(fun() {
                val storageInfo = getStorageInfoSync();
                // Checking the storage keys first avoids reading and parsing a value that was
                // never stored. If the key is absent, setRecentList is not called, and the recent
                // list selectState already holds stays as it is.
                if (storageInfo.keys.includes("RECENT-LIST")) {
                    // This local recentList hides the computed of the same name. The stored value
                    // is expected to be a JSON string of an array of user objects.
                    val recentList = JSON.parse(getStorageSync("RECENT-LIST") as String) as UTSArray<UTSJSONObject>;
                    // The list on screen comes from selectState.recentList through the computed,
                    // not from this local value.
                    setRecentList(recentList);
                }
            }
            );
            // The components are resolved on every render call, and the tree is rebuilt each time
            // from the current recentList, resultList and selectParams.
            return fun(): Any? {
                var _component_p_input = resolveEasyComponent("p-input", GenComponentsPInputPInputClass);
                var _component_p_icon = resolveEasyComponent("p-icon", GenComponentsPIconPIconClass);
                var _component_uni_icons = resolveEasyComponent("uni-icons", GenUniModulesUniIconsComponentsUniIconsUniIconsClass);
                var _component_p_avatar = resolveEasyComponent("p-avatar", GenComponentsPAvatarPAvatarClass);
                // The root has three parts: the search filter, a vertical scroll body that takes
                // the rest of the height through flex 1, and the footer when it is shown.
                return _cE("view", _uM("class" to "select-organization-container"), _uA(
                    _cE("view", _uM("class" to "filter"), _uA(
                        _cV(_component_p_input, _uM("search" to true, "placeholder" to "搜索", "onConfirm" to onSearchConfirm, "confirm-type" to "search"))
                    )),
                    _cE("scroll-view", _uM("scroll-y" to "true", "show-scrollbar" to false, "style" to _nS(_uM("flex" to "1"))), _uA(
                        _cE("view", _uM("class" to "menu-button", "onClick" to fun(){
                            // The three menu rows differ only in icon, colours, label and the type
                            // passed to navigateMenu.
                            return navigateMenu("curLevel");
                        }
                        ), _uA(
                            _cE("view", _uM("class" to "icon", "style" to _nS(_uM("background-color" to "#ECF2F9"))), _uA(
                                _cV(_component_p_icon, _uM("name" to "icon-icon-benzuzhi", "size" to "16px", "color" to "#67AAF9"))
                            ), 4),
                            _cE("view", _uM("class" to "menu-content"), _uA(
                                _cE("text", _uM("class" to "text"), "本组织通讯录"),
                                _cV(_component_uni_icons, _uM("type" to "right", "color" to "rgba(84, 88, 93, 0.40)", "size" to "12px"))
                            ))
                        ), 8, _uA(
                            "onClick"
                        )),
                        _cE("view", _uM("class" to "menu-button center", "onClick" to fun(){
                            // The extra center class gives this middle row the 12px top gap and
                            // the bottom border defined in styles0.
                            return navigateMenu("com");
                        }
                        ), _uA(
                            _cE("view", _uM("class" to "icon", "style" to _nS(_uM("background-color" to "rgba(216, 237, 228, 1)"))), _uA(
                                _cV(_component_p_icon, _uM("name" to "icon-icon-qiyetongxunlu", "size" to "16px", "color" to "#43BD86"))
                            ), 4),
                            _cE("view", _uM("class" to "menu-content"), _uA(
                                _cE("text", _uM("class" to "text"), "企业通讯录"),
                                _cV(_component_uni_icons, _uM("type" to "right", "color" to "rgba(84, 88, 93, 0.40)", "size" to "12px"))
                            ))
                        ), 8, _uA(
                            "onClick"
                        )),
                        _cE("view", _uM("class" to "menu-button", "onClick" to fun(){
                            return navigateMenu("stakeHolder");
                        }
                        ), _uA(
                            _cE("view", _uM("class" to "icon", "style" to _nS(_uM("background-color" to "rgba(248, 188, 120, 0.20)"))), _uA(
                                _cV(_component_p_icon, _uM("name" to "icon-icon-qitaganxiren", "size" to "16px", "color" to "#F9A94F"))
                            ), 4),
                            _cE("view", _uM("class" to "menu-content"), _uA(
                                _cE("text", _uM("class" to "text"), "其他干系人"),
                                _cV(_component_uni_icons, _uM("type" to "right", "color" to "rgba(84, 88, 93, 0.40)", "size" to "12px"))
                            ))
                        ), 8, _uA(
                            "onClick"
                        )),
                        if (unref(recentList).length > 0) {
                            // The recent section exists only while the list is not empty.
                            // Otherwise a v-if comment node takes its place.
                            _cE("view", _uM("key" to 0, "class" to "recent-content"), _uA(
                                _cE("view", _uM("class" to "title"), _uA(
                                    _cV(_component_p_icon, _uM("name" to "icon-icon-zuijinlianxiren", "size" to "13px", "color" to "#666")),
                                    _cE("text", _uM("class" to "text"), "最近联系人")
                                )),
                                _cE("view", _uM("class" to "recent-list"), _uA(
                                    _cE(Fragment, null, RenderHelpers.renderList(unref(recentList), fun(item, __key, __index, _cached): Any {
                                        // Rows are keyed by item id, so two recent entries with
                                        // the same id would share one key.
                                        return _cE("view", _uM("class" to "recent-item", "key" to item["id"], "onClick" to fun(){
                                            return toggleItem(item);
                                        }
                                        ), _uA(
                                            _cV(_component_p_avatar, _uM("avatar" to item["avatar"], "name" to item["name"], "class" to "avatar", "size" to "34px", "font-size" to "16px"), null, 8, _uA(
                                                "avatar",
                                                "name"
                                            )),
                                            _cE("view", _uM("class" to "user-content"), _uA(
                                                _cE("view", _uM("class" to "text-content"), _uA(
                                                    _cE("text", _uM("class" to "text"), _tD(item["name"]), 1),
                                                    _cE("text", _uM("class" to "sub-text"), _tD(if (item["postNames"] != null) {
                                                            // A null postNames is shown as a dash; any other
                                                            // value goes through _tD as it is.
                                                            item["postNames"];
                                                        } else {
                                                            "-";
                                                        }
                                                    ), 1)
                                                )),
                                                if (isTrue(unref(selectParams)["multiple"])) {
                                                    // The check marker appears only in multi mode.
                                                    // Single mode needs none, because a tap closes the
                                                    // page.
                                                    _cE(Fragment, _uM("key" to 0), _uA(
                                                        if (isTrue(!unref(resultList).some(fun(v): Boolean {
                                                                return numberEquals(v["id"], item["id"]);
                                                            }
                                                        ))) {
                                                            _cV(_component_p_icon, _uM("key" to 0, "name" to "icon-icon-unchecked", "size" to "18px", "color" to "rgba(51, 52, 55, 0.10)"));
                                                        } else {
                                                            _cV(_component_p_icon, _uM("key" to 1, "name" to "icon-icon-checked", "size" to "18px", "color" to "#178FD2"));
                                                        }
                                                    ), 64)
                                                } else {
                                                    _cC("v-if", true);
                                                }
                                            ))
                                        ), 8, _uA(
                                            "onClick"
                                        ));
                                    }
                                    ), 128)
                                ))
                            ));
                        } else {
                            _cC("v-if", true);
                        }
                    ), 4),
                    if (isTrue(unref(resultList).length > 0 && (unref(selectParams)["multiple"] as Boolean))) {
                        // The footer needs both a non-empty result list and multiple set to true.
                        // In single mode it stays hidden even if resultList has entries. While the
                        // list is empty, the scroll target below, which uses length minus one, is
                        // never built.
                        _cE("view", _uM("key" to 0, "class" to "footer"), _uA(
                            _cE("scroll-view", _uM("scroll-x" to "true", "show-scrollbar" to false, "class" to "result-list", "scroll-into-view" to "user-" + (unref(resultList).length - 1).toString(10)), _uA(
                                _cE(
                                    Fragment,
                                    null,
                                    RenderHelpers.renderList(unref(resultList), fun(item, index, __index, _cached): Any {
                                        // Each avatar gets the id user-<index>, which matches the
                                        // scroll-into-view target user-<length-1>. With three
                                        // picks the target is user-2, the third and newest avatar,
                                        // so the strip scrolls to the person added last.
                                        return _cE("view", _uM("key" to item["id"], "class" to "result-item", "id" to "user-" + index.toString(10)), _uA(
                                            _cV(_component_p_avatar, _uM("avatar" to item["avatar"], "name" to item["name"], "class" to "avatar", "size" to "34px", "font-size" to "16px"), null, 8, _uA(
                                                "avatar",
                                                "name"
                                            ))
                                        ), 8, _uA(
                                            "id"
                                        ));
                                    }
                                    ),
                                    128
                                )
                            ), 8, _uA(
                                "scroll-into-view"
                            )),
                            _cE("view", _uM("class" to "button", "onClick" to fun(){
                                // Passing null makes finishSelect emit the whole resultList array.
                                // The label shows 确定 followed by the count, for example 确定 3.
                                return finishSelect(null);
                            }
                            ), _uA(
                                _cE("text", _uM("class" to "button-text"), "确定 " + _tD(unref(resultList).length), 1)
                            ), 8, _uA(
                                "onClick"
                            ))
                        ));
                    } else {
                        _cC("v-if", true);
                    }
                ));
            }
            ;
        }
        ;
        /**
         * Component options: attributes fall through to the root, and no injections, emitted
         * events or props are declared.
         */
        var inheritAttrs: Boolean = true;
        var inject: Map<String, Map<String, Any?>> = _uM();
        var emits: Map<String, Any?> = _uM();
        var props: Map<String, Map<String, Any?>> = _nP(_uM());
        var propsNeedCastKeys: UTSArray<String> = UTSArray();
        var components: Map<String, CreateVueComponent> = _uM();
        /**
         * Built once, on first access, by merging the single style table styles0.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(
                _uA(
                    styles0
                )
            );
        }
        /**
         * This is a getter, so each read builds a new map. Within this class only the lazy styles
         * above reads it, so it is built once.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Keys are class names. Each one maps a parent-selector context to the properties
                // that apply when the class sits inside it. For example, menu-content gets a
                // bottom border only under .menu-button.center. The text class has three variants:
                // for menu labels, the recent-section title and user names.
                return _uM("select-organization-container" to _pS(_uM("width" to "100%", "height" to "100%", "backgroundImage" to "none", "backgroundColor" to "#F6F7F9")), "filter" to _uM(".select-organization-container " to _uM("paddingTop" to 12, "paddingRight" to 10, "paddingBottom" to 12, "paddingLeft" to 10)), "p-input-container" to _uM(".select-organization-container .filter " to _uM("borderTopLeftRadius" to 32, "borderTopRightRadius" to 32, "borderBottomRightRadius" to 32, "borderBottomLeftRadius" to 32)), "menu-button" to _uM(".select-organization-container " to _uM("paddingLeft" to 16, "flexDirection" to "row", "alignItems" to "center", "backgroundImage" to "none", "backgroundColor" to "#ffffff"), ".select-organization-container .center" to _uM("marginTop" to 12)), "icon" to _uM(".select-organization-container .menu-button " to _uM("width" to 36, "height" to 36, "borderTopLeftRadius" to 18, "borderTopRightRadius" to 18, "borderBottomRightRadius" to 18, "borderBottomLeftRadius" to 18, "alignItems" to "center", "justifyContent" to "center", "marginRight" to 12)), "menu-content" to _uM(".select-organization-container .menu-button " to _uM("flexDirection" to "row", "alignItems" to "center", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "width" to 0, "paddingTop" to 16, "paddingRight" to 16, "paddingBottom" to 16, "paddingLeft" to 0), ".select-organization-container .menu-button.center " to _uM("borderBottomWidth" to 1, "borderBottomStyle" to "solid", "borderBottomColor" to "rgba(51,52,55,0.1)")), "text" to _uM(".select-organization-container .menu-button .menu-content " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "fontSize" to 14, "color" to "#333437", "lineHeight" to "20px", "fontFamily" to "Medium, sans-serif", "fontWeight" to "bold"), ".select-organization-container .recent-content .title " to _uM("fontSize" to 13, "color" to "#666666", "lineHeight" to "18px", "fontFamily" to "Regular, sans-serif", "marginLeft" to 6), ".select-organization-container .recent-content .recent-list .recent-item .user-content .text-content " to _uM("fontFamily" to "Medium, sans-serif", "fontSize" to 14, "color" to "#333437", "lineHeight" to "20px", "fontWeight" to "bold")), "title" to _uM(".select-organization-container .recent-content " to _uM("flexDirection" to "row", "alignItems" to "center", "paddingTop" to 12, "paddingRight" to 16, "paddingBottom" to 12, "paddingLeft" to 16)), "recent-item" to _uM(".select-organization-container .recent-content .recent-list " to _uM("backgroundImage" to "none", "backgroundColor" to "#ffffff", "paddingLeft" to 17, "flexDirection" to "row", "alignItems" to "center")), "user-content" to _uM(".select-organization-container .recent-content .recent-list .recent-item " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "width" to 0, "paddingTop" to 8, "paddingRight" to 16, "paddingBottom" to 8, "paddingLeft" to 0, "flexDirection" to "row", "alignItems" to "center", "borderBottomWidth" to 1, "borderBottomStyle" to "solid", "borderBottomColor" to "rgba(51,52,55,0.1)", "marginLeft" to 10)), "text-content" to _uM(".select-organization-container .recent-content .recent-list .recent-item .user-content " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "width" to 0)), "sub-text" to _uM(".select-organization-container .recent-content .recent-list .recent-item .user-content .text-content " to _uM("marginTop" to 3, "fontFamily" to "Regular, sans-serif", "fontSize" to 12, "color" to "#999999", "lineHeight" to "17px")), "footer" to _uM(".select-organization-container " to _uM("paddingTop" to 14, "paddingRight" to 14, "paddingBottom" to 14, "paddingLeft" to 14, "flexDirection" to "row", "alignItems" to "center")), "result-list" to _uM(".select-organization-container .footer " to _uM("flexDirection" to "row", "alignItems" to "center", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "width" to 0)), "avatar" to _uM(".select-organization-container .footer .result-list " to _uM("marginRight" to 9)), "button" to _uM(".select-organization-container .footer " to _uM("paddingTop" to 8, "paddingRight" to 16, "paddingBottom" to 8, "paddingLeft" to 16, "borderTopLeftRadius" to 36, "borderTopRightRadius" to 36, "borderBottomRightRadius" to 36, "borderBottomLeftRadius" to 36, "flexDirection" to "row", "alignItems" to "center", "backgroundImage" to "none", "backgroundColor" to "#178FD2")), "button-text" to _uM(".select-organization-container .footer .button " to _uM("fontSize" to 14, "color" to "#F5F5F5", "lineHeight" to "20px", "fontFamily" to "Regular, sans-serif")));
            }
    }
}
