/*
 * Turns a loosely typed JSON screen value into the matching ApiScreenServerValue case. The value
 * is read into plain Kotlin types, and the runtime type picks the wrapper. The value is read
 * through DEFAULT_OBJECT_MAPPER, so that mapper's settings apply.
 */
package dk.talromex.backend.data.mappers

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.deser.std.StdDeserializer
import com.fasterxml.jackson.databind.exc.MismatchedInputException
import com.fasterxml.jackson.module.kotlin.readValue
import dk.talromex.backend.model.domain.ApiScreenServerValue
import dk.talromex.backend.model.domain.UploadedImage

internal class ApiScreenServerValueDeserializer : StdDeserializer<ApiScreenServerValue>(ApiScreenServerValue::class.java) {
    override fun deserialize(p: JsonParser, ctxt: DeserializationContext): ApiScreenServerValue {
        val mapper = DEFAULT_OBJECT_MAPPER
        // Reading as Any yields Jackson's untyped forms: Boolean, String, List for arrays, Map for
        // objects, and Int or Long for integers (3000000000 becomes Long), Double for decimals.
        // Integers too large for Long become BigInteger and reach the error branch.
        val value = mapper.readValue<Any>(p)
        return when (value) {
            is Boolean -> ApiScreenServerValue.BooleanApiScreenServerValue(value)

            is Double -> ApiScreenServerValue.DoubleApiScreenServerValue(value)

            is Float -> ApiScreenServerValue.FloatApiScreenServerValue(value)

            is Int -> ApiScreenServerValue.IntApiScreenServerValue(value)

            is Long -> ApiScreenServerValue.LongApiScreenServerValue(value)

            is List<*> -> @Suppress("UNCHECKED_CAST") ApiScreenServerValue.ArrayOfStringApiScreenServerValue(
                value as List<String>,
            )

            is Map<*, *> -> {
                // Every JSON object is taken as an uploaded image; unknown properties are ignored
                // because the mapper disables FAIL_ON_UNKNOWN_PROPERTIES.
                mapper.convertValue(value, UploadedImage::class.java).let { uploadedImage ->
                    ApiScreenServerValue.UploadedImageApiScreenServerValue(uploadedImage)
                }
            }

            is String -> ApiScreenServerValue.StringApiScreenServerValue(value)

            else -> {
                // handledType() is the ApiScreenServerValue class given to the constructor, so the
                // error names that type.
                val c = handledType()
                throw MismatchedInputException.from(p, c, "Unexpected value when deserializing ${c.simpleName}: $value")
            }
        }
    }
}
