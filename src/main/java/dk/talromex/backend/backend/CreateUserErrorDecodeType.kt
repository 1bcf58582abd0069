/*
 * TypeReference subclass that keeps SignupError as the decode target for failure replies.
 */
package dk.talromex.backend.backend

import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.model.api.SignupError

internal class CreateUserErrorDecodeType : TypeReference<SignupError>()
