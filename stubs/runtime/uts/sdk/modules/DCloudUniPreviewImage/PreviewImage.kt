// Stand-in for the framework's image preview option class.
package uts.sdk.modules.DCloudUniPreviewImage

import io.dcloud.uts.UTSArray

class PreviewImageOptions(var current: Any?, var urls: UTSArray<String>)
