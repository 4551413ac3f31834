package uni.UNI2BDBF7F

import io.dcloud.uniapp.runtime.UniNativeApp
import io.dcloud.uniapp.vue.CreateVueAppComponent
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueApp
import io.dcloud.uniapp.vue.createSSRApp
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uO
import io.dcloud.uts.utsArrayOf

// Shared app-level handles (components, API calls, upload, select, tree, message and
// snowflake id state) and the entry point that builds the app and mounts it.

private val GenAppClass: CreateVueAppComponent = defineAppComponent("")
val getAllAppList: () -> UTSPromise<UTSJSONObject> = ({ request(ServiceRequestConfig(url = "/webapp/getAllAppList")) } as () -> UTSPromise<UTSJSONObject>)
/**
 * Settings go in the request body, unlike the GET calls here, which pass their values as params.
 */
val saveWorkbenchSetting: (data: UTSJSONObject) -> UTSPromise<UTSJSONObject> = ({ data: UTSJSONObject -> request(ServiceRequestConfig(
    url = "/webapp/saveUserSettings",
    method = "POST",
    data = data))
} as (data: UTSJSONObject) -> UTSPromise<UTSJSONObject>)
/**
 * Component handles are created once, when this file is loaded, and shared by every later use.
 */
val GenPagesMainWorkbenchIndexClass: CreateVueComponent = GenPagesMainWorkbenchIndex()
val GenPagesMainGatewayIndexClass: CreateVueComponent = GenPagesMainGatewayIndex()
val GenComponentsPAvatarPAvatarClass: CreateVueComponent = GenComponentsPAvatarPAvatar()
val GenPagesMainMeIndexClass: CreateVueComponent = GenPagesMainMeIndex()
val getUploadConfig: () -> UTSPromise<UTSJSONObject> = ({ request(ServiceRequestConfig(
    url = "/common/getUploadInfo",
    method = "GET"))
} as () -> UTSPromise<UTSJSONObject>)
/**
 * The hash goes in the query string under the key md5.
 */
val checkFileMD5: (md5: String) -> UTSPromise<UTSJSONObject> = ({ md5: String ->
    request(ServiceRequestConfig(
        url = "/common/checkMD5",
        method = "GET",
        params = _uO("md5" to md5)))
} as (md5: String) -> UTSPromise<UTSJSONObject>)
/**
 * One file record state for the whole app; the setters below are taken from it, so every caller
 * changes the same upload and download lists.
 */
val fileRecordState = State__3()
val setAction: (String) -> Unit = fileRecordState.setAction
val setFileTotal: (Number) -> Unit = fileRecordState.setFileTotal
val addUploadFileList: (UTSJSONObject) -> Unit = fileRecordState.addUploadFileList
val setUploadFileList: (UTSArray<UTSJSONObject>) -> Unit = fileRecordState.setUploadFileList
val addDownloadFileList: (UTSJSONObject) -> Unit = fileRecordState.addDownloadFileList
val updateDownloadFileList: (String, UTSJSONObject) -> Unit = fileRecordState.updateDownloadFileList
val updateUploadFileList: (Number, UTSJSONObject) -> Unit = fileRecordState.updateUploadFileList
/**
 * Two separate select states exist; setResultList and setSelectParams write to this one.
 */
val selectState = SelectState()
val setBreadcrumbList: (UTSArray<UTSJSONObject>) -> Unit = selectState.setBreadcrumbList
val setResultList: (UTSArray<UTSJSONObject>) -> Unit = selectState.setResultList
val setRecentList: (Any) -> Unit = selectState.setRecentList
val setSelectParams: (UTSJSONObject) -> Unit = selectState.setSelectParams
/**
 * The __1 setters below write to this second select state, not to the first, so the two result
 * lists never share data.
 */
val selectState__1 = SelectState__1()
val setResultList__1: (UTSArray<UTSJSONObject>) -> Unit = selectState__1.setResultList
val setSelectParams__1: (UTSJSONObject) -> Unit = selectState__1.setSelectParams
val GenComponentsPNotificationPNotificationClass: CreateVueComponent = GenComponentsPNotificationPNotification()
val EPOCH: Number = 1732924800000
val MACHINE_ID_BITS: Number = 10
val SEQUENCE_BITS: Number = 12
/**
 * Keeps the low MACHINE_ID_BITS bits set: -1 shl 10 clears the low 10 bits, and xor with -1 leaves
 * only those set, so with 10 bits this gives 1023.
 */
val MAX_MACHINE_ID: Number = -1 xor (-1 shl MACHINE_ID_BITS.toInt())
/**
 * Same derivation for the sequence part: 12 bits gives 4095, the highest per-counter value the
 * maxima allow.
 */
val MAX_SEQUENCE: Number = -1 xor (-1 shl SEQUENCE_BITS.toInt())
/**
 * The widths and their maxima are passed together, so change a width here and its maximum follows
 * from the line above it.
 */
val sequence = Snowflake(MACHINE_ID_BITS, SEQUENCE_BITS, MAX_MACHINE_ID, MAX_SEQUENCE)
/**
 * Bound to the one shared Snowflake instance, so every caller of createId draws from the same
 * counter.
 */
