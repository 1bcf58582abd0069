package dk.talromex.screens.rental_ad.keylessstatus

import U4.w_2
import a1.g_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import dk.talromex.backend.model.domain.rental.RentalAdKeylessStatus
import dk.talromex.components.assets.Assets
import dk.talromex.components.modifiers.size
import dk.talromex.components.theme.TalroMexTheme
import i5.i_2
import i5.n_2
import o0.b_2
import t1.k_2

internal class RentalAdKeylessStatusCarImageCell(
    private val rentalAdKeylessStatus: RentalAdKeylessStatus,
) {

    /**
     * The same car template resource id is given at both steps around the thumbnail request.
     */
    @Composable
    operator fun invoke(cellContentScope: b_2) {
        // The car template drawable stands in for the thumbnail.
        val image = n_2.w(
            n_2.d(
                i_2.a_2(LocalContext.current).f(rentalAdKeylessStatus.thumbnail),
                Assets.Rental.carTemplate.drawableResId,
            ),
            Assets.Rental.carTemplate.drawableResId,
        ).d()
        // The second argument is null; size and shape come from TalroMexTheme so car images match.
        w_2.a(
            image,
            null,
            g_2.a(
                W0.i_2.size(TalroMexTheme.sizes.carImage),
                TalroMexTheme.shapes.inner,
            ),
            contentScale = k_2.a.a(),
        )
    }
}
