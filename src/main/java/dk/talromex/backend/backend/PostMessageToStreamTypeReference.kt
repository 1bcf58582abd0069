/*
 * Defines a named, public Jackson TypeReference whose captured target type is Unit.
 */
package dk.talromex.backend.backend

import com.fasterxml.jackson.core.type.TypeReference

class PostMessageToStreamTypeReference : TypeReference<Unit>()
