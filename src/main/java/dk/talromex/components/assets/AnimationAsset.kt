package dk.talromex.components.assets

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Names a Lottie JSON file in the app's assets; the name is read and written under the "name" key.
 */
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
