// Stand-in for the framework's system, device and window info classes (values of the phone stand-in).
package uts.sdk.modules.DCloudUniGetSystemInfo

class SafeArea(var left: Number, var right: Number, var top: Number, var bottom: Number, var width: Number, var height: Number)
class SafeAreaInsets(var left: Number, var right: Number, var top: Number, var bottom: Number)

class GetSystemInfoResult(
    var brand: String,
    var model: String,
    var osName: String,
    var osVersion: String,
    var osTheme: String?,
    var appTheme: String?,
    var pixelRatio: Number,
    var screenWidth: Number,
    var screenHeight: Number,
    var windowWidth: Number,
    var windowHeight: Number,
    var statusBarHeight: Number,
    var safeArea: SafeArea,
    var safeAreaInsets: SafeAreaInsets,
    var appVersion: String,
    var uniPlatform: String = "app",
)

class GetSystemInfoOptions(var success: ((GetSystemInfoResult) -> Unit)? = null, var fail: ((Any) -> Unit)? = null)

class GetDeviceInfoResult(var brand: String, var model: String, var deviceType: String, var system: String, var platform: String)

class GetWindowInfoResult(
    var pixelRatio: Number,
    var screenWidth: Number,
    var screenHeight: Number,
    var windowWidth: Number,
    var windowHeight: Number,
    var statusBarHeight: Number,
    var windowTop: Number,
    var windowBottom: Number,
    var safeArea: SafeArea,
    var safeAreaInsets: SafeAreaInsets,
)
