/*
 * Carries a push token outcome with optional error text.
 */
package io.dalnorio.rightcar.domain.models.inner

data class ResultTokenWithErrorData(
        val resultToken: String? = null,
        val errorMessage: String? = null,
        val tokenGenerateTime: String? = null
) {
    /**
     * Null or blank tokens become a fixed placeholder, so this value is never blank.
     */
    val resultTokenPushForSend: String get() {
        val str = resultToken ?: ""
        return str.ifBlank { "tokenPUSH is empty" }
    }
}
