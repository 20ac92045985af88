/*
 * Holds one visibility flag for the back-to-my-rentals button, hidden by default via getDefault.
 */
package io.dalnorio.rightcar.data.repositories.local.prefs

data class BackToMyRentalsFromPrefs(
    private val isVisibleBtn: Boolean,
) {
    fun isVisibleBtn() = isVisibleBtn

    companion object {
        fun getDefault() = BackToMyRentalsFromPrefs(
            isVisibleBtn = false,
        )
    }
}
