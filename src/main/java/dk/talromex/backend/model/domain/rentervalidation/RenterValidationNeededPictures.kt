/*
 * Describes which pictures a renter must supply for validation: a list of picture requests plus an
 * optional footer text, mapped to and from snake_case JSON. Each picture pairs a key with a title,
 * an optional subtitle and URL, a flag saying whether it may be skipped, the asset it shows and an
 * overlay type. Both enums map their constants to lower-case wire names and mark one constant as
 * the fallback.
 */
package dk.talromex.backend.model.domain.rentervalidation

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import com.fasterxml.jackson.annotation.JsonProperty
import okhttp3.HttpUrl

data class RenterValidationNeededPictures(
    @param:JsonProperty("footer") @get:JsonProperty("footer") val footer: String?,
    @param:JsonProperty("pictures") @get:JsonProperty("pictures") val pictures: List<Picture>
) {

    data class Picture(
        @param:JsonProperty("asset") @get:JsonProperty("asset") val asset: Asset,
        @param:JsonProperty("key") @get:JsonProperty("key") val key: String,
        @param:JsonProperty("optional") @get:JsonProperty("optional") val optional: Boolean,
        @param:JsonProperty("overlay_type") @get:JsonProperty("overlay_type") val overlayType: OverlayType,
        @param:JsonProperty("subtitle") @get:JsonProperty("subtitle") val subtitle: String?,
        @param:JsonProperty("title") @get:JsonProperty("title") val title: String,
        @param:JsonProperty("url") @get:JsonProperty("url") val url: HttpUrl?
    ) {
        enum class Asset {

            @JsonProperty("additional_documents")
            ADDITIONAL_DOCUMENTS,

            /**
             * When the mapper enables READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE, an
             * unrecognised asset string is read as DEFAULT instead of failing the whole payload.
             */
            @JsonEnumDefaultValue
            @JsonProperty("default")
            DEFAULT,

            @JsonProperty("drivers_license_back")
            DRIVERS_LICENSE_BACK,
            @JsonProperty("drivers_license_front")
            DRIVERS_LICENSE_FRONT,
            @JsonProperty("national_id_es_back")
            NATIONAL_ID_ES_BACK,
            @JsonProperty("national_id_es_front")
            NATIONAL_ID_ES_FRONT,
            @JsonProperty("national_id_se")
            NATIONAL_ID_SE,
            @JsonProperty("passport")
            PASSPORT,
            @JsonProperty("selfie")
            SELFIE,
            @JsonProperty("social_security_card_dk")
            SOCIAL_SECURITY_CARD_DK
        }

        enum class OverlayType {
            @JsonProperty("card")
            CARD,

            /**
             * This follows the same fallback rule as Asset: with that feature on, an unknown
             * overlay name becomes NONE.
             */
            @JsonEnumDefaultValue
            @JsonProperty("none")
            NONE,

            @JsonProperty("selfie")
            SELFIE
        }
    }
}
