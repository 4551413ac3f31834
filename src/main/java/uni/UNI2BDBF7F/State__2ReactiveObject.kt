/*
 * Wraps a State__2 instance so that every property read and write goes to the wrapped raw object,
 * not to state held by the wrapper. Each getter passes the raw object, the property key, its
 * current value and the readonly and shallow flags to _tRG, and returns what that call gives back.
 * Each setter first asks __v_canSet, then stores the new value on the raw object and passes the
 * key with its old and new values to _tRS. Wrappers built by __v_clone share the same raw object,
 * so a write through one of them is seen by all of them.
 */
package uni.UNI2BDBF7F

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

internal class State__2ReactiveObject : State__2, IUTSReactive<State__2> {
    /**
     * The wrapped State__2 that holds the data; all seven overridden properties read and write
     * this object.
     */
    override var __v_raw: State__2
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * The flags are stored exactly as given, and later getters pass the readonly and shallow ones
     * to _tRG.
     */
    constructor(__v_raw: State__2, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.appList, __v_raw.groupList, __v_raw.tabsGroupList, __v_raw.saveable, __v_raw.editGroupIndex, __v_raw.addGroupForm, __v_raw.draftList) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * Builds the new wrapper over __v_raw rather than over this wrapper, so cloning never nests
     * one wrapper inside another and only the three flags change.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): State__2ReactiveObject {
        return State__2ReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var appList: UTSArray<UTSJSONObject>
        get() {
            return _tRG(this.__v_raw, "appList", this.__v_raw.appList, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            // When __v_canSet refuses the key, the setter returns silently: the raw value stays
            // unchanged and _tRS is not called.
            if (!this.__v_canSet("appList")) {
                return
            }
            // The old value must be read before the assignment below, because _tRS receives both
            // values and a read made afterwards would return the new value twice.
            val oldValue = this.__v_raw.appList
            this.__v_raw.appList = value
            _tRS(this.__v_raw, "appList", oldValue, value)
        }
    override var groupList: UTSArray<UTSJSONObject>
        get() {
            return _tRG(this.__v_raw, "groupList", this.__v_raw.groupList, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("groupList")) {
                return
            }
            val oldValue = this.__v_raw.groupList
            this.__v_raw.groupList = value
            _tRS(this.__v_raw, "groupList", oldValue, value)
        }
    override var tabsGroupList: UTSArray<UTSJSONObject>
        get() {
            return _tRG(this.__v_raw, "tabsGroupList", this.__v_raw.tabsGroupList, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("tabsGroupList")) {
                return
            }
            val oldValue = this.__v_raw.tabsGroupList
            this.__v_raw.tabsGroupList = value
            _tRS(this.__v_raw, "tabsGroupList", oldValue, value)
        }
    override var saveable: Boolean
        get() {
            return _tRG(this.__v_raw, "saveable", this.__v_raw.saveable, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("saveable")) {
                return
            }
            val oldValue = this.__v_raw.saveable
            this.__v_raw.saveable = value
            _tRS(this.__v_raw, "saveable", oldValue, value)
        }
    override var editGroupIndex: Number
        get() {
            return _tRG(this.__v_raw, "editGroupIndex", this.__v_raw.editGroupIndex, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("editGroupIndex")) {
                return
            }
            val oldValue = this.__v_raw.editGroupIndex
            this.__v_raw.editGroupIndex = value
            _tRS(this.__v_raw, "editGroupIndex", oldValue, value)
        }
    override var addGroupForm: UTSJSONObject
        get() {
            return _tRG(this.__v_raw, "addGroupForm", this.__v_raw.addGroupForm, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("addGroupForm")) {
                return
            }
            val oldValue = this.__v_raw.addGroupForm
            this.__v_raw.addGroupForm = value
            _tRS(this.__v_raw, "addGroupForm", oldValue, value)
        }
    override var draftList: UTSArray<UTSJSONObject>
        get() {
            return _tRG(this.__v_raw, "draftList", this.__v_raw.draftList, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("draftList")) {
                return
            }
            val oldValue = this.__v_raw.draftList
            this.__v_raw.draftList = value
            _tRS(this.__v_raw, "draftList", oldValue, value)
        }
}
