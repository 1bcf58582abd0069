/*
 * Supplies fixed composable lambdas for the rental ad pricing edit screen: a top bar title, three
 * icon-and-text pairs built from the seasonal pricing bottom sheet strings, a seasonal pricing
 * title and an info icon. The icon lambdas need a BoxScope receiver and the text lambdas a
 * ColumnScope receiver, so a caller must invoke them inside a Box or Column. The info icon takes
 * no receiver.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.TopAppBarTitleScope
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.Title
import dk.talromex.components.composables.TopAppBarTitle
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.utils.L10n

@Suppress("ComplexCondition")
internal object RentalAdEditPricingActivityComposables {

    /**
     * The TopAppBarTitleScope receiver means this lambda can only be invoked where that scope is
     * available, as a top bar title slot.
     */
    @Suppress("LambdaName")
    val topBarTitle: @Composable TopAppBarTitleScope.() -> Unit = { TopAppBarTitle(L10n.RentalAd.Edit.Pricing.title) }

    /**
     * The null contentDescription makes screen readers skip this icon; personaliseRatesIcon and
     * saveTimeIcon repeat the pattern with the same blue tint.
     */
    @Suppress("LambdaName")
    val maximiseEarningsIcon: @Composable BoxScope.() -> Unit = {
        Image(
            painter = painterResource(Assets.Rental.earnings.drawableResId),
            contentDescription = null,
            colorFilter = ColorFilter.tint(TalroMexTheme.colors.foregroundBlue60),
        )
    }

    /**
     * Inside apply, title and body resolve to this MaximiseEarnings entry, so heading and subtitle
     * stay in one section; personaliseRatesText and saveTimeText follow suit.
     */
    @Suppress("LambdaName")
    val maximiseEarningsText: @Composable ColumnScope.() -> Unit = {
        L10n.RentalAd.Owner.Pricing.SeasonalPricing.BottomSheet.MaximiseEarnings.apply {
            Title(title)
            Subtitle(body)
        }
    }

    /**
     * Pairs with personaliseRatesText, as saveTimeIcon pairs with saveTimeText. It uses the same
     * blue tint as the other bottom sheet icons.
     */
    @Suppress("LambdaName")
    val personaliseRatesIcon: @Composable BoxScope.() -> Unit = {
        Image(
            painter = painterResource(Assets.Rental.personalise.drawableResId),
            contentDescription = null,
            colorFilter = ColorFilter.tint(TalroMexTheme.colors.foregroundBlue60),
        )
    }

    @Suppress("LambdaName")
    val personaliseRatesText: @Composable ColumnScope.() -> Unit = {
        L10n.RentalAd.Owner.Pricing.SeasonalPricing.BottomSheet.PersonaliseRates.apply {
            Title(title)
            Subtitle(body)
        }
    }

    @Suppress("LambdaName")
    val saveTimeIcon: @Composable BoxScope.() -> Unit = {
        Image(
            painter = painterResource(Assets.Rental.saveTime.drawableResId),
            contentDescription = null,
            colorFilter = ColorFilter.tint(TalroMexTheme.colors.foregroundBlue60),
        )
    }

    @Suppress("LambdaName")
    val saveTimeText: @Composable ColumnScope.() -> Unit = {
        L10n.RentalAd.Owner.Pricing.SeasonalPricing.BottomSheet.SaveTime.apply {
            Title(title)
            Subtitle(body)
        }
    }

    /**
     * Reads the text of the SeasonalPricing entry itself, the parent of the bottom sheet entries
     * used by the text lambdas above.
     */
    @Suppress("LambdaName")
    val seasonalPricingTitle: @Composable ColumnScope.() -> Unit = { Title(L10n.RentalAd.Owner.Pricing.SeasonalPricing.text) }

    /**
     * Unlike the icons above, this one takes no scope receiver, so it can be placed in any
     * composable slot. It is tinted gray70 rather than blue60. Screen readers also skip it because
     * its contentDescription is null.
     */
    @Suppress("LambdaName")
    val periodPricingInfoIcon: @Composable () -> Unit = {
        Image(
            painter = painterResource(Assets.Component.SectionTitle.info.drawableResId),
            contentDescription = null,
            colorFilter = ColorFilter.tint(TalroMexTheme.colors.foregroundGray70),
        )
    }
}
