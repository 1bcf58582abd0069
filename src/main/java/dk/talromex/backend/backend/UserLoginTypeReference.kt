/*
 * Captures the generic type UserLogin so Jackson can map a message body into it.
 */
package dk.talromex.backend.backend

import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.model.domain.users.UserLogin

internal class UserLoginTypeReference : TypeReference<UserLogin>()
