/*
 * A single-method callback that restarts a failed operation when invoked.
 */
package com.galbevio.concierge.ui.utils

fun interface Retry {
    fun retry()
}
