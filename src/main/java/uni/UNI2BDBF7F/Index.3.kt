package uni.UNI2BDBF7F

import io.dcloud.uniapp.IUniError
import io.dcloud.uniapp.extapi.reLaunch
import io.dcloud.uniapp.extapi.removeStorageSync
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uts.Date
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.console
import io.dcloud.uts.gson.reflect.TypeToken
import io.dcloud.uts._uO
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.times
import uts.sdk.modules.DCloudUniFileSystemManager.FileManagerSuccessResult
import uts.sdk.modules.DCloudUniFileSystemManager.FileSystemManager
import uts.sdk.modules.DCloudUniFileSystemManager.IFileSystemManagerFail
import uts.sdk.modules.DCloudUniFileSystemManager.ReadFileOptions
import uts.sdk.modules.DCloudUniFileSystemManager.ReadFileSuccessResult
import uts.sdk.modules.DCloudUniFileSystemManager.WriteFileOptions
import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess

private lateinit var state: State
private lateinit var setToken: (param1: UTSJSONObject) -> Unit
private lateinit var baseUrl: String
// Refreshes the stored token; if that fails, the saved login data is cleared and the app restarts at the loading page.
fun refreshToken(fn: () -> Unit) {
	// Requires state.token to hold a UTSJSONObject; the cast throws if it is null or another type.
	val token = state.token as UTSJSONObject;
	// The request goes to the currently selected site, with the stored refresh token passed in the
	// query string.
	val url = "${state.site}${baseUrl}/auth/oauth/token?grant_type=refresh_token&refresh_token=${token["refresh_token"]}";
	val headers = _uO(
		"Authorization" to "Basic YOUR_CLIENT_CREDENTIALS",
		"Content-Type" to "application/x-www-form-urlencoded"
	);
	val options = RequestOptions<Any>(
		url = url,
		header = headers,
		method = "POST",
		timeout = 30000,
		success = fun(res: RequestSuccess<Any>){
			if (numberEquals(res.statusCode, 200)) {
				val data = res.data as UTSJSONObject?;
				if (data != null && data["access_token"] != null && data["refresh_token"] != null) {
					// Only runs when the status is 200 and both tokens are present. Any other
					// outcome falls through to the logout steps below.
					setToken(UTSJSONObject.assign(_uO(), data, _uO(
						"expires_in" to (data["expires_in"] as Number) * 1000 + Date.now()
					)));
					console.log("刷新了token");
					// The callback runs only after the new token is stored, and the return keeps
					// the logout steps from running.
					fn();
					return;
				}
			}
			// Reached on a non-200 status or an incomplete body. The four login keys are cleared
			// before the app relaunches at the loading page.
			console.log("执行删除");
			removeStorageSync("TOKEN");
			removeStorageSync("USER");
			removeStorageSync("ORGANIZATION");
			removeStorageSync("ORGANIZATION-LIST");
			reLaunch(ReLaunchOptions(
				url = "/pages/loading/index"
			));
		},
		fail = fun(res: RequestFail){
			// A transport failure gets the same logout as a rejected refresh, without the log
			// line.
			removeStorageSync("TOKEN");
			removeStorageSync("USER");
			removeStorageSync("ORGANIZATION");
			removeStorageSync("ORGANIZATION-LIST");
			reLaunch(ReLaunchOptions(
				url = "/pages/loading/index"
			));
		}
	);
	// With Any as the type, the body is not mapped to a typed class, which is why success casts it
	// to UTSJSONObject.
	val type = object : TypeToken<Any>() {}.type;
	val className = object : TypeToken<Any>() {}.rawType.name;
	NetworkManager.getInstance().request(options, RequestNetworkListener<Any>(options, type, className));
}
lateinit var getUserToken: (data: Any?) -> UTSPromise<UTSJSONObject>
lateinit var getUserInfo: () -> UTSPromise<UTSJSONObject>
lateinit var modifyUserInfo: (data: UTSJSONObject) -> UTSPromise<UTSJSONObject>
lateinit var getBaseUserConfig: () -> UTSPromise<UTSJSONObject>
lateinit var getUserOrganizationTreeList: (data: UTSJSONObject) -> UTSPromise<UTSJSONObject>
lateinit var getUserUpdatePassword: (data: UTSJSONObject) -> UTSPromise<UTSJSONObject>
lateinit var mod: UTSJSONObject
lateinit var initStoreData: () -> Unit
lateinit var setStoreSite: (site: SiteType) -> Unit
lateinit var setStoreConfig: (param1: UTSArray<UTSJSONObject>) -> Unit
lateinit var getMJIconFont: () -> Unit
lateinit var workbenchState: State__2
lateinit var setAppList: (param1: UTSArray<UTSJSONObject>) -> Unit
lateinit var setGroupList: (param1: UTSArray<UTSJSONObject>, notAdd: Boolean?) -> Unit
lateinit var setSaveable: (param1: Boolean) -> Unit
lateinit var setTabsGroupList: (param1: UTSArray<UTSJSONObject>) -> Unit
lateinit var setEditGroupIndex: (param1: Number) -> Unit
lateinit var setAddGroupForm: (param1: UTSJSONObject) -> Unit
lateinit var setDraftList: (param1: UTSArray<UTSJSONObject>) -> Unit
lateinit var getDraftList: () -> Unit
lateinit var saveDraftData: () -> Unit
lateinit var openWebview: (param1: UTSJSONObject) -> Unit
lateinit var addDraftData: (param1: UTSJSONObject) -> Unit
lateinit var removeDraftData: (id: String) -> Unit
lateinit var updateDailyGroup: () -> Unit
lateinit var getSystemConfig: () -> UTSPromise<UTSJSONObject>
lateinit var GenPagesLoadingIndexClass: CreateVueComponent
lateinit var FontMap: UTSArray<UTSJSONObject>
lateinit var GenComponentsPIconPIconClass: CreateVueComponent
lateinit var GenComponentsPPopoverPPopoverClass: CreateVueComponent
lateinit var GenComponentsPInputPInputClass: CreateVueComponent
lateinit var GenComponentsPGlobalToastPGlobalToastClass: CreateVueComponent
lateinit var GenComponentsSiteFormSiteFormClass: CreateVueComponent
lateinit var GenComponentsPPrivacyPopupPPrivacyPopupClass: CreateVueComponent
lateinit var GenPagesSiteEmptyIndexClass: CreateVueComponent
lateinit var GenComponentsPShowModalPShowModalClass: CreateVueComponent
lateinit var GenPagesLoginIndexClass: CreateVueComponent
lateinit var GenComponentsPPopupPPopupClass: CreateVueComponent
lateinit var GenPagesSiteIndexClass: CreateVueComponent
lateinit var GenComponentsPNavbarPNavbarClass: CreateVueComponent
lateinit var GenPagesMainHomeCardsBannerIndexClass: CreateVueComponent
lateinit var getMessageList: (data: UTSJSONObject) -> UTSPromise<UTSJSONObject>
lateinit var GenPagesMainHomeCardsNoticeIndexClass: CreateVueComponent
lateinit var GenComponentsPColPColClass: CreateVueComponent
lateinit var GenComponentsPRowPRowClass: CreateVueComponent
lateinit var getApprovalList: (data: UTSJSONObject) -> UTSPromise<UTSJSONObject>
lateinit var getSubmitApprovalList: (data: UTSJSONObject) -> UTSPromise<UTSJSONObject>
lateinit var getJoinApprovalList: (data: UTSJSONObject) -> UTSPromise<UTSJSONObject>
lateinit var getCopyApprovalList: (data: UTSJSONObject) -> UTSPromise<UTSJSONObject>
lateinit var getApprovalJson: (data: UTSJSONObject) -> UTSPromise<UTSJSONObject>
lateinit var submitApprovalResult: (data: UTSJSONObject) -> UTSPromise<UTSJSONObject>
lateinit var GenPagesMainHomeCardsApprovalIndexClass: CreateVueComponent
lateinit var GenPagesMainHomeCardsMessageIndexClass: CreateVueComponent
lateinit var GenPagesMainHomeIndexClass: CreateVueComponent
lateinit var GenComponentsPMjIconPMjIconClass: CreateVueComponent
lateinit var GenComponentsPAppViewPAppViewClass: CreateVueComponent
lateinit var GenPagesMainWorkbenchSlotsGroupIndexClass: CreateVueComponent
lateinit var GenComponentsPTabsPTabsClass: CreateVueComponent
lateinit var GenPagesMainWorkbenchSlotsTabsIndexClass: CreateVueComponent
private fun draftListRead(fs: FileSystemManager, dir: String, stats: FileManagerSuccessResult) {
	fs.readFile(ReadFileOptions(
		encoding = "utf-8",
		filePath = dir,
		success = fun(res: ReadFileSuccessResult){
			// The file must contain a JSON array of draft objects. Parsed content goes to
			// setDraftList all at once.
			val list = (JSON.parse(res.data as String) as UTSArray<UTSJSONObject>);
			setDraftList(list);
		},
		fail = fun(res: IFileSystemManagerFail){
			console.log(res);
		}
	));
}
// On error code 1300002 the draft file is created with an empty list.
private fun draftListWriteFailed(fs: FileSystemManager, dir: String, errCode: IUniError) {
	// Any other error code is ignored, so nothing is written or retried.
	if (numberEquals(errCode.errCode, 1300002)) {
		fs.writeFile(WriteFileOptions(
			filePath = dir,
			data = JSON.stringify(UTSArray<UTSJSONObject>()),
			success = fun(res: FileManagerSuccessResult){
				console.log(res);
			},
			fail = fun(res: IUniError){
				console.log(res);
			}
		));
	}
}
