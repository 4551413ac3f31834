// Stand-in for the framework's `uni` APIs, on the phone stand-in: navigation and page stack, storage,
// toast/loading/modal/action sheet, system info, files, network, sockets, pickers, theme and fonts.
package io.dcloud.uniapp.extapi

import io.dcloud.uniapp.IUniError
import io.dcloud.uniapp.Phone
import io.dcloud.uniapp.UniError
import io.dcloud.uniapp.framework.Pages
import io.dcloud.uniapp.framework.extapi.LoadFontFaceFailImpl
import io.dcloud.uniapp.framework.extapi.LoadFontFaceOptions
import io.dcloud.uniapp.framework.extapi.NavigateBackOptions
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.extapi.NodeInfo
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
import io.dcloud.uniapp.framework.extapi.RedirectToOptions
import io.dcloud.uniapp.framework.extapi.SetNavigationBarColorOptions
import io.dcloud.uniapp.framework.extapi.SetNavigationBarTitleOptions
import io.dcloud.uniapp.framework.extapi.SwitchTabOptions
import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.vue.invokeHandler
import io.dcloud.uts.EventLoop
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.toString
import uts.sdk.modules.DCloudUniActionSheet.ShowActionSheetOptions
import uts.sdk.modules.DCloudUniFileSystemManager.DiskFileSystemManager
import uts.sdk.modules.DCloudUniFileSystemManager.FileSystemManager
import uts.sdk.modules.DCloudUniGetAppBaseInfo.GetAppBaseInfoResult
import uts.sdk.modules.DCloudUniGetSystemInfo.GetDeviceInfoResult
import uts.sdk.modules.DCloudUniGetSystemInfo.GetSystemInfoOptions
import uts.sdk.modules.DCloudUniGetSystemInfo.GetSystemInfoResult
import uts.sdk.modules.DCloudUniGetSystemInfo.GetWindowInfoResult
import uts.sdk.modules.DCloudUniGetSystemInfo.SafeArea
import uts.sdk.modules.DCloudUniGetSystemInfo.SafeAreaInsets
import uts.sdk.modules.DCloudUniMedia.ChooseFileOptions
import uts.sdk.modules.DCloudUniMedia.ChooseFileSuccess
import uts.sdk.modules.DCloudUniMedia.ChooseFileTempFile
import uts.sdk.modules.DCloudUniMedia.ChooseImageOptions
import uts.sdk.modules.DCloudUniMedia.ChooseImageSuccess
import uts.sdk.modules.DCloudUniMedia.ChooseImageTempFile
import uts.sdk.modules.DCloudUniMedia.ChooseVideoOptions
import uts.sdk.modules.DCloudUniMedia.ChooseVideoSuccess
import uts.sdk.modules.DCloudUniMedia.CompressImageOptions
import uts.sdk.modules.DCloudUniMedia.CompressImageSuccess
import uts.sdk.modules.DCloudUniMedia.GetVideoInfoOptions
import uts.sdk.modules.DCloudUniMedia.GetVideoInfoSuccess
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniNetwork.DownloadFileFailImpl
import uts.sdk.modules.DCloudUniNetwork.DownloadFileOptions
import uts.sdk.modules.DCloudUniNetwork.DownloadFileSuccess
import uts.sdk.modules.DCloudUniNetwork.DownloadTask
import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.OnProgressDownloadResult
import uts.sdk.modules.DCloudUniNetwork.OnProgressUpdateResult
import uts.sdk.modules.DCloudUniNetwork.UploadFileFailImpl
import uts.sdk.modules.DCloudUniNetwork.UploadFileOptions
import uts.sdk.modules.DCloudUniNetwork.UploadFileSuccess
import uts.sdk.modules.DCloudUniNetwork.UploadTask
import uts.sdk.modules.DCloudUniPreviewImage.PreviewImageOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.DCloudUniShowLoading.ShowLoadingOptions
import uts.sdk.modules.DCloudUniStorage.GetStorageInfoSuccess
import uts.sdk.modules.DCloudUniTheme.AppThemeChangeResult
import uts.sdk.modules.DCloudUniTheme.OsThemeChangeResult
import uts.sdk.modules.DCloudUniTheme.SetAppThemeOptions
import uts.sdk.modules.DCloudUniTheme.SetAppThemeSuccessResult
import uts.sdk.modules.DCloudUniWebsocket.CloseSocketOptions
import uts.sdk.modules.DCloudUniWebsocket.ConnectSocketOptions
import uts.sdk.modules.DCloudUniWebsocket.ConnectSocketSuccess
import uts.sdk.modules.DCloudUniWebsocket.OnSocketMessageCallbackResult
import uts.sdk.modules.DCloudUniWebsocket.OnSocketOpenCallbackResult
import uts.sdk.modules.DCloudUniWebsocket.SendSocketMessageOptions
import uts.sdk.modules.DCloudUniWebsocket.SocketTask
import java.io.File
import java.net.URI
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import java.net.http.WebSocket
import java.time.Duration
import java.util.concurrent.CompletionStage

