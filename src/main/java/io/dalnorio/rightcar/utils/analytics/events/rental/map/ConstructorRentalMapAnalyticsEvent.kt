/*
 * Builds the analytics events for the rental map's search and region controls. Every event is
 * created through EventFactory.analyticEvent under the same chapter name from
 * FlowSharingRentalAnalyticsEvent, and the builder block adds its parameters. The click events
 * carry the fixed string value "clicked", while the region change event carries the chosen region
 * name instead.
 */
package io.dalnorio.rightcar.utils.analytics.events.rental.map

import io.dalnorio.rightcar.utils.analytics.events.base.AnalyticEvent
import io.dalnorio.rightcar.utils.analytics.events.base.EventFactory
import io.dalnorio.rightcar.utils.analytics.events.base.ValueType
import io.dalnorio.rightcar.utils.analytics.events.rental.FlowSharingRentalAnalyticsEvent

object ConstructorRentalMapAnalyticsEvent {
    fun generateSearchTheNearestObjectClickEvent(): AnalyticEvent {
        return EventFactory.analyticEvent(FlowSharingRentalAnalyticsEvent.chapterNameForConstructor) {
            param("search_the_nearest", ValueType.StringValue("clicked"))
        }
    }

    fun generateSearchByQrClickEvent(): AnalyticEvent {
        return EventFactory.analyticEvent(FlowSharingRentalAnalyticsEvent.chapterNameForConstructor) {
            param("search_by_qr", ValueType.StringValue("clicked"))
        }
    }

    fun generateRegionClickEvent(): AnalyticEvent {
        return EventFactory.analyticEvent(FlowSharingRentalAnalyticsEvent.chapterNameForConstructor) {
            param("region", ValueType.StringValue("clicked"))
        }
    }

    fun generateChangeRegionClickEvent(newRegionName: String): AnalyticEvent {
        return EventFactory.analyticEvent(FlowSharingRentalAnalyticsEvent.chapterNameForConstructor) {
            // Nests the value under a "region" map, so passing "North" gives region → changed =
            // "North" rather than a flat key.
            mapParam("region") {
                param("changed", ValueType.StringValue(newRegionName))
            }
        }
    }
}
