/*
 * Holds the username, password and passwordText strings, each marked JsonNotNull, and on
 * __v_create hands itself to an AccountTypeReactiveObject, which then reads and writes these same
 * fields.
 */
package uni.UNI2BDBF7F

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class AccountType (@JsonNotNull
open var username: String, @JsonNotNull
open var password: String, @JsonNotNull
open var passwordText: String) : UTSReactiveObject() {
    /**
     * Wraps this same instance, so wrapper writes change these fields.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return AccountTypeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
