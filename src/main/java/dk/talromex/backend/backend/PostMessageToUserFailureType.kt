/*
 * A Jackson type token that lets the mapper read a failure body as PostMessageFailure.
 */
package dk.talromex.backend.backend

import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.model.api.PostMessageFailure

class PostMessageToUserFailureType: TypeReference<PostMessageFailure>()
