/*
 * Writes a ZoneId as its id text, for example "Europe/Paris" or "+02:00", which ZoneIdDeserializer
 * passes back to ZoneId.of.
 */
package dk.talromex.backend.data.mappers

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.databind.SerializerProvider
import com.fasterxml.jackson.databind.ser.std.StdSerializer
import java.time.ZoneId

internal class ZoneIdSerializer : StdSerializer<ZoneId>(ZoneId::class.java) {
    override fun serialize(
        value: ZoneId,
        gen: JsonGenerator,
        provider: SerializerProvider,
    ) {
        gen.writeString(value.id)
    }
}
