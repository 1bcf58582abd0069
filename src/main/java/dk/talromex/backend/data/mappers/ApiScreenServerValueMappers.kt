/*
 * Bundles the ApiScreenServerValue serializer and deserializer into a lazily built Jackson module
 * that DEFAULT_OBJECT_MAPPER registers.
 */
package dk.talromex.backend.data.mappers

import com.fasterxml.jackson.databind.module.SimpleModule
import dk.talromex.backend.model.domain.ApiScreenServerValue

val apiScreenServerValueJacksonModule by lazy {
    SimpleModule().apply {
        addDeserializer(ApiScreenServerValue::class.java, ApiScreenServerValueDeserializer())
        addSerializer(ApiScreenServerValueSerializer())
    }
}
