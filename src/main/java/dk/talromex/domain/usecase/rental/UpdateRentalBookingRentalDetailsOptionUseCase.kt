/*
 * Sends a partial update of one rental booking's options to the backend and reports the outcome
 * through the UseCase callbacks. A caller sets rentalId and then calls a prepare method. That
 * method builds the options from EMPTY and overrides only the chosen field. execute then patches
 * the backend with that object. Each prepare call replaces the object built by the one before it,
 * so fields from separate prepare calls are never merged into a single patch.
 */
package dk.talromex.domain.usecase.rental

import dk.talromex.backend.backend.Backend
import dk.talromex.backend.backend.Response
import dk.talromex.backend.model.domain.BackendDateTime
import dk.talromex.backend.model.domain.rental.RentalBookingRentalDetails
import dk.talromex.backend.model.domain.rental.RentalBookingRentalDetailsOptions
import dk.talromex.domain.usecase.UseCase
import javax.inject.Inject

class UpdateRentalBookingRentalDetailsOptionUseCase @Inject constructor() :
        UseCase<RentalBookingRentalDetails.Update>() {

    /**
     * Holds the options built by the latest prepare call; reading it in execute before any prepare
     * call throws UninitializedPropertyAccessException.
     */
    private lateinit var rentalBookingRentalDetailsOptions: RentalBookingRentalDetailsOptions

    /**
     * Stays -1 until the caller sets it, and execute sends whatever value is here without checking
     * it.
     */
    var rentalId: Long = -1L

    /**
     * The backend callback passes a Response.Success result to notifySuccess and a
     * Response.Failure to notifyError; any other Response subtype reaches neither callback.
     */
    override fun execute() {
        Backend.patchRentalBookingRentalDetailsOptions(
            rentalId,
            rentalBookingRentalDetailsOptions
        ) { response ->
            if (response is Response.Success) {
                notifySuccess(response.result)
            } else if (response is Response.Failure) {
                notifyError()
            }
        }
    }

    fun prepareAbroadUpdate(abroad: Boolean) {
        rentalBookingRentalDetailsOptions = RentalBookingRentalDetailsOptions.EMPTY.copy(
            abroad = abroad
        )
    }

    fun prepareExcessReducedUpdate(excessReduced: Boolean?) {
        rentalBookingRentalDetailsOptions = RentalBookingRentalDetailsOptions.EMPTY.copy(
            excessReduced = excessReduced
        )
    }

    fun prepareExtraDriverUpdate(extraDriver: RentalBookingRentalDetails.UserInput.ExtraDriver) {
        rentalBookingRentalDetailsOptions = RentalBookingRentalDetailsOptions.EMPTY.copy(
            extraDriver = extraDriver
        )
    }

    fun prepareExtraEquipmentListUpdate(extraEquipmentList: List<RentalBookingRentalDetailsOptions.ExtraEquipment>) {
        rentalBookingRentalDetailsOptions = RentalBookingRentalDetailsOptions.EMPTY.copy(
            extraEquipmentList = extraEquipmentList
        )
    }

    fun prepareExtraKilometersUpdate(extraKilometers: Int) {
        rentalBookingRentalDetailsOptions = RentalBookingRentalDetailsOptions.EMPTY.copy(
            extraKilometers = extraKilometers
        )

    }

    fun prepareNotesUpdate(notes: String) {
        rentalBookingRentalDetailsOptions = RentalBookingRentalDetailsOptions.EMPTY.copy(
            notes = notes
        )
    }

    fun prepareRentalPeriodFromUpdate(from: BackendDateTime) {
        rentalBookingRentalDetailsOptions = RentalBookingRentalDetailsOptions.EMPTY.copy(
            from = from
        )
    }

    fun prepareRentalPeriodToUpdate(to: BackendDateTime) {
        rentalBookingRentalDetailsOptions = RentalBookingRentalDetailsOptions.EMPTY.copy(
            to = to
        )
    }

    /**
     * Sets from and to together in one patch, unlike the two single-end prepare methods, whose
     * patches each carry only one end.
     */
    fun prepareRentalPeriodUpdate(rentalPeriod: RentalBookingRentalDetails.RentalPeriod) {
        rentalBookingRentalDetailsOptions = RentalBookingRentalDetailsOptions.EMPTY.copy(
            from = rentalPeriod.from,
            to = rentalPeriod.to
        )
    }
}
