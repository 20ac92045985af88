/*
 * Holds one rent duration as several string forms, each defaulting to empty; RentAdditionDetails
 * reads only formatted.
 */
package io.dalnorio.rightcar.domain.models.rentSummary

import android.os.Parcelable

import com.google.gson.annotations.Expose

import kotlinx.parcelize.Parcelize

@Parcelize
data class RentDuration(
    @Expose var timestamp: String? = "",
    @Expose var hhmmss: String? = "",
    @Expose var hm: String? = "",
    @Expose var formatted: String? = ""
) : Parcelable
