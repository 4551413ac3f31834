/*
 * Wraps a ParamsType so that each of its five properties goes through the reactive runtime.
 * Getters pass the raw object, the property key, its current raw value and the readonly and
 * shallow flags to _tRG, and return whatever it gives back. Setters first ask __v_canSet, then
 * write the raw object and hand the old and new values to _tRS. State lives only in __v_raw; the
 * values passed to the ParamsType constructor fill the superclass, but the overridden accessors
 * never read them.
 */
package uni.UNI2BDBF7F

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

// Reactive proxy over a raw ParamsType: reads are tracked through _tRG, writes are triggered through _tRS.
class ParamsTypeReactiveObject(__v_raw: ParamsType, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean)
: ParamsType(__v_raw.title, __v_raw.path, __v_raw.index, __v_raw.canGoBack, __v_raw.goBack), IUTSReactive<ParamsType> {
    override var __v_skip: Boolean;
    override var __v_isReadonly: Boolean;
    override var __v_isShallow: Boolean;
    override var __v_raw: ParamsType;
    /**
     * Builds a fresh proxy over the same raw object, not over this proxy, so a readonly or shallow
     * variant and the original share one ParamsType and a write through either reaches the other.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): ParamsTypeReactiveObject {
        return ParamsTypeReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip);
    }
    override var title: String
        get() {
            return _tRG(__v_raw, "title", __v_raw.title, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            // When __v_canSet refuses the key, the write is dropped without error: the raw title
            // stays as it was and _tRS is not called.
            if (!__v_canSet("title")) {
                return
            }
            val oldValue = __v_raw.title
            __v_raw.title = value
            _tRS(__v_raw, "title", oldValue, value)
        }
    override var path: String
        get() {
            return _tRG(__v_raw, "path", __v_raw.path, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("path")) {
                return
            }
            val oldValue = __v_raw.path
            __v_raw.path = value
            _tRS(__v_raw, "path", oldValue, value)
        }
    override var index: Number
        get() {
            return _tRG(__v_raw, "index", __v_raw.index, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("index")) {
                return
            }
            // The old value is read before assignment so that _tRS gets both; for index going from
            // 0 to 2 it receives 0 and 2, whereas reading after the write would give 2 twice.
            val oldValue = __v_raw.index
            __v_raw.index = value
            _tRS(__v_raw, "index", oldValue, value)
        }
    override var canGoBack: Boolean
        get() {
            return _tRG(__v_raw, "canGoBack", __v_raw.canGoBack, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("canGoBack")) {
                return
            }
            val oldValue = __v_raw.canGoBack
            __v_raw.canGoBack = value
            _tRS(__v_raw, "canGoBack", oldValue, value)
        }
    override var goBack: String
        get() {
            return _tRG(__v_raw, "goBack", __v_raw.goBack, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("goBack")) {
                return
            }
            val oldValue = __v_raw.goBack
            __v_raw.goBack = value
            _tRS(__v_raw, "goBack", oldValue, value)
        }
    init {
        this.__v_skip = __v_skip;
        this.__v_isReadonly = __v_isReadonly;
        this.__v_isShallow = __v_isShallow;
        this.__v_raw = __v_raw;
    }
}
