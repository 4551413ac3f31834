/*
 * Defines the application root, whose constructor registers the lifecycle callbacks. On launch it
 * starts the push modules and hooks push events. Show, hide and exit only log. A back press on the
 * last page needs a second press before the app exits. Push initialisation depends on the stored
 * privacyAgreed flag, while the event callback is registered on every launch. The back-press state
 * lives in firstBackTime, where zero means no press is pending, and the companion holds the global
 * style table.
 */
package uni.UNI2BDBF7F

import io.dcloud.uniapp.extapi.exit
import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.BaseApp
import io.dcloud.uniapp.framework.extapi.OnLaunchOptions
import io.dcloud.uniapp.framework.extapi.OnShowOptions
import io.dcloud.uniapp.framework.onAppHide
import io.dcloud.uniapp.framework.onAppShow
import io.dcloud.uniapp.framework.onExit
import io.dcloud.uniapp.framework.onLastPageBackPress
import io.dcloud.uniapp.framework.onLaunch
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._pS
import io.dcloud.uts.Date
import io.dcloud.uts.Map
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.parseInt
import io.dcloud.uts.setTimeout
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.jgJpushU.EventCallBack
import uts.sdk.modules.jgJpushU.EventCallBackParams

open class GenApp : BaseApp {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
        onLaunch(fun(options: OnLaunchOptions) {
            console.log("App Launch")
            val privacyAgreed = getStorageSync("privacyAgreed")
            console.log(privacyAgreed)
            // The push SDK and its six vendor channels start only when the stored value equals
            // true. An absent key or any other value skips all seven init calls, but the event
            // callback below is still set.
            if (privacyAgreed == true) {
                uts.sdk.modules.jgJpushU.init()
                uts.sdk.modules.jgJpushUHuawei.init()
                uts.sdk.modules.jgJpushUXiaomi.init()
                uts.sdk.modules.jgJpushUHonor.init()
                uts.sdk.modules.jgJpushUMeizu.init()
                uts.sdk.modules.jgJpushUOppo.init()
                uts.sdk.modules.jgJpushUVivo.init()
            }
            // 注册接收推送事件回调
            uts.sdk.modules.jgJpushU.setEventCallBack(EventCallBackParams(fun(back: EventCallBack) {
                console.log("收到推送事件:", back.eventName, back.eventData)
                // The cast happens before the branch, so every event, including ones that match no
                // case, must carry a UTSJSONObject payload.
                val eventData = back.eventData as UTSJSONObject
                when (back.eventName) {
                    "onTagOperatorResult" -> {
                        console.log("标签操作结果:", back.eventData)
                    }
                    "onAliasOperatorResult" -> {
                        // An alias field in the result marks a set operation, and its absence
                        // marks a clear. In both cases errorCode is parsed as an integer, and only
                        // 0 counts as success: "0" parses to 0 and logs success, while any other
                        // code logs failure.
                        if (eventData.getString("alias") != null) {
                            if (numberEquals(parseInt(eventData.getString("errorCode")!!), 0)) {
                                console.log("设置别名成功")
                            } else {
                                console.log("设置别名失败")
                            }
                        } else {
                            if (numberEquals(parseInt(eventData.getString("errorCode")!!), 0)) {
                                console.log("清除别名成功")
                            } else {
                                console.log("清除别名失败")
                            }
                        }
                    }
                    "onMobileNumberOperatorResult" -> {
                        console.log("手机号码操作结果:", back.eventData)
                    }
                    "onCustomMessage" -> {
                        console.log("收到自定义消息:", back.eventData)
                    }
                    "onNotifyMessageArrived" -> {
                        console.log("收到通知:", back.eventData)
                    }
                    "onClickMessage" -> {
                        console.log("点击通知:", back.eventData)
                    }
                    "onConnected" -> {
                        console.log("连接状态:", back.eventData)
                    }
                }
            }))
        }, __ins)
        onAppShow(fun(options: OnShowOptions) {
            console.log("App Show")
        }, __ins)
        onAppHide(fun() {
            console.log("App Hide")
        }, __ins)
        onLastPageBackPress(fun() {
            console.log("App LastPageBackPress")
            // On the first press the handler shows the toast, stamps the time and starts a 2000 ms
            // timer that resets the stamp to zero, so a lone press expires. For example, a first
            // press at 10000 ms and a second at 11500 ms give 1500 < 2000, so the app exits. A
            // press after the timer has fired starts over with the toast.
            if (numberEquals(firstBackTime, 0)) {
                showToast(ShowToastOptions(title = "再按一次退出应用", position = "bottom"))
                firstBackTime = Date.now()
                setTimeout(fun(){
                    firstBackTime = 0
                }, 2000)
            } else if (Date.now() - firstBackTime < 2000) {
                firstBackTime = Date.now()
                exit(null)
            }
        }, __ins)
        onExit(fun() {
            console.log("App Exit")
        }, __ins)
    }
    companion object {
        /**
         * Built once, on first access, from styles0 and reused afterwards.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(GenApp.styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("uni-switch-input" to _pS(_uM("!width" to 42, "!height" to 22)), "uni-switch-thumb" to _uM(".uni-switch-input " to _uM("width" to 18, "height" to 18)), "uni-icons" to _pS(_uM("!lineHeight" to 1)), "p-input-placeholder" to _pS(_uM("fontFamily" to "Regular, sans-serif", "fontSize" to 12, "color" to "#999999")), "uni-row" to _pS(_uM("flexDirection" to "row")), "uni-column" to _pS(_uM("flexDirection" to "column")), "@FONT-FACE" to _uM("0" to _uM("fontFamily" to "Medium", "src" to "url('/static/fonts/PingFangSC-Medium.ttf')"), "1" to _uM("fontFamily" to "Regular", "src" to "url('/static/fonts/PingFangSC-Regular.ttf')"), "2" to _uM("fontFamily" to "iconfont", "src" to "url('/static/fonts/iconfont.ttf')")))
            }
    }
}
