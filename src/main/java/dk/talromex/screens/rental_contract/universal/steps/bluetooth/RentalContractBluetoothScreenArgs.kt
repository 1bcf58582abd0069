package dk.talromex.screens.rental_contract.universal.steps.bluetooth

import dk.talromex.backend.model.domain.rental.contract.RentalContractBluetoothAction
import dk.talromex.backend.model.domain.rental.contract.RentalContractPhase
import dk.talromex.backend.model.domain.rental.contract.RentalContractStep
import dk.talromex.screens.ScreenArgs

/**
 * supportPhone may be null, so the screen must work without a support number.
 */
data class RentalContractBluetoothScreenArgs(
    val rentalId: Long,
    val rentalContractPhase: RentalContractPhase,
    val rentalContractStep: RentalContractStep,
    val rentalContractBluetoothAction: RentalContractBluetoothAction,
    val supportPhone: String?
) : ScreenArgs
