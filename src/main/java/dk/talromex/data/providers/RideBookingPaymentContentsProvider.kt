/*
 * Loads a ride and the user's credit cards with two separate backend calls and combines them into
 * RideBookingPaymentContents for the callback. The local variables loadedRide and
 * loadedCreditCards collect each result, and every success calls attemptCompletion, which acts
 * only once both are set. A failure of either call reports a single Failure, and any later success
 * then finds a value missing and does nothing.
 */
package dk.talromex.data.providers

import dk.talromex.backend.backend.Backend
import dk.talromex.backend.backend.Response
import dk.talromex.backend.model.domain.payment.CreditCard
import dk.talromex.backend.model.domain.rides.RideBookingPaymentContents
import dk.talromex.backend.model.legacy.ride.Ride
import dk.talromex.legacy.utils.Preferences
import javax.inject.Inject

class RideBookingPaymentContentsProvider @Inject constructor(private val preferences: Preferences) {

    fun getRideBookingPaymentContents(
        rideId: Long,
        callback: (Response<RideBookingPaymentContents, Unit>) -> Unit
    ) {
        var loadedRide: Ride? = null
        var loadedCreditCards: List<CreditCard>? = null
        val attemptCompletion: () -> Unit = {
            val ride = loadedRide
            val creditCards = loadedCreditCards
            if (ride != null && creditCards != null) {
                // The card is the stored last chosen card matched by id, else the first card, else
                // null for an empty list. For example, with cards 3 and 7, stored id 7 selects 7,
                // while stored id 9 falls back to 3.
                val lastChosenCreditCard = preferences.lastChosenCreditCard
                val card =
                    if (lastChosenCreditCard != null) {
                        creditCards.find { creditCard -> creditCard.id == lastChosenCreditCard.id }
                            ?: creditCards.firstOrNull()
                    } else {
                        creditCards.firstOrNull()
                    }
                val contents =
                    RideBookingPaymentContents(
                        currency = ride.currency,
                        creditCards = creditCards,
                        ownerFirstName = ride.owner.firstName,
                        selectedCreditCard = card,
                        ride = ride
                    )
                // Reached only on the second success, because the first success finds the other
                // value still null.
                callback.invoke(Response.Success(contents))
            }
        }
        // This flag keeps the callback to at most one Failure, even when both calls fail.
        var failed = false
        val fail: () -> Unit = {
            if (!failed) {
                failed = true
                callback.invoke(Response.Failure(Unit))
            }
        }

        // Neither request is started from the other's callback, so completion does not depend on
        // which result arrives first.
        Backend.getRide(rideId) { response ->
            when (response) {
                is Response.Success -> {
                    loadedRide = response.result
                    attemptCompletion.invoke()
                }
                is Response.Failure -> fail.invoke()
            }
        }
        Backend.getUserCreditCards { response ->
            when (response) {
                is Response.Success -> {
                    loadedCreditCards = response.result
                    attemptCompletion.invoke()
                }
                is Response.Failure -> fail.invoke()
            }
        }
    }
}
