/*
 * Builds analytics events for rental-flow requests and screens, each named by the caller-supplied
 * chapter. Simple request outcomes and screen openings are handed to EventFactory helpers with a
 * fixed request or screen name. Feedback and command events are assembled directly with the
 * analyticEvent builder as nested maps ending in a success or failure branch. The object keeps no
 * state, so its methods can be called in any order and from any caller.
 */
package io.dalnorio.rightcar.utils.analytics.events.rental

import io.dalnorio.rightcar.utils.analytics.events.base.AnalyticEvent
import io.dalnorio.rightcar.utils.analytics.events.base.EventFactory
import io.dalnorio.rightcar.utils.analytics.events.base.ValueType

/**
 * Stateless singleton: every method derives its event only from its arguments and string
 * constants.
 */
object BaseRentalAnalytics {
    fun generateReserveCancelRequestExecuteEvent(
            chapter: String,
            isSuccess: Boolean,
            errorMessage: String? = null
    ): AnalyticEvent {
        // This method and the next four differ only in requestName; chapter, outcome and error are
        // passed through unchanged, so how success and failure are shaped is left to
        // createSimpleRequestExecutionEvent.
        return EventFactory.createSimpleRequestExecutionEvent(
                chapter = chapter,
                requestName = "reserve_cancel_request_execute",
                isSuccess = isSuccess,
                errorMessage = errorMessage
        )
    }

    fun generateReservedToRateRequestExecuteEvent(
            chapter: String,
            isSuccess: Boolean,
            errorMessage: String? = null
    ): AnalyticEvent {
        return EventFactory.createSimpleRequestExecutionEvent(
                chapter = chapter,
                requestName = "reserved_to_rate_request_execute",
                isSuccess = isSuccess,
                errorMessage = errorMessage
        )
    }

    fun generateRateToRatedRequestExecuteEvent(
            chapter: String,
            isSuccess: Boolean,
            errorMessage: String? = null
    ): AnalyticEvent {
        return EventFactory.createSimpleRequestExecutionEvent(
                chapter = chapter,
                requestName = "rate_to_rated_request_execute",
                isSuccess = isSuccess,
                errorMessage = errorMessage
        )
    }

    fun generateRatedToTakenRequestExecuteEvent(
            chapter: String,
            isSuccess: Boolean,
            errorMessage: String? = null
    ): AnalyticEvent {
        return EventFactory.createSimpleRequestExecutionEvent(
                chapter = chapter,
                requestName = "rated_to_taken_request_execute",
                isSuccess = isSuccess,
                errorMessage = errorMessage
        )
    }

    fun generateReservedToTakenRequestExecuteEvent(
            chapter: String,
            isSuccess: Boolean,
            errorMessage: String? = null
    ): AnalyticEvent {
        return EventFactory.createSimpleRequestExecutionEvent(
                chapter = chapter,
                requestName = "reserved_to_taken_request_execute",
                isSuccess = isSuccess,
                errorMessage = errorMessage
        )
    }

