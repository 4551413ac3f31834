// Stand-in for the framework's network module: real HTTP (java.net.http) off the UI thread, replies
// delivered on it. Request data goes as a query for GET, as JSON or form text otherwise.
package uts.sdk.modules.DCloudUniNetwork

import io.dcloud.uniapp.IUniError
import io.dcloud.uniapp.UniError
import io.dcloud.uts.EventLoop
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject
import io.dcloud.uts.encodeURIComponent
import io.dcloud.uts.toString
import java.lang.reflect.Type
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import java.time.Duration

interface RequestFail : IUniError
class RequestFailImpl(errMsg: String, errCode: Number) : UniError(errMsg, errCode), RequestFail
interface DownloadFileFail : IUniError
class DownloadFileFailImpl(errMsg: String, errCode: Number) : UniError(errMsg, errCode), DownloadFileFail
interface UploadFileFail : IUniError
class UploadFileFailImpl(errMsg: String, errCode: Number) : UniError(errMsg, errCode), UploadFileFail

class RequestSuccess<T>(var data: T?, var statusCode: Number, var header: Any, var cookies: io.dcloud.uts.UTSArray<String>)

class RequestOptions<T>(
    var url: String,
    var data: Any? = null,
    var header: UTSJSONObject? = null,
    var method: String? = "GET",
    var timeout: Number? = 60000,
    var dataType: String? = null,
    var responseType: String? = null,
    var success: ((RequestSuccess<T>) -> Unit)? = null,
    var fail: ((RequestFail) -> Unit)? = null,
    var complete: ((Any) -> Unit)? = null,
)

class RequestNetworkListener<T>(val options: RequestOptions<T>, val type: Type, val typeName: String)

/**
 * abort does nothing in this stub, so the request still runs to its success or fail callback; in
 * uni-app, abort interrupts the request.
 */
class RequestTask { fun abort() {} }

class NetworkManager {
    /** Sends the request; the reply (JSON parsed when it is JSON) comes back on the UI thread. */
    fun request(options: RequestOptions<*>, listener: RequestNetworkListener<*>): RequestTask {
        @Suppress("UNCHECKED_CAST")
        val o = options as RequestOptions<Any>
        val method = (o.method ?: "GET").uppercase()
        val header = o.header ?: UTSJSONObject()
        val contentType = header.keysOf().firstOrNull { it.equals("Content-Type", true) }?.let { header[it]?.toString() } ?: "application/json"
        var url = o.url
        var body: String? = null
        if (o.data != null) {
            if (method == "GET") url = appendQuery(url, o.data)
            else body = if (o.data is String) o.data as String else if (contentType.contains("x-www-form-urlencoded")) formText(o.data) else JSON.stringify(o.data)
        }
        val timeout = (o.timeout ?: 60000).toLong()
        EventLoop.io {
            try {
                val b = HttpRequest.newBuilder(URI.create(url)).timeout(Duration.ofMillis(timeout))
                // Headers named no-token are dropped here, unlike uni-app, which sends the header
                // object as given; the RESTRICTED names are skipped because java.net.http refuses
                // to set them.
                header.keysOf().forEach { k -> if (!RESTRICTED.contains(k.lowercase()) && header[k] != null && k != "no-token") b.header(k, header[k].toString(10)) }
                if (!header.keysOf().any { it.equals("Content-Type", true) } && body != null) b.header("Content-Type", contentType)
                b.method(method, if (body != null) HttpRequest.BodyPublishers.ofString(body) else HttpRequest.BodyPublishers.noBody())
                val res = client.send(b.build(), HttpResponse.BodyHandlers.ofString())
                val text = res.body() ?: ""
                // dataType and responseType are ignored here: any non-blank body is parsed as
                // JSON, with the raw text kept when parse gives null, and a blank body gives an
                // empty string; uni-app parses only when dataType is json.
                val data: Any? = if (text.isBlank()) "" else JSON.parse(text) ?: text
                val headers = UTSJSONObject().also { h -> res.headers().map().forEach { (k, v) -> h[k] = v.joinToString(",") } }
                // cookies is always an empty array in this stub, while uni-app fills it from the
                // response.
                val done: () -> Unit = {
                    o.success?.invoke(RequestSuccess(data, res.statusCode(), headers, io.dcloud.uts.UTSArray()))
                    o.complete?.invoke(Unit)
                }
                done
            } catch (e: Exception) {
                val done: () -> Unit = {
                    o.fail?.invoke(RequestFailImpl("request:fail " + (e.message ?: e.javaClass.simpleName), if (e is java.net.http.HttpTimeoutException) 5 else 600003))
                    o.complete?.invoke(Unit)
                }
                done
            }
        }
        return RequestTask()
    }

    companion object {
        private val instance = NetworkManager()
        fun getInstance(): NetworkManager = instance
        val client: HttpClient = HttpClient.newBuilder().connectTimeout(Duration.ofSeconds(5)).build()
        private val RESTRICTED = setOf("connection", "content-length", "host", "expect", "upgrade")

        fun formText(data: Any?): String = pairs(data).joinToString("&") { (k, v) -> encodeURIComponent(k) + "=" + encodeURIComponent(v) }

        fun appendQuery(url: String, data: Any?): String {
            val q = if (data is String) data else formText(data)
            if (q.isEmpty()) return url
            return url + (if (url.contains("?")) "&" else "?") + q
        }

        private fun pairs(data: Any?): List<Pair<String, String>> = when (data) {
            is UTSJSONObject -> data.keysOf().filter { data[it] != null }.map { it to data[it].toString(10) }
            is Map<*, *> -> data.entries.filter { it.value != null }.map { it.key.toString() to it.value.toString(10) }
            is UTSObject -> data.keysOf().filter { data[it] != null }.map { it to data[it].toString(10) }
            else -> emptyList()
        }
    }
}

class OnProgressUpdateResult(var progress: Number, var totalBytesSent: Number, var totalBytesExpectedToSend: Number)
class OnProgressDownloadResult(var progress: Number, var totalBytesWritten: Number, var totalBytesExpectedToWrite: Number)
class UploadFileSuccess(var data: String, var statusCode: Number)
class DownloadFileSuccess(var tempFilePath: String, var statusCode: Number)

class UploadFileOptions(
    var url: String,
    var filePath: String? = null,
    var name: String? = null,
    var files: io.dcloud.uts.UTSArray<Any>? = null,
    var header: UTSJSONObject? = null,
    var formData: UTSJSONObject? = null,
    var timeout: Number? = 120000,
    var success: ((UploadFileSuccess) -> Unit)? = null,
    var fail: ((UploadFileFail) -> Unit)? = null,
    var complete: ((Any) -> Unit)? = null,
)

class DownloadFileOptions(
    var url: String,
    var header: UTSJSONObject? = null,
    var filePath: String? = null,
    var timeout: Number? = 120000,
    var success: ((DownloadFileSuccess) -> Unit)? = null,
    var fail: ((DownloadFileFail) -> Unit)? = null,
    var complete: ((Any) -> Unit)? = null,
)

interface UploadTask {
    fun onProgressUpdate(callback: (OnProgressUpdateResult) -> Unit)
    fun abort()
}

interface DownloadTask {
    fun onProgressUpdate(callback: (OnProgressDownloadResult) -> Unit)
    fun abort()
}
