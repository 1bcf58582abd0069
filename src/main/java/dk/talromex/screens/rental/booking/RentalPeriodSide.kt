package dk.talromex.screens.rental.booking

/**
 * Which end of the rental period the picker is editing: the pickup (start) or the return (end).
 */
enum class RentalPeriodSide {
    PICKUP,
    RETURN,
}
