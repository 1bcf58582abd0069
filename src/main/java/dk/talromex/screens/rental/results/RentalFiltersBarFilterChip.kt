/*
 * Describes one chip in the rental results filter bar: its colour, icon, key, selection state and
 * label.
 */
package dk.talromex.screens.rental.results

import dk.talromex.components.assets.Asset

data class RentalFiltersBarFilterChip(
    val color: Color,
    val iconAsset: Asset,
    val key: RentalFiltersBarFilterChipKey,
    val selected: Boolean,
    val text: String,
) {
    enum class Color {
        BLUE,
        GREEN,
        YELLOW,
    }
}
