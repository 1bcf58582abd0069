/*
 * Declares a reusable named TypeReference that carries RentalContractReviewDamage's type for
 * generic deserialization calls.
 */
package dk.talromex.backend.backend

import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractReviewDamage

class RentalContractReviewDamageType : TypeReference<RentalContractReviewDamage>()
