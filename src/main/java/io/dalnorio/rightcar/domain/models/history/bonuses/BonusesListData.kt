/*
 * Wraps a list of bonus entries with the REST links from the same response; items stays null when
 * the JSON omits it.
 */
package io.dalnorio.rightcar.domain.models.history.bonuses

import android.os.Parcelable
import com.google.gson.annotations.Expose
import io.dalnorio.rightcar.domain.models.RestLinksData
import kotlinx.parcelize.Parcelize

@Parcelize
data class BonusesListData(
    @Expose val items: List<BonusItemData>? = null,
    @Expose val _links: RestLinksData,
) : Parcelable
