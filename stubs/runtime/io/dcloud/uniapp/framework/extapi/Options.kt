// Stand-in for the framework's option classes of the navigation, bar and font APIs.
package io.dcloud.uniapp.framework.extapi

import io.dcloud.uniapp.IUniError
import io.dcloud.uniapp.UniError
import io.dcloud.uniapp.extapi.AsyncApiSuccessResult

class NavigateToOptions(
    var url: String,
    var success: ((AsyncApiSuccessResult) -> Unit)? = null,
    var fail: ((IUniError) -> Unit)? = null,
    var complete: ((Any) -> Unit)? = null,
)
/**
 * Unlike the framework's own option classes, which also take a complete callback, this one has
 * only success and fail.
 */
class RedirectToOptions(var url: String, var success: ((AsyncApiSuccessResult) -> Unit)? = null, var fail: ((IUniError) -> Unit)? = null)
class ReLaunchOptions(var url: String, var success: ((AsyncApiSuccessResult) -> Unit)? = null, var fail: ((IUniError) -> Unit)? = null)
class SwitchTabOptions(var url: String, var success: ((AsyncApiSuccessResult) -> Unit)? = null, var fail: ((IUniError) -> Unit)? = null)
class NavigateBackOptions(var delta: Number? = 1, var success: ((AsyncApiSuccessResult) -> Unit)? = null, var fail: ((IUniError) -> Unit)? = null)
class SetNavigationBarColorOptions(var frontColor: String, var backgroundColor: String)
class SetNavigationBarTitleOptions(var title: String)

interface LoadFontFaceFail : IUniError
class LoadFontFaceFailImpl(errMsg: String) : UniError(errMsg, 100001), LoadFontFaceFail
class LoadFontFaceOptions(
    var global: Boolean? = false,
    var family: String,
    var source: String,
    var success: ((AsyncApiSuccessResult) -> Unit)? = null,
    var fail: ((LoadFontFaceFail) -> Unit)? = null,
)

class OnLaunchOptions(val path: String = "")
class OnShowOptions(val path: String = "")
class NodeInfo(var width: Number? = 0, var height: Number? = 0, var left: Number? = 0, var top: Number? = 0)
