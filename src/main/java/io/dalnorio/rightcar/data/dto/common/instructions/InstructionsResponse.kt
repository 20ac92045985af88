/*
 * Top level of instructions: pages, each holding media-and-text blocks.
 */
package io.dalnorio.rightcar.data.dto.common.instructions

import com.google.gson.annotations.Expose

data class InstructionsResponse(
    @Expose val pages: List<InstructionPageInfoResponse>
)
