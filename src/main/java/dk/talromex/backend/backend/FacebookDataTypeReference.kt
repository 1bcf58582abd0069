/*
 * Provides a reusable Jackson TypeReference for deserializing JSON into FacebookData.
 */
package dk.talromex.backend.backend

import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.model.domain.users.FacebookData

class FacebookDataTypeReference : TypeReference<FacebookData>()
