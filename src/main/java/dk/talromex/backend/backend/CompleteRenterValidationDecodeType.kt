/*
 * TypeReference subclass that keeps CompleteRenterValidation as the runtime target type for
 * mapper.readValue.
 */
package dk.talromex.backend.backend

import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.model.domain.rentervalidation.CompleteRenterValidation

internal class CompleteRenterValidationDecodeType : TypeReference<CompleteRenterValidation>()
