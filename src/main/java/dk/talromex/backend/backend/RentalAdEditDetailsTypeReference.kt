/*
 * Jackson TypeReference subclass keeping RentalAdEditDetails as the target type for readValue.
 */
package dk.talromex.backend.backend

import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.model.domain.rentalad.RentalAdEditDetails

class RentalAdEditDetailsTypeReference : TypeReference<RentalAdEditDetails>()
