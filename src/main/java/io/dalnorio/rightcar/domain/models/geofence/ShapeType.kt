/*
 * Enumerates the geofence shape kinds, named in lowercase as declared.
 */
package io.dalnorio.rightcar.domain.models.geofence

enum class ShapeType {
    polygon, marker, circle, polyline, rectangle
}
