/*
 * Type token telling Jackson mapper.readValue to produce a RentalAdEditPricing instance.
 */
package dk.talromex.backend.backend

import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.model.domain.rentalad.RentalAdEditPricing

class RentalAdEditPricingTypeReference : TypeReference<RentalAdEditPricing>()
