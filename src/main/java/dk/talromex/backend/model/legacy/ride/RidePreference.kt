package dk.talromex.backend.model.legacy.ride

/**
 * The preferences a driver can tick when offering a ride.
 */
enum class RidePreference {
    MOTORWAY,
    PETS,
    SMOKING,
    KIDS,
    MUSIC,
}
