/*
 * Gives Jackson the full RegisterNewCard type to deserialize into at runtime.
 */
package dk.talromex.backend.backend

import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.model.domain.payment.RegisterNewCard

class RegisterNewCardTypeReference : TypeReference<RegisterNewCard>()
