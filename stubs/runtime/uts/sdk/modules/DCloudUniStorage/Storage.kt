// Stand-in for the framework's storage result class.
package uts.sdk.modules.DCloudUniStorage

import io.dcloud.uts.UTSArray

class GetStorageInfoSuccess(var keys: UTSArray<String>, var currentSize: Number = 0, var limitSize: Number = 0)