    /**
     * The parameters after the defaulted errorMessage have no defaults, so a caller that leaves
     * errorMessage out must pass the later arguments by name.
     */
    fun generateRentalFeedbackRequestExecuteEvent(
            chapter: String,
            isSuccess: Boolean,
            errorMessage: String? = null,
            sourceEvent: String,
            userCommentLength: Long,
            userPhotosCount: Long,
    ): AnalyticEvent {
        // The nesting is chapter, then rental_feedback_screen, then
        // rental_feedback_request_execute, then success or failure, so a successful send with a
        // 120-character comment and 2 photos yields user_comment_length 120 and user_photos_count
        // 2 four levels down.
        return EventFactory.analyticEvent(name = chapter) {
            mapParam("rental_feedback_screen") {
                mapParam("rental_feedback_request_execute") {
                    // Exactly one outcome map is emitted; the failure map carries the same three
                    // fields plus response_error, which becomes "none" when errorMessage is null.
                    when (isSuccess) {
                        true -> {
                            mapParam("success") {
                                param("user_comment_length", ValueType.LongValue(userCommentLength))
                                param("user_photos_count", ValueType.LongValue(userPhotosCount))
                                param("event_source", ValueType.StringValue(sourceEvent))
                            }
                        }
                        false -> {
                            mapParam("failure") {
                                param("response_error", ValueType.StringValue(errorMessage ?: "none"))
                                param("user_comment_length", ValueType.LongValue(userCommentLength))
                                param("user_photos_count", ValueType.LongValue(userPhotosCount))
                                param("event_source", ValueType.StringValue(sourceEvent))
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Unlike the five simple request events above, this one also forwards the event source to the
     * factory.
     */
    fun generateRentalFinishRequestExecuteEvent(
            chapter: String,
            isSuccess: Boolean,
            errorMessage: String? = null,
            sourceEvent: String,
    ): AnalyticEvent {
        return EventFactory.createSimpleRequestExecutionEvent(
                chapter = chapter,
                requestName = "rental_finish_request_execute",
                isSuccess = isSuccess,
                errorMessage = errorMessage,
                eventSource = sourceEvent,
        )
    }

    fun generateCommandRequestExecuteEvent(
            chapter: String,
            isSuccess: Boolean,
            errorMessage: String? = null,
            commandName: String,
            sourceEvent: String,
    ): AnalyticEvent {
        return EventFactory.analyticEvent(name = chapter) {
            // The map key comes from an exact, case-sensitive match: "rent-pause" gives
            // taken_to_parking_request_execute, "rent-continue" gives
            // parking_to_taken_request_execute, and anything else, such as "RENT-PAUSE", falls to
            // command_request_execute.
            mapParam(
                    when (commandName) {
                        "rent-pause" -> "taken_to_parking_request_execute"
                        "rent-continue" -> "parking_to_taken_request_execute"
                        else -> "command_request_execute"
                    }
            ) {
                // There is no screen-level wrapper here, unlike the feedback event, and
                // commandName is stored again under "command" so the generic key still records
                // which command ran.
                when (isSuccess) {
                    true -> {
                        mapParam("success") {
                            param("command", ValueType.StringValue(commandName))
                            param("event_source", ValueType.StringValue(sourceEvent))
                        }
                    }
                    false -> {
                        mapParam("failure") {
                            // A null errorMessage is logged as "none", so a failure without a
                            // message still carries response_error.
                            param("response_error", ValueType.StringValue(errorMessage ?: "none"))
                            param("command", ValueType.StringValue(commandName))
                            param("event_source", ValueType.StringValue(sourceEvent))
                        }
                    }
                }
            }
        }
    }

    /**
     * Produces one flat string parameter with a fixed value and, unlike the other screen events,
     * no event_source.
     */
    fun generateSelectedObjectInfoUpdatedEvent(chapter: String): AnalyticEvent {
        return EventFactory.analyticEvent(name = chapter) {
            param("selected_object_info_screen", ValueType.StringValue("object_info_updated"))
        }
    }

    fun generateCommandDescriptionScreenEvent(chapter: String, sourceEvent: String): AnalyticEvent {
        return EventFactory.analyticEvent(name = chapter) {
            // The value is always "cancelled"; event_source sits beside it at the same level, not
            // nested under the screen key.
            param("command_description_screen", ValueType.StringValue("cancelled"))
            param("event_source", ValueType.StringValue(sourceEvent))
        }
    }

    /**
     * This and the three open-screen methods below differ only in the screenName handed to
     * createOpenScreenEvent.
     */
    fun generateOpenModelInfoScreenEvent(chapter: String, sourceEvent: String): AnalyticEvent {
        return EventFactory.createOpenScreenEvent(
                chapter = chapter,
                screenName = "model_info_screen",
                eventSource = sourceEvent
        )
    }

    fun generateOpenTariffFullInfoScreenEvent(chapter: String, sourceEvent: String): AnalyticEvent {
        return EventFactory.createOpenScreenEvent(
                chapter = chapter,
                screenName = "tariff_full_info_screen",
                eventSource = sourceEvent
        )
    }

    /**
     * The screen name matches the outer key used by generateRentalFeedbackRequestExecuteEvent, so
     * opening and submitting feedback share one name.
     */
    fun generateOpenFeedbackScreenEvent(chapter: String, sourceEvent: String): AnalyticEvent {
        return EventFactory.createOpenScreenEvent(
                chapter = chapter,
                screenName = "rental_feedback_screen",
                eventSource = sourceEvent
        )
    }

    fun generateOpenInstructionsScreenEvent(chapter: String, sourceEvent: String): AnalyticEvent {
        return EventFactory.createOpenScreenEvent(
                chapter = chapter,
                screenName = "instructions_screen",
                eventSource = sourceEvent
        )
    }
}
