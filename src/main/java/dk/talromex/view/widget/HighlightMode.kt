package dk.talromex.view.widget

/**
 * Color emphasis of a cell. Layouts pass it as the ordinal in the highlightMode attribute, so the
 * order of the entries must not change.
 */
enum class HighlightMode {
    NORMAL,
    INFO,
    WARNING,
    ERROR,
    GREEN,
    GRAY
}
