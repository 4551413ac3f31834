/*
 * Holds two Number fields, x and w, filled from the constructor, and builds a new
 * SwiperTabsItemReactiveObject over itself on each __v_create call.
 */
package uni.UNI2BDBF7F

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class SwiperTabsItem : UTSReactiveObject {
    @JsonNotNull
    open var x: Number
    @JsonNotNull
    open var w: Number
    constructor(x: Number, w: Number) : super() {
        this.x = x
        this.w = w
    }
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return SwiperTabsItemReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip);
    }
}
