package dk.talromex.presenter.model

import dk.talromex.backend.model.domain.BackendDateTime
import dk.talromex.backend.model.domain.rides.BookingDetailDriver
import dk.talromex.backend.model.domain.rides.BookingDetailRequest
import dk.talromex.backend.model.domain.rides.MatchedDropoff
import dk.talromex.backend.model.domain.rides.MatchedPickup

/**
 * The sections of the booking detail screen, each built from the loaded BookingDetail.
 */
sealed class BookingDetailRow {
    data class RideDetail(
        val departureDateTime: BackendDateTime,
        val from: String,
        val to: String,
        val via: List<String>,
        val matchedPickup: MatchedPickup?,
        val matchedDropoff: MatchedDropoff?
    ) : BookingDetailRow()

    data class Driver(val driver: BookingDetailDriver) : BookingDetailRow()

    data class Request(
        val request: BookingDetailRequest,
        val currencyCode: String
    ) : BookingDetailRow()

    /**
     * amount is in the currency named by currencyCode; subtitle is null when the row has none.
     */
    data class Price(
        val title: String,
        val subtitle: String?,
        val amount: Float,
        val currencyCode: String
    ) : BookingDetailRow()

    data class MessageAllPassenger(
        val from: String,
        val to: String,
        val rideId: Long
    ) : BookingDetailRow()

    data class Action(val action: BookingDetailAction) : BookingDetailRow()
}
