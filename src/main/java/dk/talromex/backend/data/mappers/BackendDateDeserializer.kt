/*
 * Reads a JSON scalar as a LocalDate by taking the token's text and handing it to the
 * toBackendDate extension; BackendDateSerializer covers the writing side.
 */
package dk.talromex.backend.data.mappers

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.deser.std.StdDeserializer
import dk.talromex.backend.utils.extensions.DateAndTimeConversionExtensions.toBackendDate
import java.time.LocalDate

internal class BackendDateDeserializer : StdDeserializer<LocalDate>(LocalDate::class.java) {
    override fun deserialize(
        p: JsonParser,
        ctxt: DeserializationContext,
    ): LocalDate = p.valueAsString.toBackendDate()
}
