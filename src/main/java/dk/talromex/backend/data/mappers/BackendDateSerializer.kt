/*
 * Writes a LocalDate as one JSON string built by the toBackendString extension;
 * BackendDateDeserializer covers reading, through toBackendDate.
 */
package dk.talromex.backend.data.mappers

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.databind.SerializerProvider
import com.fasterxml.jackson.databind.ser.std.StdSerializer
import dk.talromex.backend.utils.extensions.DateAndTimeConversionExtensions.toBackendString
import java.time.LocalDate

internal class BackendDateSerializer : StdSerializer<LocalDate>(LocalDate::class.java) {
    override fun serialize(
        value: LocalDate,
        gen: JsonGenerator,
        provider: SerializerProvider,
    ) {
        // The result is a string token, never a number or array, because this serializer writes
        // the text itself.
        gen.writeString(value.toBackendString())
    }
}
