/*
 * Exposes init, which only logs "init vivo" to the console under TAG.
 */
package uts.sdk.modules.jgJpushUVivo

import io.dcloud.uts.console

val TAG = "JPUSH-uni-"

val init = fun(): Unit {
	console.log(TAG, "init vivo")
}
