/*
 * Models how a screen shows ongoing work: None keeps inner contents at alpha 1.0, while Spinner
 * carries a chosen alpha, such as dimmed 0.7 or invisible 0.0.
 */
package dk.talromex.screens_mvvm

interface ScreenWorkInProgressIndication {
    val innerContentsAlpha: Float

    object None : ScreenWorkInProgressIndication {
        override val innerContentsAlpha = INNER_CONTENTS_ALPHA_VISIBLE
    }

    data class Spinner(override val innerContentsAlpha: Float) : ScreenWorkInProgressIndication

    companion object {
        const val INNER_CONTENTS_ALPHA_VISIBLE = 1.0f
        const val INNER_CONTENTS_ALPHA_DIMMED = 0.7f
        const val INNER_CONTENTS_ALPHA_INVISIBLE = 0.0f
    }
}
