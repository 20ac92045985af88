/*
 * Returns the given default CountryCodePicker dialog title unchanged, or an empty string when that
 * title is null.
 */
@file:JvmName("CustomLocalizationKt")

package io.dalnorio.rightcar.utils

import com.hbb20.CountryCodePicker

fun getCCPDialogTitleCustom(language: CountryCodePicker.Language?, defaultTitle: String?): String {
    if (defaultTitle == null) return ""
    return defaultTitle
}
