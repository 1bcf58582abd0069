package dk.talromex.screens_mvvm.rental_contract.universal.steps.condition

import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractConditionPhotoName
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractConditionPhotoName.*
import dk.talromex.components.assets.Assets
import dk.talromex.presenter.model.RentalContractConditionPhotoFlowStep
import dk.talromex.utils.L10n

/**
 * The when has no else branch, so adding a photo name won't compile until it gets a step here.
 * Each step keeps its source name in rentalContractConditionPhotoName so a result can be matched
 * back to its angle.
 */
fun RentalContractConditionPhotoName.toRentalContractConditionPhotoFlowStep(): RentalContractConditionPhotoFlowStep {
    return when (this) {
        // FRONT and REAR belong to neither the driver nor the passenger side, so their side label
        // is left blank.
        FRONT -> RentalContractConditionPhotoFlowStep(
            name = L10n.Rental.Contract.Steps.Photos.Angles.front,
            side = "",
            placeholderImage = Assets.Rental.Keyless.PlaceholderImages.front,
            rentalContractConditionPhotoName = this
        )
        // The driver and passenger angles share the same side label, so only name and placeholder
        // tell those steps apart.
        DRIVER_FRONT -> RentalContractConditionPhotoFlowStep(
            name = L10n.Rental.Contract.Steps.Photos.Angles.driverFront,
            side = L10n.Rental.Contract.Steps.Photos.Side.driver,
            placeholderImage = Assets.Rental.Keyless.PlaceholderImages.driverFront,
            rentalContractConditionPhotoName = this
        )
        DRIVER_SIDE -> RentalContractConditionPhotoFlowStep(
            name = L10n.Rental.Contract.Steps.Photos.Angles.driverSide,
            side = L10n.Rental.Contract.Steps.Photos.Side.driver,
            placeholderImage = Assets.Rental.Keyless.PlaceholderImages.driverSide,
            rentalContractConditionPhotoName = this
        )
        DRIVER_REAR -> RentalContractConditionPhotoFlowStep(
            name = L10n.Rental.Contract.Steps.Photos.Angles.driverRear,
            side = L10n.Rental.Contract.Steps.Photos.Side.driver,
            placeholderImage = Assets.Rental.Keyless.PlaceholderImages.driverRear,
            rentalContractConditionPhotoName = this
        )
        REAR -> RentalContractConditionPhotoFlowStep(
            name = L10n.Rental.Contract.Steps.Photos.Angles.rear,
            side = "",
            placeholderImage = Assets.Rental.Keyless.PlaceholderImages.rear,
            rentalContractConditionPhotoName = this
        )
        PASSENGER_REAR -> RentalContractConditionPhotoFlowStep(
            name = L10n.Rental.Contract.Steps.Photos.Angles.passengerRear,
            side = L10n.Rental.Contract.Steps.Photos.Side.passenger,
            placeholderImage = Assets.Rental.Keyless.PlaceholderImages.passengerRear,
            rentalContractConditionPhotoName = this
        )
        PASSENGER_SIDE -> RentalContractConditionPhotoFlowStep(
            name = L10n.Rental.Contract.Steps.Photos.Angles.passengerSide,
            side = L10n.Rental.Contract.Steps.Photos.Side.passenger,
            placeholderImage = Assets.Rental.Keyless.PlaceholderImages.passengerSide,
            rentalContractConditionPhotoName = this
        )
        PASSENGER_FRONT -> RentalContractConditionPhotoFlowStep(
            name = L10n.Rental.Contract.Steps.Photos.Angles.passengerFront,
            side = L10n.Rental.Contract.Steps.Photos.Side.passenger,
            placeholderImage = Assets.Rental.Keyless.PlaceholderImages.passengerFront,
            rentalContractConditionPhotoName = this
        )
    }
}
