package dk.talromex.screens.composables.bottomsheets

/**
 * Internal, so only this module (ScreenModalBottomSheet's layout) uses these slot names.
 */
internal enum class CellLayoutContent {
    /**
     * Top content of the scaffold
     */
    TopContent,

    /**
     * The primary content of the bottom sheet scaffold
     */
    BodyContent,

    /**
     * Bottom content of the scaffold
     */
    BottomContent
}
