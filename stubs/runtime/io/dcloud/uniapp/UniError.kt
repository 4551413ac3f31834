// Stand-in for the framework's error type of async API failures.
package io.dcloud.uniapp

interface IUniError {
    var errCode: Number
    var errMsg: String
}

open class UniError(override var errMsg: String, override var errCode: Number = 0) : Exception(errMsg), IUniError {
    override fun toString(): String = "UniError($errCode, $errMsg)"
}
