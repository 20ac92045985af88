/*
 * Maps the JSON field "flow" to the ordered list of status entries.
 */
package io.dalnorio.rightcar.data.dto.sharing.rental.flow

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SharingFlowResponse(
	@Expose
	@SerializedName("flow")
	val statuses: List<SharingFlowStatusInfoResponse>
)
