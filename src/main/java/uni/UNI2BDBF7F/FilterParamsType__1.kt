package uni.UNI2BDBF7F

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class FilterParamsType__1 (@JsonNotNull
open var keywords: String, @JsonNotNull
open var type: String) : UTSReactiveObject() {
    /**
     * Wraps this same instance, so wrapper writes update these fields.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return FilterParamsType__1ReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
