/*
 * Derives two computed values from the shared fileRecordState: the upload list itself, and the
 * count of entries whose percent equals 100. The render closure compares the two and shows the
 * floating button with a done/total label only while some entry is unfinished. Once every entry
 * reaches 100, or the list is empty, a comment node takes its place. Nothing here changes the
 * list, so the progress shown depends entirely on whatever code updates fileRecordState.
 */
package uni.UNI2BDBF7F

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.compareTo
import io.dcloud.uts.toString

/**
 * A floating button that shows the upload progress of fileRecordState while any file of it is
 * still uploading: how many of the files are done.
 */
open class GenComponentsPUploadButtonPUploadButton : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    companion object {
        var setup: (__props: GenComponentsPUploadButtonPUploadButton) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            // Wrapping the shared list in computed lets the render track changes to it.
            val uploadFileList = computed<UTSArray<UTSJSONObject>>(fun(): UTSArray<UTSJSONObject> {
                return fileRecordState.uploadFileList
            })
            // Example: entries with percents 100, 40 and 100 give a count of 2, so the label reads
            // 2/3.
            val doneCount = computed<Number>(fun(): Number {
                return uploadFileList.value.filter(fun(item: UTSJSONObject): Boolean {
                    return item["percent"] == 100
                }).length
            })
            return fun(): Any? {
                val _component_p_float_button = resolveEasyComponent("p-float-button", GenComponentsPFloatButtonPFloatButtonClass)
                // An empty list gives 0 < 0, which is false, so no button shows when nothing is
                // queued.
                return if (unref(doneCount) < unref(uploadFileList).length) {
                    // The label text is rebuilt on every render, and the 1 flag marks that text as
                    // the only dynamic part.
                    _cV(_component_p_float_button, _uM("key" to 0), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(
                            _cE("text", _uM("class" to "p-upload-button-text"), "上传中 " + _tD(unref(doneCount)) + "/" + _tD(unref(uploadFileList).length), 1)
                        )
                    }), "_" to 1))
                } else {
                    _cC("v-if", true)
                }
            }
        }
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("p-upload-button-text" to _pS(_uM("fontSize" to 12, "color" to "#ffffff")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
