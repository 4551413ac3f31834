/*
 * Holds a result list and selection parameters as a reactive-capable object; __v_create wraps this
 * instance, with the given flags, in a SelectState__1ReactiveObject.
 */
package uni.UNI2BDBF7F

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

open class SelectState__1(
    @JsonNotNull
    open var resultList: UTSArray<UTSJSONObject>,
    @JsonNotNull
    open var selectParams: UTSJSONObject
) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return SelectState__1ReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
