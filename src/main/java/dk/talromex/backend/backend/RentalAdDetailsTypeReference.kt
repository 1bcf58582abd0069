/*
 * Gives Jackson the RentalAdDetails target type for readValue at runtime.
 */
package dk.talromex.backend.backend

import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.model.domain.rentalad.RentalAdDetails

class RentalAdDetailsTypeReference : TypeReference<RentalAdDetails>()
