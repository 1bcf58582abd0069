/*
 * Subclassing TypeReference keeps FacebookData as the runtime target type for mapper.readValue.
 */
package dk.talromex.backend.backend

import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.model.domain.users.FacebookData

internal class CheckFacebookDecodeType : TypeReference<FacebookData>()
