/*
 * Builds the analytics events for the sharing rental flows: car, kick, constructor and booking. A
 * caller first picks a chapter string from the chapter helpers at the top, then passes it to one
 * of the generate functions, which each return an AnalyticEvent. Most request and screen-open
 * events go through the shared EventFactory helpers and differ only in their fixed request or
 * screen name. The feedback, command, screen and multi-rent events build nested maps with the
 * analyticEvent builder's mapParam and param calls. The object keeps no mutable state, only
 * constant chapter names.
 */
package io.dalnorio.rightcar.utils.analytics.events.rental

import io.dalnorio.rightcar.data.dto.ObjectReserveContractResponse
import io.dalnorio.rightcar.data.repositories.remote.rest.NetworkResultNew
import io.dalnorio.rightcar.utils.analytics.events.base.AnalyticEvent
import io.dalnorio.rightcar.utils.analytics.events.base.AnalyticEventBuilder
import io.dalnorio.rightcar.utils.analytics.events.base.EventFactory
import io.dalnorio.rightcar.utils.analytics.events.base.ValueType

object FlowSharingRentalAnalyticsEvent {

    /**
     * These chapter names are the only values the helpers below return, and they are what callers
     * pass as the chapter argument of every generate function.
     */
    private const val CHAPTER_CAR_SHARING = "car_sharing_flow"
    private const val CHAPTER_KICK_SHARING = "kick_sharing_flow"
    private const val CHAPTER_CONSTRUCTOR_SHARING = "constructor_sharing_flow"
    private const val CHAPTER_BOOKING = "booking_flow"

    // ⏳ 1. Определяем глобальный раздел
    fun getChapterNameForSharing(isCarSharingEvents: Boolean): String {
        // true gives "car_sharing_flow" and false gives "kick_sharing_flow"; the constructor and
        // booking chapters never come from here, only from the two properties below.
        return if (isCarSharingEvents) CHAPTER_CAR_SHARING else CHAPTER_KICK_SHARING
    }

    /**
     * Returns the same value as getChapterNameForSharing(false).
     */
    fun getChapterNameForKickSharing(): String = CHAPTER_KICK_SHARING

    /**
     * A plain val set once when the object is initialised, unlike the two chapter getters above,
     * which are functions.
     */
    val chapterNameForConstructor: String = CHAPTER_CONSTRUCTOR_SHARING

    val chapterNameForBooking: String = CHAPTER_BOOKING

    // ⏳ 2. Запросы на бронирование
    fun generateReserveRequestExecuteEvent(
        chapter: String,
        sourceEvent: String,
        result: NetworkResultNew<ObjectReserveContractResponse>
    ): AnalyticEvent = EventFactory.createSimpleRequestExecutionEvent(
        chapter = chapter,
        requestName = "reserve_request_execute",
        isSuccess = result.isSuccess,
        errorMessage = result.getExceptionMessageForAnalytics(),
        eventSource = sourceEvent
    )

    /**
     * Unlike the reserve request event, the caller passes the outcome as a Boolean and an optional
     * message, and no eventSource is given, so EventFactory's default for it applies.
     */
    fun generateReserveCancelRequestExecuteEvent(
        chapter: String,
        isSuccess: Boolean,
        errorMessage: String? = null
    ): AnalyticEvent = EventFactory.createSimpleRequestExecutionEvent(
        chapter = chapter,
        requestName = "reserve_cancel_request_execute",
        isSuccess = isSuccess,
        errorMessage = errorMessage
    )

    /**
     * The reserved to rate transition; same shape as the cancel event, with only the request name
     * changed.
     */
    fun generateReservedToRateRequestExecuteEvent(
        chapter: String,
        isSuccess: Boolean,
        errorMessage: String? = null
    ): AnalyticEvent = EventFactory.createSimpleRequestExecutionEvent(
        chapter = chapter,
        requestName = "reserved_to_rate_request_execute",
        isSuccess = isSuccess,
        errorMessage = errorMessage
    )

    /**
     * The rate to rated transition, also without an event source.
     */
    fun generateRateToRatedRequestExecuteEvent(
        chapter: String,
        isSuccess: Boolean,
        errorMessage: String? = null
    ): AnalyticEvent = EventFactory.createSimpleRequestExecutionEvent(
        chapter = chapter,
        requestName = "rate_to_rated_request_execute",
        isSuccess = isSuccess,
        errorMessage = errorMessage
    )

