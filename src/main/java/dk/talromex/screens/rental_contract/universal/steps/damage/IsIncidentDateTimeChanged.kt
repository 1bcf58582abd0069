/*
 * Reports whether a date-time differs from the stored field value; a missing field always counts
 * as changed.
 */
package dk.talromex.screens.rental_contract.universal.steps.damage

import dk.talromex.backend.model.domain.BackendDateTime

private fun RentalContractDamageScreenContents.isIncidentDateTimeChanged(incidentDateTime: BackendDateTime): Boolean {
    return incidentDateTime != rentalContractDamage.incidentDateTimeField?.value
}
