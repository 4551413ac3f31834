/*
 * Exposes init, which only logs "init huawei" to the console under TAG.
 */
package uts.sdk.modules.jgJpushUHuawei

import io.dcloud.uts.console

val TAG = "JPUSH-uni-"

val init = fun(): Unit {
	console.log(TAG, "init huawei")
}
