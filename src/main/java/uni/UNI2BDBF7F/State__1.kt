/*
 * Holds five non-null state values as a plain object. Through __v_create, it produces a
 * State__1ReactiveObject that wraps this same instance with the requested readonly, shallow and
 * skip flags.
 */
package uni.UNI2BDBF7F

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

open class State__1 : UTSReactiveObject {
    @JsonNotNull
    open var paramsList: UTSArray<ParamsType>;
    @JsonNotNull
    open var refreshCount: Number;
    @JsonNotNull
    open var pageOrientation: String;
    @JsonNotNull
    open var editInputParams: UTSJSONObject;
    @JsonNotNull
    open var editInputValue: String;
    constructor(paramsList: UTSArray<ParamsType>, refreshCount: Number, pageOrientation: String, editInputParams: UTSJSONObject, editInputValue: String) : super() {
        this.paramsList = paramsList;
        this.refreshCount = refreshCount;
        this.pageOrientation = pageOrientation;
        this.editInputParams = editInputParams;
        this.editInputValue = editInputValue;
    }
    /**
     * The wrapper receives this object itself rather than a copy, so writes made through the
     * wrapper land in these fields.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return State__1ReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip);
    }
}
