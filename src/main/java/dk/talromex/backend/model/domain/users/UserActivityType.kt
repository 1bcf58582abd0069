package dk.talromex.backend.model.domain.users

/**
 * The tabs of a user's ratings: all of them, ride ratings or rental ratings.
 */
enum class UserActivityType {
    ALL,
    RIDES,
    RENTALS,
}
