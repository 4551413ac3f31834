package uni.UNI2BDBF7F

import io.dcloud.uniapp.extapi.getFileSystemManager
import io.dcloud.uniapp.vue.CreateVueAppComponent
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uts.JSON
import io.dcloud.uts.Math
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.UTSRegExp
import io.dcloud.uts._uO
import io.dcloud.uts.and
import io.dcloud.uts.console
import io.dcloud.uts.encodeURIComponent
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.or
import io.dcloud.uts.replace
import io.dcloud.uts.resolveUTSKeyIterator
import io.dcloud.uts.slice
import io.dcloud.uts.split
import io.dcloud.uts.times
import io.dcloud.uts.toString
import java.lang.reflect.Type
import uts.sdk.modules.DCloudUniFileSystemManager.IFileSystemManagerFail
import uts.sdk.modules.DCloudUniFileSystemManager.ReadFileOptions
import uts.sdk.modules.DCloudUniFileSystemManager.ReadFileSuccessResult
import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess

lateinit var runBlock1: Unit
lateinit var state: State
lateinit var setSite: (String) -> Unit
lateinit var setSiteId: (String) -> Unit
lateinit var setSiteList: (UTSArray<SiteType>) -> Unit
lateinit var setConfig: (UTSJSONObject) -> Unit
lateinit var setPIconList: (UTSArray<UTSJSONObject>) -> Unit
lateinit var setLoginStatus: (Boolean) -> Unit
lateinit var setAccountInfo: (AccountType) -> Unit
lateinit var setToken: (UTSJSONObject?) -> Unit
lateinit var setUserInfo: (UTSJSONObject) -> Unit
lateinit var setOrganization: (UTSJSONObject) -> Unit
lateinit var setOrganizationList: (UTSArray<UTSJSONObject>) -> Unit
lateinit var setOfflineStatus: (Boolean) -> Unit
lateinit var setOfflineAppStatus: (Boolean) -> Unit
lateinit var setFontScale: (Number) -> Unit
lateinit var clearStateData: () -> Unit
lateinit var firstBackTime: Number
lateinit var GenAppClass: CreateVueAppComponent
lateinit var h5Basename: String
lateinit var baseUrl: String
lateinit var SystemConfig: UTSJSONObject
lateinit var GenComponentsPLoadingPLoadingClass: CreateVueComponent
lateinit var fontData: UTSArray<IconsDataItem>
lateinit var GenUniModulesUniIconsComponentsUniIconsUniIconsClass: CreateVueComponent
lateinit var getDocumentIconByExt: (String) -> String
lateinit var byteFormatConversion: (Number) -> String
lateinit var dailyAppTypeList: UTSArray<CommonTypeList>
lateinit var themeTypeList: UTSArray<CommonTypeList>
lateinit var ErrorViewList: UTSArray<CommonTypeList>
lateinit var GenComponentsPErrorViewPErrorViewClass: CreateVueComponent
lateinit var webviewState: State__1
lateinit var setParamsList: (UTSArray<ParamsType>) -> Unit
lateinit var setRefreshCount: (Number) -> Unit
lateinit var setPageOrientation: (String) -> Unit
lateinit var setEditInputParams: (UTSJSONObject) -> Unit
lateinit var setEditInputValue: (String) -> Unit
lateinit var getSystemConfig: () -> UTSPromise<UTSJSONObject>

fun getListAssignField(value: Any?, list: UTSArray<UTSJSONObject>, field: FieldType = FieldType("value", "label")): String {
    // 获取数组中value字段值等于指定值 的label字段值
    val obj = list.find(fun(item: UTSJSONObject): Boolean {
        // numberEquals compares the field to value, and the first match wins.
        return numberEquals(item.get(field.value), value)
    }
    )
    if (obj != null) {
        val res = obj.get(field.label);
        // The label must be a String or the cast throws.
        return (res as String)
    }
    // No match gives an empty string.
    return ""
}

