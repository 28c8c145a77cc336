package com.galbevio.concierge.ui.utils

/**
 * The paging load status; ERROR carries the message to show.
 */
sealed class NetworkState {
    object INIT_LOADING : NetworkState()
    object LOADING : NetworkState()
    object LOADED : NetworkState()
    data class ERROR(val msg: String?) : NetworkState()
}
