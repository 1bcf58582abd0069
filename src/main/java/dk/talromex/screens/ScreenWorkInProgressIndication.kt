/*
 * Models how a screen signals ongoing work: None keeps inner contents fully opaque, while Spinner
 * carries whichever contents alpha its creator supplies.
 */
package dk.talromex.screens

interface ScreenWorkInProgressIndication {
    val innerContentsAlpha: Float

    companion object {
        /**
         * Alpha runs from 0, fully transparent, to 1, fully opaque.
         */
        const val INNER_CONTENTS_ALPHA_INVISIBLE = 0f
        const val INNER_CONTENTS_ALPHA_VISIBLE = 1f
        const val INNER_CONTENTS_ALPHA_DIMMED = 0.7f
    }

    data object None : ScreenWorkInProgressIndication {
        override val innerContentsAlpha = INNER_CONTENTS_ALPHA_VISIBLE
    }

    data class Spinner(override val innerContentsAlpha: Float) : ScreenWorkInProgressIndication
}
