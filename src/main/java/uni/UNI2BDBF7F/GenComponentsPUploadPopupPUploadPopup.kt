package uni.UNI2BDBF7F

import io.dcloud.uniapp.extapi.chooseFile as uni_chooseFile
import io.dcloud.uniapp.extapi.chooseImage as uni_chooseImage
import io.dcloud.uniapp.extapi.chooseVideo as uni_chooseVideo
import io.dcloud.uniapp.extapi.compressImage as uni_compressImage
import io.dcloud.uniapp.extapi.env as uni_env
import io.dcloud.uniapp.extapi.getFileSystemManager as uni_getFileSystemManager
import io.dcloud.uniapp.extapi.getVideoInfo as uni_getVideoInfo
import io.dcloud.uniapp.extapi.getWindowInfo as uni_getWindowInfo
import io.dcloud.uniapp.extapi.uploadFile as uni_uploadFile
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.console
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.compareTo
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.replaceAll
import io.dcloud.uts.split
import io.dcloud.uts.slice

import uts.sdk.modules.DCloudUniFileSystemManager.CopyFileOptions
import uts.sdk.modules.DCloudUniFileSystemManager.FileManagerSuccessResult
import uts.sdk.modules.DCloudUniFileSystemManager.GetFileInfoOptions
import uts.sdk.modules.DCloudUniMedia.ChooseFileOptions
import uts.sdk.modules.DCloudUniMedia.ChooseFileTempFile
import uts.sdk.modules.DCloudUniMedia.ChooseImageCropOptions
import uts.sdk.modules.DCloudUniMedia.ChooseImageOptions
import uts.sdk.modules.DCloudUniMedia.ChooseVideoOptions
import uts.sdk.modules.DCloudUniMedia.CompressImageOptions
import uts.sdk.modules.DCloudUniMedia.GetVideoInfoOptions
import uts.sdk.modules.DCloudUniNetwork.UploadFileOptions

