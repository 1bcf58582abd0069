package dk.talromex.components.composables

/**
 * Enum defining the position of an icon.
 */
public enum class IconPosition {
    /**
     * Place the icon on the left
     */
    LEFT,

    /**
     * Place the icon on the right
     */
    RIGHT,
}
