/*
 * Carries the screen's result as a list of backend date-times, serialized under the date_times
 * key.
 */
package dk.talromex.screens.datetimes

import com.fasterxml.jackson.annotation.JsonProperty
import dk.talromex.backend.model.domain.BackendDateTime

data class MultiDateSingleTimePickerScreenResult(
    @param:JsonProperty("date_times") @get:JsonProperty("date_times") val dateTimes: List<BackendDateTime>,
)
