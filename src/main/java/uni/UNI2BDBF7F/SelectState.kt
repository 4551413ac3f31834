/*
 * Holds the breadcrumb, result and recent lists plus the selection parameters as a
 * reactive-capable object whose __v_create hands back a SelectStateReactiveObject around itself.
 */
package uni.UNI2BDBF7F

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

open class SelectState(
    @JsonNotNull
    open var breadcrumbList: UTSArray<UTSJSONObject>,
    @JsonNotNull
    open var resultList: UTSArray<UTSJSONObject>,
    @JsonNotNull
    open var recentList: UTSArray<UTSJSONObject>,
    @JsonNotNull
    open var selectParams: UTSJSONObject
) : UTSReactiveObject() {
    /**
     * Passes this as the raw object, with the three flags unchanged.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return SelectStateReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
