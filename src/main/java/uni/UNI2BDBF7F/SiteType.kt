/*
 * Describes one site as id, address and port strings, made reactive through a
 * SiteTypeReactiveObject wrapper.
 */
package uni.UNI2BDBF7F

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class SiteType(
        @JsonNotNull
        open var id: String,

        @JsonNotNull
        open var address: String,

        @JsonNotNull
        open var port: String,

    ) : UTSReactiveObject() {
        /**
         * Wraps this instance itself as the raw object and passes the three flags through
         * unchanged.
         */
        override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
            return SiteTypeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
        }
    }
