// Stand-in for the framework's loading option class.
package uts.sdk.modules.DCloudUniShowLoading

class ShowLoadingOptions(
    var title: String = "",
    var mask: Boolean? = false,
    var success: ((Any) -> Unit)? = null,
    var fail: ((Any) -> Unit)? = null,
)
