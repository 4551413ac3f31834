/*
 * Wraps a SwiperTabsItem so that every read of x or w goes through _tRG with the wrapper's
 * readonly and shallow flags. Every allowed write updates the wrapped object and then passes the
 * old and new value to _tRS.
 */
package uni.UNI2BDBF7F

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * Reactive view over a SwiperTabsItem; every property reads and writes the wrapped __v_raw.
 */
class SwiperTabsItemReactiveObject : SwiperTabsItem, IUTSReactive<SwiperTabsItem> {
    override var __v_raw: SwiperTabsItem
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * A clone wraps the same __v_raw with new flags, so a readonly clone and a writable one read
     * and write the same item.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): SwiperTabsItemReactiveObject {
        return SwiperTabsItemReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    /**
     * The superclass receives the raw values only because its constructor requires them; the
     * overridden accessors below always go to __v_raw, never to those copies.
     */
    constructor(__v_raw: SwiperTabsItem, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.x, __v_raw.w) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    override var x: Number
        get() {
            return _tRG(this.__v_raw, "x", this.__v_raw.x, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            // A write refused by __v_canSet returns silently: the raw value is left as it was and
            // _tRS is not called.
            if (!__v_canSet("x")) {
                return
            }
            // The old value is captured before the assignment so that _tRS receives both sides of
            // the change.
            val oldValue = this.__v_raw.x
            this.__v_raw.x = value
            _tRS(this.__v_raw, "x", oldValue, value)
        }
    override var w: Number
        get() {
            return _tRG(this.__v_raw, "w", this.__v_raw.w, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            // This follows the same rule as x: a refused write leaves w unchanged and is not
            // reported.
            if (!__v_canSet("w")) {
                return
            }
            val oldValue = this.__v_raw.w
            this.__v_raw.w = value
            _tRS(this.__v_raw, "w", oldValue, value)
        }
}
