/*
 * TypeReference with target Unit, used to decode the success body.
 */
package dk.talromex.backend.backend

import com.fasterxml.jackson.core.type.TypeReference

internal class CreateUserDecodeType : TypeReference<Unit>()
