/*
 * Holds three localized title composables, built once so each screen recomposition reuses the same
 * lambda instances instead of allocating new ones.
 */
package dk.talromex.screens.rental_contract.universal.steps.extra_costs

import androidx.compose.runtime.Composable
import dk.talromex.components.composables.TopAppBarTitle
import dk.talromex.components.composables.TopAppBarTitleScope
import dk.talromex.components.composables.text.Title
import dk.talromex.utils.L10n
import o0.f_2

/**
 * Composable lambdas shared as singletons by the manual extra costs screen.
 */
internal object `ComposableSingletons$RentalContractManualExtraCostsActivityKt` {
  /**
   * Requires a TopAppBarTitleScope receiver, so it only fits a top app bar title slot.
   */
  internal val lambda_1: @Composable (TopAppBarTitleScope.() -> Unit) = { TopAppBarTitle(text = L10n.Rental.Contract.Steps.ManualExtraCosts.title) }

  internal val lambda_2: @Composable (() -> Unit) = { Title(text = L10n.Rental.Contract.Steps.ManualExtraCosts.ManualPaymentDialog.title) }

  /**
   * Takes an f_2 receiver, so it only fits where that receiver type is supplied.
   */
  internal val lambda_3: @Composable (f_2.() -> Unit) = { Title(text = L10n.Rental.Contract.Steps.ManualExtraCosts.Total.title) }
}
