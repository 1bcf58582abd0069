/*
 * Holds an animation file name, serialized by Jackson under the "name" key, and defines playback
 * loop modes.
 */
package dk.talromex.view.utils

import com.fasterxml.jackson.annotation.JsonProperty

data class AnimationAsset(
    @get:JsonProperty("name")
    @JsonProperty("name")
    val name: String,
) {
    enum class LoopMode {
        LOOP,
        PLAY_ONCE,
    }
}
