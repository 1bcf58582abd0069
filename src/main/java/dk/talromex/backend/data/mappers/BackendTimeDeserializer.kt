/*
 * Reads a JSON scalar as a LocalTime: the parser's value as text goes to toBackendTime, which does
 * the parsing; BackendTimeSerializer handles the writing side.
 */
package dk.talromex.backend.data.mappers

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.deser.std.StdDeserializer
import dk.talromex.backend.utils.extensions.DateAndTimeConversionExtensions.toBackendTime
import java.time.LocalTime

internal class BackendTimeDeserializer : StdDeserializer<LocalTime>(LocalTime::class.java) {
    override fun deserialize(
        p: JsonParser,
        ctxt: DeserializationContext,
    ): LocalTime = p.valueAsString.toBackendTime()
}
