package uni.UNI2BDBF7F

import io.dcloud.uniapp.extapi.AsyncApiSuccessResult
import io.dcloud.uniapp.extapi.`$once`
import io.dcloud.uniapp.extapi.getAppBaseInfo
import io.dcloud.uniapp.extapi.getDeviceInfo
import io.dcloud.uniapp.extapi.getElementById
import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.getSystemInfoSync
import io.dcloud.uniapp.extapi.getWindowInfo
import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uniapp.extapi.downloadFile
import io.dcloud.uniapp.extapi.previewImage
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.extapi.hideToast
import io.dcloud.uniapp.extapi.removeStorageSync
import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.navigateBack
import io.dcloud.uniapp.extapi.redirectTo
import io.dcloud.uniapp.extapi.switchTab
import io.dcloud.uniapp.extapi.reLaunch
import io.dcloud.uniapp.extapi.setNavigationBarTitle
import io.dcloud.uniapp.extapi.setNavigationBarColor
import io.dcloud.uniapp.framework.extapi.NavigateBackOptions
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
import io.dcloud.uniapp.framework.extapi.RedirectToOptions
import io.dcloud.uniapp.framework.extapi.SetNavigationBarColorOptions
import io.dcloud.uniapp.framework.extapi.SetNavigationBarTitleOptions
import io.dcloud.uniapp.framework.extapi.SwitchTabOptions
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.resolveComponent
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uts.Date
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.setTimeout
import io.dcloud.uts.toString
import io.dcloud.uts.toString_number_nullable
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO

import uts.sdk.modules.DCloudUniNetwork.DownloadFileFail
import uts.sdk.modules.DCloudUniNetwork.DownloadFileOptions
import uts.sdk.modules.DCloudUniNetwork.DownloadFileSuccess
import uts.sdk.modules.DCloudUniNetwork.OnProgressDownloadResult
import uts.sdk.modules.DCloudUniPreviewImage.PreviewImageOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.DCloudUniWebView.UniWebViewElement
import uts.sdk.modules.DCloudUniWebView.UniWebViewErrorEvent
import uts.sdk.modules.DCloudUniWebView.UniWebViewMessageEvent

