package io.dalnorio.rightcar.presentation.ui_states.inspection

import io.dalnorio.rightcar.domain.models.inspection.SwitchInspectionInfo

/**
 * Представляет состояние раздела Бэджей в UI.
 *
 * @property isVisible Флаг видимости всего блока.
 * @property label Заголовок раздела.
 * @property helper Вспомогательный текст.
 * @property items Список элементов-бэджей.
 */
data class BadgesUiState(
    val isVisible: Boolean = false,
    val label: String = "",
    val helper: String = "",
    val items: List<SwitchInspectionInfo> = emptyList()
) {
    /**
     * Вычисляемое свойство. Возвращает список имен полей, которые отмечены как "активные".
     * Элементы без имени поля пропускаются.
     */
    val activeCommentsForSend: List<String>
        get() = items.filter { it.isActive() }.mapNotNull { it.getFieldName() }
}
