// Stand-in for the framework's media pickers: they hand back the files the phone is pointed at.
package uts.sdk.modules.DCloudUniMedia

import io.dcloud.uniapp.IUniError
import io.dcloud.uts.UTSArray

class ChooseImageCropOptions(var width: Number, var height: Number, var quality: Number? = null, var resize: Boolean? = null)
class ChooseImageTempFile(var path: String, var size: Number)
class ChooseImageSuccess(var errMsg: String, var tempFilePaths: UTSArray<String>, var tempFiles: UTSArray<Any>)
class ChooseImageOptions(
    var count: Number? = 9,
    var sizeType: UTSArray<String>? = null,
    var sourceType: UTSArray<String>? = null,
    var extension: UTSArray<String>? = null,
    var crop: ChooseImageCropOptions? = null,
    var albumMode: String? = null,
    var success: ((ChooseImageSuccess) -> Unit)? = null,
    var fail: ((IUniError) -> Unit)? = null,
    var complete: ((Any) -> Unit)? = null,
)

class ChooseVideoSuccess(var tempFilePath: String, var duration: Number, var size: Number, var height: Number, var width: Number)
class ChooseVideoOptions(
    var sourceType: UTSArray<String>? = null,
    var compressed: Boolean? = true,
    var maxDuration: Number? = 60,
    var camera: String? = null,
    var success: ((ChooseVideoSuccess) -> Unit)? = null,
    var fail: ((IUniError) -> Unit)? = null,
    var complete: ((Any) -> Unit)? = null,
)

class ChooseFileTempFile(var name: String, var path: String, var size: Number, var type: String = "")
class ChooseFileSuccess(var tempFilePaths: UTSArray<String>, var tempFiles: UTSArray<ChooseFileTempFile>)
class ChooseFileOptions(
    var count: Number? = 100,
    var type: String? = "all",
    var extension: UTSArray<String>? = null,
    var success: ((ChooseFileSuccess) -> Unit)? = null,
    var fail: ((IUniError) -> Unit)? = null,
    var complete: ((Any) -> Unit)? = null,
)

class CompressImageSuccess(var tempFilePath: String)
class CompressImageOptions(var src: String, var quality: Number? = 80, var success: ((CompressImageSuccess) -> Unit)? = null,
                           var fail: ((IUniError) -> Unit)? = null, var complete: ((Any) -> Unit)? = null)

class GetVideoInfoSuccess(var duration: Number, var size: Number, var width: Number, var height: Number, var thumbTempFilePath: String?)
class GetVideoInfoOptions(var src: String, var success: ((GetVideoInfoSuccess) -> Unit)? = null,
                          var fail: ((IUniError) -> Unit)? = null, var complete: ((Any) -> Unit)? = null)
