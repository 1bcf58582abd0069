/*
 * TypeReference subclass that carries UserRenterInvalidationResponse as the generic target type
 * for mapper.readValue.
 */
package dk.talromex.backend.backend

import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.model.api.editprofile.UserRenterInvalidationResponse

internal class CheckUserDataInvalidatesUserAsRenterDecodeType : TypeReference<UserRenterInvalidationResponse>()
