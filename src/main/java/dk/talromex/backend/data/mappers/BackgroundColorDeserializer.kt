/*
 * Reads a BackgroundColor from a JSON string, which is either an 8-digit hex color or a named
 * palette token. Hex input is reordered from RGBA to ARGB. Any other string is rejected.
 */
package dk.talromex.backend.data.mappers

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.deser.std.StdDeserializer
import com.fasterxml.jackson.databind.exc.MismatchedInputException
import com.fasterxml.jackson.module.kotlin.readValue
import dk.talromex.backend.model.domain.BackgroundColor

internal class BackgroundColorDeserializer : StdDeserializer<BackgroundColor>(BackgroundColor::class.java) {
    override fun deserialize(
        p: JsonParser,
        ctxt: DeserializationContext,
    ): BackgroundColor {
        val mapper = DEFAULT_OBJECT_MAPPER
        // The token must be a JSON string; other token types fail inside readValue.
        val string = mapper.readValue<String>(p)

        // Only a '#' followed by exactly eight characters takes the hex path; "#112233" has length
        // 7, so it falls through to the name lookup and is rejected. The characters are not
        // checked as hex here.
        if (string.startsWith("#") && string.length == 9) {
            // The backend sends RGBA colors, but we keep them as ARGB, so the alpha group is moved to the front
            val (red, green, blue, alpha) = string.drop(1).chunked(2)
            // Example: "#11223344" splits into red 11, green 22, blue 33, alpha 44 and is stored
            // as "#44112233".
            return BackgroundColor.BackgroundCustomHex("#" + listOf(alpha, red, green, blue).joinToString(separator = ""))
        }

        // Names must match exactly, including case; unmatched strings raise
        // MismatchedInputException carrying the offending string as the message.
        return when (string) {
            "background_blue_10" -> BackgroundColor.BackgroundBlue10

            "background_blue_60" -> BackgroundColor.BackgroundBlue60

            "background_gray_10" -> BackgroundColor.BackgroundGray10

            "background_gray_30" -> BackgroundColor.BackgroundGray30

            "background_green_5" -> BackgroundColor.BackgroundGreen5

            "background_blue_5" -> BackgroundColor.BackgroundBlue5

            "background_gray_0" -> BackgroundColor.BackgroundGray0

            "background_red_10" -> BackgroundColor.BackgroundRed10

            "background_red_60" -> BackgroundColor.BackgroundRed60

            "background_green_10" -> BackgroundColor.BackgroundGreen10

            "background_green_60" -> BackgroundColor.BackgroundGreen60

            "background_yellow_10" -> BackgroundColor.BackgroundYellow10

            "background_yellow_60" -> BackgroundColor.BackgroundYellow60

            "background_brand" -> BackgroundColor.BackgroundBrand

            "background_red_5" -> BackgroundColor.BackgroundRed5

            "background_yellow_5" -> BackgroundColor.BackgroundYellow5

            else ->
                throw MismatchedInputException.from(p, BackgroundColor::class.java, string)
        }
    }
}
