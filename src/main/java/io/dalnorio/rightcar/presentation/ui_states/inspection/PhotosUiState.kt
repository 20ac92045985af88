package io.dalnorio.rightcar.presentation.ui_states.inspection

import io.dalnorio.rightcar.domain.models.inspection.PhotoInspectionInfo

/**
 * Описывает состояние блока Фотографий в UI.
 *
 * @property isVisible Флаг видимости блока.
 * @property label Заголовок раздела (может быть null).
 * @property photos Список всех фотографий.
 * @property photosFieldNamesList Список системных имен полей для паралельного массива с их путями.
 * @property minRequiredCount Минимальное количество обязательных фотографий.
 * @property maxRequiredCount Максимальное количество фотографий, которое можно добавить.
 */
data class PhotosUiState(
    val isVisible: Boolean = false,
    private val label: String? = null,
    val photos: List<PhotoInspectionInfo> = emptyList(),
    private var photosFieldNamesList: List<String> = emptyList(),
    private var minRequiredCount: Int = 0,
    private var maxRequiredCount: Int = 0
) {
    /**
     * Публичный геттер для label.
     */
    fun getLabel(): String = label ?: ""

    /**
     * Вспомогательное свойство. Возвращает список только реальных фотографий,
     * отфильтровывая плейсхолдер "Добавить".
     */
    val onlyImages: List<PhotoInspectionInfo>
        get() = photos.filter { it.isDefaultAddingButton.not() }

    /**
     * Бизнес-логика: проверяет, достаточно ли в списке фотографий для отправки (>= minRequiredCount).
     */
    fun isPhotosReadyForSend(): Boolean {
        // Real photos only, so the "add" placeholder never counts; with minRequiredCount 0 this is
        // always true, even with no photos.
        return onlyImages.size >= minRequiredCount
    }

    /**
     * Бизнес-логика: проверяет, может ли пользователь добавить еще фотографий (< maxRequiredCount).
     */
    fun canUserAddModePhoto(): Boolean {
        // With maxRequiredCount left at its default 0 this is always false, so no photo can be
        // added until a limit above zero is set.
        return onlyImages.size < maxRequiredCount
    }

    /**
     * Бизнес-логика: формирует Map путей к фотографиям для отправки.
     * Сопоставляет непустые пути с системными именами полей из photosFieldNamesList.
     *
     * @return Map<системное_имя_поля, путь_к_файлу>
     */
    fun getImagesForSend(photosFieldNamesList: List<String> = this.photosFieldNamesList): Map<String, String> {
        val photosToSend = mutableMapOf<String, String>()
        if (photosFieldNamesList.isNotEmpty()) {
            // The index counts only photos with a non-blank path, so blank entries shift later
            // photos onto earlier field names: paths [a, "", b] with names [f1, f2] give {f1=a,
            // f2=b}.
            photos.filter { it.path.isNullOrBlank().not() }.forEachIndexed { index, photo ->
                if (index < photosFieldNamesList.size) {
                    // Photos beyond the number of field names are dropped; a repeated field name
                    // keeps only the last path.
                    photosToSend[photosFieldNamesList[index]] = photo.path!!
                }
            }
            return photosToSend
        }
        return emptyMap()
    }
}
