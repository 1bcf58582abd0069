/*
 * Writes an ApiScreenServerValue as its bare wrapped value, with no wrapper object or type tag.
 * This is the counterpart of the deserializer.
 */
package dk.talromex.backend.data.mappers

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.databind.SerializerProvider
import com.fasterxml.jackson.databind.ser.std.StdSerializer
import dk.talromex.backend.model.domain.ApiScreenServerValue

internal class ApiScreenServerValueSerializer : StdSerializer<ApiScreenServerValue>(ApiScreenServerValue::class.java) {
    override fun serialize(
        value: ApiScreenServerValue,
        gen: JsonGenerator,
        provider: SerializerProvider,
    ) {
        val mapper = DEFAULT_OBJECT_MAPPER
        // The inner value is rendered to JSON text by DEFAULT_OBJECT_MAPPER and inserted raw, so
        // IntApiScreenServerValue(5) writes 5 and ArrayOfStringApiScreenServerValue(["a"]) writes
        // ["a"]. The shared mapper's settings, such as omitting null properties of an
        // UploadedImage, apply.
        gen.writeRawValue(
            mapper.writeValueAsString(
                when (value) {
                    is ApiScreenServerValue.ArrayOfStringApiScreenServerValue -> value.value

                    is ApiScreenServerValue.BooleanApiScreenServerValue -> value.value

                    is ApiScreenServerValue.DoubleApiScreenServerValue -> value.value

                    is ApiScreenServerValue.FloatApiScreenServerValue -> value.value

                    is ApiScreenServerValue.IntApiScreenServerValue -> value.value

                    is ApiScreenServerValue.LongApiScreenServerValue -> value.value

                    is ApiScreenServerValue.StringApiScreenServerValue -> value.value

                    is ApiScreenServerValue.UploadedImageApiScreenServerValue -> value.value
                },
            ),
        )
    }
}
