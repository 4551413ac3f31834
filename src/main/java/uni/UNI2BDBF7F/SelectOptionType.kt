/*
 * Holds one label and value pair as plain fields, and supplies a reactive form of itself through
 * __v_create.
 */
package uni.UNI2BDBF7F

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

/**
 * One p-select-modal option: the label shown and the value chosen.
 */
open class SelectOptionType(
    @JsonNotNull
    open var label: String,
    @JsonNotNull
    open var value: String
) : UTSReactiveObject() {
    /**
     * Passes this instance and the three flags unchanged to SelectOptionTypeReactiveObject and
     * returns the result.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return SelectOptionTypeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
