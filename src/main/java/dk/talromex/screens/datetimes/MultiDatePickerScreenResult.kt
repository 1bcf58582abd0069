/*
 * Carries the dates picked on the multi-date picker, serialized as JSON under "dates".
 */
package dk.talromex.screens.datetimes

import com.fasterxml.jackson.annotation.JsonProperty
import java.time.LocalDate

data class MultiDatePickerScreenResult(
    @JsonProperty("dates") @get:JsonProperty("dates") val dates: List<LocalDate>
)
