package uni.UNI2BDBF7F

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * One tab of p-tabs; init turns true once the tab has been shown.
 */
open class TabItemType(
    @JsonNotNull
    open var label: String,
    @JsonNotNull
    open var key: String,
    @JsonNotNull
    open var init: Boolean
) : UTSObject()
