package dk.talromex.provider.direction

/**
 * A calculated driving route: total distance in meters, total travel time in seconds, the encoded
 * overview polyline, and whether any step goes by ferry.
 */
data class MapViewDirection(
    val distance: Int,
    val duration: Int,
    val polyline: String,
    val takesFerry: Boolean,
)
