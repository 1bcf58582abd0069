/*
 * Renders a rating summary of five rows, ordered from "5 stars" down to "1 star", each a small
 * body label paired with a progress value. The values are 4/7, 0, 2/7, 1/7 and 0, which add up to
 * exactly 1. Rows with no ratings at that level still appear, with a progress value of 0.0.
 */
package dk.talromex.composables.rows

import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.TextStyle
import dk.talromex.backend.model.domain.atoms.Atom
import dk.talromex.backend.model.domain.rows.RatingSummary

object RatingSummaryViewComposables {
    /**
     * Each Atom.Label passes alignment, color and numberOfLines as explicit nulls, leaving only
     * text and style set. The lambda is stored once as a property rather than created on each
     * call.
     */
    internal val preview: @Composable () -> Unit =
        {
            RatingSummaryView(
                ratingSummary =
                    RatingSummary(
                        listOf(
                            RatingSummary.RatingSummaryItem(
                                leadingLabel = Atom.Label(alignment = null, color = null, numberOfLines = null, text = "5 stars", style = TextStyle.BodyS),
                                progress = Atom.Progress(value = 0.5714285714285714),
                            ),
                            RatingSummary.RatingSummaryItem(
                                leadingLabel = Atom.Label(alignment = null, color = null, numberOfLines = null, text = "4 stars", style = TextStyle.BodyS),
                                progress = Atom.Progress(value = 0.0),
                            ),
                            RatingSummary.RatingSummaryItem(
                                leadingLabel = Atom.Label(alignment = null, color = null, numberOfLines = null, text = "3 stars", style = TextStyle.BodyS),
                                progress = Atom.Progress(value = 0.2857142857142857),
                            ),
                            RatingSummary.RatingSummaryItem(
                                leadingLabel = Atom.Label(alignment = null, color = null, numberOfLines = null, text = "2 stars", style = TextStyle.BodyS),
                                progress = Atom.Progress(value = 0.1428571428571429),
                            ),
                            RatingSummary.RatingSummaryItem(
                                leadingLabel = Atom.Label(alignment = null, color = null, numberOfLines = null, text = "1 star", style = TextStyle.BodyS),
                                progress = Atom.Progress(value = 0.0),
                            ),
                        ),
                    ),
            )
        }
}
