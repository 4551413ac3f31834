// Stand-in for the framework's file system manager: real files on disk, under the phone's data folder.
package uts.sdk.modules.DCloudUniFileSystemManager

import io.dcloud.uniapp.IUniError
import io.dcloud.uniapp.UniError
import io.dcloud.uts.EventLoop
import java.io.File
import java.security.MessageDigest
import java.util.Base64

class FileManagerSuccessResult(var errMsg: String = "ok")
interface IFileSystemManagerFail : IUniError
class FileSystemManagerFail(errMsg: String, errCode: Number) : UniError(errMsg, errCode), IFileSystemManagerFail
class ReadFileSuccessResult(var data: Any)
class GetFileInfoSuccessResult(var digest: String, var size: Number, var errMsg: String = "getFileInfo:ok")

class AccessOptions(var path: String, var success: ((FileManagerSuccessResult) -> Unit)? = null, var fail: ((IUniError) -> Unit)? = null, var complete: ((Any) -> Unit)? = null)
class ReadFileOptions(var encoding: String? = null, var filePath: String, var success: ((ReadFileSuccessResult) -> Unit)? = null,
                      var fail: ((IFileSystemManagerFail) -> Unit)? = null, var complete: ((Any) -> Unit)? = null)
class WriteFileOptions(var filePath: String, var encoding: String? = "utf-8", var data: String, var success: ((FileManagerSuccessResult) -> Unit)? = null,
                       var fail: ((IUniError) -> Unit)? = null, var complete: ((Any) -> Unit)? = null)
class CopyFileOptions(var srcPath: String, var destPath: String, var success: ((FileManagerSuccessResult) -> Unit)? = null,
                      var fail: ((IUniError) -> Unit)? = null, var complete: ((Any) -> Unit)? = null)
class GetFileInfoOptions(var filePath: String, var digestAlgorithm: String? = "md5", var success: ((GetFileInfoSuccessResult) -> Unit)? = null,
                         var fail: ((IUniError) -> Unit)? = null, var complete: ((Any) -> Unit)? = null)

interface FileSystemManager {
    fun access(options: AccessOptions)
    fun readFile(options: ReadFileOptions)
    fun readFileSync(filePath: String, encoding: String? = null): Any
    fun writeFile(options: WriteFileOptions)
    fun writeFileSync(filePath: String, data: String, encoding: String? = null)
    fun copyFile(options: CopyFileOptions)
    fun getFileInfo(options: GetFileInfoOptions)
}

/** Error codes: 1300002 no such file or directory. */
class DiskFileSystemManager : FileSystemManager {
    /**
     * No method here ever calls complete, which the framework's file APIs call after success or
     * fail.
     */
    private fun noFile(op: String, path: String) = FileSystemManagerFail("$op:fail no such file or directory, $path", 1300002)

    override fun access(options: AccessOptions) = EventLoop.post {
        if (File(options.path).exists()) options.success?.invoke(FileManagerSuccessResult("access:ok"))
        else options.fail?.invoke(noFile("access", options.path))
    }

    override fun readFile(options: ReadFileOptions) = EventLoop.post {
        val f = File(options.filePath)
        if (!f.isFile) options.fail?.invoke(noFile("readFile", options.filePath))
        else options.success?.invoke(ReadFileSuccessResult(read(f, options.encoding)))
    }

    /**
     * Any encoding other than base64, such as hex, is ignored and the file is read as UTF-8 text,
     * while the framework's manager decodes the other encodings it accepts.
     */
    private fun read(f: File, encoding: String?): Any =
        if (encoding == "base64") Base64.getEncoder().encodeToString(f.readBytes()) else f.readText()

    override fun readFileSync(filePath: String, encoding: String?): Any {
        val f = File(filePath)
        if (!f.isFile) throw noFile("readFileSync", filePath)
        return read(f, encoding)
    }

    /** Parent folders are made as needed. */
    override fun writeFile(options: WriteFileOptions) = EventLoop.post {
        try {
            writeFileSync(options.filePath, options.data, options.encoding)
            options.success?.invoke(FileManagerSuccessResult("writeFile:ok"))
        } catch (e: java.io.IOException) {
            options.fail?.invoke(FileSystemManagerFail("writeFile:fail " + e.message, 1300201))
        }
    }

    override fun writeFileSync(filePath: String, data: String, encoding: String?) {
        val f = File(filePath)
        f.parentFile?.mkdirs()
        if (encoding == "base64") f.writeBytes(Base64.getDecoder().decode(data)) else f.writeText(data)
    }

    override fun copyFile(options: CopyFileOptions) = EventLoop.post {
        val src = File(options.srcPath)
        if (!src.isFile) options.fail?.invoke(noFile("copyFile", options.srcPath))
        else {
            val dst = File(options.destPath)
            dst.parentFile?.mkdirs()
            // An IOException from the copy is not caught, so it reaches the event loop as an
            // uncaught error instead of going to fail as in the framework.
            src.copyTo(dst, overwrite = true)
            options.success?.invoke(FileManagerSuccessResult("copyFile:ok"))
        }
    }

    override fun getFileInfo(options: GetFileInfoOptions) = EventLoop.post {
        val f = File(options.filePath)
        if (!f.isFile) options.fail?.invoke(noFile("getFileInfo", options.filePath))
        else {
            val algo = if (options.digestAlgorithm?.lowercase() == "sha1") "SHA-1" else "MD5"
            val digest = MessageDigest.getInstance(algo).digest(f.readBytes()).joinToString("") { "%02x".format(it) }
            options.success?.invoke(GetFileInfoSuccessResult(digest, f.length()))
        }
    }
}
