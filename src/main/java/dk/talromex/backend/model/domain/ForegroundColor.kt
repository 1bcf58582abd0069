/*
 * Lists foreground colour tokens, each read and written in JSON as its snake_case name, such as
 * foreground_gray_100; ImageStyle uses them for tint_color.
 */
package dk.talromex.backend.model.domain

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Jackson's default is to fail deserialization on a token not listed here, unless the mapper is
 * configured otherwise.
 */
enum class ForegroundColor {
    @JsonProperty("foreground_blue_60") ForegroundBlue60,
    @JsonProperty("foreground_blue_100") ForegroundBlue100,
    @JsonProperty("foreground_gray_0") ForegroundGray0,
    @JsonProperty("foreground_gray_40") ForegroundGray40,
    @JsonProperty("foreground_gray_70") ForegroundGray70,
    @JsonProperty("foreground_gray_100") ForegroundGray100,
    @JsonProperty("foreground_green_60") ForegroundGreen60,
    @JsonProperty("foreground_green_100") ForegroundGreen100,
    @JsonProperty("foreground_red_60") ForegroundRed60,
    @JsonProperty("foreground_red_100") ForegroundRed100,
    @JsonProperty("foreground_yellow_60") ForegroundYellow60,
    @JsonProperty("foreground_yellow_100") ForegroundYellow100
}
