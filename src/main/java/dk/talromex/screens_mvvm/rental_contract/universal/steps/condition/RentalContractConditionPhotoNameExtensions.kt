/*
 * Turns a condition photo name into the step shown in the photo flow. Each name picks its own
 * localized angle label as overline, a side label as title and a placeholder image. The step also
 * keeps the original name in rentalContractConditionPhotoName.
 */
package dk.talromex.screens_mvvm.rental_contract.universal.steps.condition

import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractConditionPhotoName
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractConditionPhotoName.*
import dk.talromex.components.assets.Assets
import dk.talromex.screens.rental_contract.universal.steps.condition.RentalContractConditionPhotoFlowStep
import dk.talromex.utils.L10n

/**
 * The when is the return value, so it must cover every enum constant. Adding a new photo name
 * stops compilation here until it gets a branch, so no name is left without a step.
 */
fun RentalContractConditionPhotoName.toRentalContractConditionPhotoFlowStep(): RentalContractConditionPhotoFlowStep {
    return when (this) {
        // The front view has no driver or passenger side, so its title is an empty string and the
        // overline alone names the angle.
        FRONT -> RentalContractConditionPhotoFlowStep(
            overline = L10n.Rental.Contract.Steps.Photos.Angles.front,
            title = "",
            placeholderRes = Assets.Rental.Keyless.PlaceholderImages.front,
            rentalContractConditionPhotoName = this
        )
        // The three driver angles share the driver side title and differ only in overline and
        // placeholder image.
        DRIVER_FRONT -> RentalContractConditionPhotoFlowStep(
            overline = L10n.Rental.Contract.Steps.Photos.Angles.driverFront,
            title = L10n.Rental.Contract.Steps.Photos.Side.driver,
            placeholderRes = Assets.Rental.Keyless.PlaceholderImages.driverFront,
            rentalContractConditionPhotoName = this
        )
        DRIVER_SIDE -> RentalContractConditionPhotoFlowStep(
            overline = L10n.Rental.Contract.Steps.Photos.Angles.driverSide,
            title = L10n.Rental.Contract.Steps.Photos.Side.driver,
            placeholderRes = Assets.Rental.Keyless.PlaceholderImages.driverSide,
            rentalContractConditionPhotoName = this
        )
        DRIVER_REAR -> RentalContractConditionPhotoFlowStep(
            overline = L10n.Rental.Contract.Steps.Photos.Angles.driverRear,
            title = L10n.Rental.Contract.Steps.Photos.Side.driver,
            placeholderRes = Assets.Rental.Keyless.PlaceholderImages.driverRear,
            rentalContractConditionPhotoName = this
        )
        // Like FRONT, the rear view is on neither side and gets an empty title.
        REAR -> RentalContractConditionPhotoFlowStep(
            overline = L10n.Rental.Contract.Steps.Photos.Angles.rear,
            title = "",
            placeholderRes = Assets.Rental.Keyless.PlaceholderImages.rear,
            rentalContractConditionPhotoName = this
        )
        // The passenger angles mirror the driver ones and share the passenger side title.
        PASSENGER_REAR -> RentalContractConditionPhotoFlowStep(
            overline = L10n.Rental.Contract.Steps.Photos.Angles.passengerRear,
            title = L10n.Rental.Contract.Steps.Photos.Side.passenger,
            placeholderRes = Assets.Rental.Keyless.PlaceholderImages.passengerRear,
            rentalContractConditionPhotoName = this
        )
        PASSENGER_SIDE -> RentalContractConditionPhotoFlowStep(
            overline = L10n.Rental.Contract.Steps.Photos.Angles.passengerSide,
            title = L10n.Rental.Contract.Steps.Photos.Side.passenger,
            placeholderRes = Assets.Rental.Keyless.PlaceholderImages.passengerSide,
            rentalContractConditionPhotoName = this
        )
        PASSENGER_FRONT -> RentalContractConditionPhotoFlowStep(
            overline = L10n.Rental.Contract.Steps.Photos.Angles.passengerFront,
            title = L10n.Rental.Contract.Steps.Photos.Side.passenger,
            placeholderRes = Assets.Rental.Keyless.PlaceholderImages.passengerFront,
            rentalContractConditionPhotoName = this
        )
    }
}
