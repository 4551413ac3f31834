package uni.UNI2BDBF7F

import io.dcloud.uniapp.extapi.getWindowInfo
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray

import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class GenComponentsPSelectModalPSelectModal: VueComponent {
    constructor(__ins: ComponentInternalInstance): super(__ins){
        val _ctx = this
        onCreated(fun(){
            _ctx.height = getWindowInfo().screenHeight * 0.6 + "px"
        }, __ins)
        onMounted(fun(){
            if (_ctx.value == "") {
                _ctx.selectValue = _uA()
            } else if (UTSAndroid.`typeof`(_ctx.value) == "string") {
                _ctx.selectValue = _uA(_ctx.value as String)
            } else {
                _ctx.selectValue = _ctx.value as UTSArray<String>
            }
        }, __ins)
    }
    override fun `$render`(): Any? {
        val _ctx = this
        val _cache = this.`$`.renderCache
        val _component_uni_icons = resolveEasyComponent("uni-icons", GenUniModulesUniIconsComponentsUniIconsUniIconsClass)
        val _component_p_icon = resolveEasyComponent("p-icon", GenComponentsPIconPIconClass)
        val _component_p_error_view = resolveEasyComponent("p-error-view", GenComponentsPErrorViewPErrorViewClass)
        val _component_p_popup = resolveEasyComponent("p-popup", GenComponentsPPopupPPopupClass)
        return _cE(Fragment, null, _uA(
            _cE("view", _uM("class" to "p-select-container", "onClick" to fun(){
                _ctx.visible = true
            }), _uA(
                renderSlot(_ctx.`$slots`, "default")
            ), 8, _uA(
                "onClick"
            )),
            _cV(_component_p_popup, _uM("onUpdate:visible" to fun(){
                _ctx.visible = false
            }, "visible" to _ctx.visible, "class" to "p-select-popup-container"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                return renderPopupContent(_ctx, _component_uni_icons, _component_p_error_view, _component_p_icon)
            }), "_" to 1), 8, _uA(
                "onUpdate:visible", "visible"
            ))
        ), 64)
    }
    // Builds the popup body: header with title and confirm button, then the option list or an empty view.
    private fun renderPopupContent(_ctx: GenComponentsPSelectModalPSelectModal, _component_uni_icons: Any, _component_p_error_view: Any, _component_p_icon: Any): UTSArray<Any> {
        return _uA<Any>(
            _cE("view", _uM("class" to "p-select-popup-content", "style" to _nS(_uM("height" to _ctx.height))), _uA(
                _cE("view", _uM("class" to "popup-header"), _uA(
                    _cE("view", _uM("class" to "button"), _uA(
                        _cV(_component_uni_icons, _uM("type" to "clear", "size" to "20px", "color" to "#999"))
                    )),
                    _cE("view", _uM("class" to "title"), _uA(
                        _cE("text", _uM("class" to "text"), _tD(_ctx.title), 1)
                    )),
                    _cE("view", _uM("class" to "button", "onClick" to _ctx.submitValue), _uA(
                        _cE("text", _uM("class" to "text"), "确定")
                    ), 8, _uA(
                        "onClick"
                    ))
                )),
                _cE("view", _uM("class" to "popup-content"), _uA(
                    if (_ctx.options.length > 0) {
                        _cE("list-view", _uM("key" to 0, "show-scrollbar" to false, "scroll-y" to true, "style" to _nS(_uM("flex" to "1"))), _uA(
                            _cE(Fragment, null, RenderHelpers.renderList(_ctx.options, fun(item: SelectOptionType, index: Number, i: Number, _cached: Any?): Any {
                                return _cE("list-item", _uM("key" to item.value, "class" to "select-item", "onClick" to fun(){
                                    _ctx.onSelect(item.value)
                                }), _uA(
                                    _cE("text", _uM("class" to _nC(_uA(
                                        "text", _uM("selected" to _ctx.selectValue.includes(item.value))
                                    ))), _tD(item.label), 3),
                                    if (isTrue(_ctx.selectValue.includes(item.value))) {
                                        _cV(_component_p_icon, _uM("key" to 0, "name" to "icon-icon-checked", "size" to "20px", "color" to "#178FD2"))
                                    } else {
                                        _cV(_component_p_icon, _uM("key" to 1, "name" to "icon-icon-unchecked", "size" to "20px", "color" to "#999"))
                                    }
                                ), 8, _uA(
                                    "onClick"
                                ))
                            }), 128)
                        ), 4)
                    } else {
                        _cV(_component_p_error_view, _uM("key" to 1))
                    }
                ))
            ), 4)
        )
    }
    open var title: String
        get() {
            return this.`$props`["title"] as String
        }
        set(value) {
            this.`$props`["title"] = value
        }
    open var value: Any?
        get() {
            return this.`$props`["value"]
        }
        set(value) {
            this.`$props`["value"] = value
        }
    open var options: UTSArray<SelectOptionType>
        get() {
            return this.`$props`["options"] as UTSArray<SelectOptionType>
        }
        set(value) {
            this.`$props`["options"] = value
        }
    open var multiple: Boolean
        get() {
            return this.`$props`["multiple"] as Boolean
        }
        set(value) {
            this.`$props`["multiple"] = value
        }
    open var required: Boolean
        get() {
            return this.`$props`["required"] as Boolean
        }
        set(value) {
            this.`$props`["required"] = value
        }
    open var height: String
        get() {
            return this.`$data`["height"] as String
        }
        set(value) {
            this.`$data`["height"] = value
        }
    open var visible: Boolean
        get() {
            return this.`$data`["visible"] as Boolean
        }
        set(value) {
            this.`$data`["visible"] = value
        }
    open var selectValue: UTSArray<String>
        get() {
            return this.`$data`["selectValue"] as UTSArray<String>
        }
        set(value) {
            this.`$data`["selectValue"] = value
        }
    override fun data(): Map<String, Any?> {
        return _uM("height" to "0px", "visible" to false, "selectValue" to UTSArray<String>())
    }
    open var onSelect = ::gen_onSelect_fn
    open fun gen_onSelect_fn(value: String) {
        val _this = this
        if (_this.selectValue.includes(value)) {
            _this.selectValue.splice(_this.selectValue.indexOf(value), 1)
        } else {
            if (_this.multiple) {
                _this.selectValue.push(value)
            } else {
                _this.selectValue = _uA(
                    value
                )
            }
        }
    }
    open var submitValue = ::gen_submitValue_fn
    open fun gen_submitValue_fn() {
        val _this = this
        if (_this.required && _this.selectValue.length <= 0) {
            showToast(ShowToastOptions(title = "请选择" + _this.title, icon = "none"))
            return
        }
        if (_this.multiple) {
            _this.`$emit`("change", _this.selectValue)
        } else {
            _this.`$emit`("change", if (_this.selectValue.length > 0) {
                _this.selectValue[0]
            } else {
                ""
            })
        }
        _this.visible = false
    }
    companion object {
        var name = "p-select-modal"
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("popup-header" to _uM(".p-select-popup-container .p-popup-content " to _uM("flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between", "paddingTop" to 8, "paddingRight" to 16, "paddingBottom" to 8, "paddingLeft" to 16, "borderBottomWidth" to 1, "borderBottomStyle" to "solid", "borderBottomColor" to "rgba(51,52,55,0.1)")), "button" to _uM(".p-select-popup-container .p-popup-content .popup-header " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "text" to _uM(".p-select-popup-container .p-popup-content .popup-header .button " to _uM("fontFamily" to "Regular, sans-serif", "fontSize" to 12, "color" to "#178FD2", "lineHeight" to "17px", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "textAlign" to "right"), ".p-select-popup-container .p-popup-content .popup-header .title " to _uM("fontFamily" to "Regular, sans-serif", "fontSize" to 14, "color" to "#333437", "lineHeight" to "20px"), ".p-select-popup-container .p-popup-content .popup-content .select-item " to _uM("fontFamily" to "Regular, sans-serif", "fontSize" to 14, "color" to "#333437", "lineHeight" to "20px", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "marginRight" to 16), ".p-select-popup-container .p-popup-content .popup-content .select-item .selected" to _uM("color" to "#178FD2")), "title" to _uM(".p-select-popup-container .p-popup-content .popup-header " to _uM("flexGrow" to 5, "flexShrink" to 1, "flexBasis" to "0%", "alignItems" to "center", "justifyContent" to "center")), "popup-content" to _uM(".p-select-popup-container .p-popup-content " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "select-item" to _uM(".p-select-popup-container .p-popup-content .popup-content " to _uM("paddingTop" to 18, "paddingRight" to 16, "paddingBottom" to 18, "paddingLeft" to 16, "flexDirection" to "row", "alignItems" to "center")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM("change" to null)
        var props = _nP(_uM("title" to _uM("type" to "String", "default" to "请选择"), "value" to _uM("default" to ""), "options" to _uM("type" to "Array", "default" to fun(): UTSArray<SelectOptionType> {
            return UTSArray()
        }), "multiple" to _uM("type" to "Boolean", "default" to false), "required" to _uM("type" to "Boolean", "default" to true)))
        var propsNeedCastKeys = _uA(
            "title",
            "value",
            "options",
            "multiple",
            "required"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
