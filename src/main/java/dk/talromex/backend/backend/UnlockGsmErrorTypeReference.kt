/*
 * Named Jackson type reference that lets a mapper read a body into the unlock error type.
 */
package dk.talromex.backend.backend

import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractUnlockGsmError

class UnlockGsmErrorTypeReference : TypeReference<RentalContractUnlockGsmError>() {}
