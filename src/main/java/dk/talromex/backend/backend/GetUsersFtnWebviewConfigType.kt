package dk.talromex.backend.backend

import com.fasterxml.jackson.core.type.TypeReference

import dk.talromex.backend.model.domain.users.UsersFTNWebviewConfig

/**
 * TypeReference to [UsersFTNWebviewConfig]
 */
class GetUsersFtnWebviewConfigType : TypeReference<UsersFTNWebviewConfig>()
