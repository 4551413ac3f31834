/*
 * Wraps a SelectOptionType so that label and value are read through _tRG with the readonly and
 * shallow flags. A write reaches the raw object only after __v_canSet allows the key, and _tRS is
 * then called with the old and new strings.
 */
package uni.UNI2BDBF7F

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

// Reactive proxy over a raw SelectOptionType: reads are tracked through _tRG, writes are triggered through _tRS.
class SelectOptionTypeReactiveObject(__v_raw: SelectOptionType, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean)
: SelectOptionType(__v_raw.label, __v_raw.value), IUTSReactive<SelectOptionType> {
    override var __v_skip: Boolean;
    override var __v_isReadonly: Boolean;
    override var __v_isShallow: Boolean;
    override var __v_raw: SelectOptionType;
    /**
     * Every clone shares this proxy's raw SelectOptionType; only the three flags differ.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): SelectOptionTypeReactiveObject {
        return SelectOptionTypeReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip);
    }
    override var label: String
        get() {
            return _tRG(__v_raw, "label", __v_raw.label, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("label")) {
                return
            }
            val oldValue = __v_raw.label
            __v_raw.label = value
            _tRS(__v_raw, "label", oldValue, value)
        }
    override var value: String
        get() {
            return _tRG(__v_raw, "value", __v_raw.value, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("value")) {
                return
            }
            // Inside this setter the bare name value is the setter's parameter, so __v_raw.value =
            // value stores the new string; changing it from "a" to "b" hands _tRS "a" and then
            // "b".
            val oldValue = __v_raw.value
            __v_raw.value = value
            _tRS(__v_raw, "value", oldValue, value)
        }
    init {
        this.__v_skip = __v_skip;
        this.__v_isReadonly = __v_isReadonly;
        this.__v_isShallow = __v_isShallow;
        this.__v_raw = __v_raw;
    }
}
