package dk.talromex.backend.backend

import com.fasterxml.jackson.core.type.TypeReference

import dk.talromex.backend.model.domain.users.LoginData

/**
 * TypeReference to [LoginData]
 */
class LoginDataType : TypeReference<LoginData>()
