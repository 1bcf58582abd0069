/*
 * Holds two reusable composable lambdas for the car charging step of the rental contract: one
 * renders the localized step title in the top app bar, the other draws the charger asset inside a
 * Box-based cell.
 */
package dk.talromex.screens.rental_contract.universal.steps.car_charging

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.TopAppBarTitle
import dk.talromex.components.composables.TopAppBarTitleScope
import dk.talromex.utils.L10n

/**
 * Typed as a lambda with a TopAppBarTitleScope receiver, so it can only be invoked where that
 * scope is supplied.
 */
internal val carChargingTopAppBarTitle: @Composable (TopAppBarTitleScope.() -> Unit) = {
    TopAppBarTitle(L10n.Rental.Contract.Steps.CarCharging.title)
}

/**
 * The BoxScope receiver is what makes align available; a null contentDescription marks the image
 * as decorative for accessibility services.
 */
internal val carChargingCellImage: @Composable (BoxScope.() -> Unit) = {
    Image(
        painter = painterResource(Assets.Rental.Contract.charger.drawableResId),
        contentDescription = null,
        modifier = Modifier.fillMaxWidth().align(Alignment.Center)
    )
}
