/*
 * Lists the component example screens plus the INDEX entry, and maps each one to the title shown
 * for it.
 */
package dk.talromex.screens_mvvm.internal.components

internal enum class ComponentsDestination {
    CELL_EXAMPLES,
    FIXED_BUTTON_EXAMPLES,
    INDEX,
    INPUT_CELL_EXAMPLES,
    NOTICE_CELL_EXAMPLES,
    PROGRESS_HUD_EXAMPLES,
    TEXT_AREA_EXAMPLES,
    TEXT_CELL_EXAMPLES,
    ;

    /**
     * The when has no else branch, so adding a constant will not compile until it also gets a
     * title.
     */
    val title: String
        get() = when (this) {
            CELL_EXAMPLES -> "Cell examples"
            FIXED_BUTTON_EXAMPLES -> "FixedButton examples"
            INDEX -> "Components (New)"
            INPUT_CELL_EXAMPLES -> "InputCell examples"
            NOTICE_CELL_EXAMPLES -> "NoticeCell examples"
            PROGRESS_HUD_EXAMPLES -> "ProgressHUD examples"
            TEXT_AREA_EXAMPLES -> "TextArea examples"
            TEXT_CELL_EXAMPLES -> "TextCell examples"
        }
}
