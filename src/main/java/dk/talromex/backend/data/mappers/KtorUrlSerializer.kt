/*
 * Jackson serializer that writes a Ktor Url as a JSON string, using the Url's toString form.
 */
package dk.talromex.backend.data.mappers

import io.ktor.http.Url

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.databind.SerializerProvider
import com.fasterxml.jackson.databind.ser.std.StdSerializer

class KtorUrlSerializer : StdSerializer<Url>(Url::class.java) {
    override fun serialize(value: Url?, gen: JsonGenerator?, provider: SerializerProvider?) {
        // When gen is null, nothing is written.
        gen?.writeString(value?.toString())
    }
}
