package dk.talromex.screens.rental_ad.edit

import android.graphics.drawable.ColorDrawable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import dk.talromex.backend.model.domain.rentalad.RentalAdEditCoHosts.Section.Element.CoHost
import dk.talromex.components.assets.Assets
import dk.talromex.components.modifiers.size
import dk.talromex.components.theme.TalroMexTheme
import i5.n_2
import o0.b_2
import t1.k_2

// Round avatar of the co-host, with the default avatar and a plain background as stand-ins.
private class CoHostIconContent(
    private val coHostElement: CoHost,
) {
    @Composable
    operator fun invoke(box: b_2) {
        // The avatar is decorative (null description), so accessibility services skip it.
        AsyncImage(
            model = n_2.x(
                n_2.g(
                    n_2.d(
                        ImageRequest.Builder(LocalContext.current).data(coHostElement.avatar),
                        Assets.Avatar.Rounded.w48.drawableResId,
                    ),
                    Assets.Avatar.Rounded.w48.drawableResId,
                ),
                ColorDrawable(TalroMexTheme.colors.backgroundPlain.toArgb()),
            ).build(),
            contentDescription = null,
            modifier = Modifier.size(TalroMexTheme.sizes.avatar)
                .clip(TalroMexTheme.shapes.circle),
            contentScale = k_2.a.a(),
        )
    }
}
