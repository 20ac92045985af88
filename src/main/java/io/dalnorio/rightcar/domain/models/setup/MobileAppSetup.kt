/*
 * Holds nine boolean feature switches for the mobile app. Gson fills them from the JSON keys named
 * in @SerializedName, and Android passes them between components as a Parcelable. writeToParcel
 * stores each flag as one int, 1 or 0, in declaration order. The Parcel constructor reads the ints
 * back in that same order, so both lists must change together. The CREATOR companion is the entry
 * point the framework calls to rebuild an instance.
 */
package io.dalnorio.rightcar.domain.models.setup

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class MobileAppSetup(
    /** отображать/не отображать фильтр на карте */
    @Expose
    @SerializedName("filter_allow")
    val mapFilterShowAllowed: Boolean,
    /** отображать/не отображать выбор региона на карте */
    @Expose
    @SerializedName("region_change_allow")
    val mapRegionsShowAllowed: Boolean,
    /** Свитчер страховки включен по умолчанию */
    @Expose
    @SerializedName("switcher_default_turned_on")
    val insuranceReserveActivate: Boolean,
    /** Запускать добавление карты после регистрации */
    @Expose
    @SerializedName("add_card_after_registration")
    val addCardAfterRegistrationStart: Boolean,
    /** Использовать ли веб на форме добавления карты */
    @Expose
    @SerializedName("add_card_use_webview")
    val addCardUseWebView: Boolean,
    /** Отображать/не отображать галерею машины */
    @Expose
    @SerializedName("show_vehicle_gallery")
    val vehicleGalleryShow: Boolean,
    /** Разрешить находить машины на карте по QR коду */
    @Expose
    @SerializedName("map_allow_qr_search")
    val mapAllowQrSearch: Boolean,
    /** Разрешить поиск машин поблизости на карте */
    @Expose
    @SerializedName("map_allow_close_by_search")
    val mapAllowCloseBySearch: Boolean,
    /** Разрешить переключать отображение парковок на карте */
    @Expose
    @SerializedName("map_show_parking")
    val mapShowGeoPointVisibilitySwitcher: Boolean
) : Parcelable {

    /**
     * The parcel carries no field names, so the position of each read alone decides which property
     * it fills. Any nonzero int counts as true. For example, written flags true, false give ints
     * 1, 0, and the second read gives 0 != 0, which is false.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0
    )

    /**
     * Each flag takes exactly one int. Adding, removing or reordering a property here without
     * doing the same in the Parcel constructor shifts every later value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (mapFilterShowAllowed) 1 else 0)
        parcel.writeInt(if (mapRegionsShowAllowed) 1 else 0)
        parcel.writeInt(if (insuranceReserveActivate) 1 else 0)
        parcel.writeInt(if (addCardAfterRegistrationStart) 1 else 0)
        parcel.writeInt(if (addCardUseWebView) 1 else 0)
        parcel.writeInt(if (vehicleGalleryShow) 1 else 0)
        parcel.writeInt(if (mapAllowQrSearch) 1 else 0)
        parcel.writeInt(if (mapAllowCloseBySearch) 1 else 0)
        parcel.writeInt(if (mapShowGeoPointVisibilitySwitcher) 1 else 0)
    }

    /**
     * Returning 0 declares that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MobileAppSetup> {
        override fun createFromParcel(parcel: Parcel): MobileAppSetup {
            return MobileAppSetup(parcel)
        }

        /**
         * The framework fills this array itself, so every slot starts as null.
         */
        override fun newArray(size: Int): Array<MobileAppSetup?> {
            return arrayOfNulls(size)
        }
    }
}
