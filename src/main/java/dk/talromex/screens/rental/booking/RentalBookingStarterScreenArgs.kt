package dk.talromex.screens.rental.booking

import com.fasterxml.jackson.annotation.JsonTypeInfo
import dk.talromex.backend.model.api.CreateRentalRequest
import dk.talromex.screens.ScreenArgs

/**
 * Starts the booking flow: either a new rental of a car ad (from the car ad or the period picker)
 * or a change of an existing booking (the rental hub's "update options"). The class is written
 * into the JSON so the activity can read the args back as this sealed type.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.CLASS)
sealed interface RentalBookingStarterScreenArgs : ScreenArgs {

    data class CreateRentalRentalBookingStarterScreenArgs(
        val createRentalRequest: CreateRentalRequest,
    ) : RentalBookingStarterScreenArgs

    /**
     * [mode] is the server's source of the change; the options screen sends it with its first
     * load.
     */
    data class EditRentalRentalBookingStarterScreenArgs(
        val bookingId: Long,
        val mode: String?,
    ) : RentalBookingStarterScreenArgs
}
