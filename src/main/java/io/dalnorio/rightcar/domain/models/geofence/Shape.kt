/*
 * Holds a geofence shape that Gson fills from the JSON fields points, center and radius, and
 * carries it between Android components through Parcel. Each field is written as an int presence
 * flag (0 for null, 1 for present) followed by its data. createFromParcel reads the fields back in
 * the same order: points, center, radius. A change to the order or encoding on one side needs the
 * same change on the other, or later fields are read from the wrong positions.
 */
package io.dalnorio.rightcar.domain.models.geofence

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.dalnorio.rightcar.extensions.map.LatLngNew

data class Shape(
    @SerializedName("points") @Expose private val points: List<List<Double>>? = ArrayList(),
    @SerializedName("center") @Expose private val center: List<Double>? = ArrayList(),//[lat, lon]
    @SerializedName("radius") @Expose private val radius: Double? = 0.0
) : Parcelable {

    /**
     * Builds a point from center, reading index 0 as latitude and index 1 as longitude; getOrNull
     * gives null for a missing index, so a center with fewer than two entries passes null to
     * fromLatLonNullable.
     */
    fun getCenterPoint(): LatLngNew? {
        return LatLngNew.fromLatLonNullable(
            center?.getOrNull(0), // lat
            center?.getOrNull(1)  // lon
        )
    }

    fun getRadius(): Double? {
        // a radius of exactly 1.0 is treated as no radius
        return if (radius == 1.0) null else radius
    }

    fun getPoints(): List<List<Double>>? {
        return points
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "Shape(points=$points, center=$center, radius=$radius)"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (points == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The layout is the outer count, then each inner list's length and its doubles, so
            // inner lists of different lengths survive; for points [[1.0, 2.0]] the parcel gets 1
            // (flag), 1, 2, 1.0, 2.0.
            dest.writeInt(points.size)
            for (i in points) {
                dest.writeInt(i.size)
                for (j in i) {
                    dest.writeDouble(j)
                }
            }
        }
        if (center == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(center.size)
            for (i in center) {
                dest.writeDouble(i)
            }
        }
        if (radius == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(radius)
        }
    }

    companion object CREATOR : Parcelable.Creator<Shape> {
        override fun createFromParcel(parcel: Parcel): Shape {
            val points = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val points = ArrayList<List<Double>>(size)
                repeat(size) {
                    val innerSize = parcel.readInt()
                    val list = ArrayList<Double>(innerSize)
                    repeat(innerSize) {
                        list.add(parcel.readDouble())
                    }
                    points.add(list)
                }
                points
            }
            val center = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val center = ArrayList<Double>(size)
                repeat(size) {
                    center.add(parcel.readDouble())
                }
                center
            }
            // The radius is carried raw, so a stored 1.0 comes back as 1.0 and getRadius still
            // reports null for it.
            val radius = if (parcel.readInt() == 0) null else
                parcel.readDouble()
            return Shape(points, center, radius)
        }

        override fun newArray(size: Int): Array<Shape?> {
            return arrayOfNulls(size)
        }
    }
}
