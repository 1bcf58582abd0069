/*
 * Models a user's rental ads as a JSON document that Jackson reads and writes. The ads are grouped
 * into sections, and each ad carries actions, an optional image and title elements. Actions and
 * title elements are polymorphic: Jackson picks the concrete class from a "type" property. Each
 * enum constant maps to a lowercase JSON string.
 */
package dk.talromex.backend.model.domain.users

import io.ktor.http.Url
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.JsonTypeName

/**
 * Each property binds to the snake_case key in its JsonProperty, so renaming a Kotlin property
 * leaves the JSON shape unchanged.
 */
data class UserRentalAds(
  @JsonProperty("car_creation_url")
  val carCreationUrl: Url,
  @JsonProperty("sections")
  val sections: List<Section>,
  @JsonProperty("verified_phone_number")
  val verifiedPhoneNumber: Boolean,
) {

  data class Section(
    @JsonProperty("identifier")
    val identifier: String,
    @JsonProperty("rental_ads")
    val rentalAds: List<RentalAd>,
    @JsonProperty("title")
    val title: String?,
  ) {

    /**
     * Id is nullable but identifier is declared non-null, so identifier is the field an ad must
     * provide.
     */
    data class RentalAd(
      @JsonProperty("actions")
      val actions: List<Action>,
      @JsonProperty("id")
      val id: Long?,
      @JsonProperty("identifier")
      val identifier: String,
      @JsonProperty("image")
      val image: Image?,
      @JsonProperty("subtitle")
      val subtitle: String?,
      @JsonProperty("title_elements")
      val titleElements: List<TitleElement>,
    ) {

      /**
       * Jackson reads "type" to pick the subtype, so {"type":"delete",...} becomes Delete; by
       * default an unknown type name makes deserialization fail.
       */
      @JsonTypeInfo(
        include = JsonTypeInfo.As.PROPERTY,
        property = "type",
        use = JsonTypeInfo.Id.NAME,
      )
      sealed interface Action {

        /**
         * Both subtypes declare these, so a caller can read any action's color and title without
         * checking its subtype.
         */
        val color: Color
        val title: String

        /**
         * DELETE is a color value and is separate from the Delete action subtype.
         */
        enum class Color {
          @JsonProperty("blue")
          BLUE,
          @JsonProperty("delete")
          DELETE,
        }

        /**
         * Delete carries a numeric id, while FinishListing carries a url instead.
         */
        @JsonTypeName("delete")
        data class Delete(
          @JsonProperty("color")
          override val color: Color,
          @JsonProperty("id")
          val id: Long,
          @JsonProperty("title")
          override val title: String,
        ) : Action

        @JsonTypeName("finish_listing")
        data class FinishListing(
          @JsonProperty("color")
          override val color: Color,
          @JsonProperty("title")
          override val title: String,
          @JsonProperty("url")
          val url: Url,
        ) : Action

      }

      data class Image(
        @JsonProperty("style")
        val style: Style,
        @JsonProperty("url")
        val url: Url,
      ) {
        enum class Style {
          @JsonProperty("default")
          DEFAULT,
          @JsonProperty("inactive")
          INACTIVE,
        }
      }

      @JsonTypeInfo(
        include = JsonTypeInfo.As.PROPERTY,
        property = "type",
        use = JsonTypeInfo.Id.NAME,
      )
      /**
       * Uses the same "type" discriminator as Action; this Image is a separate class from the ad's
       * own Image.
       */
      sealed interface TitleElement {

        @JsonTypeName("image")
        data class Image(
          @JsonProperty("color")
          val color: Color,
          @JsonProperty("url")
          val url: Url,
        ) : TitleElement {
          /**
           * Each title element keeps its own color set, so Label accepts only default and red.
           */
          enum class Color {
            @JsonProperty("blue")
            BLUE,
            @JsonProperty("gray")
            GRAY,
            @JsonProperty("green")
            GREEN,
            @JsonProperty("red")
            RED,
            @JsonProperty("yellow")
            YELLOW,
          }
        }

        @JsonTypeName("label")
        data class Label(
          @JsonProperty("color")
          val color: Color,
          @JsonProperty("style")
          val style: Style,
          @JsonProperty("text")
          val text: String,
        ) : TitleElement {
          enum class Color {
            @JsonProperty("default")
            DEFAULT,
            @JsonProperty("red")
            RED,
          }

          enum class Style {
            @JsonProperty("body_small")
            BODY_SMALL,
            @JsonProperty("regular_title")
            REGULAR_TITLE,
          }
        }

      }

    }

  }

}
