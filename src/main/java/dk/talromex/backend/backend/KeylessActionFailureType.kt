/*
 * A Jackson type token that lets the mapper read a failure body as RentalAdKeylessActionError.
 */
package dk.talromex.backend.backend

import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.model.domain.rental.RentalAdKeylessActionError

class KeylessActionFailureType: TypeReference<RentalAdKeylessActionError>()
