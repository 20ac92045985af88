/*
 * Holds one selectable language entry: its display label, its code and a selected flag.
 */
package io.dalnorio.rightcar.utils.localization

data class LanguageItemData (val label: String, val code: String, val isSelected: Boolean)
