/*
 * KeylessInfo variant named keyless_landing_url for polymorphic JSON, holding one Url under that
 * same key.
 */
package dk.talromex.backend.model.domain

import io.ktor.http.Url

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonTypeName

@JsonTypeName("keyless_landing_url")
data class KeylessLandingUrl(@JsonProperty("keyless_landing_url") val keylessLandingUrl: Url) : KeylessInfo()