open class AsyncApiSuccessResult(var errMsg: String = "ok")

// ---- navigation ----

private fun nav(name: String, ok: Boolean, success: ((AsyncApiSuccessResult) -> Unit)?, fail: ((IUniError) -> Unit)?, url: String) {
    /**
     * Only success or fail is called here, unlike uni-app, which also calls the options' complete
     * callback after either one.
     */
    if (ok) success?.invoke(AsyncApiSuccessResult("$name:ok"))
    else fail?.invoke(UniError("$name:fail page `$url` is not found", 4)).also { io.dcloud.uts.console.log("$name:fail page `$url` is not found") }
}

fun navigateTo(options: NavigateToOptions): UTSPromise<Any>? {
    EventLoop.post { nav("navigateTo", Pages.navigateTo(options.url), options.success, options.fail, options.url) }
    return null
}

fun redirectTo(options: RedirectToOptions): UTSPromise<Any>? {
    EventLoop.post { nav("redirectTo", Pages.redirectTo(options.url), options.success, options.fail, options.url) }
    return null
}

fun reLaunch(options: ReLaunchOptions): UTSPromise<Any>? {
    EventLoop.post { nav("reLaunch", Pages.reLaunch(options.url), options.success, options.fail, options.url) }
    return null
}

/** The app keeps its own tab bar, so a tab page is opened as the only page. */
fun switchTab(options: SwitchTabOptions): UTSPromise<Any>? {
    EventLoop.post { nav("switchTab", Pages.reLaunch(options.url), options.success, options.fail, options.url) }
    return null
}

fun navigateBack(options: NavigateBackOptions? = null): UTSPromise<Any>? {
    // None of the options' success, fail or complete callbacks are called in this stub, while
    // uni-app calls them once the pages have been closed.
    EventLoop.post { Pages.navigateBack(options?.delta ?: 1) }
    return null
}

fun setNavigationBarTitle(options: SetNavigationBarTitleOptions): UTSPromise<Any>? {
    // Only the current page's title field changes here and no callback of the options is called,
    // where uni-app reports success or fail.
    Pages.current?.title = options.title
    return null
}

fun setNavigationBarColor(options: SetNavigationBarColorOptions): UTSPromise<Any>? {
    Pages.current?.let { it.frontColor = options.frontColor; it.backgroundColor = options.backgroundColor }
    return null
}

fun exit(options: Any? = null) = Pages.exit()

fun getElementById(id: String): UniElement? = Pages.current?.elements?.flatMap { listOf(it) + it.descendants() }?.firstOrNull { it.id == id }

class NodesRef(private val query: SelectorQuery) {
    /**
     * Every selected node gives an empty NodeInfo in this stub, where uni-app measures the node's
     * layout.
     */
    fun boundingClientRect(callback: ((Any) -> Unit)? = null): SelectorQuery { query.results.add(NodeInfo()); callback?.let { query.callbacks.add(it) }; return query }
}

