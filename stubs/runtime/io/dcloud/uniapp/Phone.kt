// Stand-in for the phone the framework runs on: its data folder (storage, files), the overlays the
// system shows (toast, loading, modal, action sheet), the files its pickers hand back, and its theme.
package io.dcloud.uniapp

import io.dcloud.uts.EventLoop
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSJSONObject
import uts.sdk.modules.DCloudUniActionSheet.ShowActionSheetOptions
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import java.io.File

object Phone {
    var dataDir: File = File("data")
        private set
    val storage = LinkedHashMap<String, Any?>()

    var toast: String? = null
    val toastLog = ArrayList<String>()
    private var toastTimer: Number? = null
    var loading: String? = null
    var modal: ShowModalOptions? = null
    var actionSheet: ShowActionSheetOptions? = null
    /** Files handed to the next picker, one list per pick. */
    val picks = ArrayDeque<List<String>>()
    var osTheme = "light"
    var appTheme: String? = null

    val userDataPath: String get() = File(dataDir, "files").absolutePath + "/"
    val cachePath: String get() = File(dataDir, "cache").absolutePath + "/"
    private val storageFile get() = File(dataDir, "storage.json")

    /** Points the phone at a data folder; what is stored there is kept between starts. */
    fun boot(dir: File) {
        dataDir = dir
        dir.mkdirs()
        storage.clear()
        toast = null; toastLog.clear(); loading = null; modal = null; actionSheet = null; picks.clear()
        appTheme = null
        if (storageFile.isFile) (JSON.parse(storageFile.readText()) as? UTSJSONObject)?.let { storage.putAll(it.map) }
    }

    fun saveStorage() { storageFile.writeText(JSON.stringify(UTSJSONObject(storage))) }

    /** Toast and loading share one view: either hides the other. */
    fun showToast(title: String, duration: Number) {
        loading = null
        toast = title
        toastLog.add(title)
        toastTimer?.let { EventLoop.clearTimeout(it) }
        toastTimer = EventLoop.setTimeout({ toast = null }, duration)
    }
}
