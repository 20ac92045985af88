/*
 * Pairs an ObjectRentFlowType with two mutable flags: hasPersonalObjects defaults to false, while
 * isSelected must always be passed.
 */
package io.dalnorio.rightcar.domain.models.inner.profile

import io.dalnorio.rightcar.utils.rental.flows.ObjectRentFlowType

data class MapObjectRentFlowTypeInfo(val objectRentFlowType: ObjectRentFlowType,
                                     var hasPersonalObjects: Boolean = false,
                                     var isSelected: Boolean
)
