/*
 * Two size options that serialize as lowercase JSON names and carry a capitalised display label
 * kept out of the JSON.
 */
package dk.talromex.utils.datetimes

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonProperty

enum class FormattingSize {
    @JsonProperty("medium")
    MEDIUM,

    @JsonProperty("small")
    SMALL;

    @get:JsonIgnore
    val presentationString: String
        get() = when (this) {
            MEDIUM -> "Medium"
            SMALL -> "Small"
        }
}
