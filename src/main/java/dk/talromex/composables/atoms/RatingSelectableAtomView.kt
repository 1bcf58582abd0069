/*
 * Renders a row of tappable rating stars with a caption below, reading the current rating from
 * values under the atom's serverKey. Stars up to that rating use the on drawable, and the caption
 * comes from the matching star, or defaultText when nothing is selected. A tap either launches the
 * star's action in a remembered coroutine scope or passes the star's serverValue to onUpdate. A
 * light/dark preview starts at a rating of four.
 */
package dk.talromex.composables.atoms

import android.widget.Toast
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.PreviewLightDark
import dk.talromex.backend.model.domain.ApiScreenServerKeyValues
import dk.talromex.backend.model.domain.ApiScreenServerValue
import dk.talromex.backend.model.domain.TextStyle
import dk.talromex.backend.model.domain.actions.Action
import dk.talromex.backend.model.domain.atoms.Atom
import dk.talromex.components.assets.Assets
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.composables.theme.TalroMexThemePreview
import dk.talromex.domain.model.TextStylePresentation
import kotlinx.coroutines.launch

@Composable
fun RatingSelectableAtomView(
    ratingSelectableAtom: Atom.RatingSelectable,
    onAction: suspend (Action) -> Unit,
    onUpdate: (String, ApiScreenServerValue, Boolean) -> Unit,
    modifier: Modifier = Modifier,
    values: ApiScreenServerKeyValues = ApiScreenServerKeyValues()
) {
    // onAction is a suspend function but click callbacks are not, so taps launch it in this scope,
    // which is tied to the composition.
    val scope = rememberCoroutineScope()
    // A missing key or a value that is not an integer counts as 0, meaning no star is selected.
    val selectedRating = values[ratingSelectableAtom.serverKey]?.ifIntOrNull ?: 0
    Column(
        modifier = modifier
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(SpacingTokens.spacing2),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A star is lit when its zero-based index is below the rating, so a rating of 3 lights
            // indices 0, 1 and 2 and leaves the rest off.
            ratingSelectableAtom.stars.forEachIndexed { index, star ->
                Image(
                    painter = painterResource(
                        if (index < selectedRating) Assets.Rating.starOn.drawableResId else Assets.Rating.starOff.drawableResId
                    ),
                    modifier = Modifier.clickable {
                        // A star with its own action runs only that action and never calls
                        // onUpdate.
                        star.action?.let { action ->
                            scope.launch {
                                onAction(action)
                            }
                        } ?: run {
                            val serverKey = ratingSelectableAtom.serverKey
                            // The value is built from the star's serverValue, not its position,
                            // and the lit stars change only when the values passed back in hold
                            // the new entry.
                            val newValue = values.newValue(star.serverValue)
                            onUpdate(serverKey, newValue, false)
                        }

                    },
                    contentDescription = null,
                    contentScale = ContentScale.Crop,
                )
            }
        }
        Text(
            modifier = Modifier.padding(top = SpacingTokens.spacing1, bottom = SpacingTokens.spacing2),
            text = if (selectedRating == 0) {
                ratingSelectableAtom.defaultText
            } else {
                // A nonzero rating picks the caption one-based, so a rating of 4 shows
                // stars[3].text.
                ratingSelectableAtom.stars[selectedRating - 1].text
            },
            style = with(TextStylePresentation) { ratingSelectableAtom.textStyle.toThemedTextStyle(null, null) },
        )
    }
}

@PreviewLightDark
@Composable
private fun RatingSelectableAtomViewPreview() {
    val context = LocalContext.current
    TalroMexThemePreview {
        val ratingSelectable = Atom.RatingSelectable(
            serverKey = "rating_selectable_server_key",
            defaultText = "Rate 1 to 5",
            stars = listOf(
                Atom.RatingSelectable.Star(action = null, text = "Terrible, not sharing again", serverValue = 1),
                Atom.RatingSelectable.Star(action = null, text = "Bad, multiple problems", serverValue = 2),
                Atom.RatingSelectable.Star(action = null, text = "Okay, improvement needed", serverValue = 3),
                Atom.RatingSelectable.Star(action = null, text = "Good, but not great", serverValue = 4),
                Atom.RatingSelectable.Star(action = null, text = "Great, very happy", serverValue = 5),
            ),
            textStyle = TextStyle.BodySStrong
        )
        // Both callbacks only show a toast describing the call, so taps in an interactive preview
        // show what would be sent.
        RatingSelectableAtomView(
            ratingSelectableAtom = ratingSelectable,
            onAction = { action ->
                Toast.makeText(context, "RatingSelectableAtomView onAction(action = $action)", Toast.LENGTH_LONG).show()
            },
            onUpdate = { serverKey, value, _ ->
                Toast.makeText(
                    context,
                    "RatingSelectableAtomView onUpdate(serverKey = $serverKey, value = $value) clicked",
                    Toast.LENGTH_LONG
                ).show()
            },
            values = ApiScreenServerKeyValues().apply {
                // Seeding 4 under the atom's key makes the preview show four lit stars and the
                // fourth star's caption, "Good, but not great".
                put(
                    ratingSelectable.serverKey,
                    newValue(4)
                )
            }
        )
    }
}
