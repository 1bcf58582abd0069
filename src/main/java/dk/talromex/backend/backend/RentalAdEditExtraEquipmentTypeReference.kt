/*
 * Keeps the RentalAdEditExtraEquipment type at runtime so Jackson readValue returns that class.
 */
package dk.talromex.backend.backend

import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.model.domain.rentalad.RentalAdEditExtraEquipment

class RentalAdEditExtraEquipmentTypeReference : TypeReference<RentalAdEditExtraEquipment>()
