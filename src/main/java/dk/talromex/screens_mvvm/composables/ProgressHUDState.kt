/*
 * Models what a progress HUD can show: a fixed loading state, or an image, an image with text, or
 * text alone, each carrying its own duration and whether the user may dismiss it. Shared duration
 * constants sit in the companion so callers and previews use the same values.
 */
package dk.talromex.screens_mvvm.composables

import dk.talromex.components.assets.Asset

sealed interface ProgressHUDState {
    public val duration: Long
    public val userDismissible: Boolean

    public object Loading : ProgressHUDState {
        override val duration: Long = DURATION_INFINITE
        override val userDismissible: Boolean = false
    }

    public data class Image(
        public val asset: Asset,
        override val duration: Long,
        override val userDismissible: Boolean
    ) : ProgressHUDState

    public data class ImageWithText(
        public val asset: Asset,
        override val duration: Long,
        public val text: String,
        override val userDismissible: Boolean
    ) : ProgressHUDState

    public data class Text(
        override val duration: Long,
        public val text: String,
        override val userDismissible: Boolean
    ) : ProgressHUDState

    public companion object {
        public const val DURATION_ERROR: Long = 3000L
        /**
         * A negative sentinel rather than a real length; Loading uses it, so a duration check must
         * treat it as having no timed end.
         */
        public const val DURATION_INFINITE: Long = -1L
        public const val DURATION_SUCCESS: Long = 1500L
    }
}