open class GenComponentsPUploadPopupPUploadPopup : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins){
        this.`$watch`({ visible }, { isVisible: Boolean ->
            if (isVisible) {
                this.methodList = uploadTypeList.find({ it["key"] == this.type })?.get("list") as UTSArray<UTSJSONObject>;
                this.getUploadConfig();
            }
        });
    }
    open var visible: Boolean by `$props`;
    open var type: String by `$props`;
    open var multiple: Boolean by `$props`;
    open var crop: Boolean by `$props`;
    open var quality: Number by `$props`;
    open var methodList: UTSArray<UTSJSONObject> by `$data`;
    open var config: UTSJSONObject by `$data`;
    open var getUploadConfig = ::gen_getUploadConfig_fn;
    open fun gen_getUploadConfig_fn() {
        // package-level request of the same name, not this component's member
        uni.UNI2BDBF7F.getUploadConfig().then(fun(res: UTSJSONObject){
            console.log(res);
        }
        );
    }
    open var buttonClick = ::gen_buttonClick_fn;
    open fun gen_buttonClick_fn(type: String) {
        this.`$emit`("close");
        when (type) {
            "TakePhoto" -> (this.chooseImage)(_uA("camera"));
            "Album" -> (this.chooseImage)(_uA("album"));
            "Shooting" -> (this.chooseVideo)(_uA("camera"));
            "Video" -> (this.chooseVideo)(_uA("album"));
            "File" -> (this.chooseFile)();
        }
    }
    open var chooseImage = ::gen_chooseImage_fn;
    open fun gen_chooseImage_fn(sourceType: UTSArray<String>) {
        val windowInfo = uni_getWindowInfo();
        uni_chooseImage(ChooseImageOptions(albumMode = "custom", sizeType = _uA("compressed", "original"), count = if (this.multiple) {
            9
        } else {
            1
        }, sourceType = sourceType, crop = if (this.crop) {
            ChooseImageCropOptions(width = windowInfo.screenWidth, height = windowInfo.screenWidth, quality = this.quality, resize = true)
        } else {
            null
        }, success = fun(imageRes){
            if (imageRes.tempFiles.length > 0) {
                imageRes.tempFilePaths.forEach(fun(filePath: String){
                    (this.beforeUpload)(filePath, "Image");
                }
                );
            }
        }
        , fail = fun(err){
            console.log(err);
        }
        ));
    }
    open var chooseVideo = ::gen_chooseVideo_fn;
    open fun gen_chooseVideo_fn(sourceType: UTSArray<String>) {
        uni_chooseVideo(ChooseVideoOptions(sourceType = sourceType, success = fun(videoRes){
            if (videoRes.tempFilePath != "") {
                (this.beforeUpload)(videoRes.tempFilePath, "Video");
            }
        }
        , fail = fun(err){
            console.log(err);
        }
        ));
    }
    open var chooseFile = ::gen_chooseFile_fn;
    open fun gen_chooseFile_fn() {
        uni_chooseFile(ChooseFileOptions(count = 9, type = "all", success = fun(fileRes){
            if (fileRes.tempFiles.length > 0) {
                val fileManager = uni_getFileSystemManager();
                fileRes.tempFiles.forEach(fun(file: ChooseFileTempFile){
                    val cachePath = uni_env.CACHE_PATH + file.name;
                    fileManager.copyFile(CopyFileOptions(srcPath = file.path, destPath = cachePath, success = fun(_res: FileManagerSuccessResult){
                        (this.beforeUpload)(cachePath, "File");
                    }
                    , fail = fun(err){
                        console.log(err);
                    }
                    ));
                }
                );
            }
        }
        , fail = fun(err){
            console.log(err);
        }
        ));
    }
    open var getFileInfo = ::gen_getFileInfo_fn;
    open fun gen_getFileInfo_fn(filePath: String, ext: UTSJSONObject) {
        val res: UTSJSONObject = UTSJSONObject.assign<UTSJSONObject>(_uO(), ext, _uO("icon" to getDocumentIconByExt(ext["fileExt"] as String)));
        console.log(res);
        this.`$emit`("change", res);
        addUploadFileList(res);
    }
    open var uploadThumbFile = ::gen_uploadThumbFile_fn;
    open fun gen_uploadThumbFile_fn(file: UTSJSONObject, fileType: String) {
        val fileNameArr = (file["file"] as String).replaceAll("/", " ").replaceAll(".", " ").split(" ");
        val fileSuffix = "." + fileNameArr[fileNameArr.length - 1];
        if (fileType == "Image") {
            uni_compressImage(CompressImageOptions(src = file["file"] as String, quality = 80, success = fun(imageData){
                val filename = (file["fileName"] as String).slice(0, -fileSuffix.length) + "_thumb" + fileSuffix;
                val thumbFile = _uO("fileId" to createId(), "file" to imageData.tempFilePath, "md5" to null, "filename" to filename, "attachmentUuid" to file["fileId"], "fileMetaData" to "thumb");
                console.log(thumbFile);
                (this.uploadFile)(thumbFile);
            }
            ));
        } else if (fileType == "Video") {
            uni_getVideoInfo(GetVideoInfoOptions(src = file["file"] as String, success = fun(videoData){
                val filePathArr = (videoData.thumbTempFilePath as String).split("/");
                val filename = filePathArr[filePathArr.length - 1];
                val thumbFile: UTSJSONObject = _uO("fileId" to createId(), "file" to videoData.thumbTempFilePath, "md5" to null, "filename" to filename, "attachmentUuid" to file["fileId"], "fileMetaData" to "coverpic");
                (this.uploadFile)(thumbFile);
            }
            ));
        }
    }
    open var beforeUpload = ::gen_beforeUpload_fn;
    open fun gen_beforeUpload_fn(filePath: String, fileType: String) {
        val fileManager = uni_getFileSystemManager();
        setAction("Upload");
        fileManager.getFileInfo(GetFileInfoOptions(filePath = filePath, digestAlgorithm = "md5", success = fun(fileInfo){
            val md5 = fileInfo.digest;
            val fileSize = fileInfo.size;
            val fileNameArr = filePath.replaceAll("/", " ").replaceAll(".", " ").split(" ");
            val fileSuffix = "." + fileNameArr[fileNameArr.length - 1];
            val fileName = filePath.substring(filePath.lastIndexOf("/") + 1);
            val file: UTSJSONObject = _uO("md5" to md5, "fileId" to createId(), "file" to filePath, "fileName" to fileName, "fileExt" to fileSuffix);
            if (_uA("Image", "Video").includes(fileType)) {
                (this.uploadThumbFile)(file, fileType);
            }
            checkFileMD5(md5).then(fun(res: UTSJSONObject){
                // code 400: the file is not on the server yet and has to be uploaded
                if (numberEquals(res["code"], 400)) {
                    (this.getFileInfo)(filePath, _uO("fileId" to file["fileId"], "fileSize" to fileSize, "fileKey" to "", "fileUrl" to "", "percent" to 0, "fileName" to fileName, "fileExt" to fileSuffix));
                    (this.uploadFile)(file);
                } else {
                    (this.getFileInfo)(filePath, _uO("fileId" to res["fileId"], "fileSize" to fileSize, "fileKey" to res["fileKey"], "fileUrl" to res["fileKey"], "percent" to 100, "fileName" to fileName, "fileExt" to fileSuffix));
                }
            }
            ).`catch`(fun(err){
                console.log(err);
            }
            );
        }
        , fail = fun(err){
            console.log(err);
        }
        ));
    }
    open var uploadFile = ::gen_uploadFile_fn;
    open fun gen_uploadFile_fn(file: UTSJSONObject) {
        val token_type: String = state.token["token_type"] as String;
        val access_token: String = state.token["access_token"] as String;
        val uploadTask = uni_uploadFile(UploadFileOptions(url = state.site + baseUrl + "/file/upload/multipart", filePath = file["file"] as String, name = "file", header = _uO("Authorization" to "$token_type $access_token", "Com-Id" to state.organization["id"]), formData = file, success = fun(fileData){
            val uploadFileData = JSON.parse(fileData.data) as UTSJSONObject;
            if (numberEquals(uploadFileData["code"], 0)) {
                // only the main file carries an md5; thumbnails have none
                if (UTSAndroid.`typeof`(file["md5"]) == "string") {
                    val uploadIndex = fileRecordState.uploadFileList.findIndex(fun(item): Boolean {
                        return numberEquals(item["fileId"], file["fileId"]);
                    }
                    );
                    var uploadFileInfo: UTSJSONObject = uploadFileData["data"] as UTSJSONObject;
                    val res: UTSJSONObject = UTSJSONObject.assign<UTSJSONObject>(_uO(), fileRecordState.uploadFileList[uploadIndex], uploadFileInfo, _uO("fileUrl" to uploadFileInfo["fileKey"] as String, "percent" to 100));
                    updateUploadFileList(uploadIndex, res);
                    this.`$emit`("change", res);
                } else {
                    console.log("======缩略图上传完成======");
                }
            }
        }
        , fail = fun(err){
            console.log(err);
        }
        ));
        if (UTSAndroid.`typeof`(file["md5"]) == "string") {
            uploadTask?.onProgressUpdate(fun(res){
                val uploadIndex = fileRecordState.uploadFileList.findIndex(fun(item): Boolean {
                    return numberEquals(item["fileId"], file["fileId"]);
                }
                );
                val uploadInfo: UTSJSONObject = UTSJSONObject.assign<UTSJSONObject>(_uO(), fileRecordState.uploadFileList[uploadIndex], _uO("sentSize" to if (numberEquals(res.progress, 100)) {
                    fileRecordState.uploadFileList[uploadIndex]["fileSize"]
                } else {
                    res.totalBytesSent
                }, "percent" to res.progress));
                updateUploadFileList(uploadIndex, uploadInfo);
            }
            );
        }
    }
    companion object {
        var name = "p-upload-popup";
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0));
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM(
                    "popup-header" to _uM(".p-upload-popup " to _uM("flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between", "paddingTop" to 12, "paddingRight" to 16, "paddingBottom" to 12, "paddingLeft" to 16, "borderBottomWidth" to 1, "borderBottomStyle" to "solid", "borderBottomColor" to "#F6F7F9")),
                    "text" to _uM(".p-upload-popup .popup-header " to _uM("fontFamily" to "Medium, sans-serif", "fontSize" to 12, "color" to "#333437", "lineHeight" to "17px", "fontWeight" to "bold"), ".p-upload-popup .popup-content .method-item " to _uM("fontFamily" to "Regular, sans-serif", "fontSize" to 12, "color" to "#333437", "lineHeight" to "17px", "marginTop" to 6), ".upload-float-button .percent " to _uM("fontSize" to 14, "color" to "#4476FA", "fontFamily" to "Medium, sans-serif", "fontWeight" to "bold"), ".upload-float-button .count " to _uM("fontSize" to 10, "color" to "#666666", "lineHeight" to "14px", "fontFamily" to "Regular, sans-serif"), ".upload-float-button .count .complete" to _uM("color" to "#333437", "fontFamily" to "Medium, sans-serif", "fontWeight" to "bold"), ".file-record-popup .file-item .file-info .text-content .size " to _uM("fontSize" to 10, "color" to "#999999", "lineHeight" to "14px", "fontFamily" to "Regular, sans-serif"), ".file-record-popup .file-item .file-info .text-content .size .black" to _uM("color" to "#333437")),
                    "close-button" to _uM(".p-upload-popup .popup-header " to _uM("fontFamily" to "Regular, sans-serif", "fontSize" to 12, "color" to "#178FD2", "lineHeight" to "17px")),
                    "popup-content" to _uM(".p-upload-popup " to _uM("backgroundImage" to "none", "backgroundColor" to "#ffffff", "paddingTop" to 16, "paddingRight" to 16, "paddingBottom" to 16, "paddingLeft" to 16)),
                    "method-item" to _uM(".p-upload-popup .popup-content " to _uM("alignItems" to "center")),
                    "icon" to _uM(".p-upload-popup .popup-content .method-item " to _uM("width" to 42, "height" to 42, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "alignItems" to "center", "justifyContent" to "center", "backgroundImage" to "none", "backgroundColor" to "#F6F7F9"), ".file-record-popup .file-item .file-info " to _uM("height" to 27)),
                    "upload-float-button" to _pS(_uM("width" to 54, "height" to 54, "borderTopLeftRadius" to 27, "borderTopRightRadius" to 27, "borderBottomRightRadius" to 27, "borderBottomLeftRadius" to 27, "backgroundImage" to "none", "backgroundColor" to "#ffffff", "justifyContent" to "center", "alignItems" to "center")),
                    "percent" to _uM(".upload-float-button " to _uM("flexDirection" to "row", "alignItems" to "flex-end"), ".file-record-popup .file-item " to _uM("width" to "100%", "height" to 4, "borderTopLeftRadius" to 6, "borderTopRightRadius" to 6, "borderBottomRightRadius" to 6, "borderBottomLeftRadius" to 6, "backgroundImage" to "none", "backgroundColor" to "#ECECEC", "marginTop" to 9)),
                    "unit" to _uM(".upload-float-button .percent " to _uM("fontSize" to 10, "color" to "#4476FA", "fontFamily" to "Medium, sans-serif")),
                    "border" to _uM(".upload-float-button " to _uM("width" to 42, "height" to 1, "backgroundImage" to "none", "backgroundColor" to "#F6F7F9", "marginTop" to 4, "marginRight" to 0, "marginBottom" to 4, "marginLeft" to 0)),
                    "count" to _uM(".upload-float-button " to _uM("flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center")),
                    "clear-text" to _uM(".file-record-popup " to _uM("fontFamily" to "Regular, sans-serif", "fontSize" to 12, "color" to "#178FD2", "lineHeight" to "17px", "marginRight" to 16)),
                    "file-item" to _uM(".file-record-popup " to _uM("paddingTop" to 13, "paddingRight" to 0, "paddingBottom" to 13, "paddingLeft" to 0, "marginTop" to 0, "marginRight" to 16, "marginBottom" to 0, "marginLeft" to 16)),
                    "file-info" to _uM(".file-record-popup .file-item " to _uM("flexDirection" to "row", "alignItems" to "center")),
                    "text-content" to _uM(".file-record-popup .file-item .file-info " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "marginTop" to 0, "marginRight" to 10, "marginBottom" to 0, "marginLeft" to 10)),
                    "name" to _uM(".file-record-popup .file-item .file-info .text-content " to _uM("fontSize" to 12, "color" to "#333437", "lineHeight" to "17px", "fontFamily" to "Medium, sans-serif", "fontWeight" to "bold")),
                    "size" to _uM(".file-record-popup .file-item .file-info .text-content " to _uM("flexDirection" to "row", "alignItems" to "center", "marginTop" to 6)),
                    "percent-text" to _uM(".file-record-popup .file-item .file-info .button-content " to _uM("fontSize" to 10, "color" to "#333437", "lineHeight" to "14px", "fontFamily" to "Regular, sans-serif")),
                    "percent-content" to _uM(".file-record-popup .file-item .percent " to _uM("height" to "100%", "borderTopLeftRadius" to 6, "borderTopRightRadius" to 6, "borderBottomRightRadius" to 6, "borderBottomLeftRadius" to 6))
                );
            }
        var inheritAttrs = true;
        var inject: Map<String, Map<String, Any?>> = _uM();
        var emits: Map<String, Any?> = _uM("close" to null, "upload" to null, "change" to null);
        var props = _nP(_uM("visible" to _uM("type" to "Boolean", "default" to false), "type" to _uM("type" to "String", "default" to "File"), "multiple" to _uM("type" to "Boolean", "default" to true), "crop" to _uM("type" to "Boolean", "default" to false), "quality" to _uM("type" to "Number", "default" to 100)));
        var propsNeedCastKeys = _uA(
            "visible",
            "type",
            "multiple",
            "crop",
            "quality"
        );
        var components: Map<String, CreateVueComponent> = _uM();
    }
    override fun `$render`(): Any? {
        val _ctx = this;
        val _cache = this.`$`.renderCache;
        val _component_p_icon = resolveEasyComponent("p-icon", GenComponentsPIconPIconClass);
        val _component_p_col = resolveEasyComponent("p-col", GenComponentsPColPColClass);
        val _component_p_row = resolveEasyComponent("p-row", GenComponentsPRowPRowClass);
        val _component_p_popup = resolveEasyComponent("p-popup", GenComponentsPPopupPPopupClass);
        val _component_p_upload_button = resolveEasyComponent("p-upload-button", GenComponentsPUploadButtonPUploadButtonClass);
        return _cE(Fragment, null, _uA(
            _cV(_component_p_popup, _uM("visible" to _ctx.visible, "onClose" to fun(){
                _ctx.`$emit`("close");
            }
            , "class" to "p-upload-popup"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                return _uA(
                    _cE("view", _uM("class" to "popup-header"), _uA(
                        _cE("text", _uM("class" to "text"), "请选择上传方式"),
                        _cE("text", _uM("class" to "close-button", "onClick" to fun(){
                            _ctx.`$emit`("close");
                        }
                        ), "关闭", 8, _uA(
                            "onClick"
                        ))
                    )),
                    _cE("view", _uM("class" to "popup-content"), _uA(
                        _cV(_component_p_row, _uM("class" to "type-list"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                            return _uA(
                                _cE(Fragment, null, RenderHelpers.renderList(_ctx.methodList, fun(item, __key, __index, _cached): Any {
                                    return _cV(_component_p_col, _uM("key" to item["type"], "span" to 6), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        return _uA(
                                            _cE("view", _uM("class" to "method-item", "onClick" to fun(){
                                                _ctx.buttonClick(item["type"] as String);
                                            }
                                            ), _uA(
                                                _cE("view", _uM("class" to "icon"), _uA(
                                                    _cV(_component_p_icon, _uM("name" to item["icon"], "size" to "20px", "color" to "#333437"), null, 8, _uA(
                                                        "name"
                                                    ))
                                                )),
                                                _cE("text", _uM("class" to "text"), _tD(item["label"]), 1 /* TEXT */)
                                            ), 8, _uA(
                                                "onClick"
                                            ))
                                        );
                                    }
                                    ), "_" to 2), 1024);
                                }
                                ), 128 /* KEYED_FRAGMENT */)
                            );
                        }
                        ), "_" to 1))
                    ))
                );
            }
            ), "_" to 1), 8, _uA(
                "visible",
                "onClose"
            )),
            _cV(_component_p_upload_button)
        ), 64 /* STABLE_FRAGMENT */);
    }
    override fun data(): Map<String, Any?> {
        return _uM("methodList" to _uA<UTSJSONObject>(), "config" to _uO());
    }
}
