/*
 * Renders one icon as a single text node whose content is a glyph character and whose color and
 * font size come from props. unicode looks the type prop up in fontData, iconSize turns the size
 * prop into a CSS size, and the render function reads both on every render. The uniicons font
 * family set in styles0 is what turns the character into the icon.
 */
package uni.UNI2BDBF7F

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.plus

/**
 * Draws the fontData glyph named by type; a numeric size is taken as px.
 */
open class GenUniModulesUniIconsComponentsUniIconsUniIcons : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    override fun `$render`(): Any? {
        return _cE("text", _uM("class" to "uni-icons", "style" to _nS(_uM("color" to this.color, "fontSize" to this.iconSize))), _tD(this.unicode), 5)
    }
    open var type: String by `$props`
    open var color: String by `$props`
    open var size: Any by `$props`
    open val unicode: String
        get() {
            // This is a linear search that returns the first entry whose name equals type. An
            // unknown or empty type yields an empty string, so the text node is empty.
            return fontData.find(fun(item: IconsDataItem): Boolean {
                return item.name == this.type
            })?.code ?: ""
        }
    open val iconSize: String
        get() {
            // A number gets a px suffix, so 16 gives "16px". A string, such as the "14" passed by
            // the group page, is used as it is, with no unit added.
            return if (UTSAndroid.`typeof`(this.size) == "number") {
                (this.size as Number) + "px"
            } else {
                this.size as String
            }
        }
    companion object {
        var name = "uni-icons"
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("uni-icons" to _pS(_uM("fontFamily" to "uniicons", "textDecoration" to "none", "textAlign" to "center")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * The defaults are an empty type, which draws nothing, color #333333, and size 16, which
         * iconSize turns into "16px".
         */
        var props = _nP(_uM("type" to _uM("type" to "String", "default" to ""), "color" to _uM("type" to "String", "default" to "#333333"), "size" to _uM("type" to _uA("Number", "String"), "default" to 16)))
        /**
         * All three props are listed for casting, size included, because size may arrive as either
         * a Number or a String.
         */
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "type",
            "color",
            "size"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
