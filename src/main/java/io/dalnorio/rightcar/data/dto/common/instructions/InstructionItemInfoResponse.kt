/*
 * Pairs one media item with its description text, forming one instruction block.
 */
package io.dalnorio.rightcar.data.dto.common.instructions

import com.google.gson.annotations.Expose
import io.dalnorio.rightcar.data.dto.common.media.MediaContentResponse

data class InstructionItemInfoResponse(
    @Expose val media: MediaContentResponse,
    @Expose val description: String
)
