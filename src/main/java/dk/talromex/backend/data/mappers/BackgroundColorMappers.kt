/*
 * Bundles the BackgroundColor serializer and deserializer into a lazily built Jackson module that
 * DEFAULT_OBJECT_MAPPER registers.
 */
package dk.talromex.backend.data.mappers

import com.fasterxml.jackson.databind.module.SimpleModule
import dk.talromex.backend.model.domain.BackgroundColor

val backgroundColorJacksonModule by lazy {
    SimpleModule().apply {
        addDeserializer(BackgroundColor::class.java, BackgroundColorDeserializer())
        addSerializer(BackgroundColorSerializer())
    }
}
