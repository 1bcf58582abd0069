/*
 * Holds six fixed UI pieces of the review-damage screen as composable lambdas in one object, so
 * each instance is built once and shared rather than recreated. None captures local state, so each
 * renders the same content wherever it is placed.
 */
package dk.talromex.screens.rental_contract.universal.steps.review_damage

import androidx.compose.foundation.layout.M_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import o0.L
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.IllustrationTextCell
import dk.talromex.components.composables.SectionTitle
import dk.talromex.components.composables.TextCell
import dk.talromex.components.composables.TopAppBarTitle
import dk.talromex.components.composables.TopAppBarTitleScope
import dk.talromex.components.composables.text.Title
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.utils.L10n

internal object `ComposableSingletons$RentalContractReviewDamageActivityKt` {
  internal val `lambda-1`: @Composable TopAppBarTitleScope.() -> Unit = {
    TopAppBarTitle(
      L10n.Rental.Contract.Steps.ReviewDamage.title
    )
  }

  /**
   * Lazy list item content showing an illustration with its description, with the middle argument
   * left null.
   */
  internal val `lambda-2`: @Composable LazyItemScope.() -> Unit = {
    IllustrationTextCell(
      Assets.Rental.Contract.reviewDamage,
      null,
      L10n.Rental.Contract.Steps.ReviewDamage.Illustration.description
    )
  }

  internal val `lambda-3`: @Composable LazyItemScope.() -> Unit = {
    SectionTitle(
      L10n.Rental.Contract.Steps.ReviewDamage.Existing.title
    )
  }

  internal val `lambda-4`: @Composable LazyItemScope.() -> Unit = {
    TextCell(
      L10n.Rental.Contract.Steps.ReviewDamage.Existing.noExistingDamages
    )
  }

  internal val `lambda-5`: @Composable LazyItemScope.() -> Unit = {
    L.a(
      M_2.i(Modifier, SpacingTokens.spacing4)
    )
  }

  /**
   * Unlike the others, this lambda has no receiver scope, so it can fill any composable slot
   * rather than only a list item or app bar title.
   */
  internal val `lambda-6`: @Composable () -> Unit = {
    Title(
      L10n.Rental.Contract.Steps.ReviewDamage.Existing.readDescription
    )
  }
}
