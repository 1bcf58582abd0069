/*
 * Holds one Ktor Url that Jackson reads and writes under the JSON key "url".
 */
package dk.talromex.backend.model.domain.leasing

import com.fasterxml.jackson.annotation.JsonProperty
import io.ktor.http.Url

data class Leasing(

    @get:JsonProperty("url")
    @JsonProperty("url")
    val url: Url,

)
