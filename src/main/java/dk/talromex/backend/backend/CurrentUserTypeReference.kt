/*
 * Gives the decoder's mapper the User type for reading the current user.
 */
package dk.talromex.backend.backend

import com.fasterxml.jackson.core.type.TypeReference

import dk.talromex.backend.model.domain.users.User

internal class CurrentUserTypeReference : TypeReference<User>()
