/*
 * Holds page state: a list of ParamsType entries, a refreshCount number, a page orientation
 * string, and the JSON parameters and text of an edit input; __v_create wraps this instance in
 * State1ReactiveObject.
 */
package uni.UNI2BDBF7F

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

open class State1 (
    @JsonNotNull open var paramsList: UTSArray<ParamsType>,
    @JsonNotNull open var refreshCount: Number,
    @JsonNotNull open var pageOrientation: String,
    @JsonNotNull open var editInputParams: UTSJSONObject,
    @JsonNotNull open var editInputValue: String
): UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return State1ReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
