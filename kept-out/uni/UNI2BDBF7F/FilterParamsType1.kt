/*
 * Holds a filter's keywords and type as reactive-capable state; __v_create wraps this instance in
 * FilterParamsType1ReactiveObject with the requested flags.
 */
package uni.UNI2BDBF7F

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class FilterParamsType1 (
    @JsonNotNull open var keywords: String,
    @JsonNotNull open var type: String
): UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return FilterParamsType1ReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
