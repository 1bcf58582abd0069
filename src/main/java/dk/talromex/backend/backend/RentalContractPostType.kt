/*
 * A Jackson type token that lets the mapper read a body as RentalContractPost.
 */
package dk.talromex.backend.backend

import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.model.domain.rental.contract.RentalContractPost

class RentalContractPostType: TypeReference<RentalContractPost>()