open class GenComponentsPWebviewPWebview : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
        onMounted(fun(){
            this.webviewElement = getElementById(this.id) as UniWebViewElement
            this.`$emit`("loaded", this.webviewElement)
            val item = this.paramsList.get(this.paramsList.length - 1)
            val path = item.path
            if (path.startsWith("http")) {
                this.path = path
                this.outside = true
            }
            else {
                this.path = state.site + "/mobile" + path
            }
        }
        , __ins)
        this.`$watch`(fun(): Any? {
            return this.editInputValue
        }
        , fun(newVal: String){
            val webviewElement1: UniWebViewElement? = this.webviewElement
            if (webviewElement1 != null) {
                webviewElement1.evalJS("window.getMessageSuccess(" + JSON.stringify(newVal) + ")")
            }
        }
        )
    }
    private val idDelegate: Map<String, Any?> = `$data`
    open var id: String
        get() {
            return this.idDelegate["id"] as String
        }
        set(value) {
            this.idDelegate["id"] = value
        }
    private val webviewElementDelegate: Map<String, Any?> = `$data`
    open var webviewElement: UniWebViewElement?
        get() {
            return this.webviewElementDelegate["webviewElement"] as UniWebViewElement?
        }
        set(value) {
            this.webviewElementDelegate["webviewElement"] = value
        }
    private val loadingDelegate: Map<String, Any?> = `$data`
    open var loading: Boolean
        get() {
            return this.loadingDelegate["loading"] as Boolean
        }
        set(value) {
            this.loadingDelegate["loading"] = value
        }
    private val pathDelegate: Map<String, Any?> = `$data`
    open var path: String
        get() {
            return this.pathDelegate["path"] as String
        }
        set(value) {
            this.pathDelegate["path"] = value
        }
    private val outsideDelegate: Map<String, Any?> = `$data`
    open var outside: Boolean
        get() {
            return this.outsideDelegate["outside"] as Boolean
        }
        set(value) {
            this.outsideDelegate["outside"] = value
        }
    private val uploadVisibleDelegate: Map<String, Any?> = `$data`
    open var uploadVisible: Boolean
        get() {
            return this.uploadVisibleDelegate["uploadVisible"] as Boolean
        }
        set(value) {
            this.uploadVisibleDelegate["uploadVisible"] = value
        }
    private val uploadParamsDelegate: Map<String, Any?> = `$data`
    open var uploadParams: UTSJSONObject
        get() {
            return this.uploadParamsDelegate["uploadParams"] as UTSJSONObject
        }
        set(value) {
            this.uploadParamsDelegate["uploadParams"] = value
        }
    private val timerDelegate: Map<String, Any?> = `$data`
    open var timer: Boolean
        get() {
            return this.timerDelegate["timer"] as Boolean
        }
        set(value) {
            this.timerDelegate["timer"] = value
        }
    private val taskListDelegate: Map<String, Any?> = `$data`
    open var taskList: UTSArray<UTSJSONObject>
        get() {
            return this.taskListDelegate["taskList"] as UTSArray<UTSJSONObject>
        }
        set(value) {
            this.taskListDelegate["taskList"] = value
        }
    open fun gen_notificationToast_fn(type: Number, name: String): Unit {
        val childRef = this.`$refs`["childRef"] as GenComponentsPNotificationPNotification?
        var data = _uO("color" to "#54A4FF", "title" to name, "content" to "上传成功")
        if (numberEquals(type, 0)) {
            data = _uO("color" to "#00B578", "title" to name, "content" to "上传成功")
        }
        this.taskList.push(data)
        if (this.timer) {
            return
        }
        this.hintMessage(childRef)
        this.timer = true
    }
    open var notificationToast = ::gen_notificationToast_fn
    open fun gen_hintMessage_fn(notificationRef: GenComponentsPNotificationPNotification?) {
        if (numberEquals(this.taskList.length, 0)) {
            this.timer = false
            setTimeout(fun(){
                setUploadFileList(_uA())
            }
            , 5000)
            return
        }
        val data = this.taskList.shift() as UTSJSONObject
        notificationRef!!.showMessage(true, data)
        setTimeout(fun(){
            notificationRef.showMessage(false, _uO())
            setTimeout(fun(){
                this.hintMessage(notificationRef)
            }
            , 200)
        }
        , 1000)
    }
    open var hintMessage = ::gen_hintMessage_fn
    open fun gen_initWebview_fn() {
        val webviewElement1 = this.webviewElement
        if (webviewElement1 != null) {
            webviewElement1.evalJS("window.isPowerApp = 'PowerMJ';")
        }
    }
    open var initWebview = ::gen_initWebview_fn
    open fun gen_firstToast_fn(fn: () -> Unit) {
        val cameraPermission = getStorageSync("cameraPermission")
        val filePermission = getStorageSync("filePermission")
        if (cameraPermission == "" || cameraPermission == false || filePermission == "" || filePermission == false) {
            val globalToastRef = this.`$refs`["globalToast"] as GenComponentsPGlobalToastPGlobalToast
            globalToastRef.showMessage(_uO("isShow" to true, "content" to "我们将使用您的摄像头或文件权限来获取图片文件等,不会保存任何形式数据。", "title" to "获取摄像头权限或文件权限", "success" to fun(){
                setStorageSync("cameraPermission", true)
                setStorageSync("filePermission", true)
                fn()
            }
            ))
            return
        }
        fn()
    }
    open var firstToast = ::gen_firstToast_fn
    open var paramsList: UTSArray<ParamsType>
        get() {
            return this.paramsListDelegate["paramsList"] as UTSArray<ParamsType>
        }
        set(value) {
            this.paramsListDelegate["paramsList"] = value
        }
    open var editInputValue: String
        get() {
            return this.editInputValueDelegate["editInputValue"] as String
        }
        set(value) {
            this.editInputValueDelegate["editInputValue"] = value
        }
    open fun gen_getPostMessage_fn(event: UniWebViewMessageEvent) {
        val data = event.detail.data
        val res = data[0]
        console.log(res)
        if (res != null) {
            val action = res.get("action")
            // Storage is answered only to the site's own pages.
            val fromSite = this.path.startsWith(state.site + "/")
            if (action == "getStorage" && fromSite) {
                val key = res.get("key") as Any
                if (UTSAndroid.`typeof`(key) == "string") {
                    val value = JSON.parse(getStorageSync(key as String) as String)
                    val webviewElement1 = this.webviewElement
                    if (webviewElement1 != null) {
                        webviewElement1.evalJS("window.getMessageSuccess(" + JSON.stringify(value) + ")")
                    }
                    return
                }
                val result = _uO()
                for (storageKey in key as UTSArray<String>) {
                    if (storageKey == "FONT-SCALE") {
                        val value = getStorageSync(storageKey) as String
                        if (value != "") {
                            result[storageKey] = JSON.parse(value)
                        }
                        else {
                            result[storageKey] = "1"
                        }
                    }
                    else {
                        result[storageKey] = JSON.parse(getStorageSync(storageKey) as String)
                    }
                }
                console.log(result)
                val webviewElement1 = this.webviewElement
                if (webviewElement1 != null) {
                    webviewElement1.evalJS("window.getMessageSuccess(" + JSON.stringify(result) + ")")
                }
                return
            }
            else {
                if (action == "setStorage" && fromSite) {
                    val key = res.get("key") as String
                    val value = res.get("value")
                    setStorageSync(key, JSON.stringify(value))
                    val webviewElement1 = this.webviewElement
                    if (webviewElement1 != null) {
                        webviewElement1.evalJS("window.getMessageSuccess(" + JSON.stringify(value) + ")")
                    }
                    return
                }
                else {
                    if (action == "removeStorage" && fromSite) {
                        val key = res.get("key") as Any
                        if (UTSAndroid.`typeof`(key) == "string") {
                            removeStorageSync(key as String)
                            val webviewElement1 = this.webviewElement
                            if (webviewElement1 != null) {
                                webviewElement1.evalJS("window.getMessageSuccess()")
                            }
                            return
                        }
                        for (storageKey in key as UTSArray<String>) {
                            removeStorageSync(storageKey)
                        }
                        val webviewElement1 = this.webviewElement
                        if (webviewElement1 != null) {
                            webviewElement1.evalJS("window.getMessageSuccess()")
                        }
                        return
                    }
                    else {
                        if (action == "navigateTo") {
                            val url = res.get("url") as String
                            navigateTo(NavigateToOptions(url))
                            return
                        }
                        else {
                            if (action == "toWebview") {
                                val url = res.get("url") as String
                                val params = res.get("params") as UTSJSONObject?
                                val query = if (params != null) {
                                    getQueryParams(params)
                                }
                                else {
                                    ""
                                }
                                val paramsList = JSON.parse<UTSArray<ParamsType>>(JSON.stringify(webviewState.paramsList))!!
                                paramsList.push(ParamsType(res.get("title") as String, url + query, paramsList.length, true, ""))
                                setParamsList(paramsList)
                                navigateTo(NavigateToOptions("/pages/main/common/webview/index"))
                                return
                            }
                            else {
                                if (action == "navigateBack") {
                                    val delta = res.get("delta") as Number?
                                    navigateBack(NavigateBackOptions(if (delta != null) {
                                        delta
                                    }
                                    else {
                                        1
                                    }
                                    ))
                                    return
                                }
                                else {
                                    if (action == "redirectTo") {
                                        val url = res.get("url") as String
                                        redirectTo(RedirectToOptions(url))
                                        return
                                    }
                                    else {
                                        if (action == "switchTab") {
                                            val url = res.get("url") as String
                                            switchTab(SwitchTabOptions(url))
                                            return
                                        }
                                        else {
                                            if (action == "reLaunch") {
                                                val url = res.get("url") as String
                                                reLaunch(ReLaunchOptions(url))
                                                return
                                            }
                                            else {
                                                if (action == "setNavigationBarTitle") {
                                                    val title = res.get("title") as String
                                                    setNavigationBarTitle(SetNavigationBarTitleOptions(title))
                                                    return
                                                }
                                                else {
                                                    if (action == "setNavigationBarColor") {
                                                        val backgroundColor = res.get("backgroundColor") as String
                                                        val frontColor = res.get("frontColor") as String
                                                        setNavigationBarColor(SetNavigationBarColorOptions(frontColor, backgroundColor))
                                                        return
                                                    }
                                                    else {
                                                        if (action == "getSystemInfo") {
                                                            val systemInfo = getSystemInfoSync()
                                                            val webviewElement1 = this.webviewElement
                                                            if (webviewElement1 != null) {
                                                                webviewElement1.evalJS("window.getMessageSuccess(" + JSON.stringify(systemInfo) + ")")
                                                            }
                                                            return
                                                        }
                                                        else {
                                                            if (action == "getAppBaseInfo") {
                                                                val info = getAppBaseInfo(null)
                                                                val webviewElement1 = this.webviewElement
                                                                if (webviewElement1 != null) {
                                                                    webviewElement1.evalJS("window.getMessageSuccess(" + JSON.stringify(info) + ")")
                                                                }
                                                                return
                                                            }
                                                            else {
                                                                if (action == "getDeviceInfo") {
                                                                    val info = getDeviceInfo(null)
                                                                    val webviewElement1 = this.webviewElement
                                                                    if (webviewElement1 != null) {
                                                                        webviewElement1.evalJS("window.getMessageSuccess(" + JSON.stringify(info) + ")")
                                                                    }
                                                                    return
                                                                }
                                                                else {
                                                                    if (action == "getWindowInfo") {
                                                                        val info = getWindowInfo()
                                                                        val webviewElement1 = this.webviewElement
                                                                        if (webviewElement1 != null) {
                                                                            webviewElement1.evalJS("window.getMessageSuccess(" + JSON.stringify(info) + ")")
                                                                        }
                                                                        return
                                                                    }
                                                                    else {
                                                                        if (action == "getUserAgent") {
                                                                            val webviewElement1 = this.webviewElement
                                                                            if (webviewElement1 != null) {
                                                                                webviewElement1.evalJS("window.getMessageSuccess(" + JSON.stringify(_uO("userAgent" to "PowerMJ")) + ")")
                                                                            }
                                                                            return
                                                                        }
                                                                        else {
                                                                            if (action == "showLoading") {
                                                                                this.loading = true
                                                                                return
                                                                            }
                                                                            else {
                                                                                if (action == "hideLoading") {
                                                                                    this.loading = false
                                                                                    return
                                                                                }
                                                                                else {
                                                                                    if (action == "showToast") {
                                                                                        val title = res.get("title") as String
                                                                                        val duration = res.get("duration") as Number?
                                                                                        val mask = res.get("mask") as Boolean?
                                                                                        showToast(ShowToastOptions(title = title, icon = "none", mask = mask, duration = duration))
                                                                                        return
                                                                                    }
                                                                                    else {
                                                                                        if (action == "hideToast") {
                                                                                            hideToast()
                                                                                            return
                                                                                        }
                                                                                        else {
                                                                                            if (action == "PrivilegeToast") {
                                                                                                this.firstToast(fun(){
                                                                                                    val webviewElement1 = this.webviewElement
                                                                                                    if (webviewElement1 != null) {
                                                                                                        webviewElement1.evalJS("window.getMessageSuccess()")
                                                                                                    }
                                                                                                }
                                                                                                )
                                                                                                return
                                                                                            }
                                                                                            else {
                                                                                                if (action == "refresh") {
                                                                                                    val count: Number
                                                                                                    if (UTSAndroid.`typeof`(res.get("count")) == "number") {
                                                                                                        count = res.get("count") as Number
                                                                                                    }
                                                                                                    else {
                                                                                                        count = 1
                                                                                                    }
                                                                                                    setRefreshCount(count)
                                                                                                    return
                                                                                                }
                                                                                                else {
                                                                                                    if (action == "interceptor") {
                                                                                                        val current = this.paramsList.get(this.paramsList.length - 1)
                                                                                                        if (res.get("type") == "add") {
                                                                                                            current.canGoBack = false
                                                                                                            if (UTSAndroid.`typeof`(res.get("goBack")) == "string" && res.get("goBack") != "") {
                                                                                                                current.goBack = res.get("goBack") as String
                                                                                                            }
                                                                                                            else {
                                                                                                                current.goBack = ""
                                                                                                            }
                                                                                                        }
                                                                                                        else {
                                                                                                            current.canGoBack = true
                                                                                                            val webviewElement1 = this.webviewElement
                                                                                                            if (webviewElement1 != null) {
                                                                                                                webviewElement1.evalJS("window.getMessageSuccess()")
                                                                                                            }
                                                                                                        }
                                                                                                        this.paramsList.splice(this.paramsList.length - 1, 1, current)
                                                                                                        return
                                                                                                    }
                                                                                                    else {
                                                                                                        if (action == "setDraft") {
                                                                                                            val draft = JSON.parse(res.get("value") as String) as UTSJSONObject
                                                                                                            addDraftData(UTSJSONObject.assign(_uO(), draft, _uO("draftTime" to dateFormat(Date.now().toString(10), "YYYY-MM-DD HH:mm"))))
                                                                                                            return
                                                                                                        }
                                                                                                        else {
                                                                                                            if (action == "getDraft") {
                                                                                                                if (UTSAndroid.`typeof`(res.get("key")) != "string" || res.get("key") == "") {
                                                                                                                    return
                                                                                                                }
                                                                                                                val index = workbenchState.draftList.findIndex(fun(item: UTSJSONObject): Boolean {
                                                                                                                    return numberEquals(item.get("dataId"), res.get("key"))
                                                                                                                }
                                                                                                                )
                                                                                                                if (index < 0) {
                                                                                                                    return
                                                                                                                }
                                                                                                                val webviewElement1 = this.webviewElement
                                                                                                                if (webviewElement1 != null) {
                                                                                                                    webviewElement1.evalJS("window.getMessageSuccess(" + JSON.stringify(workbenchState.draftList[index]) + ")")
                                                                                                                }
                                                                                                                return
                                                                                                            }
                                                                                                            else {
                                                                                                                if (action == "removeDraft") {
                                                                                                                    removeDraftData(res.get("key") as String)
                                                                                                                    return
                                                                                                                }
                                                                                                                else {
                                                                                                                    if (action == "rotate") {
                                                                                                                        setPageOrientation(res.get("direction") as String)
                                                                                                                        val webviewElement1 = this.webviewElement
                                                                                                                        if (webviewElement1 != null) {
                                                                                                                            webviewElement1.evalJS("window.getMessageSuccess()")
                                                                                                                        }
                                                                                                                        return
                                                                                                                    }
                                                                                                                    else {
                                                                                                                        if (action == "upload") {
                                                                                                                            this.firstToast(fun(){
                                                                                                                                this.uploadParams = res
                                                                                                                                this.uploadVisible = true
                                                                                                                            }
                                                                                                                            )
                                                                                                                            return
                                                                                                                        }
                                                                                                                        else {
                                                                                                                            if (action == "preview") {
                                                                                                                                if (UTSAndroid.`typeof`(res.get("fileId")) == "string" && res.get("fileId") != "") {
                                                                                                                                    if (_uA(".doc", ".docx", ".pdf", ".xls", ".xlsx", ".ppt", ".pptx", ".jpg", ".jpeg", ".png").includes(res.get("fileExt") as String)) {
                                                                                                                                        val path = state.site + baseUrl + "/base/files/preview/" + (res.get("fileId") as String) + getQueryParams(_uO("access_token" to state.token["access_token"], "com-id" to state.organization["id"]))
                                                                                                                                        val paramsList = JSON.parse<UTSArray<ParamsType>>(JSON.stringify(this.paramsList))!!
                                                                                                                                        paramsList.push(ParamsType(res.get("title") as String, path, paramsList.length, true, ""))
                                                                                                                                        setParamsList(paramsList)
                                                                                                                                        navigateTo(NavigateToOptions("/pages/main/common/webview/index"))
                                                                                                                                        return
                                                                                                                                    }
                                                                                                                                    else {
                                                                                                                                        showToast(ShowToastOptions(title = "文件已开始下载", icon = "none"))
                                                                                                                                        return
                                                                                                                                    }
                                                                                                                                }
                                                                                                                                else {
                                                                                                                                    if (UTSAndroid.`typeof`(res.get("imageList")) == "object" && res.get("imageList") != null) {
                                                                                                                                        var current: Number = 0
                                                                                                                                        if (UTSAndroid.`typeof`(res.get("index")) == "number") {
                                                                                                                                            current = res.get("index") as Number
                                                                                                                                        }
                                                                                                                                        val urls = res.get("imageList") as UTSArray<String>
                                                                                                                                        previewImage(PreviewImageOptions(urls[current], urls))
                                                                                                                                        return
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                            else {
                                                                                                                                if (action == "download") {
                                                                                                                                    if (fileRecordState.downloadFileList.some(fun(item: UTSJSONObject): Boolean {
                                                                                                                                        return item.get("fileId") == (res.get("fileId") as String)
                                                                                                                                    }
                                                                                                                                    )) {
                                                                                                                                        showToast(ShowToastOptions(title = "文件已下载", icon = "none", position = "bottom"))
                                                                                                                                        return
                                                                                                                                    }
                                                                                                                                    addDownloadFileList(UTSJSONObject.assign(_uO(), res, _uO("percent" to 0, "icon" to getDocumentIconByExt(res.get("fileExt") as String))))
                                                                                                                                    val tokenType = state.token["token_type"] as String
                                                                                                                                    val accessToken = state.token["access_token"] as String
                                                                                                                                    val task = downloadFile(DownloadFileOptions(state.site + baseUrl + "/file/download-by-id?fileId=" + res.get("fileId").toString_number_nullable(10), _uO("Authorization" to (tokenType + " " + accessToken), "Com-Id" to state.organization["id"]), "/Download/PowerMJ/" + res.get("fileName").toString_number_nullable(10), success = fun(downloadResult: DownloadFileSuccess){
                                                                                                                                        console.log(downloadResult)
                                                                                                                                        if (numberEquals(downloadResult.statusCode, 200)) {
                                                                                                                                            showToast(ShowToastOptions(title = "下载成功", icon = "none", position = "bottom"))
                                                                                                                                        }
                                                                                                                                        else {
                                                                                                                                            removeDownloadFileList(res.get("fileId") as String)
                                                                                                                                            showToast(ShowToastOptions(title = "下载失败", icon = "none", position = "bottom"))
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                    , fail = fun(error: DownloadFileFail){
                                                                                                                                        console.log(error)
                                                                                                                                        removeDownloadFileList(res.get("fileId") as String)
                                                                                                                                        showToast(ShowToastOptions(title = "下载失败", icon = "none", position = "bottom"))
                                                                                                                                    }
                                                                                                                                    ))
                                                                                                                                    task.onProgressUpdate(fun(progress: OnProgressDownloadResult){
                                                                                                                                        console.log(progress)
                                                                                                                                        updateDownloadFileList(res.get("fileId") as String, UTSJSONObject.assign(_uO(), res, _uO("icon" to getDocumentIconByExt(res.get("fileExt") as String), "fileSize" to progress.totalBytesExpectedToWrite, "sentSize" to progress.totalBytesWritten, "percent" to progress.progress)))
                                                                                                                                    }
                                                                                                                                    )
                                                                                                                                    return
                                                                                                                                }
                                                                                                                                else {
                                                                                                                                    if (action == "editInput") {
                                                                                                                                        setEditInputParams(res)
                                                                                                                                        navigateTo(NavigateToOptions("/pages/main/common/webview/edit-input/index"))
                                                                                                                                        return
                                                                                                                                    }
                                                                                                                                    else {
                                                                                                                                        if (action == "select") {
                                                                                                                                            if (res.get("type") == "USER") {
                                                                                                                                                setSelectParams(res)
                                                                                                                                                navigateTo(NavigateToOptions("/pages/main/common/select-user/index", success = fun(_: AsyncApiSuccessResult){
                                                                                                                                                    `$once`("setSelectResult", fun(selected: Any?){
                                                                                                                                                        val webviewElement1 = this.webviewElement
                                                                                                                                                        if (webviewElement1 != null) {
                                                                                                                                                            webviewElement1.evalJS("window.getMessageSuccess(" + JSON.stringify(selected) + ")")
                                                                                                                                                        }
                                                                                                                                                        setRecentList(selected as Any)
                                                                                                                                                        setResultList(_uA())
                                                                                                                                                    }
                                                                                                                                                    )
                                                                                                                                                }
                                                                                                                                                ))
                                                                                                                                                return
                                                                                                                                            }
                                                                                                                                            else {
                                                                                                                                                if (res.get("type") == "ORGANIZATION") {
                                                                                                                                                    setSelectParams__1(res)
                                                                                                                                                    navigateTo(NavigateToOptions("/pages/main/common/select-organization/index", success = fun(_: AsyncApiSuccessResult){
                                                                                                                                                        `$once`("setSelectResult", fun(selected: Any?){
                                                                                                                                                            val webviewElement1 = this.webviewElement
                                                                                                                                                            if (webviewElement1 != null) {
                                                                                                                                                                webviewElement1.evalJS("window.getMessageSuccess(" + JSON.stringify(selected) + ")")
                                                                                                                                                            }
                                                                                                                                                            setResultList__1(_uA())
                                                                                                                                                        }
                                                                                                                                                        )
                                                                                                                                                    }
                                                                                                                                                    ))
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
    open var getPostMessage = ::gen_getPostMessage_fn
    @Suppress("UNUSED_VARIABLE")
    override fun `$render`(): Any? {
        val _ctx = this
        val _cache = this.`$`.renderCache
        val _component_web_view = resolveComponent("web-view")
        val _component_p_loading = resolveEasyComponent("p-loading", GenComponentsPLoadingPLoadingClass)
        val _component_p_notification = resolveEasyComponent("p-notification", GenComponentsPNotificationPNotificationClass)
        val _component_p_upload_popup = resolveEasyComponent("p-upload-popup", GenComponentsPUploadPopupPUploadPopupClass)
        val _component_p_global_toast = resolveEasyComponent("p-global-toast", GenComponentsPGlobalToastPGlobalToastClass)
        return _cE(Fragment, null, _uA(
            _cV(_component_p_loading, _uM("text" to "加载中", "loading" to _ctx.loading), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                return _uA(
                    _cV(_component_web_view, _uM("id" to _ctx.id, "src" to _ctx.path, "onMessage" to _ctx.getPostMessage, "onLoading" to _ctx.initWebview, "onLoad" to _ctx.loaded, "onError" to _ctx.error, "style" to _nS(_uM("width" to "100%", "height" to "100%"))), null, 8, _uA(
                        "id",
                        "src",
                        "onMessage",
                        "onLoading",
                        "onLoad",
                        "onError",
                        "style"
                    ))
                )
            }
            ), "_" to 1), 8, _uA(
                "loading"
            )),
            _cV(_component_p_notification, _uM("ref" to "childRef"), null, 512),
            _cV(_component_p_upload_popup, _uM("visible" to _ctx.uploadVisible, "onClose" to fun(){
                _ctx.uploadVisible = false
            }
            , "type" to _ctx.uploadParams["type"], "multiple" to _ctx.uploadParams["multiple"], "crop" to _ctx.uploadParams["crop"], "quality" to _ctx.uploadParams["quality"], "onUpload" to _ctx.uploadOnChange, "onChange" to _ctx.uploadOnChange), null, 8, _uA(
                "visible",
                "onClose",
                "type",
                "multiple",
                "crop",
                "quality",
                "onUpload",
                "onChange"
            )),
            _cV(_component_p_global_toast, _uM("ref" to "globalToast"), null, 512)
        ), 64)
    }
    open fun gen_loaded_fn() {
        if (this.outside) {
            this.loading = false
        }
    }
    open var loaded = ::gen_loaded_fn
    open var uploadOnChange = ::gen_uploadOnChange_fn
    open fun gen_uploadOnChange_fn(result: UTSJSONObject) {
        if (UTSAndroid.`typeof`(result.get("fileKey")) == "string" && result.get("fileKey") != "") {
            this.notificationToast(0, result.get("fileName") as String)
            val webviewElement1 = this.webviewElement
            if (webviewElement1 != null) {
                webviewElement1.evalJS("window.getUploadCompleteResult(" + JSON.stringify(result) + ")")
            }
        }
        else {
            val webviewElement1 = this.webviewElement
            if (webviewElement1 != null) {
                webviewElement1.evalJS("window.getUploadResult(" + JSON.stringify(result) + ")")
            }
        }
    }
    open fun gen_error_fn(event: UniWebViewErrorEvent) {}
    open var error = ::gen_error_fn
    private val editInputValueDelegate: Map<String, Any?> = `$data`
    private val paramsListDelegate: Map<String, Any?> = `$data`
    override open fun `data`(): Map<String, Any?> {
        return _uM("id" to "web-view-" + UUID, "webviewElement" to null, "loading" to true, "path" to "", "outside" to false, "uploadVisible" to false, "uploadParams" to _uO(), "timer" to false, "taskList" to _uA<UTSJSONObject>(), "paramsList" to computed(fun(): UTSArray<ParamsType> {
            return webviewState.paramsList
        }
        ), "editInputValue" to computed(fun(): String {
            return webviewState.editInputValue
        }
        ))
    }
    companion object {
        var name = "p-webview"
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA())
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits: Map<String, Any?> = _uM("loaded" to null)
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
