/*
 * Supplies one executor, a pool of three threads, for network work.
 */
package com.galbevio.concierge.ui.utils

import java.util.concurrent.Executor
import java.util.concurrent.Executors

class AppExecutors {

    private val networkIO: Executor = Executors.newFixedThreadPool(3)

    fun networkIO(): Executor = networkIO
}