class SelectorQuery {
    internal val results = UTSArray<Any?>()
    internal val callbacks = ArrayList<(Any) -> Unit>()
    fun `in`(component: Any?): SelectorQuery = this
    /**
     * The selector is ignored here, so any selector gives a result, while uni-app matches it
     * against the page's nodes.
     */
    fun select(selector: String): NodesRef = NodesRef(this)
    fun exec(callback: ((UTSArray<Any?>) -> Unit)? = null) {
        EventLoop.post { callbacks.forEachIndexed { i, cb -> cb(results[i] as Any) }; callback?.invoke(results) }
    }
}

fun createSelectorQuery(): SelectorQuery = SelectorQuery()

// ---- global events ----

private class Listener(val id: Int, val name: String, val fn: Any, val once: Boolean)
private val listeners = ArrayList<Listener>()
private var listenerIds = 0

fun `$once`(eventName: String, callback: Any): Number = (++listenerIds).also { listeners.add(Listener(it, eventName, callback, true)) }
fun `$emit`(eventName: String, vararg args: Any?) {
    val hit = listeners.filter { it.name == eventName }
    listeners.removeAll(hit.filter { it.once }.toSet())
    hit.forEach { invokeHandler(it.fn, args) }
}

// ---- storage ----

fun getStorageSync(key: String): Any? = Phone.storage[key] ?: ""
fun setStorageSync(key: String, data: Any) { Phone.storage[key] = data; Phone.saveStorage() }
fun removeStorageSync(key: String) { Phone.storage.remove(key); Phone.saveStorage() }
fun getStorageInfoSync(): GetStorageInfoSuccess = GetStorageInfoSuccess(UTSArray(Phone.storage.keys.toList()))

// ---- overlays ----

fun showToast(options: ShowToastOptions) {
    Phone.showToast(options.title, options.duration ?: 1500)
    options.success?.invoke(AsyncApiSuccessResult("showToast:ok"))
}

fun hideToast(options: Any? = null) { Phone.toast = null }

fun showLoading(options: ShowLoadingOptions) {
    Phone.toast = null
    Phone.loading = options.title
    options.success?.invoke(AsyncApiSuccessResult("showLoading:ok"))
}

fun hideLoading(options: Any? = null) { Phone.loading = null }

/** The phone shows the modal; its answer (the phone's command) calls success. */
fun showModal(options: ShowModalOptions) { Phone.modal = options }
fun showActionSheet(options: ShowActionSheetOptions) { Phone.actionSheet = options }
/** The phone stand-in has no image viewer. */
fun previewImage(options: PreviewImageOptions) {}

// ---- system ----

private val safeArea get() = SafeArea(0, 375, 24, 812, 375, 788)
private val insets get() = SafeAreaInsets(0, 0, 24, 0)

/**
 * Screen sizes, pixel ratio, safe area, platform and versions are fixed values in this stub, where
 * uni-app reads them from the device it runs on.
 */
fun getSystemInfoSync(): GetSystemInfoResult = GetSystemInfoResult("phone", "stand-in", "android", "14", Phone.osTheme,
    Phone.appTheme ?: "auto", 3, 375, 812, 375, 812, 24, safeArea, insets, "1.0.0")

fun getSystemInfo(options: GetSystemInfoOptions) { EventLoop.post { options.success?.invoke(getSystemInfoSync()) } }
fun getWindowInfo(): GetWindowInfoResult = GetWindowInfoResult(3, 375, 812, 375, 812, 24, 0, 0, safeArea, insets)
fun getDeviceInfo(options: Any? = null): GetDeviceInfoResult = GetDeviceInfoResult("phone", "stand-in", "phone", "Android 14", "android")
fun getAppBaseInfo(options: Any? = null): GetAppBaseInfoResult = GetAppBaseInfoResult("__UNI__2BDBF7F", "office", "1.0.0", "100", "zh-Hans", Phone.appTheme ?: "auto")

