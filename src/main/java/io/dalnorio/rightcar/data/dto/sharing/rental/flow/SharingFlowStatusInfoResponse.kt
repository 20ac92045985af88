/*
 * Pairs a status string with the list of actions attached to it.
 */
package io.dalnorio.rightcar.data.dto.sharing.rental.flow

import com.google.gson.annotations.Expose

data class SharingFlowStatusInfoResponse(
	@Expose
	val status: String,
	@Expose
	val actions: List<SharingFlowActionInfoResponse>
)
