/*
 * Parses a JSON scalar into a YearMonth by reading its text and calling the toYearMonth extension;
 * YearMonthSerializer produces that text through toBackendString.
 */
package dk.talromex.backend.data.mappers

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.deser.std.StdDeserializer
import dk.talromex.backend.utils.extensions.DateAndTimeConversionExtensions.toYearMonth
import java.time.YearMonth

internal class YearMonthDeserializer : StdDeserializer<YearMonth>(YearMonth::class.java) {
    override fun deserialize(
        p: JsonParser,
        ctxt: DeserializationContext,
    ): YearMonth = p.valueAsString.toYearMonth()
}
