/*
 * Picture record with an id and two HttpUrl links; each key is set on parameter and getter, so
 * reading and writing share it.
 */
package dk.talromex.backend.model.domain

import com.fasterxml.jackson.annotation.JsonProperty

import okhttp3.HttpUrl

data class CarPicture(
    @JsonProperty("id")
    @get:JsonProperty("id")
    val id: Long,
    @JsonProperty("url")
    @get:JsonProperty("url")
    val imageUrl: HttpUrl,
    @JsonProperty("_770x513_url")
    @get:JsonProperty("_770x513_url")
    val thumbnailUrl: HttpUrl,
)
