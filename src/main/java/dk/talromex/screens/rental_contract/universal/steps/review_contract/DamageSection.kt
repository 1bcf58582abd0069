/*
 * Renders the damage part of the contract review screen: a section title, then one clickable cell
 * per recorded damage, or a single "no damages" cell when the list is empty. Each damage cell
 * shows a cropped thumbnail, the description on one line, a subtitle built from the documented
 * date and the picture count, and a trailing chevron. The composable keeps no state of its own. It
 * reads the damages from the screen contents and passes the tapped damage to the caller's
 * onDamageClicked callback.
 */
package dk.talromex.screens.rental_contract.universal.steps.review_contract

import android.graphics.drawable.ColorDrawable
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.request.error
import coil3.request.fallback
import coil3.request.placeholder
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractReviewContract
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.SectionTitle
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.TitleDefaults
import dk.talromex.components.modifiers.size
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.utils.L10n
import dk.talromex.utils.datetimes.DateAndTimeFormattingExtensions.toPresentationString
import dk.talromex.utils.datetimes.FormattingSize
import java.time.ZoneId

@Composable
fun DamageSection(
    contents: RentalContractReviewContractScreenContents,
    onDamageClicked: (damage: RentalContractReviewContract.Damage) -> Unit,
) {
    // The damages list decides which of the two branches below is shown.
    val damages = contents.rentalContractReviewContract.damages

    SectionTitle(
        title = L10n.Rental.Contract.Steps.ReviewContract.Damage.sectionTitle,
    )
    if (damages.isNotEmpty()) {
        // The thumbnail uses only the first picture URL. When a damage has no pictures,
        // firstOrNull gives null and Coil shows the fallback car template. A failed load shows the
        // same template through error, and a plain background colour fills the frame while
        // loading.
        damages.forEach { damage ->
            Cell(
                style = Cell.Style.Regular(),
                onClicked = {onDamageClicked(damage)},
                leadingToCenterDivider = {
                    val url = damage.pictureUrls.firstOrNull()
                    AsyncImage(
                        modifier = Modifier.size(TalroMexTheme.sizes.carImage).clip(TalroMexTheme.shapes.inner),
                        model = ImageRequest.Builder(LocalContext.current)
                            .data(url)
                            .error(Assets.Rental.carTemplate.drawableResId)
                            .fallback(Assets.Rental.carTemplate.drawableResId)
                            .placeholder(ColorDrawable(TalroMexTheme.colors.backgroundPlain.toArgb()))
                            .build(),
                        contentDescription = null,
                        contentScale = ContentScale.Crop,
                    )
                },
                content = {
                    Text(
                        text = damage.description,
                        color = TitleDefaults.color,
                        maxLines = 1,
                        style = TitleDefaults.style,
                    )
                    Subtitle(
                        text = listOfNotNull(
                            L10n.Rental.Contract.Steps.ReviewContract.Damage.Subtitle.documented(
                                damage.dateTime
                                    .toLocalizedDateTime(ZoneId.systemDefault())
                                    .toBackendDate()
                                    .toPresentationString(
                                        ZoneId.systemDefault(),
                                        formattingSize = FormattingSize.SMALL,
                                    ),
                            ),
                            damage.pictureUrls.size.let { numberOfPictures ->
                                when (numberOfPictures) {
                                    // Returning null here makes listOfNotNull drop the count, so a
                                    // damage with no pictures shows only the date, with no
                                    // trailing bullet.
                                    0 -> null
                                    // Exactly one picture uses the singular text. Any other count
                                    // goes to plural, so 3 pictures gives "<date> • " followed by
                                    // plural("3").
                                    1 -> L10n.Rental.Contract.Steps.ReviewContract.Damage.Subtitle.PictureCount.singular(
                                        numberOfPictures.toString()
                                    )
                                    else -> L10n.Rental.Contract.Steps.ReviewContract.Damage.Subtitle.PictureCount.plural(
                                        numberOfPictures.toString()
                                    )
                                }
                            }
                        ).joinToString(" \u2022 ")
                    )
                },
                trailingContent = {
                    Icon(
                        painter = painterResource(Assets.Icons.chevronRight.drawableResId),
                        contentDescription = null,
                    )
                },
            )
        }
    } else {
        // This fallback cell has no click handler, so an empty damage list offers nothing to tap.
        Cell(
            style = Cell.Style.Regular(),
            content = {
                Subtitle(L10n.Rental.Contract.Steps.ReviewContract.Damage.noDamages)
            }
        )
    }
}
