package dk.talromex.backend.model.domain.rides

/**
 * One page of duplicable rides; more tells whether another page can be loaded.
 */
data class DuplicableRides(
    val duplicableRides: List<DuplicableRide>,
    val more: Boolean,
)
