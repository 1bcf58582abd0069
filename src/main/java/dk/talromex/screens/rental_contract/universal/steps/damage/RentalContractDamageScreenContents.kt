/*
 * Immutable snapshot of the damage step's screen, pairing the damage record and its pictures with
 * the flags that RentalContractDamageScreenLogic checks before proceeding.
 */
package dk.talromex.screens.rental_contract.universal.steps.damage

import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractDamage
import dk.talromex.screens.ScreenContents

data class RentalContractDamageScreenContents(
    val rentalContractDamage: RentalContractDamage,
    val rentalContractDamagePictureItems: List<RentalContractDamagePictureItem>,
    val showDeleteDamageDialog: Boolean,
    val userInputInProgress: Boolean
) : ScreenContents
