/*
 * Groups an optional price, duration and mileage for a rent summary; all three are mutable,
 * nullable and Gson-exposed, and the class is Parcelable.
 */
package io.dalnorio.rightcar.domain.models.rentSummary

import android.os.Parcelable

import com.google.gson.annotations.Expose

import io.dalnorio.rightcar.domain.models.rentdetails.mileage.RentMileage

import kotlinx.parcelize.Parcelize

@Parcelize
data class RentAdditions(
    @Expose var price: RentPrice? = null,
    @Expose var duration: RentDuration? = null,
    @Expose var mileage: RentMileage? = null
) : Parcelable
