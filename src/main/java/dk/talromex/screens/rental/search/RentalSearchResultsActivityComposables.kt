/*
 * Provides three fixed composable lambdas: an empty placeholder for top bar actions, and the image
 * and text halves of a keyless promotion. The image expects a row receiver and the text a column
 * receiver.
 */
package dk.talromex.screens.rental.search

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.TopAppBarActionsScope
import dk.talromex.components.composables.TopAppBarDefaults
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.Title
import dk.talromex.utils.L10n

object RentalSearchResultsActivityComposables {

  /**
   * Takes up exactly TopAppBarDefaults.imageActionSize without drawing anything, so the actions
   * area keeps the footprint of one image action.
   */
  internal val actionPlaceholder: @Composable TopAppBarActionsScope.() -> Unit = {
    Spacer(Modifier.size(TopAppBarDefaults.imageActionSize))
  }

  /**
   * Unlike the filter icons this image is not tinted, and RowScope.align centres it vertically
   * within its row.
   */
  internal val keylessPromotionIcon: @Composable RowScope.() -> Unit = {
    Image(
      painterResource(Assets.Rental.Promotion.keyless.drawableResId),
      contentDescription = null,
      modifier = Modifier.align(Alignment.CenterVertically)
    )
  }

  /**
   * run makes the keyless promotion strings the receiver, so title and body below resolve against
   * that object.
   */
  internal val keylessPromotionText: @Composable ColumnScope.() -> Unit = {
    L10n.Rental.Search.Promotion.Keyless.run {
      // title takes the app name as its argument, and the result is shown above the body text.
      Title(title(L10n.App.name))
      Subtitle(body)
    }
  }
}