class UniEnv(val USER_DATA_PATH: String, val CACHE_PATH: String, val SANDBOX_PATH: String)
val env: UniEnv get() = UniEnv(Phone.userDataPath, Phone.cachePath, Phone.dataDir.absolutePath + "/")

private val themeListeners = LinkedHashMap<Int, (AppThemeChangeResult) -> Unit>()
private var themeListenerId = 0
fun onAppThemeChange(callback: (AppThemeChangeResult) -> Unit): Number { themeListeners[++themeListenerId] = callback; return themeListenerId }
fun offAppThemeChange(id: Number) { themeListeners.remove(id.toInt()) }
// The phone's own theme never changes here, so no listener is kept.
fun onOsThemeChange(callback: (OsThemeChangeResult) -> Unit): Number = 0
fun offOsThemeChange(id: Number) {}

fun setAppTheme(options: SetAppThemeOptions) {
    if (options.theme !in listOf("auto", "light", "dark")) {
        options.fail?.invoke(UniError("setAppTheme:fail invalid theme", 702001))
        return
    }
    Phone.appTheme = options.theme
    options.success?.invoke(SetAppThemeSuccessResult(options.theme))
    val shown = if (options.theme == "auto") Phone.osTheme else options.theme
    themeListeners.values.toList().forEach { it(AppThemeChangeResult(shown)) }
}

/** Loads a font from its url; the family is only registered, there is nothing to draw with it. */
fun loadFontFace(options: LoadFontFaceOptions) {
    val url = Regex("url\\(['\"]?([^'\")]+)['\"]?\\)").find(options.source)?.groupValues?.get(1) ?: options.source
    EventLoop.io {
        val ok = try {
            val res = NetworkManager.client.send(HttpRequest.newBuilder(URI.create(url)).timeout(Duration.ofSeconds(10)).build(), HttpResponse.BodyHandlers.ofByteArray())
            res.statusCode() == 200 && res.body().isNotEmpty()
        } catch (e: Exception) { false }
        val done: () -> Unit = {
            if (ok) options.success?.invoke(AsyncApiSuccessResult("loadFontFace:ok"))
            else options.fail?.invoke(LoadFontFaceFailImpl("loadFontFace:fail $url"))
        }
        done
    }
}

// ---- files ----

private val fileSystemManager = DiskFileSystemManager()
fun getFileSystemManager(): FileSystemManager = fileSystemManager

private var tempIds = 0
private fun tempFile(ext: String): File = File(Phone.cachePath, "tmp_" + System.nanoTime() + "_" + (++tempIds) + ext).also { it.parentFile.mkdirs() }

fun uploadFile(options: UploadFileOptions): UploadTask {
    val progress = ArrayList<(OnProgressUpdateResult) -> Unit>()
    val task = object : UploadTask {
        override fun onProgressUpdate(callback: (OnProgressUpdateResult) -> Unit) { progress.add(callback) }
        // abort does nothing in this stub, unlike uni-app, where it cancels the upload.
        override fun abort() {}
    }
    val file = File(options.filePath ?: "")
    EventLoop.io {
        try {
            val boundary = "----uni" + System.nanoTime()
            val out = java.io.ByteArrayOutputStream()
            fun w(s: String) = out.write(s.toByteArray())
            options.formData?.let { fd -> fd.keysOf().forEach { k -> w("--$boundary\r\nContent-Disposition: form-data; name=\"$k\"\r\n\r\n${fd[k].toString(10)}\r\n") } }
            w("--$boundary\r\nContent-Disposition: form-data; name=\"${options.name ?: "file"}\"; filename=\"${file.name}\"\r\nContent-Type: application/octet-stream\r\n\r\n")
            out.write(file.readBytes())
            w("\r\n--$boundary--\r\n")
            val b = HttpRequest.newBuilder(URI.create(options.url)).timeout(Duration.ofMillis((options.timeout ?: 120000).toLong()))
                .header("Content-Type", "multipart/form-data; boundary=$boundary")
            options.header?.let { h -> h.keysOf().forEach { k -> if (h[k] != null && !k.equals("Content-Type", true)) b.header(k, h[k].toString(10)) } }
            val res = NetworkManager.client.send(b.POST(HttpRequest.BodyPublishers.ofByteArray(out.toByteArray())).build(), HttpResponse.BodyHandlers.ofString())
            // Progress is reported once, at 100%, after the response has come; uni-app reports it
            // while the body is being sent.
            val done: () -> Unit = {
                progress.forEach { it(OnProgressUpdateResult(100, file.length(), file.length())) }
                options.success?.invoke(UploadFileSuccess(res.body(), res.statusCode()))
                options.complete?.invoke(Unit)
            }
            done
        } catch (e: Exception) {
            val done: () -> Unit = { options.fail?.invoke(UploadFileFailImpl("uploadFile:fail " + e.message, 600003)); options.complete?.invoke(Unit) }
            done
        }
    }
    return task
}

