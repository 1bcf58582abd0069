/*
 * Renders a period row with two fixed items so it can be shown without live data. Each item pairs
 * a strong body-style date label with a plain body-style title label. Each item also carries a
 * rental-period selection action that points at rental ad id 0. The lambda sits in an object, so
 * every read returns the same instance, and the row's action callback is empty.
 */
package dk.talromex.composables.rows

import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.TextStyle
import dk.talromex.backend.model.domain.actions.Action
import dk.talromex.backend.model.domain.atoms.Atom
import dk.talromex.backend.model.domain.rows.PeriodRow

object ComposableSingletonsPeriodRowViewKt {
    /**
     * Both items use an equal action and the same "Title" text. Only the date label text differs
     * between them, "Date" in the first and "Another date" in the second.
     */
    @Suppress("ktlint:standard:property-naming")
    internal val `lambda-1`: @Composable () -> Unit =
        {
            PeriodRowView(
                periodRow =
                    PeriodRow(
                        firstItem =
                            PeriodRow.Item(
                                action =
                                    Action.SelectRentalPeriod(
                                        referenceType =
                                            Action.SelectRentalPeriod.ReferenceType.RentalAd(
                                                id = 0,
                                            ),
                                    ),
                                dateTimeLabel = Atom.Label(text = "Date", style = TextStyle.BodyMStrong),
                                nameLabel = Atom.Label(text = "Title", style = TextStyle.BodyM),
                            ),
                        secondItem =
                            PeriodRow.Item(
                                action =
                                    Action.SelectRentalPeriod(
                                        referenceType =
                                            Action.SelectRentalPeriod.ReferenceType.RentalAd(
                                                id = 0,
                                            ),
                                    ),
                                dateTimeLabel = Atom.Label(text = "Another date", style = TextStyle.BodyMStrong),
                                nameLabel = Atom.Label(text = "Title", style = TextStyle.BodyM),
                            ),
                    ),
                action = {},
            )
        }
}
