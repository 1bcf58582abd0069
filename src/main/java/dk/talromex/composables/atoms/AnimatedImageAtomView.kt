/*
 * Renders a server-described animated image by mapping the atom's illustration to a bundled
 * animation asset and a loop mode, then passing both to AnimatedView, sized from the atom's
 * optional width and height.
 */
package dk.talromex.composables.atoms

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import dk.talromex.backend.model.domain.atoms.Atom
import dk.talromex.components.assets.AnimationAsset
import dk.talromex.components.assets.AnimationAssets
import dk.talromex.composables.theme.TalroMexThemePreview
import dk.talromex.view.animation.AnimatedView

@Composable
public fun AnimatedImageAtomView(
    animatedImageAtom: Atom.AnimatedImage,
    modifier: Modifier = Modifier,
) {
    // A null height or width becomes Dp.Unspecified, so the size modifier below fixes nothing on
    // that axis; for example, height 120 with a null width gives a view 120 dp tall whose width is
    // left to the incoming constraints.
    val height = animatedImageAtom.height
        ?.dp ?: Dp.Unspecified
    val width = animatedImageAtom.width
        ?.dp ?: Dp.Unspecified

    // This when is used as an expression, so it must cover every Illustration value; a new value
    // stops compiling here and in the loop-mode when below until both get a branch.
    val animation = when (animatedImageAtom.illustration) {
        Atom.AnimatedImage.Illustration.RENTAL_BOOKING_INSTANT_BOOKING -> {
            AnimationAssets.rentalBookingInstantBooking
        }

        Atom.AnimatedImage.Illustration.RENTAL_BOOKING_REQUEST -> {
            AnimationAssets.rentalBookingRequest
        }
    }

    // The instant-booking animation plays once and stops, while the request animation repeats.
    val loopMode = when (animatedImageAtom.illustration) {
        Atom.AnimatedImage.Illustration.RENTAL_BOOKING_INSTANT_BOOKING -> {
            AnimationAsset.LoopMode.PLAY_ONCE
        }

        Atom.AnimatedImage.Illustration.RENTAL_BOOKING_REQUEST -> {
            AnimationAsset.LoopMode.LOOP
        }
    }

    AnimatedView(
        animationAsset = animation,
        loopMode = loopMode,
        modifier = modifier.height(height).width(width),
    )
}

@Preview
@Composable
private fun AnimatedImageAtomViewPreview() {
    TalroMexThemePreview {
    }
}
