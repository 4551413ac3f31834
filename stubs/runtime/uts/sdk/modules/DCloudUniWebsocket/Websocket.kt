// Stand-in for the framework's websocket client: a real socket (java.net.http), callbacks on the UI thread.
package uts.sdk.modules.DCloudUniWebsocket

import io.dcloud.uniapp.IUniError
import io.dcloud.uts.UTSJSONObject

class ConnectSocketSuccess(var errMsg: String = "connectSocket:ok")
class OnSocketOpenCallbackResult(var header: Any? = null)
class OnSocketMessageCallbackResult(var data: Any)
class SendSocketMessageOptions(var data: Any, var success: ((Any) -> Unit)? = null, var fail: ((Any) -> Unit)? = null)
/**
 * Unlike uni-app's CloseSocketOptions, this takes no success, fail or complete callbacks.
 */
class CloseSocketOptions(var code: Number? = 1000, var reason: String? = "")

class ConnectSocketOptions(
    var url: String,
    var header: UTSJSONObject? = null,
    var protocols: io.dcloud.uts.UTSArray<String>? = null,
    var success: ((ConnectSocketSuccess) -> Unit)? = null,
    var fail: ((IUniError) -> Unit)? = null,
    var complete: ((Any) -> Unit)? = null,
)

interface SocketTask {
    fun onOpen(callback: (OnSocketOpenCallbackResult) -> Unit)
    fun onMessage(callback: (OnSocketMessageCallbackResult) -> Unit)
    fun onError(callback: (Any) -> Unit)
    fun onClose(callback: (Any) -> Unit)
    fun send(options: SendSocketMessageOptions)
    fun close(options: CloseSocketOptions? = null)
}
