/*
 * Lets JSON object field names be read as LocalDate map keys, parsing each key with toBackendDate.
 * It is registered in dateAndTimeJacksonModule, so maps keyed by LocalDate can be deserialized.
 */
package dk.talromex.backend.data.mappers

import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.KeyDeserializer
import dk.talromex.backend.utils.extensions.DateAndTimeConversionExtensions.toBackendDate
import java.time.LocalDate

internal class BackendDateKeyDeserializer : KeyDeserializer() {
    override fun deserializeKey(
        key: String,
        ctxt: DeserializationContext,
    ): LocalDate = key.toBackendDate()
}
