// Stand-in for the framework's modal option and result classes.
package uts.sdk.modules.DCloudUniModal

class UniShowModalResult(val confirm: Boolean, val cancel: Boolean, val content: String? = null)

/**
 * Takes no complete callback, unlike uni-app's ShowModalOptions.
 */
class ShowModalOptions(
    var title: String? = null,
    var content: String? = null,
    var showCancel: Boolean? = true,
    var cancelText: String? = null,
    var confirmText: String? = null,
    var editable: Boolean? = false,
    var success: ((UniShowModalResult) -> Unit)? = null,
    var fail: ((Any) -> Unit)? = null,
)
