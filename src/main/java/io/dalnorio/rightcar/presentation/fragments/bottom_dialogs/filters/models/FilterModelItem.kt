package io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.filters.models

/**
 * Ids and image link are private and exposed through getters; equality still compares all four
 * fields.
 */
data class FilterModelItem(
    val modelName: String,
    private val modelIds: String,
    private val modelImageLink: String? = null,
    val isSelected: Boolean = true,
){
    fun getModelIds(): String = modelIds

    /**
     * A missing image link is returned as an empty string, never null.
     */
    fun getModelImageLink(): String = modelImageLink ?: ""
}
