/*
 * A no-op callback that takes one Boolean and ignores it.
 */
package com.galbevio.concierge.repository

val RegisterOnFinishFlag: (Boolean) -> Unit = {}
