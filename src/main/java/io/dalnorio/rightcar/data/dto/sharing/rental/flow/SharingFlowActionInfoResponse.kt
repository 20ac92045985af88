/*
 * Holds one flow action as a title paired with an action string.
 */
package io.dalnorio.rightcar.data.dto.sharing.rental.flow

import com.google.gson.annotations.Expose

data class SharingFlowActionInfoResponse(
	@Expose
	val title: String,
	@Expose
	val action: String
)
