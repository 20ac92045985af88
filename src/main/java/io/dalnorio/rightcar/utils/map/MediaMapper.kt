/*
 * Converts media response objects into domain media models and drops items that are unsupported or
 * unrecognized. The public entry points for media lists, adverts and instruction pages all pass
 * through the private getMediaContentResponseAsDomain. That method picks video or remote image
 * content from the response's type flags.
 */
package io.dalnorio.rightcar.utils.map

import io.dalnorio.rightcar.data.dto.common.instructions.InstructionItemInfoResponse
import io.dalnorio.rightcar.data.dto.common.instructions.InstructionPageInfoResponse
import io.dalnorio.rightcar.data.dto.common.media.MediaContentResponse
import io.dalnorio.rightcar.data.dto.common.media.adverts.AdvertItemResponse
import io.dalnorio.rightcar.domain.models.common.instructions.InstructionBlockInfoDomain
import io.dalnorio.rightcar.domain.models.common.instructions.InstructionPageInfoDomain
import io.dalnorio.rightcar.domain.models.media.MediaContent

object MediaMapper {

    fun getMediaContentResponsesAsDomainSupportedList(mediaContentResponse: List<MediaContentResponse>?, videoPlayerTitle: String? = null): List<MediaContent> {
        // A null input list yields an empty list, not null. Items that are neither video nor image
        // are dropped by mapNotNull.
        return mediaContentResponse?.filter { it.isSupportedType }?.mapNotNull { getMediaContentResponseAsDomain(it, videoPlayerTitle) } ?: listOf()
    }

    fun getMediaContentFromAdvertItemResponse(advertItem: AdvertItemResponse): MediaContent? {
        if (!advertItem.isSupportedMedia()) return null
        // An image advert with non-blank adAbout becomes AdImageContent carrying the ad text and
        // link. An image without text, or any video, falls back to plain conversion, so an advert
        // video gets no player title.
        return if (advertItem.media.isImageContent && !advertItem.adAbout.isNullOrBlank()) {
            MediaContent.AdImageContent(advertItem.media.publicUrl, advertItem.adAbout!!, advertItem.getAdLink())
        } else {
            getMediaContentResponseAsDomain(advertItem.media)
        }
    }

    fun getInstructionPageInfoResponseAsDomain(response: InstructionPageInfoResponse?): InstructionPageInfoDomain? = response?.run {
        // Returns null rather than an empty page when no block maps successfully, so callers only
        // receive pages with at least one image block.
        blocks.mapNotNull { getInstructionItemInfoAsDomain(it) }.ifEmpty { null }?.let(::InstructionPageInfoDomain)
    }

    fun getInstructionItemInfoAsDomain(response: InstructionItemInfoResponse?): InstructionBlockInfoDomain? = response?.run {
        getMediaContentResponseAsDomain(media, null)?.let { mediaContent ->
            val imageContent = mediaContent as? MediaContent.ImageContent
            // Video media yields no block: only ImageContent results become a block, paired with
            // the response's description.
            imageContent?.let { InstructionBlockInfoDomain(it, description) }
        }
    }

    private fun getMediaContentResponseAsDomain(
        mediaContentResponse: MediaContentResponse,
        videoPlayerTitle: String? = null
    ): MediaContent? {
        if (!mediaContentResponse.isSupportedType) return null
        return when {
            // Video is checked before image, so a response flagged as both becomes VideoContent.
            mediaContentResponse.isVideoContent -> MediaContent.VideoContent(videoPlayerTitle, mediaContentResponse.videoPreview, mediaContentResponse.publicUrl)
            mediaContentResponse.isImageContent -> MediaContent.ImageContent.Remote(mediaContentResponse.publicUrl)
            else -> null
        }
    }
}
