/*
 * Gives Jackson a reusable, named type token for decoding UserRidesAll.
 */
package dk.talromex.backend.backend

import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.model.domain.users.UserRidesAll

class UserRidesAllTypeReference : TypeReference<UserRidesAll>()
