/*
 * Result of the picker: the chosen non-null date plus the payload copied from the args.
 */
package dk.talromex.screens_mvp.datetimes

import com.fasterxml.jackson.annotation.JsonProperty
import java.time.LocalDate

public data class DatePickerScreenResult(
    @JsonProperty("date")
    @get:JsonProperty("date")
    val date: LocalDate,

    @JsonProperty("payload")
    @get:JsonProperty("payload")
    val payload: String,
)
