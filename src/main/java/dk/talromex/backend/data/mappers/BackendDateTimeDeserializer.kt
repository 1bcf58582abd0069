/*
 * Turns a JSON scalar into the domain BackendDateTime by reading the token as text and parsing it
 * with toBackendDateTime; BackendDateTimeSerializer writes the value out through toBackendString.
 */
package dk.talromex.backend.data.mappers

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.deser.std.StdDeserializer
import dk.talromex.backend.model.domain.BackendDateTime
import dk.talromex.backend.utils.extensions.DateAndTimeConversionExtensions.toBackendDateTime

internal class BackendDateTimeDeserializer : StdDeserializer<BackendDateTime>(BackendDateTime::class.java) {
    override fun deserialize(
        p: JsonParser,
        ctxt: DeserializationContext,
    ): BackendDateTime = p.valueAsString.toBackendDateTime()
}
