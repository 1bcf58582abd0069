/*
 * Numeric constants shared by the route-editing screen and its pickup points.
 */
package dk.talromex.screens.ridesharing.create

object EditRouteScreenConstants {
    const val MAX_PICKUP_POINTS = 100
    const val REQUEST_CODE_PICKUP_POINT_BASE = 1500
}
