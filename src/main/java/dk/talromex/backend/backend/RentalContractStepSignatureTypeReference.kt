/*
 * Gives the Jackson mapper the RentalContractSignature target type for signature step replies.
 */
package dk.talromex.backend.backend

import com.fasterxml.jackson.core.type.TypeReference

import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractSignature

class RentalContractStepSignatureTypeReference: TypeReference<RentalContractSignature>()
