/*
 * Defines the single shared ObjectMapper that the custom serializers and deserializers also use
 * internally. Accessing the lazy modules here builds them during this field's initialization.
 * Their serializers and deserializers look up DEFAULT_OBJECT_MAPPER only when they run.
 */
package dk.talromex.backend.data.mappers

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.MapperFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.jacksonMapperBuilder

/**
 * Unknown JSON properties are ignored. Unknown enum values fall back to the enum's declared
 * default. Subtypes may be read without a type id. Null-valued properties are left out when
 * writing.
 */
@JvmField
val DEFAULT_OBJECT_MAPPER: ObjectMapper =
    jacksonMapperBuilder()
        .addModules(
            apiScreenServerValueJacksonModule,
            backgroundColorJacksonModule,
            dateAndTimeJacksonModule,
            detourPreferenceJacksonModule,
            ktorUrlJacksonModule,
        )
        .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
        .configure(DeserializationFeature.READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE, true)
        .configure(MapperFeature.REQUIRE_TYPE_ID_FOR_SUBTYPES, false)
        .serializationInclusion(JsonInclude.Include.NON_NULL)
        .build()
