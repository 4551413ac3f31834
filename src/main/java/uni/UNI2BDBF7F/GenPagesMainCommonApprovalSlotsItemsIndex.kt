/*
 * Renders one card in an approval list, with an optional batch-selection circle to its left, and
 * turns the raw item prop into display fields that depend on the active tab. In setup, fillInfo
 * copies the item into info and adds tab-specific fields such as creator, title, time and due
 * status. For the SUBMIT tab it also fetches avatars through getBatchUserAvatar and groups the
 * identity configs into personNodes, one entry per node. fillInfo runs before mount and whenever
 * the item prop is replaced, and the render function reads info, personNodes and the props to
 * choose the header, status tag, body and footer. Taps leave the card as "isItem" or "submit"
 * events, or open a web view; the theme color and the organization come from the shared state
 * object.
 */
package uni.UNI2BDBF7F

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.Date
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import io.dcloud.uts.Set
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.*

open class GenPagesMainCommonApprovalSlotsItemsIndex : VueComponent {
    // The constructor only hands the instance to VueComponent; props, reactive state and rendering
    // are all set up by the companion's setup function.
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
    }

    // The raw record shown by this card, read straight from $props with a hard cast. The declared
    // default is an empty object, so the cast holds when the parent omits the prop, but a
    // non-object value would throw here. fillInfo reads it again every time it is replaced.
    open var `item`: UTSJSONObject
        get() {
            return this.`$props`["item"] as UTSJSONObject
        }
        set(value) {
            this.`$props`["item"] = value
        }

    // When true, the card shows the selection circle on the left and hides the footer. Tapping the
    // card body then emits "isItem" instead of opening the detail page.
    open var `isBatch`: Boolean
        get() {
            return this.`$props`["isBatch"] as Boolean
        }
        set(value) {
            this.`$props`["isBatch"] = value
        }

    // Picks both the fillInfo branch ("SUBMIT", "COPY", "JOIN", "APPROVAL") and which blocks
    // render. Any other value leaves info as it was, because the else branch of fillInfo does
    // nothing.
    open var `selectTabKey`: String
        get() {
            return this.`$props`["selectTabKey"] as String
        }
        set(value) {
            this.`$props`["selectTabKey"] = value
        }

    // Compared only against "reject". That value turns the selection circle's border and fill red
    // (#dd0908); every other value, including the empty default, uses themeColor.
    open var `isAgreeOnReject`: String
        get() {
            return this.`$props`["isAgreeOnReject"] as String
        }
        set(value) {
            this.`$props`["isAgreeOnReject"] = value
        }

    // The items currently picked in batch mode. isSelected looks for this card's item id in the
    // list, so this card never changes it; the parent updates it in response to "isItem".
    open var `isBatchList`: UTSArray<UTSJSONObject>
        get() {
            return this.`$props`["isBatchList"] as UTSArray<UTSJSONObject>
        }
        set(value) {
            this.`$props`["isBatchList"] = value
        }

    // Holds the component's setup function together with the static options the runtime reads:
    // styles, emits, props and cast keys.
    companion object {
        /**
         * setup builds all reactive state for one card instance and returns the render closure.
         * Everything declared inside it is per instance, even though the function itself lives on
         * the companion.
         */
        @Suppress("UNUSED_VARIABLE")
        var setup: (props: GenPagesMainCommonApprovalSlotsItemsIndex) -> Any? = fun(props: GenPagesMainCommonApprovalSlotsItemsIndex): Any? {
            // The current instance exists only while setup is running, so this call must stay at
            // the top of setup and not inside a callback. _ctx is the same component seen through
            // its proxy, which the render function uses for prop reads.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesMainCommonApprovalSlotsItemsIndex
            val _cache = __ins.renderCache
            fun emits(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }
            // Uses state.config["themeColor"] only when it is a string and otherwise falls back to
            // "#178FD2". A missing or non-string config entry therefore still gives a usable color
            // for borders and the agree button.
            val themeColor = computed(fun(): String {
                if (UTSAndroid.`typeof`(state.config["themeColor"]) == "string") {
                    return state.config["themeColor"] as String
                }
                return "#178FD2"
            }
            )
            // info starts as an empty object and is filled by fillInfo before the first render. It
            // holds a copy of item plus derived fields, so the template never mutates the prop.
            val info = ref(_uO())
            // Filled only for the SUBMIT tab, and only after the avatar request resolves. Until
            // then the SUBMIT body renders no node rows.
            val personNodes = ref(_uA<UTSJSONObject>())
            // A read-only view of state.organization. openDetail uses its "id" as the middle
            // segment of the form path.
            val organization = computed(fun(): UTSJSONObject {
                return state.organization
            }
            )
            // True when any entry of isBatchList has the same "id" as this item, compared with
            // numberEquals. An empty list gives false, so the inner dot stays unfilled.
            val isSelected = computed(fun(): Boolean {
                return props.isBatchList.some(fun(item: UTSJSONObject): Boolean {
                    return numberEquals(item["id"], props.item["id"])
                }
                )
            }
            )
            // Rebuilds info from the current item and selectTabKey. Each branch copies every field
            // of item into a fresh object with UTSJSONObject.assign and then overrides it with
            // normalized fields, turning nulls into "". The detail page and the submit event
            // therefore still see the original id, formCode, bizId, status and modelName.
            val fillInfo = fun() {
                val detail = props.`item`
                val tabKey = props.`selectTabKey`
                var sourceName = ""
                when (tabKey) {
                    "SUBMIT" -> {
                        // A null list skips the avatar request entirely, and personNodes keeps
                        // whatever it held before.
                        val taskDefConfigVOList = detail["taskDefConfigVOList"] as UTSArray<UTSJSONObject>?
                        if (taskDefConfigVOList != null) {
                            // Only the first config's identityConfigs are read, so the list must
                            // hold at least one entry whenever it is present. This array is also
                            // written to in place below, when avatars are added.
                            val detailConfig = taskDefConfigVOList[0]["identityConfigs"] as UTSArray<UTSJSONObject>
                            // Collects the configValue of every "user" entry. Non-user entries are
                            // left out of the avatar request, but they still appear in the node
                            // groups built later.
                            val usersList = detailConfig.filter(fun(item: UTSJSONObject): Boolean {
                                return item["type"] == "user"
                            }
                            ).map(fun(item: UTSJSONObject): String {
                                return item["configValue"] as String
                            }
                            )
                            // The user ids are sent as one JSON string, and the response is
                            // expected to map each id to an avatar. Because this is asynchronous,
                            // info is assigned first and personNodes is set later, when the
                            // promise resolves.
                            getBatchUserAvatar(JSON.stringify(usersList)).then(fun(res: UTSJSONObject) {
                                // A response code of 400 abandons the update completely, so no
                                // avatars are written and personNodes keeps its previous value.
                                if (numberEquals(res["code"], 400)) {
                                    return
                                }
                                // Writes each user's avatar back onto its config entry, keyed by
                                // configValue. An id missing from the response gets a null avatar,
                                // which the name fallback of the user chips can still render.
                                for (configItem in detailConfig) {
                                    if (configItem["type"] == "user") {
                                        configItem["avatar"] = res[configItem["configValue"] as String] as String?
                                    }
                                }
                                // One entry per distinct node, holding the users assigned to it
                                val nodeKeys = UTSArray.from(Set(detailConfig.map(fun(item: UTSJSONObject): String {
                                    return item["nodeKey"] as String
                                }
                                ))) as UTSArray<String>
                                // nodeKeys comes from a Set, which keeps the order of first
                                // appearance. With configs for nodes A, B, A, the result is two
                                // entries in the order A then B.
                                val nodes = _uA<UTSJSONObject>()
                                for (nodeKey in nodeKeys) {
                                    // nodeName is taken from the first config carrying this
                                    // nodeKey. The non-null assertion holds because every key in
                                    // nodeKeys came from detailConfig.
                                    val personItem = detailConfig.find(fun(item: UTSJSONObject): Boolean {
                                        return item["nodeKey"] == nodeKey
                                    }
                                    )!!
                                    // userList keeps every config of the node whose type is not
                                    // null, not only the "user" ones. For example, node A with one
                                    // user and one role entry yields two chips, named from
                                    // typeDesc and keyed by configValue.
                                    nodes.push(_uO("nodeKey" to personItem["nodeKey"], "nodeName" to personItem["nodeName"], "userList" to detailConfig.filter(fun(k: UTSJSONObject): Boolean {
                                        return k["nodeKey"] == nodeKey && k["type"] != null
                                    }
                                    ).map(fun(ele: UTSJSONObject): UTSJSONObject {
                                        return _uO("name" to ele["typeDesc"], "avatar" to ele["avatar"], "id" to ele["configValue"])
                                    }
                                    )))
                                }
                                // The whole array is replaced instead of being pushed into, so the
                                // reactive ref notices one change and re-renders the node list
                                // once.
                                personNodes.value = nodes
                            }
                            )
                        }
                        // sourceName stays "" when modelName is absent. The footer reads
                        // info["modelName"] directly from the copied item, not this field.
                        if (detail["modelName"] != null) {
                            sourceName = detail["modelName"] as String
                        }
                        // The SUBMIT card has no creator header. personList splits
                        // curNodeAssigneeNames on commas, so "a,b" becomes ["a","b"], and a null
                        // value becomes an empty list.
                        info.value = UTSJSONObject.assign(_uO(), props.item, _uO(
                            "title" to (if (detail["title"] != null) detail["title"] as String else ""),
                            "time" to (if (detail["createTime"] != null) detail["createTime"] as String else ""),
                            "content" to _uA<String>(),
                            "sourceName" to sourceName,
                            "personList" to (if (detail["curNodeAssigneeNames"] == null) _uA<String>() else (detail["curNodeAssigneeNames"] as String).split(","))
                        ))
                    }
                    "COPY" -> {
                        if (detail["modelName"] != null) {
                            sourceName = detail["modelName"] as String
                        }
                        // COPY uses triggerUserName as the creator and receiveTime as the time,
                        // unlike JOIN and APPROVAL, which use creator or procStarterName and
                        // createTime. projName becomes the organization line under the avatar.
                        info.value = UTSJSONObject.assign(_uO(), props.item, _uO(
                            "creatorName" to (if (detail["triggerUserName"] != null) detail["triggerUserName"] as String else ""),
                            "organizationName" to (if (detail["projName"] != null) detail["projName"] as String else ""),
                            "title" to (if (detail["title"] != null) detail["title"] as String else ""),
                            "time" to (if (detail["receiveTime"] != null) detail["receiveTime"] as String else ""),
                            "content" to _uA<String>(),
                            "sourceName" to sourceName
                        ))
                    }
                    "JOIN" -> {
                        if (detail["modelName"] != null) {
                            sourceName = detail["modelName"] as String
                        }
                        // JOIN also records createBy as creatorId. Every missing field becomes "",
                        // so the header text never shows "null".
                        info.value = UTSJSONObject.assign(_uO(), props.item, _uO(
                            "creatorName" to (if (detail["creator"] != null) detail["creator"] as String else ""),
                            "creatorId" to (if (detail["createBy"] != null) detail["createBy"] as String else ""),
                            "organizationName" to (if (detail["projName"] != null) detail["projName"] as String else ""),
                            "title" to (if (detail["title"] != null) detail["title"] as String else ""),
                            "time" to (if (detail["createTime"] != null) detail["createTime"] as String else ""),
                            "content" to _uA<String>(),
                            "sourceName" to sourceName
                        ))
                    }
                    "APPROVAL" -> {
                        // Both timestamps are in milliseconds since the epoch, so their difference
                        // converts to hours by dividing by 1000, 60 and 60.
                        val time = Date().getTime()
                        var dueStatus: String
                        // A non-string dueTime, null included, means the item has no deadline, and
                        // dueStatus is "". No status tag is then drawn for the APPROVAL tab.
                        if (UTSAndroid.`typeof`(detail["dueTime"]) == "string") {
                            val dueTime = Date(detail["dueTime"] as String).getTime()
                            // When now equals the due time exactly, neither this test nor the one
                            // below matches, and dueStatus stays "".
                            dueStatus = if (time > dueTime) "EXPIRED" else ""
                            if (time < dueTime) {
                                // Remaining time until the due date, in hours
                                val diffHours = (dueTime - time) / 1000 / 60 / 60
                                // With 50 hours left, 50 / 24 ≈ 2.08 rounds up to 3, giving the
                                // label for 3 days remaining. Exactly 24 hours gives 1 day, and
                                // anything under 24 hours becomes "SOON-EXPIRED".
                                dueStatus = if (diffHours >= 24) {
                                    "剩余" + Math.ceil(diffHours / 24).toString(10) + "天"
                                } else {
                                    "SOON-EXPIRED"
                                }
                            }
                        } else {
                            // An explicit empty value keeps the template's dueStatus cast and its
                            // non-empty test working for items that have no deadline.
                            dueStatus = ""
                        }
                        if (detail["modelName"] != null) {
                            sourceName = detail["modelName"] as String
                        }
                        // procStarterName becomes the creator shown in the header. dueStatus is
                        // stored here for the status tag, which lowercases it to pick a CSS class.
                        info.value = UTSJSONObject.assign(_uO(), props.item, _uO(
                            "creatorName" to (if (detail["procStarterName"] != null) detail["procStarterName"] as String else ""),
                            "creatorId" to (if (detail["createBy"] != null) detail["createBy"] as String else ""),
                            "organizationName" to (if (detail["projName"] != null) detail["projName"] as String else ""),
                            "title" to (if (detail["title"] != null) detail["title"] as String else ""),
                            "time" to (if (detail["createTime"] != null) detail["createTime"] as String else ""),
                            "content" to _uA<String>(),
                            "sourceName" to sourceName,
                            "dueStatus" to dueStatus
                        ))
                    }
                    else -> {
                    }
                }
            }
            // Sends a copy of the item made by a JSON round trip, so the parent receives a new
            // object that is not the prop itself. The parent decides whether that means adding or
            // removing the item from isBatchList.
            val selectItem = fun() {
                emits("isItem", JSON.parse(JSON.stringify(props.`item`)))
            }
            // In batch mode a tap on the card body does the same as a tap on the circle. Only
            // outside batch mode does it open the detail page.
            val openDetail = fun() {
                if (props.`isBatch`) {
                    emits("isItem", JSON.parse(JSON.stringify(props.`item`)))
                    return
                }
                // Builds "/form/view/{formCode}/{organization id}/{bizId}". For example, formCode
                // "F1", organization id 9 and bizId "b7" give "/form/view/F1/9/b7". The values
                // come from info, so this depends on fillInfo having copied the item first.
                val path = "/form/view/" + info.value["formCode"].toString(10) + "/" + organization.value["id"].toString(10) + "/" + info.value["bizId"].toString(10)
                // ext tells the opened page that "id" is a task id. The card's title is passed
                // along as the page title.
                val ext = _uO("type" to "taskId", "id" to info.value["id"])
                openWebview(_uO("title" to info.value["title"], "url" to path, "ext" to ext))
            }
            // Emits a single-task batch with an empty opinion. The parent is responsible for
            // calling the backend and refreshing the list afterwards.
            val submitAction = fun(type: String) {
                emits("submit", _uO("actionName" to type, "taskIdList" to _uA(info.value["id"]), "opinion" to ""))
            }
            // "reject" and "agree" go straight to submitAction, and "detail" opens the page. Any
            // other string does nothing.
            val handleSubmit = fun(type: String) {
                when (type) {
                    "reject", "agree" -> submitAction(type)
                    "detail" -> openDetail()
                }
            }
            // fillInfo runs before mount, and again when a refreshed list hands a reused card a
            // new item. A change of selectTabKey alone does not rebuild info or personNodes.
            onBeforeMount(fun() {
                // Runs before the first render, so the template never sees the empty initial info
                // object.
                fillInfo()
            }
            )
            // The watch source returns the prop object itself, so it fires when the parent passes
            // a different item. Mutating fields inside the same object does not trigger it.
            watch(fun(): UTSJSONObject {
                return props.item
            }
            , fun(kVal: UTSJSONObject) {
                fillInfo()
            }
            )
            // Each call builds the card tree fresh from the props, info and personNodes. The "key"
            // values on the branches keep Vue from reusing a node of one shape for another.
            return fun(): Any? {
                // Both child components are resolved by name on every render. The local components
                // map is empty, so these tags must be registered elsewhere.
                val _component_p_avatar = resolveEasyComponent("p-avatar", GenComponentsPAvatarPAvatarClass)
                val _component_p_icon = resolveEasyComponent("p-icon", GenComponentsPIconPIconClass)
                // A horizontal row: the optional selection column, then the card body, which takes
                // the remaining width through its flex styles.
                return _cE("view", _uM("class" to "approval-item-batch"), _uA(
                    if (isTrue(_ctx.isBatch)) {
                        // The whole 80-wide column is the tap target for selecting, not only the
                        // circle. Without batch mode a comment placeholder takes its place.
                        _cE("view", _uM("key" to 0, "class" to "batch-select", "onClick" to selectItem), _uA(
                            _cE("view", _uM("class" to "batch-select-item", "style" to _nS(_uM("border" to "2px solid " + (if (_ctx.isAgreeOnReject == "reject") { "#dd0908" } else { unref(themeColor) })))), _uA(
                                _cE("view", _uM("class" to "select-up", "style" to _nS(_uM("background" to if (unref(isSelected)) {
                                    // The fill appears only when the item is selected, and it
                                    // follows the same reject-or-theme color rule as the border.
                                    // When unselected the background is an empty string, which
                                    // leaves the dot transparent.
                                    if (_ctx.isAgreeOnReject == "reject") {
                                        "#dd0908"
                                    } else {
                                        unref(themeColor)
                                    }
                                } else {
                                    ""
                                }))), null, 4 /* STYLE */)
                            ), 4 /* STYLE */)
                        ))
                    } else {
                        // The placeholder keeps the child positions stable whether or not the
                        // branch is present.
                        _cC("v-if", true)
                    },
                    _cE("view", _uM("class" to "approval-item", "onClick" to openDetail), _uA(
                        if (isTrue(_ctx.selectTabKey == "APPROVAL" && (unref(info)["dueStatus"] as String?) != "")) {
                            // Shown only on the APPROVAL tab when a due status exists. The
                            // lowercased status becomes a CSS class: "expired" and "soon-expired"
                            // have their own colors, while a remaining-days label matches no rule
                            // and keeps the default blue tag.
                            _cE("view", _uM("key" to 0, "class" to _nC(_uA(
                                "status-tag",
                                (unref(info)["dueStatus"] as String).toLowerCase()
                            ))), _uA(
                                if (unref(info)["dueStatus"] == "EXPIRED") {
                                    // The EXPIRED case shows a fixed overdue label.
                                    _cE("text", _uM("key" to 0, "class" to "text"), "已经超期")
                                } else if (unref(info)["dueStatus"] == "SOON-EXPIRED") {
                                    // The SOON-EXPIRED case shows a fixed about-to-expire label.
                                    _cE("text", _uM("key" to 1, "class" to "text"), "即将超期")
                                } else {
                                    // Any other status is the remaining-days text computed in
                                    // fillInfo, shown as it is.
                                    _cE("text", _uM("key" to 2, "class" to "text"), _tD(unref(info)["dueStatus"] as String), 1 /* TEXT */)
                                }
                            ), 2 /* CLASS */)
                        } else {
                            // The placeholder covers the APPROVAL tab when there is no deadline,
                            // and every other tab.
                            _cC("v-if", true)
                        },
                        if (_ctx.selectTabKey != "APPROVAL") {
                            // Outside the APPROVAL tab, the item's status string is used as a
                            // class as it stands. "manualEnd" and "running" have their own colors,
                            // and "completed" keeps the default.
                            _cE("view", _uM("key" to 1, "class" to _nC(_uA(
                                "status-tag",
                                unref(info)["status"]
                            ))), _uA(
                                if (unref(info)["status"] == "completed") {
                                    // "completed" shows the in-effect label.
                                    _cE("text", _uM("key" to 0, "class" to "text"), "已生效")
                                } else if (unref(info)["status"] == "manualEnd") {
                                    // "manualEnd" shows the terminated label.
                                    _cE("text", _uM("key" to 1, "class" to "text"), "终止")
                                } else {
                                    // Every other status, null included, shows the under-approval
                                    // label.
                                    _cE("text", _uM("key" to 2, "class" to "text"), "审批中")
                                }
                            ), 2 /* CLASS */)
                        } else {
                            // On the APPROVAL tab the due-status tag above takes the top-right
                            // corner instead.
                            _cC("v-if", true)
                        },
                        if (_ctx.selectTabKey != "SUBMIT") {
                            // The creator header is hidden only on the SUBMIT tab. The avatar
                            // falls back to the creator's name when info has no "avatar" field.
                            _cE("view", _uM("key" to 2, "class" to "approval-header"), _uA(
                                _cV(_component_p_avatar, _uM("avatar" to (unref(info)["avatar"] as String?), "name" to unref(info)["creatorName"], "class" to "avatar", "size" to "36px", "font-size" to "24px"), null, 8 /* PROPS */, _uA(
                                    "avatar",
                                    "name"
                                )),
                                _cE("view", _uM("class" to "user-info"), _uA(
                                    _cE("text", _uM("class" to "text"), _tD(unref(info)["creatorName"]), 1 /* TEXT */),
                                    _cE("text", _uM("class" to "sub-text"), _tD(unref(info)["organizationName"]), 1 /* TEXT */)
                                ))
                            ))
                        } else {
                            // On the SUBMIT tab the node groups in the body take the place of the
                            // creator header.
                            _cC("v-if", true)
                        },
                        _cE("view", _uM("class" to "approval-content"), _uA(
                            _cE("text", _uM("class" to "text"), _tD(unref(info)["title"]), 1 /* TEXT */),
                            _cE("text", _uM("class" to "time-text"), "送达时间：" + _tD(unref(info)["time"]), 1 /* TEXT */),
                            if (_ctx.selectTabKey != "SUBMIT") {
                                // An empty box on every tab but SUBMIT. info's "content" list is
                                // never rendered into it.
                                _cE("view", _uM("key" to 0, "class" to "content-detail"))
                            } else {
                                // On the SUBMIT tab, one row per node, with its name and a wrap of
                                // user chips.
                                _cE("view", _uM("key" to 1, "class" to "node-person-content"), _uA(
                                    _cE(Fragment, null, RenderHelpers.renderList(unref(personNodes), fun(item: UTSJSONObject, __key: Number, __index: Number, _cached: Any?): Any {
                                        // Rows are keyed by nodeKey, which is unique because the
                                        // node keys were deduplicated in fillInfo.
                                        return _cE("view", _uM("class" to "person-item", "key" to item["nodeKey"]), _uA(
                                            _cE("text", _uM("class" to "position-text"), _tD(item["nodeName"]), 1 /* TEXT */),
                                            _cE("view", _uM("class" to "user-list"), _uA(
                                                _cE(Fragment, null, RenderHelpers.renderList(item["userList"] as UTSArray<UTSJSONObject>, fun(user: UTSJSONObject, __userKey: Number, __userIndex: Number, _userCached: Any?): Any {
                                                    // Chips are keyed by the config's configValue, cast
                                                    // to String. Two configs in one node with the same
                                                    // value would produce duplicate keys.
                                                    return _cE("view", _uM("class" to "user-info", "key" to (user["id"] as String)), _uA(
                                                        _cE("text", _uM("class" to "user-name"), _tD(user["name"] as String), 1 /* TEXT */)
                                                    ))
                                                }
                                                ), 128 /* KEYED_FRAGMENT */)
                                            ))
                                        ))
                                    }
                                    ), 128 /* KEYED_FRAGMENT */)
                                ))
                            }
                        )),
                        if (!_ctx.isBatch) {
                            // Keying the footer by the tab means a tab change replaces the footer
                            // node instead of patching it. Batch mode hides the footer and its
                            // buttons entirely.
                            _cE("view", _uM("class" to "approval-footer", "key" to _ctx.selectTabKey), _uA(
                                _cE("view", _uM("class" to "type"), _uA(
                                    _cV(_component_p_icon, _uM("name" to "icon-icon-wode-shenpi", "color" to "#999", "size" to "12px")),
                                    _cE("text", _uM("class" to "text"), _tD(unref(info)["modelName"]), 1 /* TEXT */)
                                )),
                                if (_ctx.selectTabKey == "APPROVAL") {
                                    // Only the APPROVAL tab offers agree and reject.
                                    _cE("view", _uM("key" to 0, "class" to "button-group"), _uA(
                                        _cE("view", _uM("onClick" to withModifiers(fun() {
                                            // The "stop" modifier keeps this tap from reaching the
                                            // card's own onClick. Without it, rejecting would also
                                            // open the detail page.
                                            handleSubmit("reject")
                                        }
                                        , _uA(
                                            "stop"
                                        )), "class" to "button warning"), _uA(
                                            _cE("text", _uM("class" to "button-text"), "驳回")
                                        ), 8 /* PROPS */, _uA(
                                            "onClick"
                                        )),
                                        _cE("view", _uM("onClick" to withModifiers(fun() {
                                            // The agree button is filled with themeColor and uses
                                            // white text through inline style, because its class
                                            // carries no color modifier.
                                            handleSubmit("agree")
                                        }
                                        , _uA(
                                            "stop"
                                        )), "class" to "button", "style" to _nS(_uM("background" to unref(themeColor)))), _uA(
                                            _cE("text", _uM("class" to "button-text", "style" to _nS(_uM("color" to "#fff"))), "同意", 4 /* STYLE */)
                                        ), 12 /* STYLE, PROPS */, _uA(
                                            "onClick"
                                        ))
                                    ))
                                } else if (_ctx.selectTabKey == "SUBMIT") {
                                    // SUBMIT and every other tab both show a single detail button;
                                    // their different keys keep the two branches as separate
                                    // nodes.
                                    _cE("view", _uM("key" to 1, "class" to "button-group"), _uA(
                                        _cE("view", _uM("onClick" to withModifiers(fun() {
                                            // This also uses "stop", so the card's onClick does
                                            // not call openDetail a second time.
                                            handleSubmit("detail")
                                        }
                                        , _uA(
                                            "stop"
                                        )), "class" to "button default"), _uA(
                                            _cE("text", _uM("class" to "button-text"), "查看详情")
                                        ), 8 /* PROPS */, _uA(
                                            "onClick"
                                        ))
                                    ))
                                } else {
                                    // The fallback branch covers the COPY and JOIN tabs, and any
                                    // unrecognized key.
                                    _cE("view", _uM("key" to 2, "class" to "button-group"), _uA(
                                        _cE("view", _uM("onClick" to withModifiers(fun() {
                                            // Same action as the SUBMIT branch, because
                                            // handleSubmit sends "detail" to openDetail.
                                            handleSubmit("detail")
                                        }
                                        , _uA(
                                            "stop"
                                        )), "class" to "button default"), _uA(
                                            _cE("text", _uM("class" to "button-text"), "查看详情")
                                        ), 8 /* PROPS */, _uA(
                                            "onClick"
                                        ))
                                    ))
                                }
                            ))
                        } else {
                            // In batch mode this placeholder takes the footer's place.
                            _cC("v-if", true)
                        }
                    ))
                ))
            }
        }
        /**
         * lazy normalizes the style table once per process, on first access. styles0 is a getter
         * that would otherwise rebuild the whole map on every read.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        /**
         * Maps each class name to its ancestor selectors and then to style properties, so one
         * class can be styled differently by context. "avatar", for example, has separate rules
         * under the header and under the user list.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The status-tag and text entries depend on the lowercase class names that the
                // template derives from dueStatus ("expired", "soon-expired") and on raw status
                // names ("manualEnd", "running").
                return _uM(
                    "approval-item-batch" to _pS(_uM("display" to "flex", "flexDirection" to "row")),
                    "batch-select" to _uM(".approval-item-batch " to _uM("width" to 80, "alignItems" to "center", "justifyContent" to "center")),
                    "batch-select-item" to _uM(".approval-item-batch .batch-select " to _uM("width" to 26, "height" to 26, "borderTopLeftRadius" to 26, "borderTopRightRadius" to 26, "borderBottomRightRadius" to 26, "borderBottomLeftRadius" to 26, "alignItems" to "center", "justifyContent" to "center")),
                    "select-up" to _uM(".approval-item-batch .batch-select .batch-select-item " to _uM("width" to 18, "height" to 18, "borderTopLeftRadius" to 20, "borderTopRightRadius" to 20, "borderBottomRightRadius" to 20, "borderBottomLeftRadius" to 20)),
                    "approval-item" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "paddingTop" to 16, "paddingRight" to 16, "paddingBottom" to 0, "paddingLeft" to 16, "backgroundColor" to "#ffffff", "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "marginBottom" to 12, "borderTopWidth" to 0.5, "borderRightWidth" to 0.5, "borderBottomWidth" to 0.5, "borderLeftWidth" to 0.5, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#ffffff", "borderRightColor" to "#ffffff", "borderBottomColor" to "#ffffff", "borderLeftColor" to "#ffffff", "position" to "relative")),
                    "status-tag" to _uM(".approval-item " to _uM("position" to "absolute", "top" to 0, "right" to 0, "paddingTop" to 2, "paddingRight" to 16, "paddingBottom" to 2, "paddingLeft" to 20, "borderTopLeftRadius" to 0, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 0, "borderBottomLeftRadius" to 20, "backgroundImage" to "none", "backgroundColor" to "rgba(60,139,250,0.2)"), ".approval-item .expired" to _uM("backgroundImage" to "none", "backgroundColor" to "rgba(243,77,89,0.2)"), ".approval-item .manualEnd" to _uM("backgroundImage" to "none", "backgroundColor" to "rgba(243,77,89,0.2)"), ".approval-item .soon-expired" to _uM("backgroundImage" to "none", "backgroundColor" to "rgba(252,174,70,0.2)"), ".approval-item .running" to _uM("backgroundImage" to "none", "backgroundColor" to "rgba(252,174,70,0.2)")),
                    "text" to _uM(".approval-item .status-tag " to _uM("fontFamily" to "Regular, sans-serif", "fontSize" to 10, "lineHeight" to "14px", "color" to "#3C8BFA"), ".approval-item .status-tag.expired " to _uM("color" to "#F34D59"), ".approval-item .status-tag.manualEnd " to _uM("color" to "#F34D59"), ".approval-item .status-tag.soon-expired " to _uM("color" to "#FCAE46"), ".approval-item .status-tag.running " to _uM("color" to "#FCAE46"), ".approval-item .approval-header .user-info " to _uM("fontFamily" to "Medium, sans-serif", "fontWeight" to "bold", "fontSize" to 14, "color" to "#333437", "lineHeight" to "20px"), ".approval-item .approval-content " to _uM("fontFamily" to "Medium, sans-serif", "fontSize" to 14, "color" to "#333437", "lineHeight" to "20px", "fontWeight" to "bold"), ".approval-item .approval-footer .type " to _uM("fontFamily" to "Regular, sans-serif", "fontSize" to 12, "color" to "#999999", "marginLeft" to 4)),
                    "approval-header" to _uM(".approval-item " to _uM("display" to "flex", "alignItems" to "center", "flexDirection" to "row", "marginBottom" to 15)),
                    "avatar" to _uM(".approval-item .approval-header " to _uM("!width" to 36, "!height" to 36, "!borderTopLeftRadius" to 18, "!borderTopRightRadius" to 18, "!borderBottomRightRadius" to 18, "!borderBottomLeftRadius" to 18, "marginRight" to 12), ".approval-item .approval-content .node-person-content .person-item .user-list .user-info " to _uM("width" to 16, "height" to 16, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8)),
                    "user-info" to _uM(".approval-item .approval-header " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "width" to 0), ".approval-item .approval-content .node-person-content .person-item .user-list " to _uM("paddingTop" to 2, "paddingRight" to 10, "paddingBottom" to 2, "paddingLeft" to 4, "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "rgba(51,52,55,0.1)", "borderRightColor" to "rgba(51,52,55,0.1)", "borderBottomColor" to "rgba(51,52,55,0.1)", "borderLeftColor" to "rgba(51,52,55,0.1)", "backgroundImage" to "none", "backgroundColor" to "#FAFAFA", "flexDirection" to "row", "alignItems" to "center", "borderTopLeftRadius" to 20, "borderTopRightRadius" to 20, "borderBottomRightRadius" to 20, "borderBottomLeftRadius" to 20, "marginTop" to 0, "marginRight" to 6, "marginBottom" to 6, "marginLeft" to 0)),
                    "sub-text" to _uM(".approval-item .approval-header .user-info " to _uM("fontFamily" to "Regular, sans-serif", "fontSize" to 12, "color" to "#999999", "lineHeight" to "17px", "marginTop" to 3)),
                    "approval-content" to _uM(".approval-item " to _uM("marginBottom" to 15)),
                    "time-text" to _uM(".approval-item .approval-content " to _uM("fontFamily" to "Regular, sans-serif", "fontSize" to 12, "color" to "#999999", "lineHeight" to "17px", "marginTop" to 3)),
                    "content-text" to _uM(".approval-item .approval-content .content-detail " to _uM("fontFamily" to "Regular, sans-serif", "fontSize" to 12, "color" to "#999999", "lineHeight" to "17px", "marginTop" to 12)),
                    "person-item" to _uM(".approval-item .approval-content .node-person-content " to _uM("flexDirection" to "row", "alignItems" to "flex-start", "marginTop" to 12)),
                    "position-text" to _uM(".approval-item .approval-content .node-person-content .person-item " to _uM("fontFamily" to "Regular, sans-serif", "fontSize" to 12, "color" to "#999999", "lineHeight" to "17px", "marginTop" to 2, "marginRight" to 10, "marginBottom" to 0, "marginLeft" to 0)),
                    "user-list" to _uM(".approval-item .approval-content .node-person-content .person-item " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "width" to 0, "flexDirection" to "row", "alignItems" to "center", "flexWrap" to "wrap")),
                    "user-name" to _uM(".approval-item .approval-content .node-person-content .person-item .user-list .user-info " to _uM("fontFamily" to "Regular, sans-serif", "fontSize" to 10, "color" to "#333437", "lineHeight" to "14px", "marginLeft" to 3)),
                    "approval-footer" to _uM(".approval-item " to _uM("display" to "flex", "alignItems" to "center", "flexDirection" to "row", "justifyContent" to "space-between", "paddingTop" to 12, "paddingRight" to 0, "paddingBottom" to 12, "paddingLeft" to 0, "borderTopWidth" to 1, "borderTopStyle" to "solid", "borderTopColor" to "#F6F7F9")),
                    "type" to _uM(".approval-item .approval-footer " to _uM("display" to "flex", "alignItems" to "center", "flexDirection" to "row")),
                    "button-group" to _uM(".approval-item .approval-footer " to _uM("display" to "flex", "alignItems" to "center", "flexDirection" to "row")),
                    "button" to _uM(".approval-item .approval-footer .button-group " to _uM("width" to 70, "paddingTop" to 5, "paddingRight" to 0, "paddingBottom" to 5, "paddingLeft" to 0, "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "rgba(51,52,55,0.1)", "borderRightColor" to "rgba(51,52,55,0.1)", "borderBottomColor" to "rgba(51,52,55,0.1)", "borderLeftColor" to "rgba(51,52,55,0.1)", "backgroundImage" to "none", "backgroundColor" to "#ffffff", "borderTopLeftRadius" to 27, "borderTopRightRadius" to 27, "borderBottomRightRadius" to 27, "borderBottomLeftRadius" to 27, "marginLeft" to 12, "display" to "flex", "alignItems" to "center", "justifyContent" to "center"), ".approval-item .approval-footer .button-group .warning" to _uM("borderTopColor" to "#dd0908", "borderRightColor" to "#dd0908", "borderBottomColor" to "#dd0908", "borderLeftColor" to "#dd0908", "backgroundImage" to "none", "backgroundColor" to "#dd0908"), ".approval-item .approval-footer .button-group .primary" to _uM("backgroundImage" to "none", "backgroundColor" to "#178FD2", "borderTopColor" to "#178FD2", "borderRightColor" to "#178FD2", "borderBottomColor" to "#178FD2", "borderLeftColor" to "#178FD2")),
                    "button-text" to _uM(".approval-item .approval-footer .button-group .button " to _uM("fontFamily" to "Regular, sans-serif", "lineHeight" to "17px", "fontSize" to 12, "color" to "#333437", "whiteSpace" to "nowrap"), ".approval-item .approval-footer .button-group .button.warning " to _uM("color" to "#ffffff"), ".approval-item .approval-footer .button-group .button.primary " to _uM("color" to "#ffffff"))
                )
            }
        /**
         * Attributes that are not declared as props fall through to the root view.
         */
        var inheritAttrs = true
        /**
         * No values are injected; theme and organization are read from the shared state object
         * instead.
         */
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * The two events this card can send: "submit" from the agree and reject buttons, and
         * "isItem" from batch taps.
         */
        var emits: Map<String, Any?> = _uM("submit" to null, "isItem" to null)
        /**
         * Every prop has a default, so the hard casts in the accessors hold even when the parent
         * passes nothing. An empty selectTabKey matches no fillInfo branch and leaves info empty.
         */
        var props: Map<String, Map<String, Any?>> = _nP(_uM(
            "item" to _uM(
                "type" to "UTSJSONObject",
                "default" to _uO()
            ),
            "isBatch" to _uM(
                "type" to "Boolean",
                "default" to false
            ),
            "selectTabKey" to _uM(
                "type" to "String",
                "default" to ""
            ),
            "isAgreeOnReject" to _uM(
                "type" to "String",
                "default" to ""
            ),
            "isBatchList" to _uM(
                "type" to "Array",
                "default" to _uA<UTSJSONObject>()
            )
        ))
        /**
         * Lists every declared prop, so each incoming value is converted to its declared type
         * before the accessors cast it.
         */
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "item",
            "isBatch",
            "selectTabKey",
            "isAgreeOnReject",
            "isBatchList"
        )
        /**
         * Empty because p-avatar and p-icon are looked up by name when rendering.
         */
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
