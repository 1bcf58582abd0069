package dk.talromex.screens.composables.bottomsheets

/**
 * Private, so only code in this file can use these slot names.
 */
private enum class CellLayoutContent {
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