val createId: () -> String = sequence.nextId
val spacing: Number = 8
val GenComponentsPFloatButtonPFloatButtonClass: CreateVueComponent = GenComponentsPFloatButtonPFloatButton()
val GenComponentsPUploadButtonPUploadButtonClass: CreateVueComponent = GenComponentsPUploadButtonPUploadButton()
val UploadTypeList: UTSArray<UTSJSONObject> = utsArrayOf(
    _uO("icon" to "icon-tupian2", "color" to "var(--success-color)", "type" to "image", "label" to "上传图片"),
    _uO("icon" to "icon-sul-file-video", "color" to "var(--warning-color)", "type" to "video", "label" to "上传视频"),
    _uO("icon" to "icon-wenjian", "color" to "var(--info-color)", "type" to "file", "label" to "上传文档")
)
val GenComponentsPUploadPopupPUploadPopupClass: CreateVueComponent = GenComponentsPUploadPopupPUploadPopup()
val GenComponentsPWebviewPWebviewClass: CreateVueComponent = GenComponentsPWebviewPWebview()
val GenPagesMainWebviewIndexClass: CreateVueComponent = GenPagesMainWebviewIndex()
/**
 * Both tree setters change this one shared tree state.
 */
val treeState = TreeState()
val setNodeList: (UTSArray<UTSJSONObject>) -> Unit = treeState.setNodeList
val setRecordList: (UTSArray<UTSJSONObject>) -> Unit = treeState.setRecordList
val GenComponentsPTreePTreeClass: CreateVueComponent = GenComponentsPTreePTree()
val GenPagesMainOrganizationPopupIndexClass: CreateVueComponent = GenPagesMainOrganizationPopupIndex()
val getUnReadMessageCount: () -> UTSPromise<UTSJSONObject> = ({ request(ServiceRequestConfig(
    url = "/message/getUnReadMessageCount",
    method = "GET"))
} as () -> UTSPromise<UTSJSONObject>)
val getMessageList__1: (params: UTSJSONObject) -> UTSPromise<UTSJSONObject> = ({ params: UTSJSONObject -> request(ServiceRequestConfig(
    url = "/message/getMessageList",
    method = "GET",
    params = params))
} as (params: UTSJSONObject) -> UTSPromise<UTSJSONObject>)
val readMessage: (params: UTSJSONObject) -> UTSPromise<UTSJSONObject> = ({ params: UTSJSONObject -> request(ServiceRequestConfig(
    url = "/message/readMessage",
    method = "POST",
    params = params))
} as (params: UTSJSONObject) -> UTSPromise<UTSJSONObject>)
val GenPagesMainIndexClass: CreateVueComponent = GenPagesMainIndex()
val GenComponentsPSkeletonPSkeletonClass: CreateVueComponent = GenComponentsPSkeletonPSkeleton()
val GenPagesMainCommonApprovalSlotsSkeletonIndexClass: CreateVueComponent = GenPagesMainCommonApprovalSlotsSkeletonIndex()
val getBatchUserAvatar: (bpmUserId: String) -> UTSPromise<UTSJSONObject> = ({ bpmUserId: String ->
    request(ServiceRequestConfig(
        url = "/sso/getBatchUserAvatar",
        method = "GET",
        params = _uO("bpmUserId" to bpmUserId)))
} as (bpmUserId: String) -> UTSPromise<UTSJSONObject>)
val getBaseSysConfig: () -> UTSPromise<UTSJSONObject> = ({ request(ServiceRequestConfig(
    url = "/common/getBaseSysConfig",
    method = "GET"))
} as () -> UTSPromise<UTSJSONObject>)
val GenPagesMainCommonApprovalSlotsItemsIndexClass: CreateVueComponent = GenPagesMainCommonApprovalSlotsItemsIndex()
val GenComponentsPRefreshListPRefreshListClass: CreateVueComponent = GenComponentsPRefreshListPRefreshList()
val GenPagesMainCommonApprovalIndexClass: CreateVueComponent = GenPagesMainCommonApprovalIndex()
val GenPagesMainCommonWebviewIndexClass: CreateVueComponent = GenPagesMainCommonWebviewIndex()
val GenPagesMainCommonTaskIndexClass: CreateVueComponent = GenPagesMainCommonTaskIndex()
val GenPagesMainMeAboutUsIndexClass: CreateVueComponent = GenPagesMainMeAboutUsIndex()
val GenPagesMainMeAccountSafeIndexClass: CreateVueComponent = GenPagesMainMeAccountSafeIndex()
val GenPagesMainMeAccountSafeModifyPasswordIndexClass: CreateVueComponent = GenPagesMainMeAccountSafeModifyPasswordIndex()
val GenPagesMainMeHelpCenterIndexClass: CreateVueComponent = GenPagesMainMeHelpCenterIndex()
val GenPagesMainMePermissionsIndexClass: CreateVueComponent = GenPagesMainMePermissionsIndex()
val GenPagesMainMeProjectIndexClass: CreateVueComponent = GenPagesMainMeProjectIndex()
val GenPagesMainMeSystemSettingIndexClass: CreateVueComponent = GenPagesMainMeSystemSettingIndex()
val GenPagesMainMeSystemSettingThemeIndexClass: CreateVueComponent = GenPagesMainMeSystemSettingThemeIndex()

/**
 * The app is returned under the "app" key, and main reads it back by that exact key, so the two
 * must stay in step.
 */
fun createApp(): UTSJSONObject {
    return _uO("app" to createSSRApp(GenAppClass))
}

/**
 * Routes and app config are defined before the app is created and mounted.
 */
fun main(app: UniNativeApp) {
    definePageRoutes()
    defineAppConfig()
    (createApp()["app"] as VueApp).mount(app, GenUniApp())
}
