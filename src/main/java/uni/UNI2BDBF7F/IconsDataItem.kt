package uni.UNI2BDBF7F

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * One uni-icons glyph: the icon type name and its character.
 */
open class IconsDataItem(
    @JsonNotNull
    open var name: String,
    @JsonNotNull
    open var code: String
) : UTSObject()
