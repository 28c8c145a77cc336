/*
 * A no-op (Boolean, CartResponse?) callback that ignores both arguments.
 */
package com.galbevio.concierge.repository

import com.galbevio.concierge.api.models.CartResponse

val LoginOnFinishCart: (Boolean, CartResponse?) -> Unit = { _,_ -> }
