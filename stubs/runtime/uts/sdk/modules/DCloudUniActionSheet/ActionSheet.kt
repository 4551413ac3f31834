// Stand-in for the framework's action sheet option and result classes.
package uts.sdk.modules.DCloudUniActionSheet

import io.dcloud.uniapp.IUniError
import io.dcloud.uts.UTSArray

class ShowActionSheetSuccess(var tapIndex: Number)

class ShowActionSheetOptions(
    var title: String? = null,
    var itemList: UTSArray<String>,
    var itemColor: String? = null,
    var titleColor: String? = null,
    var cancelColor: String? = null,
    var success: ((ShowActionSheetSuccess) -> Unit)? = null,
    var fail: ((IUniError) -> Unit)? = null,
)
