/*
 * Wraps a FormType that holds three password strings, so that every property read and write goes
 * through the reactivity helpers while the data itself stays in the wrapped __v_raw object. A read
 * passes the raw value, together with the readonly and shallow flags, to _tRG. A write first
 * checks __v_canSet, then stores the value in the raw object and passes the old and new values to
 * _tRS. __v_clone gives a new wrapper around the same raw object, so all clones share one form's
 * data and differ only in their flags.
 */
package uni.UNI2BDBF7F

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

@Suppress("INAPPLICABLE_JVM_NAME")
class FormTypeReactiveObject : FormType, IUTSReactive<FormType> {
    override var __v_raw: FormType;
    override var __v_isReadonly: Boolean;
    override var __v_isShallow: Boolean;
    override var __v_skip: Boolean;
    /**
     * The base constructor gets the raw object's current strings, but each overridden property
     * below reads and writes __v_raw directly.
     */
    constructor(__v_raw: FormType, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.oldPassword, __v_raw.newPassword, __v_raw.isNewPassword) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): FormTypeReactiveObject {
        return FormTypeReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var oldPassword: String
        get() {
            return _tRG(this.__v_raw, "oldPassword", this.__v_raw.oldPassword, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            // If __v_canSet rejects the key, the assignment is silently dropped, and neither the
            // raw object nor _tRS is touched.
            if (!this.__v_canSet("oldPassword")) {
                return
            }
            // The old value is captured before the overwrite so that _tRS receives both the
            // previous and the new string.
            var oldValue = this.__v_raw.oldPassword
            this.__v_raw.oldPassword = value
            _tRS(this.__v_raw, "oldPassword", oldValue, value)
        }
    @get:JvmName("getNewPassword0") @set:JvmName("setNewPassword0")
    override var newPassword: String
        get() {
            return _tRG(this.__v_raw, "newPassword", this.__v_raw.newPassword, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("newPassword")) {
                return
            }
            var oldValue = this.__v_raw.newPassword
            this.__v_raw.newPassword = value
            _tRS(this.__v_raw, "newPassword", oldValue, value)
        }
    @get:JvmName("getIsNewPassword1") @set:JvmName("setIsNewPassword1")
    override var isNewPassword: String
        get() {
            return _tRG(this.__v_raw, "isNewPassword", this.__v_raw.isNewPassword, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("isNewPassword")) {
                return
            }
            var oldValue = this.__v_raw.isNewPassword
            this.__v_raw.isNewPassword = value
            _tRS(this.__v_raw, "isNewPassword", oldValue, value)
        }
}
