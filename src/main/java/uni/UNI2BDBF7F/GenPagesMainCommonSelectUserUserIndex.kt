/*
 * Lets the user pick one or more people from an organization tree and returns the pick to an
 * earlier page. Two deep, immediate watchers drive the data flow. A change to the breadcrumb trail
 * rewrites searchForm with the last crumb's id as shId and pageIndex 0. Every change to searchForm
 * then fetches one page of users, adds each user's avatar, and replaces or extends the list. The
 * breadcrumbs, the selection parameters and the chosen users live in the shared selectState and
 * are only read or mutated here. Confirming emits setSelectResult and navigates back three pages.
 */
package uni.UNI2BDBF7F

import io.dcloud.uniapp.extapi.`$emit`
import io.dcloud.uniapp.extapi.navigateBack
import io.dcloud.uniapp.extapi.setNavigationBarColor
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateBackOptions
import io.dcloud.uniapp.framework.extapi.SetNavigationBarColorOptions
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import io.dcloud.uts.UTSAndroid

open class GenPagesMainCommonSelectUserUserIndex : Page {
  constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
    io.dcloud.uniapp.framework.onPageShow({
      // On every page show the navigation bar gets white text over the configured theme color. The
      // color falls back to "#178FD2" whenever state.config["themeColor"] is not a string, for
      // example when it is absent.
      val themeColor: String = if (UTSAndroid.`typeof`(state.config["themeColor"]) == "string") {
        state.config["themeColor"] as String
      } else {
        "#178FD2"
      }
      setNavigationBarColor(SetNavigationBarColorOptions(frontColor = "#ffffff", backgroundColor = themeColor))
    }, __ins)
  }
  companion object {
    /**
     * Runs once per page instance. It builds the reactive form and list state, the handlers and
     * two watchers, then returns the render function that uses them.
     */
    var setup: (__props: GenPagesMainCommonSelectUserUserIndex) -> Any? = fun(__props): Any? {
      val __ins = getCurrentInstance()!!
      val _cache = __ins.renderCache
      val _ctx = __ins.proxy as GenPagesMainCommonSelectUserUserIndex
      // These computed views read straight from selectState. The handlers below splice and push on
      // resultList.value and breadcrumbList.value in place, so those changes land in the shared
      // state.
      val selectParams = computed<UTSJSONObject>(fun(): UTSJSONObject {
        return selectState.selectParams
      }
      )
      val resultList = computed<UTSArray<UTSJSONObject>>(fun(): UTSArray<UTSJSONObject> {
        return selectState.resultList
      }
      )
      val breadcrumbList = computed<UTSArray<UTSJSONObject>>(fun(): UTSArray<UTSJSONObject> {
        return selectState.breadcrumbList
      }
      )
      // This is the request body for getOrganizationUserList: a field list, zero-based paging of
      // 15 rows, and sorting by sequ ascending. shId stays empty until the breadcrumb watcher
      // fills it, and the searchForm watcher skips fetching while it is empty.
      val searchForm = ref<UTSJSONObject>(_uO(
        "select" to "id,pid,mid,code,name,comId,addTime,addName,addId,sequ,updateId,updateName,updateTime,projId,projCode,projName,isBlock,treeLevel,belongComId,userName,isEx,sex",
        "pageIndex" to 0,
        "pageSize" to 15,
        "sort" to "sequ,asc",
        "shId" to "",
        "containsDeptUser" to true
      ))
      val total = ref<Number>(0)
      val list = ref<UTSArray<UTSJSONObject>>(_uA())
      // Starts true so the list shows its loading state until the first response arrives. Only
      // onUserListLoaded sets it back to false.
      val loading = ref(true)
      // Trims the breadcrumb trail back to the clicked level
      val updateScroll = fun(index: Number){
        // For example, with a four-entry trail, clicking index 1 keeps entries 0 and 1. Because
        // this mutation happens in place, the deep breadcrumb watcher still fires and reloads page
        // 0 for the new last entry.
        breadcrumbList.value.splice(index + 1)
      }
      ;
      // Handles one page of users. total is updated only when the response carries it, so a
      // response without total keeps the previous count.
      val onUserListLoaded = fun(res: UTSJSONObject){
        val newList = res["list"] as UTSArray<UTSJSONObject>?
        val newTotal = res["total"] as Number?
        if (newTotal != null) {
          total.value = newTotal!!
        }
        // A missing or empty page stops the spinner and returns before the avatar lookup. An empty
        // page 0 clears the list; on a later page the current list is left unchanged.
        if (newList == null || newList!!.length <= 0) {
          if (numberEquals(searchForm.value["pageIndex"], 0)) {
            list.value = _uA()
          }
          loading.value = false
          return
        }
        // The page's user ids are sent as one JSON array string. The response is read as an object
        // keyed by user id, and each user's avatar field is copied from the entry for its own id.
        // Loading stays true until this second request resolves.
        getBatchUserAvatar(JSON.stringify(newList!!.map(fun(item): String {
          return item["id"] as String
        }
        ))).then(fun(res: UTSJSONObject){
          newList!!.forEach(fun(item){
            item["avatar"] = res[item["id"] as String]
          }
          )
          // pageIndex is read from searchForm when the avatar response arrives. Page 0 replaces
          // the list, and any later page is appended to it, e.g. 15 rows plus 15 rows gives 30.
          if (numberEquals(searchForm.value["pageIndex"], 0)) {
            list.value = newList
          } else {
            list.value = list.value.concat(newList)
          }
          loading.value = false
        }
        )
      }
      ;
      // Only the searchForm watcher calls this. Its result always flows into onUserListLoaded.
      val getData = fun(){
        getOrganizationUserList(searchForm.value).then(onUserListLoaded);
      }
      ;
      val refreshList = fun(){
        // Assigning into a fresh object makes searchForm.value a new value, so the watcher fetches
        // even when pageIndex is already 0. The page-0 response then replaces the list.
        searchForm.value = UTSJSONObject.assign(_uO(), searchForm.value, _uO(
          "pageIndex" to 0
        ))
        loading.value = true
      }
      ;
      val getMoreData = fun(){
        // Moves to the next page, e.g. pageIndex 2 becomes 3. The fetch comes from the searchForm
        // watcher, and its result is appended. Unlike refreshList, this does not set loading.
        searchForm.value = UTSJSONObject.assign(_uO(), searchForm.value, _uO(
          "pageIndex" to searchForm.value["pageIndex"] as Number + 1
        ))
      }
      ;
      // A null user confirms the current multi-selection
      val onConfirm = fun(user: UTSJSONObject?){
        if (user == null) {
          // In multiple mode the whole shared resultList array is sent. Otherwise the single
          // clicked user object is sent, so listeners receive either shape.
          `$emit`("setSelectResult", resultList.value)
        } else {
          `$emit`("setSelectResult", user)
        }
        // Returns three pages up the navigation stack in one step, right after the event is
        // emitted.
        navigateBack(NavigateBackOptions(
          delta = 3
        ))
      }
      ;
      val onUserItemClick = fun(user: UTSJSONObject){
        // Expects selectParams to hold a Boolean under "multiple". In single mode the first click
        // confirms and leaves the page.
        val multiple = selectParams.value["multiple"] as Boolean
        if (!multiple) {
          onConfirm(user)
          return
        }
        // Toggles the user by id. The same predicate is passed to findIndex, so the index is
        // always found here, and splice removes exactly that one entry.
        if (resultList.value.some(fun(item): Boolean {
          return numberEquals(item["id"], user["id"])
        }
        )) {
          resultList.value.splice(resultList.value.findIndex(fun(item): Boolean {
            return numberEquals(item["id"], user["id"])
          }
          ), 1)
        } else {
          resultList.value.push(user)
        }
      }
      ;
      watch(fun(): UTSArray<UTSJSONObject> {
        return breadcrumbList.value
      }
      , fun(newVal: UTSArray<UTSJSONObject>){
        // Takes the id of the last crumb, which needs a non-empty trail. Resetting pageIndex to 0
        // makes the next response replace the list instead of appending to it.
        val orgId = newVal[newVal.length - 1]["id"]
        searchForm.value = UTSJSONObject.assign(_uO(), searchForm.value, _uO(
          "shId" to orgId,
          "pageIndex" to 0
        ))
      }
      , WatchOptions(
        immediate = true,
        deep = true
      ))
      // This watcher is registered after the breadcrumb watcher. That one runs immediately first,
      // so shId is already filled when this watcher's immediate run makes the first request.
      watch(fun(): UTSJSONObject {
        return searchForm.value
      }
      , fun(newVal: UTSJSONObject){
        // Any change to searchForm with a non-empty shId issues a request, whether it changes the
        // page or the organization.
        if (newVal["shId"] != "") {
          getData()
        }
      }
      , WatchOptions(
        immediate = true,
        deep = true
      ))
      val onSearch = fun(value: String){
        console.log(value)
      }
      ;
      // Renders three parts: a search input, a breadcrumb bar above a paged user list, and a
      // footer that appears only in multiple mode.
      return fun(): Any? {
        val _component_p_input = resolveEasyComponent("p-input", GenComponentsPInputPInputClass)
        val _component_uni_icons = resolveEasyComponent("uni-icons", GenUniModulesUniIconsComponentsUniIconsUniIconsClass)
        val _component_p_avatar = resolveEasyComponent("p-avatar", GenComponentsPAvatarPAvatarClass)
        val _component_p_icon = resolveEasyComponent("p-icon", GenComponentsPIconPIconClass)
        val _component_p_refresh_list = resolveEasyComponent("p-refresh-list", GenComponentsPRefreshListPRefreshListClass)
        return _cE("view", _uM("class" to "user-container"), _uA(
          _cE("view", _uM("class" to "filter"), _uA(
            _cV(_component_p_input, _uM("search" to true, "placeholder" to "搜索", "onConfirm" to onSearch, "confirm-type" to "search"))
          )),
          _cE("view", _uM("class" to "content"), _uA(
            _cE("scroll-view", _uM("scroll-x" to "true", "show-scrollbar" to false, "ref" to "scrollViewRef", "class" to "breadcrumb-list", "scroll-into-view" to "breadcrumb-" + (unref(breadcrumbList).length - 1).toString(10)), _uA(
              _cE(Fragment, null, RenderHelpers.renderList(unref(breadcrumbList), fun(item, index, __index, _cached): Any {
                return _cE("view", _uM("class" to _nC(_uA(
                  "breadcrumb-item",
                  _uM("last" to numberEquals(index, unref(breadcrumbList).length - 1))
                )), "key" to item["id"], "id" to "breadcrumb-" + index.toString(10), "onClick" to fun(){
                  updateScroll(index)
                }), _uA(
                  _cE("text", _uM("class" to "text"), _tD(item["name"]), 1),
                  if (!numberEquals(index, unref(breadcrumbList).length - 1)) {
                    _cV(_component_uni_icons, _uM("key" to 0, "type" to "right", "color" to "rgba(84, 88, 93, 0.40)", "size" to "12px"))
                  } else {
                    _cC("v-if", true)
                  }
                ), 10, _uA(
                  "id",
                  "onClick"
                ))
              }
              ), 128)
            ), 8, _uA(
              "scroll-into-view"
            )),
            _cV(_component_p_refresh_list, _uM("total" to unref(total), "list" to unref(list), "onRefreshList" to refreshList, "onGetMoreData" to getMoreData, "loading" to unref(loading), "item-key" to "user"), _uM(
              "item" to withScopedSlotCtx(fun(props: Map<String, Any?>): UTSArray<Any> {
                val user = props["item"] as UTSJSONObject
                return _uA(
                  _cE("view", _uM("class" to "user-item", "onClick" to fun(){
                    onUserItemClick(user)
                  }), _uA(
                    _cV(_component_p_avatar, _uM("avatar" to user["avatar"], "name" to user["name"], "class" to "avatar", "size" to "34px", "font-size" to "16px"), null, 8, _uA(
                      "avatar",
                      "name"
                    )),
                    _cE("view", _uM("class" to "user-content"), _uA(
                      _cE("view", _uM("class" to "text-content"), _uA(
                        _cE("text", _uM("class" to "text"), _tD(user["name"]), 1),
                        _cE("text", _uM("class" to "sub-text"), _tD(user["postNames"] ?: "-"), 1)
                      )),
                      if (isTrue(unref(selectParams)["multiple"])) {
                        _cE(Fragment, _uM("key" to 0), _uA(
                          if (isTrue(!unref(resultList).some(fun(item: UTSJSONObject): Boolean {
                            return numberEquals(item["id"], user["id"])
                          }
                          ))) {
                            _cV(_component_p_icon, _uM("key" to 0, "name" to "icon-icon-unchecked", "size" to "18px", "color" to "rgba(51, 52, 55, 0.10)"))
                          } else {
                            _cV(_component_p_icon, _uM("key" to 1, "name" to "icon-icon-checked", "size" to "18px", "color" to "#178FD2"))
                          }
                        ), 64)
                      } else {
                        _cC("v-if", true)
                      }
                    ))
                  ), 8, _uA(
                    "onClick"
                  ))
                )
              }
              ),
              "_" to 1
            ), 8, _uA(
              "total",
              "list",
              "loading"
            ))
          )),
          if (isTrue(unref(resultList).length > 0 && unref(selectParams)["multiple"] as Boolean)) {
            _cE("view", _uM("key" to 0, "class" to "footer"), _uA(
              _cE("scroll-view", _uM("scroll-x" to "true", "show-scrollbar" to false, "class" to "result-list", "scroll-into-view" to "user-" + (unref(resultList).length - 1).toString(10)), _uA(
                _cE(Fragment, null, RenderHelpers.renderList(unref(resultList), fun(item, index, __index, _cached): Any {
                  return _cE("view", _uM("key" to item["id"], "class" to "result-item", "id" to "user-" + index.toString(10)), _uA(
                    _cV(_component_p_avatar, _uM("avatar" to item["avatar"], "name" to item["name"], "class" to "avatar", "size" to "34px", "font-size" to "16px"), null, 8, _uA(
                      "avatar",
                      "name"
                    ))
                  ), 8, _uA(
                    "id"
                  ))
                }
                ), 128)
              ), 8, _uA(
                "scroll-into-view"
              )),
              _cE("view", _uM("class" to "button", "onClick" to fun(){
                onConfirm(null)
              }), _uA(
                _cE("text", _uM("class" to "button-text"), "确定 " + _tD(unref(resultList).length), 1)
              ), 8, _uA(
                "onClick"
              ))
            ))
          } else {
            _cC("v-if", true)
          }
        ))
      }
    }
    var inheritAttrs = true
    var inject: Map<String, Map<String, Any?>> = _uM()
    var emits: Map<String, Any?> = _uM()
    var props = _nP(_uM<String, Map<String, Any>>())
    var propsNeedCastKeys = _uA<String>()
    var components = _uM<String, CreateVueComponent>()
    /**
     * Built once on first access from styles0.
     */
    val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
      _nCS(_uA(styles0))
    }
    val styles0: Map<String, Map<String, Map<String, Any>>>
      get() {
        // Each class name maps to the ancestor selector chains it applies under. For example,
        // "text" has three entries: blue breadcrumb text, a darker color for the ".last" crumb,
        // and bold 14px names in user rows.
        return _uM("user-container" to _pS(_uM("width" to "100%", "height" to "100%", "backgroundImage" to "none", "backgroundColor" to "#ffffff")), "filter" to _uM<String, Map<String, Any>>(".user-container " to _uM("paddingTop" to 12, "paddingRight" to 10, "paddingBottom" to 12, "paddingLeft" to 10, "backgroundImage" to "none", "backgroundColor" to "#F6F7F9")), "p-input-container" to _uM<String, Map<String, Any>>(".user-container .filter " to _uM("borderTopLeftRadius" to 32, "borderTopRightRadius" to 32, "borderBottomRightRadius" to 32, "borderBottomLeftRadius" to 32)), "content" to _uM<String, Map<String, Any>>(".user-container " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to 0, "backgroundColor" to "#ffffff")), "breadcrumb-list" to _uM<String, Map<String, Any>>(".user-container .content " to _uM("flexDirection" to "row", "alignItems" to "center", "paddingTop" to 8, "paddingRight" to 16, "paddingBottom" to 8, "paddingLeft" to 16)), "breadcrumb-item" to _uM<String, Map<String, Any>>(".user-container .content .breadcrumb-list " to _uM("flexDirection" to "row", "alignItems" to "center")), "text" to _uM<String, Map<String, Any>>(".user-container .content .breadcrumb-list .breadcrumb-item " to _uM("fontSize" to 12, "color" to "#178FD2", "lineHeight" to "17px", "fontFamily" to "Regular, sans-serif"), ".user-container .content .breadcrumb-list .breadcrumb-item.last " to _uM("color" to "#333437"), ".user-container .content .user-item .user-content .text-content " to _uM("fontFamily" to "Medium, sans-serif", "fontSize" to 14, "color" to "#333437", "lineHeight" to "20px", "fontWeight" to "bold")), "uni-icons" to _uM<String, Map<String, Any>>(".user-container .content .breadcrumb-list .breadcrumb-item " to _uM("marginTop" to 0, "marginRight" to 6, "marginBottom" to 0, "marginLeft" to 6)), "user-item" to _uM<String, Map<String, Any>>(".user-container .content " to _uM("paddingLeft" to 17, "flexDirection" to "row", "alignItems" to "center")), "user-content" to _uM<String, Map<String, Any>>(".user-container .content .user-item " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "width" to 0, "paddingTop" to 8, "paddingRight" to 16, "paddingBottom" to 8, "paddingLeft" to 0, "flexDirection" to "row", "alignItems" to "center", "borderBottomWidth" to 1, "borderBottomStyle" to "solid", "borderBottomColor" to "rgba(51,52,55,0.1)", "marginLeft" to 10)), "text-content" to _uM<String, Map<String, Any>>(".user-container .content .user-item .user-content " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "width" to 0)), "sub-text" to _uM<String, Map<String, Any>>(".user-container .content .user-item .user-content .text-content " to _uM("marginTop" to 3, "fontFamily" to "Regular, sans-serif", "fontSize" to 12, "color" to "#999999", "lineHeight" to "17px")), "footer" to _uM<String, Map<String, Any>>(".user-container " to _uM("paddingTop" to 14, "paddingRight" to 14, "paddingBottom" to 14, "paddingLeft" to 14, "flexDirection" to "row", "alignItems" to "center")), "result-list" to _uM<String, Map<String, Any>>(".user-container .footer " to _uM("flexDirection" to "row", "alignItems" to "center", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "width" to 0)), "avatar" to _uM<String, Map<String, Any>>(".user-container .footer .result-list " to _uM("marginRight" to 9)), "button" to _uM<String, Map<String, Any>>(".user-container .footer " to _uM("paddingTop" to 8, "paddingRight" to 16, "paddingBottom" to 8, "paddingLeft" to 16, "borderTopLeftRadius" to 36, "borderTopRightRadius" to 36, "borderBottomRightRadius" to 36, "borderBottomLeftRadius" to 36, "flexDirection" to "row", "alignItems" to "center", "backgroundImage" to "none", "backgroundColor" to "#178FD2")), "button-text" to _uM<String, Map<String, Any>>(".user-container .footer .button " to _uM("fontSize" to 14, "color" to "#F5F5F5", "lineHeight" to "20px", "fontFamily" to "Regular, sans-serif")))
      }
  }
}