fun downloadFile(options: DownloadFileOptions): DownloadTask {
    val progress = ArrayList<(OnProgressDownloadResult) -> Unit>()
    val task = object : DownloadTask {
        override fun onProgressUpdate(callback: (OnProgressDownloadResult) -> Unit) { progress.add(callback) }
        // abort does nothing here either, where uni-app cancels the download.
        override fun abort() {}
    }
    EventLoop.io {
        try {
            val b = HttpRequest.newBuilder(URI.create(options.url)).timeout(Duration.ofMillis((options.timeout ?: 120000).toLong()))
            options.header?.let { h -> h.keysOf().forEach { k -> if (h[k] != null) b.header(k, h[k].toString(10)) } }
            val res = NetworkManager.client.send(b.GET().build(), HttpResponse.BodyHandlers.ofByteArray())
            val name = options.url.substringBefore("?").substringAfterLast("/")
            // A path outside the phone's folders is a path on the phone's storage, kept in its data folder.
            val target = options.filePath?.let { if (it.startsWith(Phone.dataDir.absolutePath)) File(it) else File(Phone.dataDir, it) } ?: tempFile(if (name.contains(".")) "." + name.substringAfterLast(".") else "")
            target.parentFile?.mkdirs()
            target.writeBytes(res.body())
            val size = res.body().size
            val done: () -> Unit = {
                // The whole body has been received by now, so the progress reported is its end.
                progress.forEach { it(OnProgressDownloadResult(100, size, size)) }
                options.success?.invoke(DownloadFileSuccess(target.absolutePath, res.statusCode()))
                options.complete?.invoke(Unit)
            }
            done
        } catch (e: Exception) {
            val done: () -> Unit = { options.fail?.invoke(DownloadFileFailImpl("downloadFile:fail " + e.message, 600003)); options.complete?.invoke(Unit) }
            done
        }
    }
    return task
}

// ---- sockets ----

