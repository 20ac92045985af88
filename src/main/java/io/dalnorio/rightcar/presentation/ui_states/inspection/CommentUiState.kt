package io.dalnorio.rightcar.presentation.ui_states.inspection

import io.dalnorio.rightcar.R

/**
 * Представляет состояние диалога ввода комментария в UI.
 *
 * @property isVisible Флаг видимости диалога.
 * @property userText Текущий текст, введенный пользователем.
 * @property fieldName Системное имя поля, для которого оставляется комментарий.
 */
data class CommentUiState(
    val isVisible: Boolean = false,
    val userText: String = "",
    val fieldName: String = ""
) {
    /**
     * Вычисляемое свойство. Возвращает ID строкового ресурса для кнопки в диалоге.
     * Текст меняется в зависимости от того, есть ли уже введенный текст.
     */
    val buttonText: Int
        get() = if (userText.isBlank()) {
            // Whitespace-only text counts as empty, so the "add" label is shown.
            R.string.inspection_fragment_comment_add
        } else {
            R.string.inspection_fragment_comment_update
        }

    /**
     * Вычисляемое свойство. Формирует мапу комментария для отправки при остановке аренды.
     * Возвращает null, если пуст пользовательский текст или имя поля.
     */
    val commentForRentStop: Map<String, String>?
        get() = if (fieldName.isNotBlank() && userText.isNotBlank()) {
            // A single entry keyed by the field name, so one comment is sent per stop.
            mapOf(fieldName to userText)
        } else {
            // Both parts are needed: a blank field name or blank text sends no comment at all.
            null
        }
}
