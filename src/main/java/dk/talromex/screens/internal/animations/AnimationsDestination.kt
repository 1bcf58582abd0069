/*
 * Navigation destinations of the animations section, which Jackson serializes with a "type"
 * property naming the subtype: "index" or "animation_player".
 */
package dk.talromex.screens.internal.animations

import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo

import dk.talromex.components.assets.AnimationAsset
import dk.talromex.legacy.utils.StringUtils

import java.util.Locale

@JsonTypeInfo(
    use = JsonTypeInfo.Id.NAME,
    include = JsonTypeInfo.As.PROPERTY,
    property = "type",
)
@JsonSubTypes(
    JsonSubTypes.Type(name = "animation_player", value = AnimationsDestination.Player::class),
    JsonSubTypes.Type(name = "index", value = AnimationsDestination.Index::class),
)
sealed interface AnimationsDestination {
    /**
     * Defaults to the fully qualified class name, and throws for classes that have none, such as
     * anonymous ones.
     */
    val name: String get() = this::class.qualifiedName ?: throw RuntimeException("Unexpected destination with no name")

    val title: String

    data object Index : AnimationsDestination, InternalAnimationsDestinationIndex {
        override val title: String = "Animations (New)"
    }

    data class Player(
        val animationAsset: AnimationAsset,
    ) : AnimationsDestination {

        /**
         * Overrides the default so that each player destination gets a distinct name built from
         * its asset name.
         */
        override val name: String = "animation_player-${animationAsset.name}"
        /**
         * Replaces underscores with spaces and then drops a ".json" suffix before calling
         * StringUtils capitalize; for example, "a_b.json" passes "a b".
         */
        override val title: String = with(StringUtils) {
            animationAsset.name
                .replace("_", " ")
                .removeSuffix(".json")
                .capitalize(Locale.getDefault())
        }
    }
}
