// Stand-in for the framework's toast, loading, modal and action sheet option classes.
package uts.sdk.modules.DCloudUniPrompt

import io.dcloud.uniapp.IUniError

class ShowToastOptions(
    var title: String,
    var icon: String? = "success",
    var image: String? = null,
    var mask: Boolean? = false,
    var duration: Number? = 1500,
    var position: String? = null,
    var success: ((Any) -> Unit)? = null,
    var fail: ((IUniError) -> Unit)? = null,
    var complete: ((Any) -> Unit)? = null,
)
