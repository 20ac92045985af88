/*
 * Snapshot of filter button state: the button shows only when both flags are true, and filters
 * count as active once activeModelIds holds non-whitespace text.
 */
package io.dalnorio.rightcar.data.repositories.local.prefs

data class FilterFromPrefs(
    private val isEnabled: Boolean,
    private val isVisibleBtn: Boolean,
    val activeModelIds: String,
    val activeModelNames: String,
) {
    fun isVisibleBtn() = isEnabled && isVisibleBtn

    fun isFiltersActivated(): Boolean {
        return activeModelIds.isNotBlank()
    }

    companion object {
        fun getDefault() = FilterFromPrefs(
            isEnabled = false,
            isVisibleBtn = false,
            activeModelIds = "",
            activeModelNames = ""
        )
    }
}
