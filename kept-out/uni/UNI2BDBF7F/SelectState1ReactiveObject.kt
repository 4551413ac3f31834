/*
 * Gives SelectState1 a wrapper whose resultList and selectParams accessors forward to the wrapped
 * raw instance. Reads pass through _tRG with the readonly and shallow flags. A write is dropped
 * when __v_canSet refuses the key; otherwise it replaces the raw field and reports the old and new
 * values to _tRS.
 */
package uni.UNI2BDBF7F

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

/**
 * The values passed to the SelectState1 constructor fill superclass backing fields that the
 * overriding accessors below never read, so the live data stays in __v_raw.
 */
internal open class SelectState1ReactiveObject (
    __v_raw: SelectState1,
    __v_isReadonly: Boolean,
    __v_isShallow: Boolean,
    __v_skip: Boolean
) : SelectState1(__v_raw.resultList, __v_raw.selectParams), IUTSReactive<SelectState1> {
    override open var __v_raw: SelectState1
    override open var __v_isReadonly: Boolean
    override open var __v_isShallow: Boolean
    override open var __v_skip: Boolean = false
    override open fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): SelectState1ReactiveObject {
        return SelectState1ReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    @Suppress("UNCHECKED_CAST")
    override open var resultList: UTSArray<UTSJSONObject>
        get() {
            return _tRG(__v_raw, "resultList", __v_raw.resultList, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // A refused write returns silently, leaving the raw list unchanged and _tRS uncalled.
            if (!__v_canSet("resultList")) {
                return
            }
            val oldValue = __v_raw.resultList
            __v_raw.resultList = value
            _tRS(__v_raw, "resultList", oldValue, value)
        }
    @Suppress("UNCHECKED_CAST")
    override open var selectParams: UTSJSONObject
        get() {
            return _tRG(__v_raw, "selectParams", __v_raw.selectParams, __v_isReadonly, __v_isShallow)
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
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
}
