/*
 * Holds Compose preview lambdas that render single atom views with fixed sample atoms. Each object
 * groups the previews for one view and exposes them as internal composable values, so other
 * preview code can call them instead of each view declaring its own sample data.
 */
package dk.talromex.composables.atoms

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import dk.talromex.backend.model.domain.BackgroundColor
import dk.talromex.backend.model.domain.ForegroundColor
import dk.talromex.backend.model.domain.Spacing
import dk.talromex.backend.model.domain.TextStyle
import dk.talromex.backend.model.domain.atoms.Atom
import dk.talromex.components.theme.TalroMexTheme

internal object AnimatedImageAtomViewPreviewContent {
    internal val preview: @Composable () -> Unit = {
        AnimatedImageAtomView(
            Atom.AnimatedImage(
                Atom.AnimatedImage.Illustration.RENTAL_BOOKING_REQUEST,
                300,
                null,
            ),
        )
    }
}

internal object LicensePlateAtomViewPreviewContent {
    internal val preview: @Composable () -> Unit = {
        LicensePlateAtomView(
            Atom.LicensePlate(
                "dk",
                "DT41404",
                false,
            ),
        )
    }
}

internal object ProgressAtomViewPreviewContent {
    internal val preview: @Composable () -> Unit = {
        ProgressAtomView(Atom.Progress(0.4))
    }
}

/**
 * The two previews cover each way a spacer's size can be given: the first passes a Dp dimension
 * and leaves the spacing argument null, and the second does the reverse.
 */
internal object SpacerAtomViewPreviewContent {
    internal val dpPreview: @Composable () -> Unit = {
        SpacerAtomView(
            Atom.Spacer(
                Atom.Spacer.Dimension.Dp(20),
                null,
            ),
            Modifier.background(color = TalroMexTheme.colors.backgroundBlue10),
        )
    }

    internal val spacingPreview: @Composable () -> Unit = {
        SpacerAtomView(
            Atom.Spacer(
                null,
                Atom.Spacer.Dimension.Spacing(Spacing.P3),
            ),
            Modifier.background(color = TalroMexTheme.colors.backgroundBlue10),
        )
    }
}

/**
 * The tag pairs a background color with a label that sets only its color, text style and text,
 * leaving its other two arguments null.
 */
internal object TagAtomViewPreviewContent {
    internal val preview: @Composable () -> Unit = {
        TagAtomView(
            Atom.Tag(
                BackgroundColor.BackgroundBlue5,
                Atom.Label(
                    null,
                    ForegroundColor.ForegroundBlue60,
                    null,
                    TextStyle.BodyS,
                    "business",
                ),
            ),
        )
    }
}
