/*
 * Builds a contents copy whose incident date-time field holds the given value, with its other
 * properties kept.
 */
package dk.talromex.screens.rental_contract.universal.steps.damage

import dk.talromex.backend.model.domain.BackendDateTime

private fun RentalContractDamageScreenContents.withIncidentDateTime(incidentDateTime: BackendDateTime): RentalContractDamageScreenContents {
    // Throws IllegalArgumentException if the damage lacks that field.
    return copy(
        rentalContractDamage = rentalContractDamage.copy(
            incidentDateTimeField = requireNotNull(rentalContractDamage.incidentDateTimeField).copy(value = incidentDateTime)
        )
    )
}
