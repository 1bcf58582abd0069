/*
 * Exposes the backend's ObjectMapper after registering the Uri module on that same instance.
 */
package dk.talromex.data.mappers

import com.fasterxml.jackson.databind.ObjectMapper

@JvmField
val DEFAULT_OBJECT_MAPPER: ObjectMapper =
    dk.talromex.backend.data.mappers.DEFAULT_OBJECT_MAPPER.registerModule(androidNetUriJacksonModule)
