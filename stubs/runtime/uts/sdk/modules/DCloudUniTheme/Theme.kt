// Stand-in for the framework's theme option and result classes.
package uts.sdk.modules.DCloudUniTheme

import io.dcloud.uniapp.IUniError

class SetAppThemeSuccessResult(var theme: String)
class AppThemeChangeResult(var appTheme: String)
class OsThemeChangeResult(var osTheme: String)

class SetAppThemeOptions(
    var theme: String,
    var success: ((SetAppThemeSuccessResult) -> Unit)? = null,
    var fail: ((IUniError) -> Unit)? = null,
)
