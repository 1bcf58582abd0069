package dk.talromex.backend.backend

import com.fasterxml.jackson.core.type.TypeReference

import dk.talromex.backend.model.domain.users.ValidationUser

/**
 * TypeReference to [ValidationUser]
 */
class GetValidationUserType : TypeReference<ValidationUser>()
