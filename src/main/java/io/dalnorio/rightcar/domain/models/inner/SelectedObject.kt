/*
 * Identifies a chosen object by id, with optional full and mini info objects, both null by
 * default.
 */
package io.dalnorio.rightcar.domain.models.inner

import io.dalnorio.rightcar.domain.models.sharing.ObjectInfoMiniDomain
import io.dalnorio.rightcar.domain.models.sharing.SharingObjectInfoFullDomain

data class SelectedObject(
        val objectId: String,
        val objectInfo: SharingObjectInfoFullDomain? = null,
        val objectInfoMiniDomain: ObjectInfoMiniDomain? = null
)
