/*
 * Renders a rental listing card as a Compose column with an image area, a title and price row, a
 * rating row with an optional footnote, a joined subtitle and description line, and a wrapping row
 * of two tags. The image area pages through the given URLs with Coil, or shows a static template
 * drawable when the list is empty. Taps on the card go to onClick and taps on the favorite icon go
 * to onFirstAction. onAction is handed only to the rating row. Two private preview functions build
 * the card from fixed sample data with Toast callbacks, and they differ in the favorite state, the
 * price and the footnote.
 */
package dk.talromex.screens.rental_ad.listing

import android.widget.Toast
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.request.error
import coil3.request.fallback
import coil3.request.placeholder
import dk.talromex.backend.model.domain.ApiScreenServerKeyValues
import dk.talromex.backend.model.domain.ImageStyle
import dk.talromex.backend.model.domain.TextStyle
import dk.talromex.backend.model.domain.actions.Action
import dk.talromex.backend.model.domain.atoms.Atom
import dk.talromex.backend.model.domain.rows.CellRow
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.Tag
import dk.talromex.components.modifiers.clickableOption
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.composables.rows.BodyItemView
import dk.talromex.composables.theme.TalroMexThemePreview
import io.ktor.http.Url
import io.ktor.http.parseUrl

/**
 * A null badge, footnote or isFavorite leaves that element out. A null subtitle or description is
 * dropped before the detail line is joined. For example, subtitle "25m" and description "Delivery"
 * give "25m · Delivery", while two nulls give an empty string, so no detail text is drawn. The
 * rating row goes through BodyItemView with an empty ApiScreenServerKeyValues and a no-op
 * three-argument callback. The favorite icon uses an unbounded 24 dp ripple. FlowRow needs the
 * ExperimentalLayoutApi opt-in.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun RentalAdCardCell(carImageUrls: List<Url>, description: String?, subtitle: String?, isFavorite: Boolean?, priceText: String, footnote: String?, ratingRow: CellRow.BodyItem.Row, rentalBookingTypeText: String, rentalTypeText: String, titleText: String, badge: String?, onAction: suspend (Action) -> Unit, onClick: () -> Unit, onFirstAction: (() -> Unit)?, modifier: Modifier = Modifier) {
    // clip comes before clickable so the ripple stays inside the outer shape. padding comes after
    // clickable, so the padded margin is still inside the tappable area.
    Column(modifier = modifier.fillMaxWidth().clip(TalroMexTheme.shapes.outer).clickable(onClick = onClick).padding(SpacingTokens.spacing2), content = {
        Box(modifier = Modifier.aspectRatio(1.6f), content = {
            if (carImageUrls.isNotEmpty()) {
                // The pager reads the list size for its page count, so three URLs give pages 0 to
                // 2, and each page indexes carImageUrls directly. The isNotEmpty check keeps the
                // page count at one or more. Placeholder, error and fallback all use the template
                // drawable, so a slow load, a failed load or a null model looks the same as an
                // empty list. The enclosing Box has aspect ratio 1.6, so a 320 dp wide area is 200
                // dp tall.
                HorizontalPager(state = rememberPagerState(pageCount = { carImageUrls.size }), modifier = Modifier.fillMaxWidth().clip(TalroMexTheme.shapes.default).border(1.dp, TalroMexTheme.colors.backgroundGray30, TalroMexTheme.shapes.default), pageContent = { page ->
                    AsyncImage(model = ImageRequest.Builder(LocalContext.current).data(carImageUrls[page]).error(Assets.Rental.carTemplate.drawableResId).fallback(Assets.Rental.carTemplate.drawableResId).placeholder(Assets.Rental.carTemplate.drawableResId).build(), contentDescription = null, modifier = Modifier.fillMaxWidth(), contentScale = ContentScale.Crop)
                })
            } else {
                // This static template is clipped and bordered with the inner shape, not the
                // default shape the pager uses.
                Image(painter = painterResource(id = Assets.Rental.carTemplate.drawableResId), contentDescription = null, modifier = Modifier.fillMaxWidth().clip(TalroMexTheme.shapes.inner).border(1.dp, TalroMexTheme.colors.backgroundGray30, TalroMexTheme.shapes.inner), contentScale = ContentScale.Crop)
            }
            if (badge != null) Tag(Tag.HighlightColor.GRAY, badge, Modifier.padding(SpacingTokens.spacing2).align(Alignment.TopStart))
            // Favorite toggle: only tinted red while selected
            if (isFavorite != null) Image(painter = painterResource(id = if (isFavorite) Assets.Navigation.Rental.Favorite.selected.drawableResId else Assets.Navigation.Rental.Favorite.unselectedTransparent.drawableResId), contentDescription = null, modifier = Modifier.align(Alignment.TopEnd).clickableOption(null, ripple(bounded = false, radius = 24.dp), onFirstAction).padding(SpacingTokens.spacing2), colorFilter = if (isFavorite) ColorFilter.tint(TalroMexTheme.colors.foregroundRed60) else null)
        })
        Row(modifier = Modifier.fillMaxWidth().padding(top = SpacingTokens.spacing2), horizontalArrangement = Arrangement.spacedBy(SpacingTokens.spacing3), content = {
            Text(text = titleText, modifier = Modifier.weight(1f), overflow = TextOverflow.Ellipsis, maxLines = 1, style = TalroMexTheme.typography.titleS)
            Text(text = priceText, style = TalroMexTheme.typography.titleS.copy(textAlign = TextAlign.End))
        })
        Row(modifier = Modifier.fillMaxWidth().padding(top = 2.dp), horizontalArrangement = Arrangement.spacedBy(SpacingTokens.spacing3), content = {
            Box(modifier = Modifier.weight(1f), content = {
                BodyItemView(ratingRow, ApiScreenServerKeyValues(), onAction, { _, _, _ -> })
            })
            if (footnote != null) Text(text = footnote, style = TalroMexTheme.typography.bodyS.copy(textAlign = TextAlign.End))
        })
        val text = listOfNotNull(subtitle, description).joinToString(" · ")
        if (text.isNotBlank()) Text(text = text, style = TalroMexTheme.typography.bodyS, modifier = Modifier.padding(top = 2.dp))
        FlowRow(horizontalArrangement = Arrangement.spacedBy(SpacingTokens.spacing1), modifier = Modifier.fillMaxWidth().padding(top = SpacingTokens.spacing1).wrapContentHeight(), content = {
            Tag(Tag.HighlightColor.GRAY, rentalTypeText)
            Tag(Tag.HighlightColor.GRAY, rentalBookingTypeText)
        })
    })
}

/**
 * This preview passes isFavorite true and a null footnote. The favorite icon shows the selected
 * drawable tinted red, and the price "DKK 150" carries its own currency. The empty URL list puts
 * the static template behind the badge, which sits at the top left.
 */
