/*
 * Color choices for a primary button, turned into colors by ButtonDefaults.colors.
 */
package dk.talromex.components.composables.buttons.styles

public enum class PrimaryButtonStyle {
  Blue,
  Red,
}