    /**
     * Overload without sourceEvent; a call that omits it resolves here and still emits
     * "rated_to_taken_request_execute".
     */
    fun generateRatedToTakenRequestExecuteEvent(
        chapter: String,
        isSuccess: Boolean,
        errorMessage: String? = null
    ): AnalyticEvent = EventFactory.createSimpleRequestExecutionEvent(
        chapter = chapter,
        requestName = "rated_to_taken_request_execute",
        isSuccess = isSuccess,
        errorMessage = errorMessage
    )

    /**
     * Like the transitions above but with a required sourceEvent, so the caller must state where
     * the request was triggered.
     */
    fun generateReservedToTakenRequestExecuteEvent(
        chapter: String,
        isSuccess: Boolean,
        errorMessage: String? = null,
        sourceEvent: String
    ): AnalyticEvent = EventFactory.createSimpleRequestExecutionEvent(
        chapter = chapter,
        requestName = "reserved_to_taken_request_execute",
        isSuccess = isSuccess,
        errorMessage = errorMessage,
        eventSource = sourceEvent
    )

    /**
     * Direct reserved to rated transition, which skips the separate rate step, and records its
     * source.
     */
    fun generateReservedToRatedRequestExecuteEvent(
        chapter: String,
        isSuccess: Boolean,
        errorMessage: String? = null,
        sourceEvent: String
    ): AnalyticEvent = EventFactory.createSimpleRequestExecutionEvent(
        chapter = chapter,
        requestName = "reserved_to_rated_request_execute",
        isSuccess = isSuccess,
        errorMessage = errorMessage,
        eventSource = sourceEvent
    )

    /**
     * Differs from the overload above only by the required sourceEvent; both emit the same request
     * name, so the source is the only way to tell the two call paths apart in the data.
     */
    fun generateRatedToTakenRequestExecuteEvent(
        chapter: String,
        isSuccess: Boolean,
        errorMessage: String? = null,
        sourceEvent: String
    ): AnalyticEvent = EventFactory.createSimpleRequestExecutionEvent(
        chapter = chapter,
        requestName = "rated_to_taken_request_execute",
        isSuccess = isSuccess,
        errorMessage = errorMessage,
        eventSource = sourceEvent
    )

    /**
     * Does not use createSimpleRequestExecutionEvent, because the feedback request also reports
     * how much the user entered.
     */
    fun generateRentalFeedbackRequestExecuteEvent(
        chapter: String,
        isSuccess: Boolean,
        errorMessage: String? = null,
        sourceEvent: String,
        userCommentLength: Long,
        userPhotosCount: Long,
    ): AnalyticEvent = EventFactory.analyticEvent(chapter) {
        // Nesting is rental_feedback_screen, then rental_feedback_request_execute, then success or
        // failure, then the flat params.
        mapParam("rental_feedback_screen") {
            mapParam("rental_feedback_request_execute") {
                // Only the failure branch carries response_error; both branches repeat the comment
                // length, photo count and source.
                if (isSuccess) {
                    mapParam("success") {
                        param("user_comment_length", ValueType.LongValue(userCommentLength))
                        param("user_photos_count", ValueType.LongValue(userPhotosCount))
                        param("event_source", ValueType.StringValue(sourceEvent))
                    }
                } else {
                    mapParam("failure") {
                        // A null message becomes "none". For example, isSuccess false,
                        // errorMessage null, a 42-character comment and 2 photos give failure with
                        // response_error "none", user_comment_length 42, user_photos_count 2 and
                        // the source.
                        param("response_error", ValueType.StringValue(errorMessage ?: "none"))
                        param("user_comment_length", ValueType.LongValue(userCommentLength))
                        param("user_photos_count", ValueType.LongValue(userPhotosCount))
                        param("event_source", ValueType.StringValue(sourceEvent))
                    }
                }
            }
        }
    }

    /**
     * Rental finish uses the simple request shape with a source, like the transition events.
     */
    fun generateRentalFinishRequestExecuteEvent(
        chapter: String,
        isSuccess: Boolean,
        errorMessage: String? = null,
        sourceEvent: String
    ): AnalyticEvent = EventFactory.createSimpleRequestExecutionEvent(
        chapter = chapter,
        requestName = "rental_finish_request_execute",
        isSuccess = isSuccess,
        errorMessage = errorMessage,
        eventSource = sourceEvent
    )

    // ⏳ 4. Команды (пауза, продолжение и т.д.)

