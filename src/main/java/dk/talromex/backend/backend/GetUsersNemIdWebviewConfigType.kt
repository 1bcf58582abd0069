package dk.talromex.backend.backend

import com.fasterxml.jackson.core.type.TypeReference

import dk.talromex.backend.model.domain.users.UsersNemIdWebviewConfig

/**
 * TypeReference to [UsersNemIdWebviewConfig]
 */
class GetUsersNemIdWebviewConfigType : TypeReference<UsersNemIdWebviewConfig>()
