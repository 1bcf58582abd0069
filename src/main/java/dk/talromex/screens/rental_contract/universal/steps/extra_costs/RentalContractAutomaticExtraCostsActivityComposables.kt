package dk.talromex.screens.rental_contract.universal.steps.extra_costs

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.text.Title
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.utils.L10n
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope

/**
 * Composable lambdas shared as singletons by the automatic extra costs screen.
 */
internal object RentalContractAutomaticExtraCostsActivityComposables {
  /**
   * Title for the fuel extra-costs section. It captures nothing, so one instance serves every
   * composition.
   */
  internal val fuelExtraCostsTitle: @Composable (ColumnScope.() -> Unit) = { Title(text = L10n.Rental.Contract.Steps.AutomaticExtraCosts.Fuel.ExtraCosts.title) }

  internal val fuelRefundTitle: @Composable (ColumnScope.() -> Unit) = { Title(text = L10n.Rental.Contract.Steps.AutomaticExtraCosts.Fuel.Refund.title) }

  /**
   * The empty content description leaves the mileage icon without an accessibility label. The tint
   * is read from TalroMexTheme when composed, so it follows the active theme.
   */
  internal val mileageIcon: @Composable (BoxScope.() -> Unit) = { Image(
      painter = painterResource(id = Assets.Rental.Other.mileage.drawableResId),
      contentDescription = "",
      colorFilter = ColorFilter.tint(TalroMexTheme.colors.foregroundBlue60)
  ) }

  internal val mileageExtraCostsTitle: @Composable (ColumnScope.() -> Unit) = { Title(text = L10n.Rental.Contract.Steps.AutomaticExtraCosts.Mileage.ExtraCosts.title) }
}
