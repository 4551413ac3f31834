/*
 * Wraps a State object so that every property read and write goes through the _tRG and _tRS
 * helpers instead of touching fields directly. The wrapped object in __v_raw is the only store the
 * accessors use. Each getter hands the raw field to _tRG along with the current readonly and
 * shallow flags. Each setter asks __v_canSet first, saves the old value, writes __v_raw, then
 * passes the old and new values to _tRS. Clones made by __v_clone share the same __v_raw, so a
 * write through one wrapper is seen through all of them.
 */
package uni.UNI2BDBF7F

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

/**
 * The State constructor arguments are copied from __v_raw. Every property is overridden to read
 * and write __v_raw, so the values stored by that constructor are not what these accessors return.
 */
internal class StateReactiveObject(__v_raw: State, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : State(siteId = __v_raw.siteId, site = __v_raw.site, siteList = __v_raw.siteList, config = __v_raw.config, pIconList = __v_raw.pIconList, loginStatus = __v_raw.loginStatus, accountInfo = __v_raw.accountInfo, token = __v_raw.token, userInfo = __v_raw.userInfo, organization = __v_raw.organization, organizationList = __v_raw.organizationList, offlineStatus = __v_raw.offlineStatus, offlineAppStatus = __v_raw.offlineAppStatus, fontScale = __v_raw.fontScale), IUTSReactive<State> {
    /**
     * Reassignable, so pointing this at another State redirects every property below at once.
     */
    override var __v_raw: State = __v_raw;
    /**
     * Read on every get and passed to _tRG, so changing this flag after construction affects later
     * reads.
     */
    override var __v_isReadonly: Boolean = __v_isReadonly;
    override var __v_isShallow: Boolean = __v_isShallow;
    override var __v_skip: Boolean = __v_skip;
    /**
     * Builds a new wrapper with new flags over the same __v_raw, without copying the data. A
     * readonly clone therefore still shows a siteId written later through this wrapper.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): StateReactiveObject {
        return StateReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip);
    }
    override var siteId: String
        get() {
            // Returns whatever _tRG gives back for the raw field. The key string here matches the
            // one the setter passes to _tRS, and every property below keeps that pairing.
            return _tRG(__v_raw, "siteId", __v_raw.siteId, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            // When __v_canSet refuses the key, the setter returns silently. __v_raw keeps its
            // value, _tRS is not called, and the caller gets no error.
            if (!this.__v_canSet("siteId")) {
                return;
            }
            // Read before the assignment; otherwise _tRS would be handed the new value as both old
            // and new.
            val oldValue = __v_raw.siteId;
            __v_raw.siteId = value;
            // Runs only after the raw field holds the new value, so any read of __v_raw during
            // this call sees the update.
            _tRS(__v_raw, "siteId", oldValue, value);
        }
    override var site: String
        get() {
            return _tRG(__v_raw, "site", __v_raw.site, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!this.__v_canSet("site")) {
                return;
            }
            val oldValue = __v_raw.site;
            __v_raw.site = value;
            _tRS(__v_raw, "site", oldValue, value);
        }
    /**
     * Assigning replaces the array reference in __v_raw and passes the previous array to _tRS.
     * Changes made inside a returned array never pass through this setter.
     */
    override var siteList: UTSArray<SiteType>
        get() {
            return _tRG(__v_raw, "siteList", __v_raw.siteList, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!this.__v_canSet("siteList")) {
                return;
            }
            val oldValue = __v_raw.siteList;
            __v_raw.siteList = value;
            _tRS(__v_raw, "siteList", oldValue, value);
        }
    override var config: UTSJSONObject
        get() {
            return _tRG(__v_raw, "config", __v_raw.config, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!this.__v_canSet("config")) {
                return;
            }
            val oldValue = __v_raw.config;
            __v_raw.config = value;
            _tRS(__v_raw, "config", oldValue, value);
        }
    override var pIconList: UTSArray<UTSJSONObject>
        get() {
            return _tRG(__v_raw, "pIconList", __v_raw.pIconList, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!this.__v_canSet("pIconList")) {
                return;
            }
            val oldValue = __v_raw.pIconList;
            __v_raw.pIconList = value;
            _tRS(__v_raw, "pIconList", oldValue, value);
        }
    override var loginStatus: Boolean
        get() {
            return _tRG(__v_raw, "loginStatus", __v_raw.loginStatus, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!this.__v_canSet("loginStatus")) {
                return;
            }
            val oldValue = __v_raw.loginStatus;
            __v_raw.loginStatus = value;
            _tRS(__v_raw, "loginStatus", oldValue, value);
        }
    override var accountInfo: AccountType
        get() {
            return _tRG(__v_raw, "accountInfo", __v_raw.accountInfo, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!this.__v_canSet("accountInfo")) {
                return;
            }
            val oldValue = __v_raw.accountInfo;
            __v_raw.accountInfo = value;
            _tRS(__v_raw, "accountInfo", oldValue, value);
        }
    override var token: UTSJSONObject
        get() {
            return _tRG(__v_raw, "token", __v_raw.token, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!this.__v_canSet("token")) {
                return;
            }
            val oldValue = __v_raw.token;
            __v_raw.token = value;
            _tRS(__v_raw, "token", oldValue, value);
        }
    override var userInfo: UTSJSONObject
        get() {
            return _tRG(__v_raw, "userInfo", __v_raw.userInfo, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!this.__v_canSet("userInfo")) {
                return;
            }
            val oldValue = __v_raw.userInfo;
            __v_raw.userInfo = value;
            _tRS(__v_raw, "userInfo", oldValue, value);
        }
    override var organization: UTSJSONObject
        get() {
            return _tRG(__v_raw, "organization", __v_raw.organization, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!this.__v_canSet("organization")) {
                return;
            }
            val oldValue = __v_raw.organization;
            __v_raw.organization = value;
            _tRS(__v_raw, "organization", oldValue, value);
        }
    override var organizationList: UTSArray<UTSJSONObject>
        get() {
            return _tRG(__v_raw, "organizationList", __v_raw.organizationList, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!this.__v_canSet("organizationList")) {
                return;
            }
            val oldValue = __v_raw.organizationList;
            __v_raw.organizationList = value;
            _tRS(__v_raw, "organizationList", oldValue, value);
        }
    override var offlineStatus: Boolean
        get() {
            return _tRG(__v_raw, "offlineStatus", __v_raw.offlineStatus, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!this.__v_canSet("offlineStatus")) {
                return;
            }
            val oldValue = __v_raw.offlineStatus;
            __v_raw.offlineStatus = value;
            _tRS(__v_raw, "offlineStatus", oldValue, value);
        }
    override var offlineAppStatus: Boolean
        get() {
            return _tRG(__v_raw, "offlineAppStatus", __v_raw.offlineAppStatus, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!this.__v_canSet("offlineAppStatus")) {
                return;
            }
            val oldValue = __v_raw.offlineAppStatus;
            __v_raw.offlineAppStatus = value;
            _tRS(__v_raw, "offlineAppStatus", oldValue, value);
        }
    /**
     * The wrapper does no range check. Any value that __v_canSet allows is stored as given.
     */
    override var fontScale: Number
        get() {
            return _tRG(__v_raw, "fontScale", __v_raw.fontScale, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!this.__v_canSet("fontScale")) {
                return;
            }
            // Example: setting fontScale from 1 to 1.2 keeps oldValue 1, stores 1.2, then calls
            // _tRS with 1 and 1.2.
            val oldValue = __v_raw.fontScale;
            __v_raw.fontScale = value;
            _tRS(__v_raw, "fontScale", oldValue, value);
        }
}
