/*
 * Models a form input row exchanged as JSON, with snake_case names on both constructor parameters
 * and getters so reading and writing use the same keys. Optional title, description and spacings
 * surround a required input and server key. The input is one of three sealed subtypes, chosen by a
 * "type" property, and each subtype carries only its own settings.
 */
package dk.talromex.backend.model.domain.rows

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.JsonTypeName

import dk.talromex.backend.model.domain.ApiScreenServerValue
import dk.talromex.backend.model.domain.Spacing
import dk.talromex.backend.model.domain.TextStyle
import dk.talromex.backend.model.domain.atoms.Atom

/**
 * The Kotlin default of false for sendOnChange applies when a caller omits it; whether a missing
 * JSON key also gets it depends on how the mapper builds the class.
 */
data class InputRow(
  @JsonProperty("bottom_spacing") @get:JsonProperty("bottom_spacing") val bottomSpacing: Spacing?,
  @JsonProperty("description") @get:JsonProperty("description") val description: Atom.Label?,
  @JsonProperty("input") @get:JsonProperty("input") val input: Input,
  @JsonProperty("title") @get:JsonProperty("title") val title: Atom.Label?,
  @JsonProperty("send_on_change") @get:JsonProperty("send_on_change") val sendOnChange: Boolean = false,
  @JsonProperty("server_key") @get:JsonProperty("server_key") val serverKey: String,
  @JsonProperty("top_spacing") @get:JsonProperty("top_spacing") val topSpacing: Spacing?
) {
  /**
   * Jackson keeps the subtype name in a "type" property beside the other fields, so
   * {"type":"textarea","height_in_lines":4} reads as a TextAreaInput. A type other than select,
   * textarea or textfield fails to read unless the mapper is set up otherwise.
   */
  @JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "type")
  sealed interface Input {
    @JsonTypeName("select")
    data class SelectInput(
      @JsonProperty("values") @get:JsonProperty("values") val values: List<Value>
    ) : Input {
      /**
       * Each option pairs its display text with the value sent back for the row's server key.
       */
      data class Value(
        @JsonProperty("server_value") @get:JsonProperty("server_value") val serverValue: ApiScreenServerValue,
        @JsonProperty("text") @get:JsonProperty("text") val text: String
      )
    }

    @JsonTypeName("textarea")
    data class TextAreaInput(
      @JsonProperty("character_limit") @get:JsonProperty("character_limit") val characterLimit: CharacterLimit?,
      @JsonProperty("height_in_lines") @get:JsonProperty("height_in_lines") val heightInLines: Int?
    ) : Input {
      data class CharacterLimit(
        @JsonProperty("count") @get:JsonProperty("count") val count: Int,
        @JsonProperty("text_style") @get:JsonProperty("text_style") val textStyle: TextStyle
      )
    }

    @JsonTypeName("textfield")
    data class TextFieldInput(
      @JsonProperty("content_type") @get:JsonProperty("content_type") val contentType: ContentType?,
      @JsonProperty("input_type") @get:JsonProperty("input_type") val inputType: InputType?,
      @JsonProperty("leading") @get:JsonProperty("leading") val leading: Atom?,
      @JsonProperty("trailing") @get:JsonProperty("trailing") val trailing: Atom?
    ) : Input {
      /**
       * With no default constant, a string other than text, number or password fails to read,
       * unlike ContentType.
       */
      enum class InputType {
        @JsonProperty("text")
        Text,

        @JsonProperty("number")
        Number,

        @JsonProperty("password")
        Password,
      }

      enum class ContentType {
        @JsonProperty("email")
        Email,

        @JsonProperty("first-name")
        FirstName,

        @JsonProperty("last-name")
        LastName,

        @JsonProperty("username")
        Username,

        @JsonProperty("one-time-code")
        OneTimeCode,

        @JsonProperty("password")
        Password,

        @JsonProperty("new-password")
        NewPassword,

        @JsonProperty("street-address")
        StreetAddress,

        @JsonProperty("postal-code")
        PostalCode,

        @JsonProperty("address-level2")
        AddressLevel2,

        @JsonProperty("country")
        Country,

        @JsonProperty("tel-country-code")
        TelCountryCode,

        @JsonProperty("tel-local")
        TelLocal,

        /**
         * Unrecognised content_type strings land here only when the mapper enables
         * READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE; otherwise they fail to read.
         */
        @JsonEnumDefaultValue
        @JsonProperty("unknown")
        Unknown
      }
    }
  }
}
