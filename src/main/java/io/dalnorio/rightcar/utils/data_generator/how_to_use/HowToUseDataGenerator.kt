/*
 * Builds the pages of the how-to-use guide from app resources. A boolean resource picks either
 * video items or picture items. Each private builder creates ten items in a fixed order, with the
 * texts resolved through context. An integer resource then limits how many of those items are
 * returned, counting from the first.
 */
package io.dalnorio.rightcar.utils.data_generator.how_to_use

import android.content.Context
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.domain.models.inner.guides.GuideItemPictureData
import io.dalnorio.rightcar.domain.models.inner.guides.GuideItemSealedData
import io.dalnorio.rightcar.domain.models.inner.guides.GuideItemVideoData

/**
 * The count keeps that many items from the start: 4 gives items 01 to 04, 10 gives all ten, and 11
 * or -1 gives subList(0, 0), an empty list. The result is a view over a list built fresh on each
 * call.
 */
fun getHowToUseInstructions(context: Context): List<GuideItemSealedData> {
    val isVideoContent = context.resources.getBoolean(R.bool.how_to_use_activity_content_video)

    return when (isVideoContent) {
        true -> {
            val data = generateVideoInstructionsData(context)
            val videosCount =
                context.resources.getInteger(R.integer.how_to_use_activity_content_videos_count)
            // A count larger than the list or below zero gives an empty guide rather than an
            // exception.
            val outputList =
                data.subList(0, if (videosCount < 0 || videosCount > data.size) 0 else videosCount)
            outputList
        }

        false -> {
            val data = generatePictureInstructionsData(context)
            val picturesCount =
                context.resources.getInteger(R.integer.how_to_use_activity_content_pictures_count)
            // The same range rule as the video branch applies to the picture count.
            val outputList =
                data.subList(
                    0,
                    if (picturesCount < 0 || picturesCount > data.size) 0 else picturesCount
                )
            outputList
        }
    }
}

/**
 * Ten picture items. Title and content strings are resolved at call time, and each item's drawable
 * id has the same number as its strings.
 */
private fun generatePictureInstructionsData(context: Context) = listOf(
    GuideItemPictureData(
        title = context.getString(R.string.how_to_use_picture_title_01),
        content = context.getString(R.string.how_to_use_picture_content_01),
        backgroundDrawable = R.drawable.how_to_use_image_01,
    ),
    GuideItemPictureData(
        title = context.getString(R.string.how_to_use_picture_title_02),
        content = context.getString(R.string.how_to_use_picture_content_02),
        backgroundDrawable = R.drawable.how_to_use_image_02,
    ),
    GuideItemPictureData(
        title = context.getString(R.string.how_to_use_picture_title_03),
        content = context.getString(R.string.how_to_use_picture_content_03),
        backgroundDrawable = R.drawable.how_to_use_image_03,
    ),
    GuideItemPictureData(
        title = context.getString(R.string.how_to_use_picture_title_04),
        content = context.getString(R.string.how_to_use_picture_content_04),
        backgroundDrawable = R.drawable.how_to_use_image_04,
    ),
    GuideItemPictureData(
        title = context.getString(R.string.how_to_use_picture_title_05),
        content = context.getString(R.string.how_to_use_picture_content_05),
        backgroundDrawable = R.drawable.how_to_use_image_05,
    ),
    GuideItemPictureData(
        title = context.getString(R.string.how_to_use_picture_title_06),
        content = context.getString(R.string.how_to_use_picture_content_06),
        backgroundDrawable = R.drawable.how_to_use_image_06,
    ),
    GuideItemPictureData(
        title = context.getString(R.string.how_to_use_picture_title_07),
        content = context.getString(R.string.how_to_use_picture_content_07),
        backgroundDrawable = R.drawable.how_to_use_image_07,
    ),
    GuideItemPictureData(
        title = context.getString(R.string.how_to_use_picture_title_08),
        content = context.getString(R.string.how_to_use_picture_content_08),
        backgroundDrawable = R.drawable.how_to_use_image_08,
    ),
    GuideItemPictureData(
        title = context.getString(R.string.how_to_use_picture_title_09),
        content = context.getString(R.string.how_to_use_picture_content_09),
        backgroundDrawable = R.drawable.how_to_use_image_09,
    ),
    GuideItemPictureData(
        title = context.getString(R.string.how_to_use_picture_title_10),
        content = context.getString(R.string.how_to_use_picture_content_10),
        backgroundDrawable = R.drawable.how_to_use_image_10,
    ),
)

/**
 * Ten video items. Each keeps a plain name string, numbered like its title and content resources,
 * in lintToFile.
 */
private fun generateVideoInstructionsData(context: Context) = listOf(
    GuideItemVideoData(
        title = context.getString(R.string.how_to_use_video_title_01),
        content = context.getString(R.string.how_to_use_video_content_01),
        lintToFile = "how_to_use_video_01",
    ),
    GuideItemVideoData(
        title = context.getString(R.string.how_to_use_video_title_02),
        content = context.getString(R.string.how_to_use_video_content_02),
        lintToFile = "how_to_use_video_02",
    ),
    GuideItemVideoData(
        title = context.getString(R.string.how_to_use_video_title_03),
        content = context.getString(R.string.how_to_use_video_content_03),
        lintToFile = "how_to_use_video_03",
    ),
    GuideItemVideoData(
        title = context.getString(R.string.how_to_use_video_title_04),
        content = context.getString(R.string.how_to_use_video_content_04),
        lintToFile = "how_to_use_video_04",
    ),
    GuideItemVideoData(
        title = context.getString(R.string.how_to_use_video_title_05),
        content = context.getString(R.string.how_to_use_video_content_05),
        lintToFile = "how_to_use_video_05",
    ),
    GuideItemVideoData(
        title = context.getString(R.string.how_to_use_video_title_06),
        content = context.getString(R.string.how_to_use_video_content_06),
        lintToFile = "how_to_use_video_06",
    ),
    GuideItemVideoData(
        title = context.getString(R.string.how_to_use_video_title_07),
        content = context.getString(R.string.how_to_use_video_content_07),
        lintToFile = "how_to_use_video_07",
    ),
    GuideItemVideoData(
        title = context.getString(R.string.how_to_use_video_title_08),
        content = context.getString(R.string.how_to_use_video_content_08),
        lintToFile = "how_to_use_video_08",
    ),
    GuideItemVideoData(
        title = context.getString(R.string.how_to_use_video_title_09),
        content = context.getString(R.string.how_to_use_video_content_09),
        lintToFile = "how_to_use_video_09",
    ),
    GuideItemVideoData(
        title = context.getString(R.string.how_to_use_video_title_10),
        content = context.getString(R.string.how_to_use_video_content_10),
        lintToFile = "how_to_use_video_10",
    ),
)