fun getUUID(): String {
    // This builds 32 hex digits with a fixed '4'. Each 'y' becomes 8, 9, a or b: for r = 13, (13
    // and 3) or 8 = 9.
    var uuid = "xxxxxxxxxxxx4xxxyxxxxxxxxxxxxxxx".replace(UTSRegExp("[xy]", "g"), fun(c: String, offset: Number, source: String): String {
        // The "or 0" truncates to an integer in 0..15.
        val r = (Math.random() * 16) or 0
        val v = if (c == "x") {
            r
        } else {
            r and 0x3 or 0x8
        }
        return v.toString(16) as String
    }
    )
    return uuid
}

fun getBase64Prefix(path: String): String {
    // The text after the last dot is matched case-sensitively, so "PNG", an unknown extension or a
    // path without a dot gives "".
    val img_type = path.split(".")[path.split(".").length - 1]
    val prefix: String
    when (img_type) {
        "bmp" -> prefix = "data:image/bmp;base64,"
        "gif" -> prefix = "data:image/gif;base64,"
        "ico" -> prefix = "data:image/x-icon;base64,"
        "jpg", "jpeg" -> prefix = "data:image/jpeg;base64,"
        "png" -> prefix = "data:image/png;base64,"
        "svg" -> prefix = "data:image/svg+xml;base64,"
        else -> prefix = ""
    }
    return prefix
}

fun pathToBase64(path: String): UTSPromise<String> {
    return UTSPromise(fun(resolve, reject){;
        getFileSystemManager().readFile(ReadFileOptions(
            encoding = "base64",
            filePath = path,
            success = fun(res: ReadFileSuccessResult){
                // res.data is the file content encoded as base64. getBase64Prefix supplies the
                // data-URL prefix for it.
                resolve(res.data as String)
            },
            fail = fun(error: IFileSystemManagerFail){
                console.log(error);
            }
        ))
    }
    )
}

fun getQueryParams(params: UTSJSONObject): String {
    var url = "?"
    // String values are URI-encoded and other values are written as they are. {a: "x y", b: 1}
    // gives "?a=x%20y&b=1".
    for(key in resolveUTSKeyIterator(params)) {
        var value: Any? = null
        if (UTSAndroid.`typeof`(params.get(key)) == "string") {
            value = encodeURIComponent(params.get(key) as String)
        } else {
            value = params.get(key)
        }
        url += "$key=${value.toString(10)}&"
    }
    // The slice drops the trailing '&', or the bare '?' when params is empty, which gives "".
    return url.slice(0, -1)
}

/**
 * Only a transport failure rejects. Every server-side error, including non-200 statuses, resolves
 * with an object whose code is 400, so callers must check the resolved code.
 */
