package uni.UNI2BDBF7F

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * The two keys getListAssignField reads: value is the key matched, label the key returned.
 */
open class FieldType(
    @JsonNotNull
    open var value: String,
    @JsonNotNull
    open var label: String
) : UTSObject()
