// Stand-in for the framework's web view element. It does not run the page: on load it requests its src
// from the site to report load or error, records the evalJS calls, and the phone stand-in can deliver a
// message as if the page had posted it.
package uts.sdk.modules.DCloudUniWebView

import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.runtime.UniEvent
import io.dcloud.uts.EventLoop
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

class UniWebViewMessageEventDetail(var data: UTSArray<UTSJSONObject>)
open class UniWebViewMessageEvent(val detail: UniWebViewMessageEventDetail) : UniEvent("message")
class UniWebViewLoadEventDetail(var src: String)
open class UniWebViewLoadEvent(val detail: UniWebViewLoadEventDetail) : UniEvent("load")
open class UniWebViewLoadingEvent(val detail: UniWebViewLoadEventDetail) : UniEvent("loading")
class UniWebViewErrorEventDetail(var errCode: Number, var errMsg: String, var url: String)
open class UniWebViewErrorEvent(val detail: UniWebViewErrorEventDetail) : UniEvent("error")

open class UniWebViewElement : UniElement("web-view") {
    val evalLog = ArrayList<String>()
    var loadedSrc: String? = null
    var status: String = ""

    /**
     * evalJS only appends the script to evalLog; uni-app runs it in the page.
     */
    fun evalJS(js: String) { evalLog.add(js) }
    fun reload() { loadedSrc = null; mounted() }
    /**
     * back does nothing in this stub; uni-app's web view goes back in its page history.
     */
    fun back() {}

    /** Starts loading when the src is new: loading, then load or error once the site answers. */
    override fun mounted() {
        val src = attributes["src"]?.toString() ?: ""
        if (src == "" || src == loadedSrc) return
        loadedSrc = src
        status = "loading"
        dispatchEvent("loading", UniWebViewLoadingEvent(UniWebViewLoadEventDetail(src)))
        if (!src.startsWith("http")) {
            EventLoop.post { status = "loaded"; dispatchEvent("load", UniWebViewLoadEvent(UniWebViewLoadEventDetail(src))) }
            return
        }
        EventLoop.io {
            val code = try {
                val c = java.net.URL(src).openConnection() as java.net.HttpURLConnection
                c.connectTimeout = 5000; c.readTimeout = 10000
                c.responseCode.also { c.inputStream.use { s -> s.readBytes() } }
            } catch (e: Exception) { -1 }
            val done: () -> Unit = {
                if (src == loadedSrc) {
                    if (code in 200..399) { status = "loaded"; dispatchEvent("load", UniWebViewLoadEvent(UniWebViewLoadEventDetail(src))) }
                    else { status = "error"; dispatchEvent("error", UniWebViewErrorEvent(UniWebViewErrorEventDetail(code, "load failed", src))) }
                }
            }
            done
        }
    }

    /** The page posts a message (the phone's command). */
    fun postMessage(data: UTSJSONObject) = dispatchEvent("message", UniWebViewMessageEvent(UniWebViewMessageEventDetail(UTSArray(listOf(data)))))
}
