/*
 * Serializes any object to JSON text using the same shared mapper the decoder reads with.
 */
package dk.talromex.backend.backend.coding

import com.fasterxml.jackson.databind.ObjectMapper

import dk.talromex.backend.data.mappers.DEFAULT_OBJECT_MAPPER

internal class Encoder {
    private val mapper: ObjectMapper = DEFAULT_OBJECT_MAPPER

    fun encode(encodable: Any): String = mapper.writeValueAsString(encodable)
}
