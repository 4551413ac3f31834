/*
 * Wraps an AccountType so that each of its three fields is read from and written to the wrapped
 * raw instance, while the readonly and shallow flags go along with every read. A read returns
 * whatever _tRG gives back for the raw field. A write first passes __v_canSet, then stores into
 * the raw object and reports the old and new value to _tRS. AccountType.__v_create builds this
 * wrapper, and __v_clone builds new ones over the same raw object.
 */
package uni.UNI2BDBF7F

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class AccountTypeReactiveObject : AccountType, IUTSReactive<AccountType> {
    override var __v_raw: AccountType
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): AccountTypeReactiveObject {
        return AccountTypeReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    /**
     * The raw object's current values go to the inherited constructor, but the overridden
     * properties below use __v_raw, not those copies.
     */
    constructor(__v_raw: AccountType, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.username, __v_raw.password, __v_raw.passwordText) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    override var username: String
        get() {
            return _tRG(this.__v_raw, "username", this.__v_raw.username, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("username")) {
                return
            }
            // The old value is read before the write; reading it after would hand _tRS the new
            // value twice.
            val oldValue = this.__v_raw.username
            this.__v_raw.username = value
            _tRS(this.__v_raw, "username", oldValue, value)
        }
    override var password: String
        get() {
            return _tRG(this.__v_raw, "password", this.__v_raw.password, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("password")) {
                return
            }
            val oldValue = this.__v_raw.password
            this.__v_raw.password = value
            _tRS(this.__v_raw, "password", oldValue, value)
        }
    override var passwordText: String
        get() {
            return _tRG(this.__v_raw, "passwordText", this.__v_raw.passwordText, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("passwordText")) {
                return
            }
            val oldValue = this.__v_raw.passwordText
            this.__v_raw.passwordText = value
            _tRS(this.__v_raw, "passwordText", oldValue, value)
        }
}
