package dk.talromex.backend.data.mappers

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.deser.std.StdDeserializer
import io.ktor.http.Url

/**
 * Counterpart of KtorUrlSerializer: reads the URL string into a Ktor [Url].
 */
class KtorUrlDeserializer : StdDeserializer<Url>(Url::class.java) {
    override fun deserialize(p: JsonParser, ctxt: DeserializationContext): Url = Url(p.valueAsString)
}
