/*
 * Carries a requested rental booking change, with times, extra driver details and a submit flag,
 * as snake_case JSON.
 */
package dk.talromex.backend.model.domain.rental

import com.fasterxml.jackson.annotation.JsonAnyGetter
import com.fasterxml.jackson.annotation.JsonAnySetter
import com.fasterxml.jackson.annotation.JsonProperty
import dk.talromex.backend.model.domain.BackendDateTime
import java.time.LocalDate

/**
 * When Jackson reads JSON, any key that matches no named property goes into serverKeyValues. When
 * it writes JSON, those entries come out as top-level keys, so unknown keys survive a round trip.
 */
data class UpdateRentalBookingOptions(
    @param:JsonProperty("end_date_time") @get:JsonProperty("end_date_time") val endDateTime: BackendDateTime?,
    @param:JsonProperty("extra_driver_age") @get:JsonProperty("extra_driver_age") val extraDriverAge: Int?,
    @param:JsonProperty("extra_driver_license_issue_date") @get:JsonProperty("extra_driver_license_issue_date") val extraDriverLicenseIssueDate: LocalDate?,
    @param:JsonProperty("extra_driver_license_number") @get:JsonProperty("extra_driver_license_number") val extraDriverLicenseNumber: String?,
    @param:JsonProperty("extra_driver_name") @get:JsonProperty("extra_driver_name") val extraDriverName: String?,
    @field:JsonAnySetter @get:JsonAnyGetter val serverKeyValues: MutableMap<String, Any> = mutableMapOf(),
    @param:JsonProperty("start_date_time") @get:JsonProperty("start_date_time") val startDateTime: BackendDateTime?,
    @param:JsonProperty("submit") @get:JsonProperty("submit") val submit: Boolean,
) {
    companion object {
        /**
         * Every optional field is null and submit is false. Its one mutable serverKeyValues map is
         * shared by every use of EMPTY and by its copy() results.
         */
        val EMPTY = UpdateRentalBookingOptions(
            endDateTime = null,
            extraDriverAge = null,
            extraDriverLicenseIssueDate = null,
            extraDriverLicenseNumber = null,
            extraDriverName = null,
            serverKeyValues = mutableMapOf(),
            startDateTime = null,
            submit = false,
        )
    }
}
