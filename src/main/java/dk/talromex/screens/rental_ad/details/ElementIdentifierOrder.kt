/*
 * Sorts identifiers by where they stand in the new element set, for ordering elements when an
 * element list is refreshed.
 */
package dk.talromex.screens.rental_ad.details

import kotlin.comparisons.compareValues

// Unknown identifiers first, then kept ones by their new position, then added ones after all existing
internal class ElementIdentifierOrder<T>(
    private val newElementsIdentifiers: Set<String>,
    private val oldElementsIdentifiers: Set<String>,
    private val allElementIdentifiers: Set<String>,
) : Comparator<T> {
    /**
     * Both arguments are cast to String, so any other T throws ClassCastException.
     */
    override fun compare(a: T, b: T): Int {
        val first = a as String
        // Positions come from the set's iteration order; identifiers missing from the new set get
        // -1 and tie with each other.
        val newElementSortValue = with(newElementsIdentifiers.contains(first)) {
            when(this) {
                false -> -1
                else -> when(oldElementsIdentifiers.contains(first)) {
                    true -> newElementsIdentifiers.indexOf(first)
                    // Offsetting by the size of the full set puts added identifiers behind kept
                    // ones, e.g. new [x, y], old {y}, all size 3: y→1, x→3+0=3, unknown w→-1,
                    // giving w, y, x.
                    false -> allElementIdentifiers.size + newElementsIdentifiers.indexOf(first)
                }
            }
        }
        val second = b as String
        val oldElementSortValue = with(newElementsIdentifiers.contains(second)) {
            when(this) {
                false -> -1
                else -> when(oldElementsIdentifiers.contains(second)) {
                    true -> newElementsIdentifiers.indexOf(second)
                    false -> allElementIdentifiers.size + newElementsIdentifiers.indexOf(second)
                }
            }
        }
        return compareValues(newElementSortValue, oldElementSortValue)
    }
}
