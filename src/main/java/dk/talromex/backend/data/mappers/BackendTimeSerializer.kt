/*
 * Writes a LocalTime as one JSON string formatted by toBackendString, so the text layout is
 * whatever that extension produces; BackendTimeDeserializer reads it through toBackendTime.
 */
package dk.talromex.backend.data.mappers

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.databind.SerializerProvider
import com.fasterxml.jackson.databind.ser.std.StdSerializer
import dk.talromex.backend.utils.extensions.DateAndTimeConversionExtensions.toBackendString
import java.time.LocalTime

internal class BackendTimeSerializer : StdSerializer<LocalTime>(LocalTime::class.java) {
    override fun serialize(
        value: LocalTime,
        gen: JsonGenerator,
        provider: SerializerProvider,
    ) {
        gen.writeString(value.toBackendString())
    }
}
