/*
 * Wraps a SelectState so that its three arrays and selectParams are read through _tRG, given the
 * raw value and the readonly and shallow flags. A property is replaced only when __v_canSet allows
 * its key, after which _tRS gets the old and new values. Only replacing a whole property goes
 * through these setters, and the proxy holds no state of its own beyond __v_raw and the three
 * flags.
 */
package uni.UNI2BDBF7F

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

// Reactive proxy over a raw SelectState: reads are tracked through _tRG, writes are triggered through _tRS.
class SelectStateReactiveObject(__v_raw: SelectState, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean)
: SelectState(__v_raw.breadcrumbList, __v_raw.resultList, __v_raw.recentList, __v_raw.selectParams), IUTSReactive<SelectState> {
    override var __v_skip: Boolean;
    override var __v_isReadonly: Boolean;
    override var __v_isShallow: Boolean;
    override var __v_raw: SelectState;
    /**
     * Clones point at the same raw SelectState, so lists replaced through one proxy are seen by
     * all of them.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): SelectStateReactiveObject {
        return SelectStateReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip);
    }
    override var breadcrumbList: UTSArray<UTSJSONObject>
        get() {
            return _tRG(__v_raw, "breadcrumbList", __v_raw.breadcrumbList, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            // A refused key leaves the raw list untouched and triggers nothing.
            if (!__v_canSet("breadcrumbList")) {
                return
            }
            val oldValue = __v_raw.breadcrumbList
            __v_raw.breadcrumbList = value
            _tRS(__v_raw, "breadcrumbList", oldValue, value)
        }
    override var resultList: UTSArray<UTSJSONObject>
        get() {
            return _tRG(__v_raw, "resultList", __v_raw.resultList, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("resultList")) {
                return
            }
            // The previous array is saved before the raw field is overwritten, so _tRS gets both.
            // Swapping a 3-item list for an empty one passes the 3-item array as oldValue and the
            // empty array as value.
            val oldValue = __v_raw.resultList
            __v_raw.resultList = value
            _tRS(__v_raw, "resultList", oldValue, value)
        }
    override var recentList: UTSArray<UTSJSONObject>
        get() {
            return _tRG(__v_raw, "recentList", __v_raw.recentList, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("recentList")) {
                return
            }
            val oldValue = __v_raw.recentList
            __v_raw.recentList = value
            _tRS(__v_raw, "recentList", oldValue, value)
        }
    override var selectParams: UTSJSONObject
        get() {
            return _tRG(__v_raw, "selectParams", __v_raw.selectParams, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("selectParams")) {
                return
            }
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
