/*
 * Spacing steps P0 to P6, read and written in JSON as lowercase names such as "p3".
 */
package dk.talromex.backend.model.domain

import com.fasterxml.jackson.annotation.JsonProperty

enum class Spacing {
    @JsonProperty("p0")
    P0,

    @JsonProperty("p1")
    P1,

    @JsonProperty("p2")
    P2,

    @JsonProperty("p3")
    P3,

    @JsonProperty("p4")
    P4,

    @JsonProperty("p5")
    P5,

    @JsonProperty("p6")
    P6,
}
