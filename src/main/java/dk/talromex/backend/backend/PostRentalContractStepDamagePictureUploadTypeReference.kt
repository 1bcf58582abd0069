/*
 * Jackson type token for a damage-picture upload response.
 */
package dk.talromex.backend.backend

import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractDamagePictureUploaded

/**
 * Subclassing keeps the generic type readable at runtime.
 */
class PostRentalContractStepDamagePictureUploadTypeReference: TypeReference<RentalContractDamagePictureUploaded>()
