/*
 * Forwards each of the three list properties to the wrapped TreeState. A read passes through _tRG
 * with the readonly and shallow flags. A write, once __v_canSet allows the key, stores the new
 * list on __v_raw and passes the old and new list to _tRS. Every copy made by __v_clone wraps the
 * same TreeState, so all of them see one tree.
 */
package uni.UNI2BDBF7F

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

/**
 * Reactive view over a TreeState; every property reads and writes the wrapped __v_raw.
 */
class TreeStateReactiveObject : TreeState, IUTSReactive<TreeState> {
    override var __v_raw: TreeState
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * The clone shares __v_raw; only the flags can differ.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): TreeStateReactiveObject {
        return TreeStateReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    /**
     * The lists handed to super are used only to satisfy the TreeState constructor; the accessors
     * never read those inherited copies.
     */
    constructor(__v_raw: TreeState, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.nodeList, __v_raw.recordList, __v_raw.expandList) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    override var nodeList: UTSArray<UTSJSONObject>
        get() {
            // Returns whatever _tRG gives for the raw list, not the field the constructor stored.
            return _tRG(this.__v_raw, "nodeList", this.__v_raw.nodeList, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            // A refused write leaves the raw list in place and reports nothing.
            if (!__v_canSet("nodeList")) {
                return
            }
            val oldValue = this.__v_raw.nodeList
            // Only assigning a whole new list passes through this setter; pushing into or removing
            // from the array that the getter returned does not.
            this.__v_raw.nodeList = value
            // _tRS is called only after the raw field already holds the new list.
            _tRS(this.__v_raw, "nodeList", oldValue, value)
        }
    override var recordList: UTSArray<UTSJSONObject>
        get() {
            // Reads go through _tRG in the same way as nodeList, with the same flags.
            return _tRG(this.__v_raw, "recordList", this.__v_raw.recordList, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            // A refused write is dropped silently, as it is for nodeList.
            if (!__v_canSet("recordList")) {
                return
            }
            val oldValue = this.__v_raw.recordList
            this.__v_raw.recordList = value
            _tRS(this.__v_raw, "recordList", oldValue, value)
        }
    override var expandList: UTSArray<String>
        get() {
            // The expanded ids are strings; adding one through this wrapper by assignment means
            // passing a whole new array to the setter.
            return _tRG(this.__v_raw, "expandList", this.__v_raw.expandList, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            // The same rule applies: a refused write changes nothing and reports nothing.
            if (!__v_canSet("expandList")) {
                return
            }
            val oldValue = this.__v_raw.expandList
            this.__v_raw.expandList = value
            _tRS(this.__v_raw, "expandList", oldValue, value)
        }
}
