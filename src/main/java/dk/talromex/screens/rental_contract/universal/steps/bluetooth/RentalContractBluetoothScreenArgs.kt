/*
 * Navigation arguments for the Bluetooth step of a rental contract, carrying the rental id and
 * contract phase required by RentalContractStepScreenArgs.
 */
package dk.talromex.screens.rental_contract.universal.steps.bluetooth

import dk.talromex.backend.model.domain.rental.contract.RentalContractBluetoothAction
import dk.talromex.backend.model.domain.rental.contract.RentalContractPhase
import dk.talromex.backend.model.domain.rental.contract.RentalContractStep
import dk.talromex.screens.ScreenArgs
import dk.talromex.screens.rental_contract.universal.steps.RentalContractStepScreenArgs

/**
 * Adds the contract step, the Bluetooth action to perform and an optional support phone number.
 */
data class RentalContractBluetoothScreenArgs(
    override val rentalId: Long,
    override val rentalContractPhase: RentalContractPhase,
    val rentalContractStep: RentalContractStep,
    val rentalContractBluetoothAction: RentalContractBluetoothAction,
    val supportPhone: String?
) : ScreenArgs, RentalContractStepScreenArgs