fun request(params: RequestParams): UTSPromise<UTSJSONObject> {
    return UTSPromise(fun(resolve, reject){;
        // Both casts throw when state.token or state.organization is null, so a request needs both
        // set first, even one sent with the no-token header.
        val token = state.token as UTSJSONObject
        val organization = state.organization as UTSJSONObject
        val header = if (UTSAndroid.`typeof`(params.header) == "object" && params.header != null) {
            params.header
        } else {
            _uO()
        }
        val headers = JSON.parseObject(JSON.stringify(header))
        // A "no-token" header equal to true skips Authorization, the Content-Type default and
        // Com-Id. Any other value, or no such header, adds them.
        if (headers == null || headers.get("no-token") != true) {
            val tokenType = token.get("token_type") as String
            val accessToken = token.get("access_token") as String
            headers?.set("Authorization", tokenType + " " + accessToken)
            // A caller's own Content-Type is kept. JSON is only the default.
            if (headers?.get("Content-Type") == null && headers != null) {
                headers.set("Content-Type", "application/json")
            }
            // Com-Id is sent only when the organization id is a string. A numeric id is left out.
            if (UTSAndroid.`typeof`(organization.get("id")) == "string" && headers != null) {
                headers.set("Com-Id", organization.get("id") as String)
            }
        }
        val url = state.site + baseUrl + params.url
        console.log(params);
        // A timeout that is not a number falls back to 30000 ms.
        val options = RequestOptions<Any>(url = url, data = params.data, header = headers, method = params.method, timeout = if (UTSAndroid.`typeof`(params.timeout) == "number") {
            params.timeout
        } else {
            30000
        }, success = fun(res: RequestSuccess<Any>){
            console.log(res);
            if (numberEquals(res.statusCode, 200)) {
                val data = res.data;
                if (data == null) {
                    console.log(url);
                    console.log(data);
                    resolve(_uO("code" to 400, "msg" to "请求错误"));
                    return;
                } else {
                    if (UTSAndroid.`typeof`(data) == "string") {
                        console.log(res);
                        resolve(_uO("code" to 200, "data" to data));
                        return;
                    }
                    val newRes = data as UTSJSONObject;
                    // Code 0 or "Success" unwraps the body. A null data gives {code: 200, msg}, a
                    // string data gives {data}, and an object data is resolved as it is.
                    if (numberEquals(newRes.get("code"), 0) || newRes.get("code") == "Success") {
                        val resData = newRes.get("data");
                        val msg = newRes.get("msg") ?: "";
                        if (resData == null) {
                            resolve(_uO("code" to 200, "msg" to msg));
                        } else if (UTSAndroid.`typeof`(resData) == "string") {
                            resolve(_uO("data" to resData));
                        } else {
                            resolve(resData as UTSJSONObject);
                        }
                    } else if (numberEquals(newRes.get("code"), 200)) {
                        val res = newRes.get("data") as UTSJSONObject?;
                        if (res == null) {
                            resolve(_uO("code" to 200));
                        } else {
                            resolve(res);
                        }
                    } else {
                        // A body holding a string access_token, such as a token response, is
                        // resolved whole even though its code matched nothing above.
                        if (UTSAndroid.`typeof`(newRes.get("access_token")) == "string") {
                            resolve(newRes);
                        } else {
                            console.log(url);
                            console.log(data);
                            console.log(res);
                            // Only an InternalError whose message matches the invalid-token
                            // pattern is retried. Any other failure falls through to the 400
                            // result.
                            if (newRes.get("code") == "InternalError") {
                                val msg = newRes.get("message") as String?;
                                val reg = UTSRegExp("\"code\":-1.*?\"msg\":\"访问令牌不合法\"", "")
                                if (msg != null && reg.test(msg)) {
                                    console.log("进入错误信息");
                                    // refresh the token, then retry the same request
                                    refreshToken(fun(){
                                        request(params).then(fun(res){
                                            resolve(res);
                                        }
                                        );
                                    }
                                    );
                                    return;
                                }
                            }
                            resolve(_uO("code" to 400, "msg" to if (UTSAndroid.`typeof`(newRes.get("msg")) == "string") {
                                newRes.get("msg")
                            } else {
                                "请求错误"
                            }));
                        }
                    }
                }
            } else {
                console.log(url);
                console.log(res.statusCode);
                console.log(res.data);
                if (res.data == "") {
                    return;
                }
                val errRes = res.data as UTSJSONObject;
                // A non-200 reply carrying code -1 and the invalid-token msg is retried after the
                // refresh, the same as the InternalError path.
                if (numberEquals(errRes.get("code"), -1) && errRes.get("msg") == "访问令牌不合法") {
                    refreshToken(fun(){
                        request(params).then(fun(res){
                            resolve(res);
                        }
                        );
                    }
                    );
                    return;
                }
                resolve(_uO("code" to 400, "msg" to "请求错误"));
            }
        }
        , fail = fun(err: RequestFail){
            console.log(url);
            console.log(err);
            reject(_uO("code" to err.errCode, "msg" to err.errMsg));
        }
        )
        val type: Type = UTSAndroid.getGenericType<Any>()
        val typeName = UTSAndroid.getGenericClassName<Any>()
        NetworkManager.getInstance().request(options, RequestNetworkListener(options, type, typeName))
    }
    )
}
