/*
 * Reads a zone ID string with ZoneId.of, which takes region IDs such as "Europe/Paris" or offsets
 * such as "+02:00" and throws DateTimeException otherwise.
 */
package dk.talromex.backend.data.mappers

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.deser.std.StdDeserializer
import java.time.ZoneId

internal class ZoneIdDeserializer : StdDeserializer<ZoneId>(ZoneId::class.java) {
    override fun deserialize(
        p: JsonParser,
        ctxt: DeserializationContext,
    ): ZoneId = ZoneId.of(p.valueAsString)
}
