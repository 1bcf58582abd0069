/*
 * Type token for reading non-success rental details replies as RentalDetailsError.
 */
package dk.talromex.backend.backend

import com.fasterxml.jackson.core.type.TypeReference

import dk.talromex.backend.model.domain.rental.RentalDetailsError

class RentalDetailsErrorTypeReference: TypeReference<RentalDetailsError>()
