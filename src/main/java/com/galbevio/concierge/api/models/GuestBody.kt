/*
 * Holds a guest's contact, address, payment and note values in one mutable data class. Every field
 * is nullable and must be passed, except addressType, which defaults to "guest_address".
 */
package com.galbevio.concierge.api.models

data class GuestBody(
    var guestUsername: String?,
    var guestEmail: String?,
    var guestMobile: String?,
    var guestState: String?,
    var guestStateId: Int?,
    var guestAddress: String?,
    var guestAvenue: String?,
    var guestFloor: String?,
    var guestFlat: String?,
    var guestAutomatedNumber: String?,
    var userToken: String?,
    var payment: String?,
    var notes: String?,
    var guestBlock:String?,
    var guestStreet:String?,
    var guestBuilding:String?,
    var addressType: String = "guest_address"
)
