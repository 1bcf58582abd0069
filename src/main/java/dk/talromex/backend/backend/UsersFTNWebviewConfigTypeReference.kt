/*
 * Named TypeReference that keeps UsersFTNWebviewConfig as a runtime type for Jackson reads.
 */
package dk.talromex.backend.backend

import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.model.domain.users.UsersFTNWebviewConfig

class UsersFTNWebviewConfigTypeReference : TypeReference<UsersFTNWebviewConfig>()
