/*
 * Registers Ktor Url serialization and deserialization in a lazily built Jackson module that
 * DEFAULT_OBJECT_MAPPER uses.
 */
package dk.talromex.backend.data.mappers

import com.fasterxml.jackson.databind.module.SimpleModule
import io.ktor.http.Url

val ktorUrlJacksonModule by lazy {
    SimpleModule().apply {
        addSerializer(KtorUrlSerializer())
        addDeserializer(Url::class.java, KtorUrlDeserializer())
    }
}