fun connectSocket(options: ConnectSocketOptions): SocketTask {
    val onOpen = ArrayList<(OnSocketOpenCallbackResult) -> Unit>()
    val onMessage = ArrayList<(OnSocketMessageCallbackResult) -> Unit>()
    val onError = ArrayList<(Any) -> Unit>()
    val onClose = ArrayList<(Any) -> Unit>()
    var socket: WebSocket? = null
    val task = object : SocketTask {
        override fun onOpen(callback: (OnSocketOpenCallbackResult) -> Unit) { onOpen.add(callback) }
        override fun onMessage(callback: (OnSocketMessageCallbackResult) -> Unit) { onMessage.add(callback) }
        override fun onError(callback: (Any) -> Unit) { onError.add(callback) }
        override fun onClose(callback: (Any) -> Unit) { onClose.add(callback) }
        // send and close ignore the options' success, fail and complete callbacks, which uni-app
        // calls when the message is sent or the socket closes.
        override fun send(options: SendSocketMessageOptions) { socket?.sendText(options.data.toString(), true) }
        override fun close(options: CloseSocketOptions?) { socket?.sendClose((options?.code ?: 1000).toInt(), options?.reason ?: "") }
    }
    val listener = object : WebSocket.Listener {
        private val text = StringBuilder()
        override fun onOpen(webSocket: WebSocket) {
            socket = webSocket
            webSocket.request(1)
            EventLoop.post { onOpen.toList().forEach { it(OnSocketOpenCallbackResult()) } }
        }
        override fun onText(webSocket: WebSocket, data: CharSequence, last: Boolean): CompletionStage<*>? {
            text.append(data)
            if (last) { val msg = text.toString(); text.setLength(0); EventLoop.post { onMessage.toList().forEach { it(OnSocketMessageCallbackResult(msg)) } } }
            webSocket.request(1)
            return null
        }
        override fun onClose(webSocket: WebSocket, statusCode: Int, reason: String): CompletionStage<*>? {
            EventLoop.post { onClose.toList().forEach { it(UTSJSONObject().also { o -> o["code"] = statusCode; o["reason"] = reason }) } }
            return null
        }
        override fun onError(webSocket: WebSocket, error: Throwable) {
            EventLoop.post { onError.toList().forEach { it(UTSJSONObject().also { o -> o["errMsg"] = error.toString() }) } }
        }
    }
    EventLoop.io {
        try {
            NetworkManager.client.newWebSocketBuilder().connectTimeout(Duration.ofSeconds(5)).buildAsync(URI.create(options.url), listener).join()
            val done: () -> Unit = { options.success?.invoke(ConnectSocketSuccess()) }
            done
        } catch (e: Exception) {
            val done: () -> Unit = {
                options.fail?.invoke(UniError("connectSocket:fail " + e.message, 600009))
                onError.toList().forEach { it(UTSJSONObject().also { o -> o["errMsg"] = e.toString() }) }
            }
            done
        }
    }
    return task
}

// ---- pickers ----

private fun pick(api: String, fail: ((IUniError) -> Unit)?): List<String>? {
    val files = Phone.picks.removeFirstOrNull()
    if (files == null) EventLoop.post { fail?.invoke(UniError("$api:fail cancel", 1101001)) }
    return files
}

fun chooseImage(options: ChooseImageOptions) {
    val files = pick("chooseImage", options.fail) ?: return
    EventLoop.post {
        options.success?.invoke(ChooseImageSuccess("chooseImage:ok", UTSArray(files),
            UTSArray(files.map { ChooseImageTempFile(it, File(it).length()) as Any })))
    }
}

fun chooseVideo(options: ChooseVideoOptions) {
    val files = pick("chooseVideo", options.fail) ?: return
    // Duration, width and height are 0 in this stub, where uni-app reads them from the chosen
    // video.
    EventLoop.post { options.success?.invoke(ChooseVideoSuccess(files[0], 0, File(files[0]).length(), 0, 0)) }
}

fun chooseFile(options: ChooseFileOptions) {
    val files = pick("chooseFile", options.fail) ?: return
    EventLoop.post {
        options.success?.invoke(ChooseFileSuccess(UTSArray(files), UTSArray(files.map { ChooseFileTempFile(File(it).name, it, File(it).length()) })))
    }
}

/** Hands back the image as it is: there is nothing to compress with. */
fun compressImage(options: CompressImageOptions) { EventLoop.post { options.success?.invoke(CompressImageSuccess(options.src)) } }

fun getVideoInfo(options: GetVideoInfoOptions) {
    // The phone draws no frames: the cover is an empty image file beside the video.
    val cover = File(Phone.cachePath, File(options.src).nameWithoutExtension + "_cover.jpg").apply { parentFile.mkdirs(); writeBytes(ByteArray(0)) }
    // Duration, width and height are 0 here too, where uni-app reads them from the video.
    EventLoop.post { options.success?.invoke(GetVideoInfoSuccess(0, File(options.src).length(), 0, 0, cover.path)) }
}
