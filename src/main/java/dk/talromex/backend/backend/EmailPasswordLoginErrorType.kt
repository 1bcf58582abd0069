package dk.talromex.backend.backend

import com.fasterxml.jackson.core.type.TypeReference

import dk.talromex.backend.model.api.EmailPasswordLoginError

/**
 * TypeReference to [EmailPasswordLoginError]
 */
class EmailPasswordLoginErrorType : TypeReference<EmailPasswordLoginError>()