    fun generateCommandRequestExecuteEvent(
        chapter: String,
        isSuccess: Boolean,
        errorMessage: String? = null,
        commandName: String,
        sourceEvent: String
    ): AnalyticEvent = EventFactory.analyticEvent(chapter) {
        // The key depends on the exact command string: "rent-pause" maps to
        // "taken_to_parking_request_execute", "rent-continue" to
        // "parking_to_taken_request_execute", and any other string to the generic
        // "command_request_execute".
        mapParam(
            when (commandName) {
                "rent-pause" -> "taken_to_parking_request_execute"
                "rent-continue" -> "parking_to_taken_request_execute"
                else -> "command_request_execute"
            }
        ) {
            // Both branches record commandName itself, so commands that share the generic key can
            // still be told apart.
            if (isSuccess) {
                mapParam("success") {
                    param("command", ValueType.StringValue(commandName))
                    param("event_source", ValueType.StringValue(sourceEvent))
                }
            } else {
                mapParam("failure") {
                    // As in the feedback event, a null message is sent as "none".
                    param("response_error", ValueType.StringValue(errorMessage ?: "none"))
                    param("command", ValueType.StringValue(commandName))
                    param("event_source", ValueType.StringValue(sourceEvent))
                }
            }
        }
    }

    // ⏳ 5. События с экранов

    fun generateCommandDescriptionCancelScreenEvent(
        chapter: String,
        sourceEvent: String,
    ): AnalyticEvent = EventFactory.analyticEvent(chapter) {
        // No nested map here: the screen key holds the string "cancelled", and event_source sits
        // beside it at the same level.
        param("command_description_screen", ValueType.StringValue("cancelled"))
        param("event_source", ValueType.StringValue(sourceEvent))
    }

    fun generateSelectedObjectInfoUpdatedEvent(
        chapter: String,
    ): AnalyticEvent = EventFactory.analyticEvent(chapter) {
        // Records only the fixed string "object_info_updated", with no source.
        param("selected_object_info_screen", ValueType.StringValue("object_info_updated"))
    }

    /**
     * The screen-open events below differ only in the screen name passed to createOpenScreenEvent.
     */
    fun generateOpenModelInfoScreenEvent(
        chapter: String,
        sourceEvent: String
    ): AnalyticEvent = EventFactory.createOpenScreenEvent(
        chapter, "model_info_screen", sourceEvent
    )

    fun generateOpenFilterModelsScreenEvent(
        chapter: String,
        sourceEvent: String
    ): AnalyticEvent = EventFactory.createOpenScreenEvent(
        chapter, "filters_screen", sourceEvent
    )

    fun generateOpenTariffFullInfoScreenEvent(
        chapter: String,
        sourceEvent: String
    ): AnalyticEvent = EventFactory.createOpenScreenEvent(
        chapter, "tariff_full_info_screen", sourceEvent
    )

    fun generateOpenFeedbackScreenEvent(
        chapter: String,
        sourceEvent: String
    ): AnalyticEvent = EventFactory.createOpenScreenEvent(
        chapter, "rental_feedback_screen", sourceEvent
    )

    /**
     * The only screen-open event whose source is nullable and defaults to null, so callers may
     * omit it.
     */
    fun generateOpenSupportBottomScreenEvent(
        chapter: String,
        sourceEvent: String? = null
    ): AnalyticEvent = EventFactory.createOpenScreenEvent(
        chapter, "rental_support_screen", sourceEvent
    )

    fun generateOpenInstructionsScreenEvent(
        chapter: String,
        sourceEvent: String
    ): AnalyticEvent = EventFactory.createOpenScreenEvent(
        chapter, "instructions_screen", sourceEvent
    )

    fun generateMultiRentAddMoreClickEvent(
        chapter: String
    ): AnalyticEvent = EventFactory.analyticEvent(chapter) {
        mapParam("multi_rent") {
            // Always true: the event marks a click and carries no other data.
            param("add_more_clicked", ValueType.BooleanValue(true))
        }
    }

    fun generateMultiRentObjectsIncreaseEvent(
        chapter: String,
        oldObjectsCount: Int,
        newObjectsCount: Int
    ): AnalyticEvent = EventFactory.analyticEvent(chapter) {
        mapParam("multi_rent") {
            mapParam("add_more_objects") {
                // Both counts are packed into one string rather than two numeric params; for
                // example, 1 and 3 give "from_1_to_3".
                param("increase_objects_count", ValueType.StringValue("from_${oldObjectsCount}_to_$newObjectsCount"))
            }
        }
    }

}
