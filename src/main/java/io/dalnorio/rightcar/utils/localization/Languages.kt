/*
 * Maps a language code to its display title using a fixed table of four codes, and returns null
 * for any code outside that table.
 */
package io.dalnorio.rightcar.utils.localization

object Languages {

    fun getTitleByLanguageCode(code: String): String? {
        return if (getFullSupportedLanguagesMap().containsKey(code)){
            getFullSupportedLanguagesMap()[code]
        } else {
            null
        }
    }

    /**
     * The table is built anew on each call. Keys are lowercase codes such as "uz" and must match
     * exactly, so "UZ" returns null.
     */
    private fun getFullSupportedLanguagesMap(): Map<String, String> {
        return mapOf(
            ("ru" to "Россия"),
            ("en" to "English"),
            ("uz" to "Uzbek"),
            ("ky" to "Kyrgyz"),
        )
    }
}
