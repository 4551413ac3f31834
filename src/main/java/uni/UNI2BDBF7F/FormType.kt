package uni.UNI2BDBF7F

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

// Explicit JVM accessor names: "isNewPassword" would otherwise get a setter clashing with "newPassword"'s
@Suppress("INAPPLICABLE_JVM_NAME")
open class FormType (@JsonNotNull
open var oldPassword: String, @JsonNotNull
@get:JvmName("getNewPassword0") @set:JvmName("setNewPassword0")
open var newPassword: String, @JsonNotNull
@get:JvmName("getIsNewPassword1") @set:JvmName("setIsNewPassword1")
open var isNewPassword: String) : UTSReactiveObject() {
    /**
     * Returns a wrapper around this same instance with the given flags, so its writes change these
     * fields.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return FormTypeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
