/*
 * Gson-mapped reply from the states lookup: a success flag, a message, and a nullable list of
 * id/status/title entries.
 */
package com.galbevio.concierge.api.models

import com.google.gson.annotations.SerializedName

data class StatesResponse (

	@SerializedName("data") var data : List<Data>?,
	@SerializedName("message") var message : String?,
	@SerializedName("success") var success : Boolean?
){

	data class Data (

		@SerializedName("id") var id : Int?,
		@SerializedName("status") var status : Int?,
		@SerializedName("title") var title : String?
	)
}
