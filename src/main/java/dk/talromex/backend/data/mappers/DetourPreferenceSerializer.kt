/*
 * Writes a DetourPreference as the JSON string returned by its asString, the text form that
 * DetourPreferenceDeserializer reads with toDetourPreference.
 */
package dk.talromex.backend.data.mappers

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.databind.SerializerProvider
import com.fasterxml.jackson.databind.ser.std.StdSerializer
import dk.talromex.backend.model.domain.DetourPreference

internal class DetourPreferenceSerializer : StdSerializer<DetourPreference>(DetourPreference::class.java) {
    override fun serialize(
        value: DetourPreference,
        gen: JsonGenerator,
        provider: SerializerProvider,
    ) {
        gen.writeString(value.asString())
    }
}
