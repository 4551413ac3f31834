// Stand-in for the framework's app info result class.
package uts.sdk.modules.DCloudUniGetAppBaseInfo

class GetAppBaseInfoResult(
    var appId: String? = null,
    var appName: String? = null,
    var appVersion: String? = null,
    var appVersionCode: String? = null,
    var appLanguage: String? = null,
    var appTheme: String? = null,
)
