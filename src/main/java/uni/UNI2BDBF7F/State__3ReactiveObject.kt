/*
 * Routes every State__3 property through a wrapped raw instance, following the same pattern as
 * State__2ReactiveObject. Getters hand the raw object, key, current value and the readonly and
 * shallow flags to _tRG. Setters check __v_canSet, assign on the raw object, then pass the old and
 * new values to _tRS. Reads and writes never touch the wrapper's own state, so all wrappers over
 * one raw object stay in step.
 */
package uni.UNI2BDBF7F

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import uts.sdk.modules.DCloudUniNetwork.DownloadTask
import uts.sdk.modules.DCloudUniNetwork.UploadTask

internal class State__3ReactiveObject : State__3, IUTSReactive<State__3> {
    /**
     * Holds the data for all six properties; pointing it at another object would detach this
     * wrapper from the object that its clones still point to.
     */
    override var __v_raw: State__3
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    constructor(__v_raw: State__3, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.uploadFileList, __v_raw.downloadFileList, __v_raw.uploadTaskList, __v_raw.downloadTaskList, __v_raw.action, __v_raw.fileTotal) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): State__3ReactiveObject {
        // Reuses __v_raw, so a clone with different flags still targets the same underlying
        // State__3 and never this wrapper.
        return State__3ReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var uploadFileList: UTSArray<UTSJSONObject>
        get() {
            return _tRG(this.__v_raw, "uploadFileList", this.__v_raw.uploadFileList, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            // A refused key makes the setter a no-op: the raw field keeps its value and _tRS is
            // not called.
            if (!this.__v_canSet("uploadFileList")) {
                return
            }
            // Read before the assignment so that _tRS receives the value being replaced.
            val oldValue = this.__v_raw.uploadFileList
            this.__v_raw.uploadFileList = value
            _tRS(this.__v_raw, "uploadFileList", oldValue, value)
        }
    override var downloadFileList: UTSArray<UTSJSONObject>
        get() {
            return _tRG(this.__v_raw, "downloadFileList", this.__v_raw.downloadFileList, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("downloadFileList")) {
                return
            }
            val oldValue = this.__v_raw.downloadFileList
            this.__v_raw.downloadFileList = value
            _tRS(this.__v_raw, "downloadFileList", oldValue, value)
        }
    /**
     * Only a change of the whole list reference passes through this setter; pushing onto the
     * existing task list does not.
     */
    override var uploadTaskList: UTSArray<UploadTask>
        get() {
            return _tRG(this.__v_raw, "uploadTaskList", this.__v_raw.uploadTaskList, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("uploadTaskList")) {
                return
            }
            val oldValue = this.__v_raw.uploadTaskList
            this.__v_raw.uploadTaskList = value
            _tRS(this.__v_raw, "uploadTaskList", oldValue, value)
        }
    override var downloadTaskList: UTSArray<DownloadTask>
        get() {
            return _tRG(this.__v_raw, "downloadTaskList", this.__v_raw.downloadTaskList, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("downloadTaskList")) {
                return
            }
            val oldValue = this.__v_raw.downloadTaskList
            this.__v_raw.downloadTaskList = value
            _tRS(this.__v_raw, "downloadTaskList", oldValue, value)
        }
    override var action: String
        get() {
            // action is read through _tRG with the same flags as the lists, even though it is a
            // plain String.
            return _tRG(this.__v_raw, "action", this.__v_raw.action, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("action")) {
                return
            }
            val oldValue = this.__v_raw.action
            this.__v_raw.action = value
            _tRS(this.__v_raw, "action", oldValue, value)
        }
    /**
     * fileTotal is stored as given, with no check against the lengths of the file lists.
     */
    override var fileTotal: Number
        get() {
            return _tRG(this.__v_raw, "fileTotal", this.__v_raw.fileTotal, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("fileTotal")) {
                return
            }
            val oldValue = this.__v_raw.fileTotal
            this.__v_raw.fileTotal = value
            _tRS(this.__v_raw, "fileTotal", oldValue, value)
        }
}
