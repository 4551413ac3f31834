package uni.UNI2BDBF7F

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * A touch position of p-float-button.
 */
open class POSITION_TYPE_XY(
    @JsonNotNull
    open var x: Number,
    @JsonNotNull
    open var y: Number
) : UTSObject()
