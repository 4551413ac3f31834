/*
 * Exposes an init function value that only logs a tagged Meizu message.
 */
package uts.sdk.modules.jgJpushUMeizu

import io.dcloud.uts.console

val TAG = "JPUSH-uni-"

val init = fun(): Unit {
	console.log(TAG, "init meizu")
}
