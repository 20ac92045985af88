/*
 * Groups instruction blocks into one page, keeping their list order.
 */
package io.dalnorio.rightcar.data.dto.common.instructions

import com.google.gson.annotations.Expose

data class InstructionPageInfoResponse(
    @Expose val blocks: List<InstructionItemInfoResponse>
)
