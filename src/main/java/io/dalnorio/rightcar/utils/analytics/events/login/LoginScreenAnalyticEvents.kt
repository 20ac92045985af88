/*
 * Builds the analytics events of the login flow, each named "login". Request results go through
 * EventFactory.createSimpleRequestExecutionEvent without a screen name, so their status entries
 * nest directly under the request name. Screen openings go through createOpenScreenEvent. The
 * remaining events call analyticEvent directly, with one named map or, for the next-stage event, a
 * top-level parameter. No method keeps state, so callers may invoke them in any order.
 */
package io.dalnorio.rightcar.utils.analytics.events.login

import io.dalnorio.rightcar.utils.analytics.events.base.AnalyticEvent
import io.dalnorio.rightcar.utils.analytics.events.base.EventFactory
import io.dalnorio.rightcar.utils.analytics.events.base.ValueType

object LoginScreenAnalyticEvents {

    /**
     * On failure a null errorMessage is recorded as "none". event_source is always set here:
     * sms_screen when isCurrentScreenSmsFragment is true, otherwise phone_screen.
     */
    fun generateSignUpRequestExecuteEvent(
        isSuccess: Boolean,
        errorMessage: String? = null,
        isCurrentScreenSmsFragment: Boolean
    ): AnalyticEvent {
        return EventFactory.createSimpleRequestExecutionEvent(
            chapter = "login",
            requestName = "signup_request_execute",
            isSuccess = isSuccess,
            errorMessage = errorMessage,
            eventSource = if (isCurrentScreenSmsFragment) "sms_screen" else "phone_screen"
        )
    }

    /**
     * Unlike sign-up, passes no event source, so the auth_request_execute map holds only status
     * and, on failure, response_error.
     */
    fun generateAuthRequestExecuteEvent(
        isSuccess: Boolean,
        errorMessage: String? = null
    ): AnalyticEvent {
        return EventFactory.createSimpleRequestExecutionEvent(
            chapter = "login",
            requestName = "auth_request_execute",
            isSuccess = isSuccess,
            errorMessage = errorMessage,
        )
    }

    /**
     * Same shape as the auth event, under documents_request_execute.
     */
    fun generateDocumentsRequestExecuteEvent(
        isSuccess: Boolean,
        errorMessage: String? = null
    ): AnalyticEvent {
        return EventFactory.createSimpleRequestExecutionEvent(
            chapter = "login",
            requestName = "documents_request_execute",
            isSuccess = isSuccess,
            errorMessage = errorMessage,
        )
    }

    /**
     * No event source is passed, so the phone_screen map holds only is_open set to true.
     */
    fun generateLoginPhoneOpenedEvent(): AnalyticEvent {
        return EventFactory.createOpenScreenEvent(
            chapter = "login",
            screenName = "phone_screen",
        )
    }

    fun generateLoginPhoneChangeCountryEvent(countryName: String): AnalyticEvent {
        return EventFactory.analyticEvent(name = "login") {
            mapParam("change_country") {
                param("selected_country", ValueType.StringValue(countryName))
            }
        }
    }

    fun generateLoginSmsOpenedEvent(): AnalyticEvent {
        return EventFactory.createOpenScreenEvent(
            chapter = "login",
            screenName = "sms_screen",
        )
    }

    /**
     * Records the caller's click count as a LongValue under phone_screen; this method does not
     * count clicks itself.
     */
    fun generateLoginPhoneUserClickSendSms(countOfClick: Long): AnalyticEvent {
        return EventFactory.analyticEvent(name = "login") {
            mapParam("phone_screen") {
                param("count_of_click_at_get_sms_btn", ValueType.LongValue(countOfClick))
            }
        }
    }

    fun generateLoginPhoneOpenDocumentEvent(documentTitle: String): AnalyticEvent {
        return EventFactory.analyticEvent(name = "login") {
            mapParam("document_open") {
                param("title_of_document", ValueType.StringValue(documentTitle))
            }
        }
    }

    /****************************************************
     ***                     SMS SCREEN               ***
     ****************************************************/

    fun generateLoginSmsOnBackPressedEvent(): AnalyticEvent {
        return EventFactory.analyticEvent(name = "login") {
            mapParam("sms_screen") {
                param("on_back_pressed", ValueType.BooleanValue(true))
            }
        }
    }

    /**
     * Unlike the other events, open_next_stage is set at the event's top level rather than inside
     * a named map; with the default false it records MainActivity.
     */
    fun generateLoginSmsOpenNextScreenEvent(isRegistrationNext: Boolean = false): AnalyticEvent {
        return EventFactory.analyticEvent(name = "login") {
            param(
                "open_next_stage",
                ValueType.StringValue(if (isRegistrationNext) "Registration" else "MainActivity")
            )
        }
    }
}
