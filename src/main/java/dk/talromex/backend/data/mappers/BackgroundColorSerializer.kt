/*
 * Writes a BackgroundColor as the JSON string that BackgroundColorDeserializer accepts. Palette
 * entries map to their fixed token names. Custom hex colors are turned back from ARGB to RGBA, so
 * a read followed by a write restores the original string.
 */
package dk.talromex.backend.data.mappers

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.databind.SerializerProvider
import com.fasterxml.jackson.databind.ser.std.StdSerializer
import dk.talromex.backend.model.domain.BackgroundColor

internal class BackgroundColorSerializer : StdSerializer<BackgroundColor>(BackgroundColor::class.java) {
    /**
     * The output is built as a Kotlin string, encoded to a quoted JSON string by
     * DEFAULT_OBJECT_MAPPER, and written raw. Each palette token must stay identical to the name
     * matched in the deserializer, or values will not survive a round trip.
     */
    override fun serialize(
        value: BackgroundColor,
        gen: JsonGenerator,
        provider: SerializerProvider,
    ) {
        val mapper = DEFAULT_OBJECT_MAPPER
        // For BackgroundCustomHex, "#44112233" becomes "#11223344". This assumes hexColor holds
        // '#' plus four two-character groups; with fewer than four groups, the destructuring
        // throws.
        gen.writeRawValue(
            mapper.writeValueAsString(
                when (value) {
                    is BackgroundColor.BackgroundBlue10 -> "background_blue_10"

                    is BackgroundColor.BackgroundBlue5 -> "background_blue_5"

                    is BackgroundColor.BackgroundBlue60 -> "background_blue_60"

                    is BackgroundColor.BackgroundBrand -> "background_brand"

                    is BackgroundColor.BackgroundCustomHex -> {
                        // Kept as ARGB, sent back to the backend as RGBA
                        val (alpha, red, green, blue) = value.hexColor.drop(1).chunked(2)
                        "#" + listOf(red, green, blue, alpha).joinToString(separator = "")
                    }

                    is BackgroundColor.BackgroundGray0 -> "background_gray_0"

                    is BackgroundColor.BackgroundGray10 -> "background_gray_10"

                    is BackgroundColor.BackgroundGray30 -> "background_gray_30"

                    is BackgroundColor.BackgroundGreen10 -> "background_green_10"

                    is BackgroundColor.BackgroundGreen5 -> "background_green_5"

                    is BackgroundColor.BackgroundGreen60 -> "background_green_60"

                    is BackgroundColor.BackgroundRed10 -> "background_red_10"

                    is BackgroundColor.BackgroundRed5 -> "background_red_5"

                    is BackgroundColor.BackgroundRed60 -> "background_red_60"

                    is BackgroundColor.BackgroundYellow10 -> "background_yellow_10"

                    is BackgroundColor.BackgroundYellow5 -> "background_yellow_5"

                    is BackgroundColor.BackgroundYellow60 -> "background_yellow_60"
                },
            ),
        )
    }
}
