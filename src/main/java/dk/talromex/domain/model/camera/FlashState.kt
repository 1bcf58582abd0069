/*
 * Flash setting that Jackson writes and reads as the strings "off" and "on".
 */
package dk.talromex.domain.model.camera

import com.fasterxml.jackson.annotation.JsonProperty

enum class FlashState {
    @JsonProperty("off") OFF,
    @JsonProperty("on") ON,
}
