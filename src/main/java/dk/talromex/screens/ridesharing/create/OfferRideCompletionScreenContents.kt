/*
 * A stateless singleton, since the completion screen shows only fixed texts and images.
 */
package dk.talromex.screens.ridesharing.create

object OfferRideCompletionScreenContents
