/*
 * Holds one request's settings: url and method are required and non-null, while data, header and
 * timeout default to null.
 */
package uni.UNI2BDBF7F

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class RequestParams(
    @JsonNotNull
    open var url: String,
    @JsonNotNull
    open var method: String,
    open var data: Any? = null,
    open var header: Any? = null,
    open var timeout: Number? = null
) : UTSObject()
