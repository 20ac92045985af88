package io.dalnorio.rightcar.utils.analytics.events.base

internal object EventFactory {

    fun analyticEvent(name: String, block: AnalyticEventBuilder.() -> Unit): AnalyticEvent {
        // The builder is applied before build, so every param and mapParam call in the block lands
        // in the returned event; the event name is always the given name.
        return AnalyticEventBuilder(name).apply(block).build()
    }

    /**
     * Полезное для генерации аналитического события при выполнении запроса к которому не имеется
     * допных параметров
     *
     * @param chapter часть (префикс), которая характеризует основную сущность текущего окружения
     * @param screenName имя экрана, на котором вызвается сценарий выполнения запроса
     * @param requestName имя запроса
     * @param isSuccess описывает результат запроса
     * @param errorMessage сообщение ошибки от сервера
     */
    fun createSimpleRequestExecutionEvent(
        chapter: String,
        screenName: String? = null,
        requestName: String,
        isSuccess: Boolean,
        errorMessage: String? = null,
        eventSource: String? = null,
    ): AnalyticEvent {
        return analyticEvent(chapter) {
            // A blank screen name is treated like null, so "" or "  " never becomes a map key and
            // the request map sits directly under the chapter.
            if (!screenName.isNullOrBlank()) {
                mapParam(screenName) {
                    mapParam(requestName) {
                        // Status is always written; on success no response_error key appears at
                        // all.
                        param("status", ValueType.StringValue(if (isSuccess) "success" else "failure"))
                        if (isSuccess.not()) {
                            // A failure always carries response_error, falling back to "none" when
                            // the server gave no message.
                            param("response_error", ValueType.StringValue(errorMessage ?: "none"))
                        }
                        if (eventSource != null) {
                            param("event_source", ValueType.StringValue(eventSource))
                        }
                    }
                }
            } else {
                // Same content as the screen branch, one nesting level shallower; keep both
                // branches in step when adding keys.
                mapParam(requestName) {
                    param("status", ValueType.StringValue(if (isSuccess) "success" else "failure"))
                    if (isSuccess.not()) {
                        param("response_error", ValueType.StringValue(errorMessage ?: "none"))
                    }
                    if (eventSource != null) {
                        param("event_source", ValueType.StringValue(eventSource))
                    }
                }
            }
        }
    }

    /**
     * Полезное для генерации аналитического события об открытии экрана
     *
     * @param chapter часть (префикс), которая характеризует основную сущность текущего окружения
     * @param screenName имя открываемого экрана
     * @param eventSource название события, которое вызвало событие открытия экрана
     */
    fun createOpenScreenEvent(
        chapter: String,
        screenName: String,
        eventSource: String? = null
    ): AnalyticEvent {
        return analyticEvent(chapter) {
            // is_open is always true; the event records only that the screen was opened.
            mapParam(screenName) {
                param("is_open", ValueType.BooleanValue(true))
                if (eventSource != null) {
                    param("event_source", ValueType.StringValue(eventSource))
                }
            }
        }
    }

}
