/*
 * Wraps a SelectState__1 so that reading resultList or selectParams goes through _tRG with the
 * readonly and shallow flags. Assigning either one is checked by __v_canSet, stored in the raw
 * object and then reported to _tRS with the old and new values.
 */
package uni.UNI2BDBF7F

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

// Reactive proxy over a raw SelectState__1: reads are tracked through _tRG, writes are triggered through _tRS.
class SelectState__1ReactiveObject(__v_raw: SelectState__1, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean)
: SelectState__1(__v_raw.resultList, __v_raw.selectParams), IUTSReactive<SelectState__1> {
    override var __v_skip: Boolean;
    override var __v_isReadonly: Boolean;
    override var __v_isShallow: Boolean;
    override var __v_raw: SelectState__1;
    /**
     * The new proxy keeps this proxy's raw object, so all clones read and write the same
     * SelectState__1.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): SelectState__1ReactiveObject {
        return SelectState__1ReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip);
    }
    override var resultList: UTSArray<UTSJSONObject>
        get() {
            return _tRG(__v_raw, "resultList", __v_raw.resultList, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("resultList")) {
                return
            }
            val oldValue = __v_raw.resultList
            __v_raw.resultList = value
            _tRS(__v_raw, "resultList", oldValue, value)
        }
    override var selectParams: UTSJSONObject
        get() {
            return _tRG(__v_raw, "selectParams", __v_raw.selectParams, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            // If the key may not be set, the assignment is silently ignored.
            if (!__v_canSet("selectParams")) {
                return
            }
            // This is read before the raw field is replaced, so the earlier object is still
            // available to pass to _tRS.
            val oldValue = __v_raw.selectParams
            __v_raw.selectParams = value
            _tRS(__v_raw, "selectParams", oldValue, value)
        }
    init {
        this.__v_skip = __v_skip;
        this.__v_isReadonly = __v_isReadonly;
        this.__v_isShallow = __v_isShallow;
        this.__v_raw = __v_raw;
    }
}
