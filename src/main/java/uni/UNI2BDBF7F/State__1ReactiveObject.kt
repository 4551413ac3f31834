/*
 * Gives State__1 the same reactive wrapper treatment. The wrapped instance in __v_raw holds the
 * data, and each getter routes its field through _tRG with the current readonly and shallow flags.
 * Each setter checks __v_canSet, keeps the old value, writes __v_raw, then calls _tRS with the old
 * and new values. __v_clone builds another wrapper over the same __v_raw, so all clones share one
 * set of fields.
 */
package uni.UNI2BDBF7F

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

/**
 * The values passed to the State__1 constructor only satisfy it. The overridden properties read
 * __v_raw, never the copies stored by that constructor.
 */
internal class State__1ReactiveObject(__v_raw: State__1, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : State__1(paramsList = __v_raw.paramsList, refreshCount = __v_raw.refreshCount, pageOrientation = __v_raw.pageOrientation, editInputParams = __v_raw.editInputParams, editInputValue = __v_raw.editInputValue), IUTSReactive<State__1> {
    override var __v_raw: State__1 = __v_raw;
    override var __v_isReadonly: Boolean = __v_isReadonly;
    override var __v_isShallow: Boolean = __v_isShallow;
    override var __v_skip: Boolean = __v_skip;
    /**
     * Only the flags differ, and the data is shared. A readonly clone still shows writes made
     * later through a writable one.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): State__1ReactiveObject {
        return State__1ReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip);
    }
    override var paramsList: UTSArray<ParamsType>
        get() {
            return _tRG(__v_raw, "paramsList", __v_raw.paramsList, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!this.__v_canSet("paramsList")) {
                return;
            }
            val oldValue = __v_raw.paramsList;
            __v_raw.paramsList = value;
            _tRS(__v_raw, "paramsList", oldValue, value);
        }
    override var refreshCount: Number
        get() {
            return _tRG(__v_raw, "refreshCount", __v_raw.refreshCount, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!this.__v_canSet("refreshCount")) {
                return;
            }
            // Example: raising refreshCount from 3 to 4 keeps oldValue 3, stores 4 in __v_raw,
            // then passes 3 and 4 to _tRS. If __v_canSet refuses, the count stays 3 and _tRS is
            // not called.
            val oldValue = __v_raw.refreshCount;
            __v_raw.refreshCount = value;
            _tRS(__v_raw, "refreshCount", oldValue, value);
        }
    override var pageOrientation: String
        get() {
            return _tRG(__v_raw, "pageOrientation", __v_raw.pageOrientation, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!this.__v_canSet("pageOrientation")) {
                return;
            }
            val oldValue = __v_raw.pageOrientation;
            __v_raw.pageOrientation = value;
            _tRS(__v_raw, "pageOrientation", oldValue, value);
        }
    override var editInputParams: UTSJSONObject
        get() {
            return _tRG(__v_raw, "editInputParams", __v_raw.editInputParams, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!this.__v_canSet("editInputParams")) {
                return;
            }
            val oldValue = __v_raw.editInputParams;
            // Replaces the whole UTSJSONObject reference. Changes to keys inside the object
            // returned by the getter do not pass through this setter.
            __v_raw.editInputParams = value;
            _tRS(__v_raw, "editInputParams", oldValue, value);
        }
    override var editInputValue: String
        get() {
            return _tRG(__v_raw, "editInputValue", __v_raw.editInputValue, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!this.__v_canSet("editInputValue")) {
                return;
            }
            val oldValue = __v_raw.editInputValue;
            __v_raw.editInputValue = value;
            _tRS(__v_raw, "editInputValue", oldValue, value);
        }
}
