package io.dalnorio.rightcar.domain.models.inner

data class ResultTokenWithErrorData(
        private val resultToken: String? = null,
        private val resultErrorMessage: String? = null,
        private val tokenGenerateTime: String? = null
) {
    fun getErrorMessage() = resultErrorMessage

    fun getResultToken() = resultToken

    /**
     * Never returns blank: a null or blank token becomes the placeholder text "tokenPUSH is
     * empty".
     */
    fun getResultTokenPushForSend(): String {
        val str = resultToken ?: ""
        return str.ifBlank { "tokenPUSH is empty" }
    }

    fun getTokenGenerateTime() = tokenGenerateTime
}
