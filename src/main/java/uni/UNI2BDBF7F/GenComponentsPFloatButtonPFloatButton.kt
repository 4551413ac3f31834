package uni.UNI2BDBF7F

import io.dcloud.uniapp.extapi.createSelectorQuery
import io.dcloud.uniapp.extapi.getWindowInfo
import io.dcloud.uniapp.framework.extapi.NodeInfo
import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.runtime.UniTouchEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.compareTo
import io.dcloud.uts.div
import io.dcloud.uts.isNaN
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.parseInt
import io.dcloud.uts.plus
import io.dcloud.uts.toString

import uts.sdk.modules.DCloudUniGetSystemInfo.GetWindowInfoResult

open class GenComponentsPFloatButtonPFloatButton : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
        onMounted(fun() {
            val result: GetWindowInfoResult = getWindowInfo()
            this.windowWidth = result.windowWidth
            this.windowHeight = result.windowHeight
            this.getNodes().then(fun() {
                // start at the bottom right corner
                this.setProperty(-1, -1)
            })
        }, __ins)
    }
    @Suppress("UNUSED_VARIABLE")
    override fun `$render`(): Any? {
        val _ctx = this
        val _cache = this.`$`.renderCache
        return _cE(Fragment, null, _uA(
            _cE("view", _uM("id" to _ctx.id, "ref" to "pFloatButton", "class" to "p-float-button", "onTouchstart" to _ctx.touchStart, "onTouchmove" to withModifiers(_ctx.touchMove, _uA(
                "stop"
            )), "onTouchend" to _ctx.touchEnd), _uA(
                renderSlot(_ctx.`$slots`, "default")
            ), 40, _uA(
                "id",
                "onTouchstart",
                "onTouchmove",
                "onTouchend"
            )),
            _cE("view", _uM("class" to "p-float-button-mask"))
        ), 64)
    }
    open var id: Any? by `$data`
    open var getNodes = ::gen_getNodes_fn
    open fun gen_getNodes_fn(): UTSPromise<Boolean> {
        return UTSPromise<Boolean>(fun(resolve, reject){
            // the full-screen mask gives the usable area
            createSelectorQuery().`in`(this).select(".p-float-button-mask").boundingClientRect().exec(fun(array) {
                val nodeInfo = array[0] as NodeInfo
                windowWidth = nodeInfo.width!!
                windowHeight = nodeInfo.height!! - windowTop
                resolve(true)
            })
        })
    }
    open var realX: Number by `$data`
    open var realY: Number by `$data`
    open var diffX: Number by `$data`
    open var diffY: Number by `$data`
    open var x: Number by `$data`
    open var y: Number by `$data`
    open var lastX: Number by `$data`
    open var lastY: Number by `$data`
    open var touchStart = ::gen_touchStart_fn
    open fun gen_touchStart_fn(event: UniTouchEvent) {
        val clientX = event.changedTouches[0].clientX
        val clientY = event.changedTouches[0].clientY
                realX = clientX
                realY = clientY
        eventTransformStart(POSITION_TYPE_XY(clientX, clientY));
    }
    open var moving: Boolean by `$data`
    open var eventTransformStart = ::gen_eventTransformStart_fn
    open fun gen_eventTransformStart_fn(evt: POSITION_TYPE_XY) {
        moving = true
                diffX = 0
        val el: UniElement = `$refs`["pFloatButton"] as UniElement
        val left = parseInt(el.style.getPropertyValue("left")!!)
        val top = parseInt(el.style.getPropertyValue("top")!!)
                x = evt.x - (if (isNaN(left)) {
                    0
                } else {
                    left
                })
                y = evt.y - (if (isNaN(top)) {
                    0
                } else {
                    top
                })
                realX = evt.x
                realY = evt.y
        el.style.setProperty("transition-duration", "0ms")
    }
    open var touchMove = ::gen_touchMove_fn
    open fun gen_touchMove_fn(event: UniTouchEvent) {
        val clientX = event.changedTouches[0].clientX
        val clientY = event.changedTouches[0].clientY
        eventTransformMove(POSITION_TYPE_XY(clientX, clientY));
    }
    open var eventTransformMove = ::gen_eventTransformMove_fn
    open fun gen_eventTransformMove_fn(evt: POSITION_TYPE_XY) {
        var transformX = evt.x - x
        var transformY = evt.y - y
        var rx = evt.x - realX
        var ry = evt.y - realY
        diffX = Math.max(Math.abs(rx), Math.abs(ry))
        val el: UniElement = `$refs`["pFloatButton"] as UniElement
        val maxX = windowWidth - el!!.offsetWidth
        val maxY = windowHeight - el!!.offsetHeight
                transformX = Math.max(Math.min(maxX, transformX), 0 as Number)
                transformY = Math.max(Math.min(maxY, transformY), 0 as Number)
        el!!.style.setProperty("left", "${transformX.toString(10)}px")
        el!!.style.setProperty("top", "${transformY.toString(10)}px")
        currentPosition = _uA(
            transformX,
            transformY
        )
    }
    open var touchEnd = ::gen_touchEnd_fn
    open fun gen_touchEnd_fn(event: UniTouchEvent) {
        val clientX = event.changedTouches[0].clientX
        val clientY = event.changedTouches[0].clientY
        eventTransformEnd(POSITION_TYPE_XY(clientX, clientY));
    }
    open var eventTransformEnd = ::gen_eventTransformEnd_fn
    open fun gen_eventTransformEnd_fn(evt: POSITION_TYPE_XY) {
        moving = false
        val el: UniElement = `$refs`["pFloatButton"] as UniElement
        var transformX = evt.x - x
        var transformY = evt.y - y - windowTop
        val maxX = windowWidth - el!!.offsetWidth
        val maxY = windowHeight - el!!.offsetHeight
                transformX = Math.max(Math.min(maxX, transformX), 0 as Number)
                transformY = Math.max(Math.min(maxY, transformY), 0 as Number)

        transformY = Math.max(Math.min(maxY - spacing, transformY), spacing)
        // snap to the nearer horizontal edge
        transformX = if (transformX >= ((windowWidth - el!!.offsetWidth) / 2 as Number)) (windowWidth - el!!.offsetWidth) - spacing else spacing
        currentPosition = _uA(
            transformX,
            transformY
        )
        setProperty(transformX, transformY)
                var rx = evt.x - realX
                var ry = evt.y - realY
        
        // a touch without any movement counts as a click
        if (numberEquals(rx, 0) && numberEquals(ry, 0)) {
            this.`$emit`("click")
        }
    }
    open var windowWidth: Number by `$data`
    open var windowHeight: Number by `$data`
    open var windowTop: Number by `$data`
    open var currentPosition: UTSArray<Number> by `$data`
    open var dateTime: Number by `$data`
    open var first: Boolean by `$data`
    open var setProperty = ::gen_setProperty_fn
    open fun gen_setProperty_fn(reassignedX: Number, reassignedY: Number) {
        val el: UniElement = `$refs`["pFloatButton"] as UniElement
        el!!.style.setProperty("transition-duration", if (first) "0" else "500ms")
        // -1 bottom right, -2 bottom left, -3 top left, -4 top right, -5 bottom center; other values are coordinates
        var transformX = reassignedX
        if (numberEquals(reassignedX, -1) || numberEquals(reassignedX, -4)) {
                    transformX = windowWidth - el!!.offsetWidth - spacing
        } else if (numberEquals(reassignedX, -2) || numberEquals(reassignedX, -3)) {
                    transformX = spacing
        } else if (numberEquals(reassignedX, -5)) {
                    transformX = (windowWidth - el!!.offsetWidth) / 2
        }
        var transformY = reassignedY
        if (numberEquals(reassignedY, -1) || numberEquals(reassignedY, -2) || numberEquals(reassignedY, -5)) {
                    transformY = windowHeight - el!!.offsetHeight - spacing
        } else if (numberEquals(reassignedY, -3) || numberEquals(reassignedY, -4)) {
                    transformY = spacing
        }
        transformX = Math.max(spacing, Math.min((windowWidth - el!!.offsetWidth - spacing), transformX))
        transformY = Math.max(spacing, Math.min((windowHeight - el!!.offsetHeight - spacing), transformY))
        el!!.style.setProperty("left", "${transformX.toString(10)}px")
        el!!.style.setProperty("top", "${(transformY + windowTop).toString(10)}px")
        currentPosition = _uA(
            transformX,
            transformY
        )
                lastX = transformX
                lastY = transformY
        first = false
    }
    override fun data(): Map<String, Any?> = _uM(
        "id" to "p-float-button-${UUID}",
        "realX" to 0,
        "realY" to 0,
        "diffX" to 0,
        "diffY" to 0,
        "x" to 0,
        "y" to 0,
        "lastX" to 0,
        "lastY" to 0,
        "moving" to false,
        "windowWidth" to 0,
        "windowHeight" to 0,
        "windowTop" to 0,
        "currentPosition" to _uA(
            0,
            0
        ),
        "dateTime" to 0,
        "first" to true
    )
    companion object {
        var name = "p-float-button"
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("p-float-button-mask" to _pS(_uM("pointerEvents" to "none", "zIndex" to 87, "width" to "100%", "height" to "100%", "backgroundColor" to "rgba(0,0,0,0)", "opacity" to 0, "position" to "fixed", "left" to 0, "top" to 0, "transform" to "translate(-100%, -100%)")), "p-float-button" to _pS(_uM("zIndex" to 88, "transitionDuration" to "0ms", "transitionProperty" to "left,right,top,bottom", "transitionTimingFunction" to "cubic-bezier(0,0.55,0.45,1)", "top" to "-100%", "left" to "-100%", "position" to "fixed")), "@TRANSITION" to _uM("p-float-button" to _uM("duration" to "0ms", "property" to "left,right,top,bottom", "timingFunction" to "cubic-bezier(0,0.55,0.45,1)")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM("click" to null)
        var props = _nP(_uM())
        var propsNeedCastKeys = UTSArray<String>()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
