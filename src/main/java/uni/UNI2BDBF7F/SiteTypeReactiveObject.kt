/*
 * Wraps a SiteType so that reads and writes of id, address and port pass through _tRG and _tRS.
 * The original object is kept in __v_raw. Getters hand its current value to _tRG, and setters
 * write to it and then pass the old and new values to _tRS. The overridden accessors never read
 * the values copied into the superclass at construction.
 */
package uni.UNI2BDBF7F

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class SiteTypeReactiveObject(
        __v_raw: SiteType,
        __v_isReadonly: Boolean,
        __v_isShallow: Boolean,
        __v_skip: Boolean
        ) : SiteType(
        __v_raw.id,
        __v_raw.address,
        __v_raw.port,
        ), IUTSReactive<SiteType> {
        /**
         * Clones made by __v_clone keep this same raw object, so writes through any of them land
         * on one SiteType.
         */
        override var __v_raw: SiteType
        override var __v_isReadonly: Boolean
        override var __v_isShallow: Boolean
        override var __v_skip: Boolean
        init {
            this.__v_raw = __v_raw
            this.__v_isReadonly = __v_isReadonly
            this.__v_isShallow = __v_isShallow
            this.__v_skip = __v_skip
        }
        override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): SiteTypeReactiveObject {
            return SiteTypeReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
        }
        override var id: String
            get() {
                // Returns whatever _tRG gives for the raw id, together with this wrapper's
                // readonly and shallow flags.
                return _tRG(
                        this.__v_raw,
                        "id",
                        this.__v_raw.id,
                        this.__v_isReadonly,
                        this.__v_isShallow
                    )
            }
            set(value) {
                // If __v_canSet refuses the key, the write is dropped without an error and _tRS is
                // never called.
                if (!__v_canSet("id")) {
                    return
                }
                // The old value is captured before the write so that _tRS gets both, for example
                // old "1" and new "2".
                val oldValue = this.__v_raw.id
                this.__v_raw.id = value
                _tRS(this.__v_raw, "id", oldValue, value)
            }
        override var address: String
            get() {
                return _tRG(
                        this.__v_raw,
                        "address",
                        this.__v_raw.address,
                        this.__v_isReadonly,
                        this.__v_isShallow
                    )
            }
            set(value) {
                // As with id, a refused key leaves the raw address unchanged.
                if (!__v_canSet("address")) {
                    return
                }
                val oldValue = this.__v_raw.address
                this.__v_raw.address = value
                _tRS(this.__v_raw, "address", oldValue, value)
            }
        override var port: String
            get() {
                return _tRG(
                        this.__v_raw,
                        "port",
                        this.__v_raw.port,
                        this.__v_isReadonly,
                        this.__v_isShallow
                    )
            }
            set(value) {
                if (!__v_canSet("port")) {
                    return
                }
                val oldValue = this.__v_raw.port
                this.__v_raw.port = value
                _tRS(this.__v_raw, "port", oldValue, value)
            }
    }
