/*
 * Holds two composable lambdas as singletons so the check car interior screen reuses the same
 * instances on each composition. The first puts the localized interior check title in the top app
 * bar. The second draws the interior condition image inside its receiver's scope.
 */
package dk.talromex.screens.rental_contract.universal.steps.check_car_interior

import W0.c_2
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.M_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import o0.f_2

import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.TopAppBarTitle
import dk.talromex.components.composables.TopAppBarTitleScope
import dk.talromex.utils.L10n

// Composable lambdas shared by the check car interior screen: the top bar title and the cell image.
object ComposableSingletonsRentalContractCheckCarInteriorActivityKt {
	internal val `lambda-1`: @Composable TopAppBarTitleScope.() -> Unit = {
		TopAppBarTitle(L10n.Rental.Contract.Steps.CheckCarInterior.title)
	}

	/**
	 * The null argument is the image's content description, so it has no accessibility label. Its
	 * placement comes from the receiver's align applied to the adjusted Modifier.
	 */
	internal val `lambda-2`: @Composable f_2.() -> Unit = {
		Image(painterResource(Assets.Rental.Contract.interiorCondition.drawableResId),
				null, align(M_2.h(Modifier, 0f, 1, null), c_2.a.g()))
	}
}
