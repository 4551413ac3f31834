// Stand-in for the push plugin (a push service cannot be had here): it records init and alias calls,
// and the phone stand-in delivers push events to the registered callback. An alias call is answered
// with an onAliasOperatorResult event, as the service does.
package uts.sdk.modules.jgJpushU

import io.dcloud.uts.EventLoop
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO

class EventCallBack(var eventName: String, var eventData: Any?)
class EventCallBackParams(var callback: (EventCallBack) -> Unit)

object Push {
    val log = ArrayList<String>()
    var callback: ((EventCallBack) -> Unit)? = null

    fun reset() { log.clear(); callback = null }

    /** Delivers an event as the push service would, on the UI thread. */
    fun deliver(eventName: String, data: UTSJSONObject) = EventLoop.post { callback?.invoke(EventCallBack(eventName, data)) }
}

fun init() { Push.log.add("init") }

fun setEventCallBack(params: EventCallBackParams) { Push.callback = params.callback }

/**
 * The answer always carries errorCode "0", so a failed alias operation, which the push service can
 * report, never shows up here.
 */
fun setAlias(sequence: Number, alias: String) {
    Push.log.add("setAlias $alias")
    Push.deliver("onAliasOperatorResult", _uO("sequence" to sequence.toString(), "alias" to alias, "errorCode" to "0"))
}

fun deleteAlias(sequence: Number) {
    Push.log.add("deleteAlias")
    Push.deliver("onAliasOperatorResult", _uO("sequence" to sequence.toString(), "errorCode" to "0"))
}
