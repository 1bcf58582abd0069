package dk.talromex.screens_mvvm.main

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items

/**
 * Lazy list content for the [RentalsTabScreenContents.userRentals] headers, sections and rentals.
 */
@Suppress("FunctionName")
private fun RentalsTabLazyColumnBuilder(
    contents: RentalsTabScreenContents,
    viewModel: RentalsTabViewModel,
): LazyListScope.() -> Unit =
    {
        // Add top header (only if there are headers)
        if (contents.userRentals.headers.isNotEmpty()) {
            // Dividers are only added around a non-empty header list, so no empty framed block
            // appears when there are no headers.
            val headers = contents.userRentals.headers
            // Keys must be unique across the whole list: these fixed strings, section titles and
            // header and rental keys all share one key space, and a duplicate (two sections with
            // the same title, say) makes the lazy list throw.
            item("item-header-top") {
                RentalsTabViewHeaderDividerTop()
            }
            // Add header items
            items(
                items = headers,
                key = RentalHeaderKeyFunction,
            ) { header ->
                RentalHeaderItem(
                    header = header,
                    viewModel = viewModel,
                )
            }
            // Add bottom header
            item("item-header-bottom") {
                RentalsTabHeaderDividerBottom()
            }
        }
        // Output each section (with header and rental list items)
        contents.userRentals.sections.forEach { section ->
            // Add section header to the list (before rentals)
            item(
                key = section.title,
            ) {
                RentalSectionHeaderItem(
                    section = section,
                    viewModel = viewModel,
                )
            }
            // Add rentals
            items(
                items = section.rentals,
                key = RentalItemKeyFunction,
            ) { rental ->
                RentalItem(
                    rental = rental,
                    viewModel = viewModel,
                )
            }
        }
    }
