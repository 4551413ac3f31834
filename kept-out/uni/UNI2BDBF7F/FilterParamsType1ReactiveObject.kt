/*
 * Wraps a FilterParamsType1 so that every read and write of keywords and type goes to the raw
 * object it was built from. Getters pass the raw value and the readonly and shallow flags to _tRG
 * and return its result. Setters first ask __v_canSet, then store into the raw object and pass the
 * old and new values to _tRS.
 */
package uni.UNI2BDBF7F

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

internal open class FilterParamsType1ReactiveObject (
    __v_raw: FilterParamsType1,
    __v_isReadonly: Boolean,
    __v_isShallow: Boolean,
    __v_skip: Boolean
) : FilterParamsType1(__v_raw.keywords, __v_raw.type), IUTSReactive<FilterParamsType1> {
    override open var __v_raw: FilterParamsType1
    override open var __v_isReadonly: Boolean
    override open var __v_isShallow: Boolean
    override open var __v_skip: Boolean = false
    /**
     * Returns a new wrapper over the same raw object rather than a copy, so writes through either
     * wrapper land in one FilterParamsType1.
     */
    override open fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): FilterParamsType1ReactiveObject {
        return FilterParamsType1ReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    @Suppress("UNCHECKED_CAST")
    override open var keywords: String
        get() {
            return _tRG(__v_raw, "keywords", __v_raw.keywords, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("keywords")) {
                return
            }
            // The old value is read before the assignment so that _tRS receives both sides of the
            // change.
            val oldValue = __v_raw.keywords
            __v_raw.keywords = value
            _tRS(__v_raw, "keywords", oldValue, value)
        }
    @Suppress("UNCHECKED_CAST")
    override open var type: String
        get() {
            return _tRG(__v_raw, "type", __v_raw.type, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("type")) {
                return
            }
            val oldValue = __v_raw.type
            __v_raw.type = value
            _tRS(__v_raw, "type", oldValue, value)
        }
    init {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
}
