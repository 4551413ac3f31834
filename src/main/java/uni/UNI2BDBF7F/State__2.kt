/*
 * Holds one reactive state record made of app, group, tab-group and draft lists plus the editing
 * fields, and returns State__2ReactiveObject wrappers over itself from __v_create.
 */
package uni.UNI2BDBF7F

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

open class State__2 : UTSReactiveObject {
    @JsonNotNull
    open var appList: UTSArray<UTSJSONObject>
    @JsonNotNull
    open var groupList: UTSArray<UTSJSONObject>
    @JsonNotNull
    open var tabsGroupList: UTSArray<UTSJSONObject>
    @JsonNotNull
    open var saveable: Boolean
    @JsonNotNull
    open var editGroupIndex: Number
    @JsonNotNull
    open var addGroupForm: UTSJSONObject
    @JsonNotNull
    open var draftList: UTSArray<UTSJSONObject>
    /**
     * Every argument except saveable is required, and saveable becomes false when the caller
     * leaves it out.
     */
    constructor(appList: UTSArray<UTSJSONObject>, groupList: UTSArray<UTSJSONObject>, tabsGroupList: UTSArray<UTSJSONObject>, saveable: Boolean = false, editGroupIndex: Number, addGroupForm: UTSJSONObject, draftList: UTSArray<UTSJSONObject>) : super() {
        this.appList = appList
        this.groupList = groupList
        this.tabsGroupList = tabsGroupList
        this.saveable = saveable
        this.editGroupIndex = editGroupIndex
        this.addGroupForm = addGroupForm
        this.draftList = draftList
    }
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        // Each call builds a new wrapper over this instance.
        return State__2ReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip);
    }
}
