/*
 * Holds the three tree lists as plain fields; its reactive form, built by __v_create, reads and
 * writes them on this same instance.
 */
package uni.UNI2BDBF7F

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

/**
 * The tree that p-tree and the select pages share: the nodes shown, the full record list they are
 * filtered from, and the ids of the expanded nodes.
 */
open class TreeState(
    @JsonNotNull
    open var nodeList: UTSArray<UTSJSONObject>,
    @JsonNotNull
    open var recordList: UTSArray<UTSJSONObject>,
    @JsonNotNull
    open var expandList: UTSArray<String>
) : UTSReactiveObject() {
    /**
     * TreeStateReactiveObject keeps this instance as __v_raw, so a list replaced through the
     * wrapper is replaced here as well.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return TreeStateReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
