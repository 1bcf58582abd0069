/*
 * Models what a progress HUD shows as a closed set of states: an untimed loading state and three
 * timed variants that show an image, an image with text, or text alone. Jackson writes and reads
 * each variant with a "type" property holding its type name. The companion factories build the
 * variants and pick the duration from the text length: texts under 15 characters get 1500, longer
 * ones 3000. The factories also fix, per kind, whether the user may dismiss the HUD.
 */
package dk.talromex.screens.composables

import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.JsonTypeName

import dk.talromex.components.assets.Asset
import dk.talromex.components.assets.Assets
import dk.talromex.utils.L10n

@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, use = JsonTypeInfo.Id.NAME, property = "type")
sealed interface ProgressHUDState {
    val duration: Long
    val userDismissible: Boolean

    @JsonTypeName("loading")
    object Loading : ProgressHUDState {
        /**
         * The -1 here equals DURATION_INFINITE, so loading never times out, and the user cannot
         * dismiss it.
         */
        override val duration: Long = -1
        override val userDismissible: Boolean = false

        /**
         * Equality goes by type and the hash is fixed, so any two Loading values compare and hash
         * alike.
         */
        override fun equals(other: Any?): Boolean = other is Loading
        override fun hashCode(): Int = 1373549454
        override fun toString(): String = "Loading"
    }

    @JsonTypeName("image")
    data class Image(
        val asset: Asset,
        override val duration: Long,
        override val userDismissible: Boolean,
    ) : ProgressHUDState

    @JsonTypeName("image_with_text")
    data class ImageWithText(
        val asset: Asset,
        override val duration: Long,
        val text: String,
        override val userDismissible: Boolean,
    ) : ProgressHUDState

    @JsonTypeName("text")
    data class Text(
        override val duration: Long,
        val text: String,
        override val userDismissible: Boolean,
    ) : ProgressHUDState

    companion object {
        /**
         * This value matches the duration used by Loading.
         */
        const val DURATION_INFINITE = -1L
        private const val DURATION_WITH_SHORT_TEXT = 1500L
        private const val DURATION_WITH_LONG_TEXT = 3000L
        private const val TEXT_LENGTH_THRESHOLD = 15

        fun success(
            text: String? = null,
            asset: Asset = Assets.Component.ProgressHUD.success,
            duration: Long =
                text?.let {
                    // Worked example: "Well done!" has 10 characters, so it gets 1500. Fifteen or
                    // more characters give 3000. Null text gives 1500 and a plain Image without
                    // text.
                    if (it.length >= TEXT_LENGTH_THRESHOLD) DURATION_WITH_LONG_TEXT else DURATION_WITH_SHORT_TEXT
                } ?: DURATION_WITH_SHORT_TEXT,
        ): ProgressHUDState =
            text?.let { ImageWithText(asset, duration, it, true) } ?: Image(asset, duration, true)

        /**
         * Errors are built as not user-dismissible. "We failed, sorry" has 16 characters, so its
         * default duration is 3000.
         */
        fun error(
            text: String,
            asset: Asset = Assets.Component.ProgressHUD.error,
            duration: Long =
                if (text.length < TEXT_LENGTH_THRESHOLD) DURATION_WITH_SHORT_TEXT else DURATION_WITH_LONG_TEXT,
        ): ProgressHUDState = ImageWithText(asset, duration, text, false)

        /**
         * Always uses the long duration and, unlike error, lets the user dismiss it.
         */
        fun errorUnknown(
            text: String = L10n.Error.unknown,
        ): ProgressHUDState = ImageWithText(
            asset = Assets.Component.ProgressHUD.error,
            duration = DURATION_WITH_LONG_TEXT,
            text = text,
            userDismissible = true,
        )

        /**
         * A plain text message; shouldShowInTests marks the messages a test run is to show too.
         */
        fun message(
            text: String,
            shouldShowInTests: Boolean = false,
        ): ProgressHUDState = Text(
            duration = if (text.length < TEXT_LENGTH_THRESHOLD) DURATION_WITH_SHORT_TEXT else DURATION_WITH_LONG_TEXT,
            text = text,
            userDismissible = true,
        )
    }
}
