/*
 * Pairs a private chapter constant with a literal description name to return AnalyticsBundleData
 * for the booking, constructor sharing and kick sharing flows, and builds one open-screen event.
 * The getters take no input. The names route_description, geo_point_description and
 * station_item_description repeat across chapters, so only the chapter tells those bundles apart.
 * The event method hands off to EventFactory.createOpenScreenEvent with the fixed screen name
 * description_with_media.
 */
package io.dalnorio.rightcar.utils.analytics.events.common

import io.dalnorio.rightcar.utils.analytics.events.base.AnalyticEvent
import io.dalnorio.rightcar.utils.analytics.events.base.AnalyticsBundleData
import io.dalnorio.rightcar.utils.analytics.events.base.EventFactory

/**
 * Класс служит для хранения общих аналитических параметров
 */
object CommonAnalyticsEvent {

    /**
     * Booking has only a route bundle here, while each sharing chapter has route, geo point and
     * station bundles.
     */
    private const val CHAPTER_BOOKING = "booking_flow"
    private const val CHAPTER_CONSTRUCTOR_SHARING = "constructor_sharing_flow"
    private const val CHAPTER_KICK_SHARING = "kick_sharing_flow"

    fun getAnalyticsBundleDataForBookingRouteInfo(): AnalyticsBundleData {
        return AnalyticsBundleData(
            CHAPTER_BOOKING,
            "route_description"
        )
    }

    fun getAnalyticsBundleDataForConstructorRouteInfo(): AnalyticsBundleData {
        return AnalyticsBundleData(
            CHAPTER_CONSTRUCTOR_SHARING,
            "route_description"
        )
    }

    fun getAnalyticsBundleDataForConstructorGeoPointInfo(): AnalyticsBundleData {
        return AnalyticsBundleData(
            CHAPTER_CONSTRUCTOR_SHARING,
            "geo_point_description"
        )
    }

    fun getAnalyticsBundleDataForConstructorStationInfo(): AnalyticsBundleData {
        return AnalyticsBundleData(
            CHAPTER_CONSTRUCTOR_SHARING,
            "station_item_description"
        )
    }

    fun getAnalyticsBundleDataForKickSharingRouteInfo(): AnalyticsBundleData {
        return AnalyticsBundleData(
            CHAPTER_KICK_SHARING,
            "route_description"
        )
    }

    fun getAnalyticsBundleDataForKickSharingGeoPointInfo(): AnalyticsBundleData {
        return AnalyticsBundleData(
            CHAPTER_KICK_SHARING,
            "geo_point_description"
        )
    }

    fun getAnalyticsBundleDataForKickSharingStationInfo(): AnalyticsBundleData {
        return AnalyticsBundleData(
            CHAPTER_KICK_SHARING,
            "station_item_description"
        )
    }

    fun generateOpenDescriptionWithMediaBottomScreenEvent(
        chapter: String,
        sourceEvent: String
    ): AnalyticEvent {
        // Because sourceEvent is non-null, the resulting description_with_media map always carries
        // event_source next to is_open true, under an event named by chapter.
        return EventFactory.createOpenScreenEvent(
            chapter = chapter,
            screenName = "description_with_media",
            eventSource = sourceEvent
        )
    }
}
