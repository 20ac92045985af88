package io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.filters.models

/**
 * Fields are private and exposed through getters; equality still compares all four fields.
 */
data class FilterModelItem(
    private val modelName: String,
    private val modelIds: String,
    private val modelImageLink: String? = null,
    private val isSelected: Boolean = true,
){
    fun getModelName(): String = modelName

    fun getModelIds(): String = modelIds

    /**
     * A missing image link is returned as an empty string, never null.
     */
    fun getModelImageLink(): String = modelImageLink ?: ""

    fun isSelected(): Boolean = isSelected
}