@Composable
private fun RentalAdCardCellWithFavoriteIndicationPreview() {
    // Read outside TalroMexThemePreview so the Toast callbacks below can use it.
    val context = LocalContext.current

    // Every callback inside this block shows a short Toast on the context captured above.
    TalroMexThemePreview {
        // The rating row lists a strong "4.7" label, a star image and a small "55 ratings" label,
        // keyed "rating_number", "rating_star" and "rating_text" inside a row keyed "rating_row".
        RentalAdCardCell(
            carImageUrls = listOf(),
            description = "Delivery",
            subtitle = "25m",
            titleText = "Tesla Model 3",
            priceText = "DKK 150",
            footnote = null,
            ratingRow = CellRow.BodyItem.Row(
                null,
                listOf(
                    CellRow.BodyItem.Row.RowElement(
                        Atom.Label(null, null, null, TextStyle.BodyMStrong, "4.7"),
                        "rating_number",
                    ),
                    CellRow.BodyItem.Row.RowElement(
                        Atom.Image(
                            null,
                            ImageStyle(null, null, null, 16, null, null, 16),
                            Url("https://images.example/images/icons/star-filled-no-tint.png"),
                        ),
                        "rating_star",
                    ),
                    CellRow.BodyItem.Row.RowElement(
                        Atom.Label(null, null, null, TextStyle.BodyS, "55 ratings"),
                        "rating_text",
                    ),
                ),
                "rating_row",
                null,
                null,
            ),
            rentalTypeText = "Keyless",
            rentalBookingTypeText = "Instant booking",
            isFavorite = true,
            badge = "Free charging",
            onClick = { Toast.makeText(context, "onClick()", Toast.LENGTH_SHORT).show() },
            onAction = { Toast.makeText(context, "onAction()", Toast.LENGTH_SHORT).show() },
            onFirstAction = { Toast.makeText(context, "onFavoriteStateClicked()", Toast.LENGTH_SHORT).show() },
        )
    }
}

/**
 * Only isFavorite, priceText and footnote differ from the first preview. With isFavorite null the
 * favorite icon is not drawn, so onFirstAction cannot be triggered. The price is split into
 * "1,027", and the right-aligned footnote "DKK/day" sits on the rating line.
 */
@Composable
private fun RentalAdCardCellWithNoFavoriteIndicationPreview() {
    val context = LocalContext.current

    TalroMexThemePreview {
        // onAction is a suspend lambda here, but its body only shows a Toast. It fires only
        // through whatever the rating row's elements trigger via BodyItemView.
        RentalAdCardCell(
            carImageUrls = listOf(),
            description = "Delivery",
            subtitle = "25m",
            titleText = "Tesla Model 3",
            priceText = "1,027",
            footnote = "DKK/day",
            ratingRow = CellRow.BodyItem.Row(
                null,
                listOf(
                    CellRow.BodyItem.Row.RowElement(
                        Atom.Label(null, null, null, TextStyle.BodyMStrong, "4.7"),
                        "rating_number",
                    ),
                    CellRow.BodyItem.Row.RowElement(
                        Atom.Image(
                            null,
                            ImageStyle(null, null, null, 16, null, null, 16),
                            Url("https://images.example/images/icons/star-filled-no-tint.png"),
                        ),
                        "rating_star",
                    ),
                    CellRow.BodyItem.Row.RowElement(
                        Atom.Label(null, null, null, TextStyle.BodyS, "55 ratings"),
                        "rating_text",
                    ),
                ),
                "rating_row",
                null,
                null,
            ),
            rentalTypeText = "Keyless",
            rentalBookingTypeText = "Instant booking",
            isFavorite = null,
            badge = "Free charging",
            onClick = { Toast.makeText(context, "onClick()", Toast.LENGTH_SHORT).show() },
            onAction = { Toast.makeText(context, "onAction()", Toast.LENGTH_SHORT).show() },
            onFirstAction = { Toast.makeText(context, "onFavoriteStateClicked()", Toast.LENGTH_SHORT).show() },
        )
    }
}
