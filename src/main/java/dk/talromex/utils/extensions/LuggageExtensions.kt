/*
 * Gives each luggage size its short localised name and its longer description from L10n. Both
 * whens have no else, so a new size must be added to each.
 */
package dk.talromex.utils.extensions

import dk.talromex.backend.model.domain.Luggage
import dk.talromex.utils.L10n

fun Luggage.getPresentationName(): String = when (this) {
    Luggage.SMALL -> L10n.Ride.Luggage.small
    Luggage.MEDIUM -> L10n.Ride.Luggage.medium
    Luggage.LARGE -> L10n.Ride.Luggage.large
}

fun Luggage.getPresentationDescription(): String = when (this) {
    Luggage.SMALL -> L10n.Ride.Luggage.smallDescription
    Luggage.MEDIUM -> L10n.Ride.Luggage.mediumDescription
    Luggage.LARGE -> L10n.Ride.Luggage.largeDescription
}
