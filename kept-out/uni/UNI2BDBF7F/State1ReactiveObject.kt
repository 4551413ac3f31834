/*
 * Wraps a State1 so that its five fields are read and written through the raw instance it was
 * built from, not through the superclass fields filled at construction. Each getter returns what
 * _tRG gives for the raw value under the readonly and shallow flags. Each setter checks __v_canSet
 * for its key, writes the raw field, then calls _tRS with the key, the previous value and the new
 * one. Wrappers made by __v_clone share that raw instance.
 */
package uni.UNI2BDBF7F

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

internal open class State1ReactiveObject (
    __v_raw: State1,
    __v_isReadonly: Boolean,
    __v_isShallow: Boolean,
    __v_skip: Boolean
) : State1(__v_raw.paramsList, __v_raw.refreshCount, __v_raw.pageOrientation, __v_raw.editInputParams, __v_raw.editInputValue), IUTSReactive<State1> {
    override open var __v_raw: State1
    override open var __v_isReadonly: Boolean
    override open var __v_isShallow: Boolean
    /**
     * The false default is overwritten by the init block, because property initializers and init
     * blocks run in textual order and the block comes later.
     */
    override open var __v_skip: Boolean = false
    /**
     * Changes only the flags: the returned wrapper points at the same State1, so a readonly clone
     * and a writable one see each other's writes.
     */
    override open fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): State1ReactiveObject {
        return State1ReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    @Suppress("UNCHECKED_CAST")
    override open var paramsList: UTSArray<ParamsType>
        get() {
            return _tRG(__v_raw, "paramsList", __v_raw.paramsList, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("paramsList")) {
                return
            }
            val oldValue = __v_raw.paramsList
            __v_raw.paramsList = value
            _tRS(__v_raw, "paramsList", oldValue, value)
        }
    @Suppress("UNCHECKED_CAST")
    override open var refreshCount: Number
        get() {
            return _tRG(__v_raw, "refreshCount", __v_raw.refreshCount, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // When this check declines, refreshCount keeps its old value and no change is
            // reported, and the caller gets no sign that the write was ignored.
            if (!__v_canSet("refreshCount")) {
                return
            }
            val oldValue = __v_raw.refreshCount
            __v_raw.refreshCount = value
            _tRS(__v_raw, "refreshCount", oldValue, value)
        }
    @Suppress("UNCHECKED_CAST")
    override open var pageOrientation: String
        get() {
            return _tRG(__v_raw, "pageOrientation", __v_raw.pageOrientation, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("pageOrientation")) {
                return
            }
            val oldValue = __v_raw.pageOrientation
            __v_raw.pageOrientation = value
            _tRS(__v_raw, "pageOrientation", oldValue, value)
        }
    @Suppress("UNCHECKED_CAST")
    override open var editInputParams: UTSJSONObject
        get() {
            return _tRG(__v_raw, "editInputParams", __v_raw.editInputParams, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("editInputParams")) {
                return
            }
            val oldValue = __v_raw.editInputParams
            // Assigning here swaps the whole JSON object reference; edits made inside the old
            // object do not pass through this setter.
            __v_raw.editInputParams = value
            _tRS(__v_raw, "editInputParams", oldValue, value)
        }
    @Suppress("UNCHECKED_CAST")
    override open var editInputValue: String
        get() {
            return _tRG(__v_raw, "editInputValue", __v_raw.editInputValue, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("editInputValue")) {
                return
            }
            val oldValue = __v_raw.editInputValue
            __v_raw.editInputValue = value
            _tRS(__v_raw, "editInputValue", oldValue, value)
        }
    /**
     * Assigns the constructor arguments to the overriding properties; __v_raw has no initializer,
     * so it holds no State1 until this block runs.
     */
    init {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
}
