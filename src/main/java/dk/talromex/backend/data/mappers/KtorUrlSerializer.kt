package dk.talromex.backend.data.mappers

import Ga.q0_2

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.databind.SerializerProvider
import com.fasterxml.jackson.databind.ser.std.StdSerializer

class KtorUrlSerializer : StdSerializer<q0_2>(q0_2::class.java) {
    override fun serialize(value: q0_2?, gen: JsonGenerator?, provider: SerializerProvider?) {
        // A null value goes to writeString as null, and a null generator writes nothing.
        gen?.writeString(value?.toString())
    }
}
