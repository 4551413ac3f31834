/*
 * Holds one reactive state record for file transfers: upload and download file entries, the
 * matching UploadTask and DownloadTask lists, an action string and a fileTotal number. It returns
 * State__3ReactiveObject wrappers over itself from __v_create.
 */
package uni.UNI2BDBF7F

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import uts.sdk.modules.DCloudUniNetwork.DownloadTask
import uts.sdk.modules.DCloudUniNetwork.UploadTask

open class State__3 : UTSReactiveObject {
    @JsonNotNull
    open var uploadFileList: UTSArray<UTSJSONObject>
    @JsonNotNull
    open var downloadFileList: UTSArray<UTSJSONObject>
    /**
     * The task lists are typed to the network module's task objects, while the file lists hold
     * plain UTSJSONObject entries.
     */
    @JsonNotNull
    open var uploadTaskList: UTSArray<UploadTask>
    @JsonNotNull
    open var downloadTaskList: UTSArray<DownloadTask>
    @JsonNotNull
    open var action: String
    @JsonNotNull
    open var fileTotal: Number
    /**
     * There are no defaults here, so the caller must supply all six fields.
     */
    constructor(uploadFileList: UTSArray<UTSJSONObject>, downloadFileList: UTSArray<UTSJSONObject>, uploadTaskList: UTSArray<UploadTask>, downloadTaskList: UTSArray<DownloadTask>, action: String, fileTotal: Number) : super() {
        this.uploadFileList = uploadFileList
        this.downloadFileList = downloadFileList
        this.uploadTaskList = uploadTaskList
        this.downloadTaskList = downloadTaskList
        this.action = action
        this.fileTotal = fileTotal
    }
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        // Returns a fresh wrapper over this instance on each call.
        return State__3ReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip);
    }
}
