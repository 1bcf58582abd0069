/*
 * Renders one row of the location search results for each index. The row reads `items[index]` as a
 * `LocationSearchResultItem` and emits a standalone `Cell`, whose title, subtitle and trailing
 * slots are built from that same item. The click handler is stored in the composer and rebuilt
 * only when `item` or `activity` report a change, so the row keeps no state of its own.
 */
package dk.talromex.screens.selectlocation

import K0.m_2
import K0.p_2
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.CellKt
import p0.c_2

/**
 * Item content generated for `items(items = …)`: renders each [LocationSearchResultItem] of the
 * search results as a standalone cell.
 */
class LocationSearchResultsViewItems3(
    private val items: List<*>,
    private val activity: SelectLocationActivity,
) : (c_2, Int, m_2, Int) -> Unit {
    override fun invoke(itemScope: c_2, index: Int, composer: m_2, changed: Int) {
        var dirty: Int
        // Bits 0x6 hold the itemScope field. When the caller left them at 0, the field is set to 4
        // or 2 from `composer.T(itemScope)`. Bits 0x30 are filled the same way for index, with 32
        // or 16.
        if (changed and 6 == 0) {
            dirty = changed or (if (composer.T(itemScope)) 4 else 2)
        } else {
            dirty = changed
        }
        if (changed and 0x30 == 0) {
            dirty = dirty or (if (composer.c(index)) 32 else 16)
        }
        // Skip when neither the scope nor the index changed.
        if (dirty and 0x93 == 146 && composer.j()) {
            composer.L()
        } else {
            if (p_2.J()) {
                p_2.S(-632812321, dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:152)")
            }
            // Throws if the element at `index` is not a `LocationSearchResultItem`, or if `index`
            // is outside `items`.
            val item = items.get(index) as LocationSearchResultItem
            composer.U(1434435931)
            val standalone = Cell.Style.Standalone()
            composer.U(1431745605)
            val changedInputs = composer.T(item) or composer.D(activity)
            var onClick = composer.B()
            // Keeps the stored handler unless an input changed or the stored slot equals
            // `m_2.a()`, so `Cell` receives the same instance across runs.
            if (changedInputs || onClick === m_2.a()) {
                onClick = LocationSearchResultsViewItems3Clicks(item, activity)
                composer.s(onClick)
            }
            val function = onClick as () -> Unit
            composer.O()
            CellKt.Cell_lqc_2Q0(
                standalone, null, null, null, false, function,
                S0.c_2.d(-1737271051, true, LocationSearchResultsViewItems3Titles(item), composer, 54),
                S0.c_2.d(-212502917, true, LocationSearchResultsViewItems3Subtitles(item), composer, 54),
                S0.c_2.d(321335219, true, LocationSearchResultsViewItems3Trailings(item), composer, 54),
                null, 0.0f, composer,
                Cell.Style.Standalone.`$stable` or 0x6d80000, 0, 1566
            )
            composer.O()
            if (p_2.J()) {
                p_2.R()
            }
        }
    }
}
