/*
 * Exposes an init function value that only logs a tagged Oppo message.
 */
package uts.sdk.modules.jgJpushUOppo

import io.dcloud.uts.console

val TAG = "JPUSH-uni-"

val init = fun(): Unit {
	console.log(TAG, "init oppo")
}
