/*
 * Holds app, group, tabs group and draft lists of JSON objects, a saveable flag, an editGroupIndex
 * number and an add-group form; __v_create wraps this instance in State2ReactiveObject.
 */
package uni.UNI2BDBF7F

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

/**
 * saveable defaults to false, but because required parameters follow it, callers can only omit it
 * by naming the later arguments.
 */
open class State2 (
    @JsonNotNull open var appList: UTSArray<UTSJSONObject>,
    @JsonNotNull open var groupList: UTSArray<UTSJSONObject>,
    @JsonNotNull open var tabsGroupList: UTSArray<UTSJSONObject>,
    @JsonNotNull open var saveable: Boolean = false,
    @JsonNotNull open var editGroupIndex: Number,
    @JsonNotNull open var addGroupForm: UTSJSONObject,
    @JsonNotNull open var draftList: UTSArray<UTSJSONObject>
): UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return State2ReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
