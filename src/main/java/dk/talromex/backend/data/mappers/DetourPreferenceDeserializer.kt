/*
 * Maps a JSON scalar onto DetourPreference by passing the token's text to toDetourPreference;
 * DetourPreferenceSerializer writes the value out with asString.
 */
package dk.talromex.backend.data.mappers

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.deser.std.StdDeserializer
import dk.talromex.backend.model.domain.DetourPreference

internal class DetourPreferenceDeserializer : StdDeserializer<DetourPreference>(DetourPreference::class.java) {
    override fun deserialize(
        p: JsonParser,
        ctxt: DeserializationContext,
    ): DetourPreference = p.valueAsString.toDetourPreference()
}
