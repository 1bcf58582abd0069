/*
 * Models promotions as a sealed hierarchy that Jackson resolves from the "kind" property. A
 * missing or unrecognised kind deserializes to UndefinedPromotion instead of failing.
 */
package dk.talromex.backend.model.domain

import io.ktor.http.Url
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.JsonTypeName

@JsonTypeInfo(
    defaultImpl = Promotion.UndefinedPromotion::class,
    include = JsonTypeInfo.As.PROPERTY,
    property = "kind",
    use = JsonTypeInfo.Id.NAME,
)
sealed class Promotion {

    /**
     * Fallback for unknown promotion kinds.
     */
    @JsonTypeName("undefined_promotion")
    data object UndefinedPromotion : Promotion()

    /**
     * Class for keyless entry.
     */
    @JsonTypeName("keyless")
    data class KeylessPromotion(
        @JsonProperty("fallback_video")
        val fallbackVideo: Url,
        @JsonProperty("locale")
        val locale: String,
        @JsonProperty("locale_video")
        val localeVideo: Url,
    ) : Promotion()
}
