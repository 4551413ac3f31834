/*
 * Wraps a FilterParamsType so that keywords and type are read from and stored in the raw instance
 * it holds; FilterParamsType.__v_create builds it around itself. Getters pass the raw value, the
 * key and the flags to _tRG and return its answer. Setters stop silently when __v_canSet refuses
 * the key, and otherwise write the raw field before calling _tRS.
 */
package uni.UNI2BDBF7F

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class FilterParamsTypeReactiveObject : FilterParamsType, IUTSReactive<FilterParamsType> {
    override var __v_raw: FilterParamsType
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): FilterParamsTypeReactiveObject {
        return FilterParamsTypeReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    /**
     * The inherited fields get a copy of the raw values only to satisfy the superclass
     * constructor; the overrides below never use them.
     */
    constructor(__v_raw: FilterParamsType, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.keywords, __v_raw.type) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    override var keywords: String
        get() {
            return _tRG(this.__v_raw, "keywords", this.__v_raw.keywords, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("keywords")) {
                return
            }
            val oldValue = this.__v_raw.keywords
            this.__v_raw.keywords = value
            _tRS(this.__v_raw, "keywords", oldValue, value)
        }
    override var type: String
        get() {
            return _tRG(this.__v_raw, "type", this.__v_raw.type, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("type")) {
                return
            }
            val oldValue = this.__v_raw.type
            this.__v_raw.type = value
            _tRS(this.__v_raw, "type", oldValue, value)
        }
}
