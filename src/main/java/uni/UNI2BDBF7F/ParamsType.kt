/*
 * Holds one page entry of the web view stack as plain fields, and supplies a reactive form of
 * itself through __v_create.
 */
package uni.UNI2BDBF7F

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

/**
 * One page of the web view stack: its title, path, place in the list, whether back may leave it, and the
 * handler the page named for its own back.
 */
open class ParamsType(
    @JsonNotNull
    open var title: String,
    @JsonNotNull
    open var path: String,
    @JsonNotNull
    open var index: Number,
    @JsonNotNull
    open var canGoBack: Boolean,
    @JsonNotNull
    open var goBack: String
) : UTSReactiveObject() {
    /**
     * Passes this instance and the three flags unchanged to ParamsTypeReactiveObject and returns
     * the result.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return ParamsTypeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
