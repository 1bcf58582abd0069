/*
 * Writes a BackendDateTime as a single JSON string produced by toBackendString, the same extension
 * name used by the LocalDate, LocalTime and YearMonth serializers; BackendDateTimeDeserializer
 * reads the text with toBackendDateTime.
 */
package dk.talromex.backend.data.mappers

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.databind.SerializerProvider
import com.fasterxml.jackson.databind.ser.std.StdSerializer
import dk.talromex.backend.model.domain.BackendDateTime
import dk.talromex.backend.utils.extensions.DateAndTimeConversionExtensions.toBackendString

internal class BackendDateTimeSerializer : StdSerializer<BackendDateTime>(BackendDateTime::class.java) {
    override fun serialize(
        value: BackendDateTime,
        gen: JsonGenerator,
        provider: SerializerProvider,
    ) {
        gen.writeString(value.toBackendString())
    }
}
