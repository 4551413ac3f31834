/*
 * Defines the app-wide state: the selected site and site list, configuration, login, token, user
 * and organization data, offline flags and font scale. Every field is marked JsonNotNull. Its
 * reactive form is a StateReactiveObject, which __v_create builds from this instance and the three
 * flags.
 */
package uni.UNI2BDBF7F

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

/**
 * Only loginStatus, offlineStatus and offlineAppStatus have defaults (false); the caller must
 * supply every other field.
 */
open class State(
        @JsonNotNull
        open var siteId: String,

        // 服务器地址
        @JsonNotNull
        open var site: String,

         // 服务器地址列表
        @JsonNotNull
        open var siteList: UTSArray<SiteType>,

         // 配置
        @JsonNotNull
        open var config: UTSJSONObject,

        @JsonNotNull
        open var pIconList: UTSArray<UTSJSONObject>,

        @JsonNotNull
        open var loginStatus: Boolean = false,

        @JsonNotNull
        open var accountInfo: AccountType,

        @JsonNotNull
        open var token: UTSJSONObject,

        @JsonNotNull
        open var userInfo: UTSJSONObject,

        @JsonNotNull
        open var organization: UTSJSONObject,

        @JsonNotNull
        open var organizationList: UTSArray<UTSJSONObject>,

        @JsonNotNull
        open var offlineStatus: Boolean = false,

        @JsonNotNull
        open var offlineAppStatus: Boolean = false,

        @JsonNotNull
        open var fontScale: Number,

        ) : UTSReactiveObject() {
        /**
         * Reactive access to the whole state goes through StateReactiveObject.
         */
        override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
            // Passes this instance as the raw object, with the readonly, shallow and skip flags
            // unchanged.
            return StateReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
        }
    }
