/*
 * Text styles for body and title text, each mapped to a snake_case JSON name such as
 * "body_m_strong".
 */
package dk.talromex.backend.model.domain

import com.fasterxml.jackson.annotation.JsonProperty

enum class TextStyle {
    @JsonProperty("body_l")
    BodyL,

    @JsonProperty("body_l_strong")
    BodyLStrong,

    @JsonProperty("body_m")
    BodyM,

    @JsonProperty("body_m_strong")
    BodyMStrong,

    @JsonProperty("body_s")
    BodyS,

    @JsonProperty("body_s_strong")
    BodySStrong,

    @JsonProperty("body_xs")
    BodyXs,

    @JsonProperty("body_xs_strong")
    BodyXsStrong,

    @JsonProperty("title_l")
    TitleL,

    @JsonProperty("title_l_brand")
    TitleLBrand,

    @JsonProperty("title_m")
    TitleM,

    @JsonProperty("title_m_brand")
    TitleMBrand,

    @JsonProperty("title_s")
    TitleS,

    /**
     * For the xl size only the brand variant exists, so there is no plain "title_xl" value.
     */
    @JsonProperty("title_xl_brand")
    TitleXlBrand,
}
