package dk.talromex.screens_mvvm.users

import android.graphics.drawable.ColorDrawable

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.input.nestedscroll.nestedScroll

import coil.compose.rememberImagePainter
import coil.size.Scale

import dk.talromex.backend.model.domain.users.UserRentalsAll
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.TalroMexTopAppBarNestedScrollConnection
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.size

/**
 * Lists every rental in contents as a tappable cell; a tap hands the tapped rental to
 * viewModel.onEventClicked.
 */
@Composable
fun RentalsAllView(
    innerPaddingModifier: PaddingValues,
    contents: UserRentalsAll,
    talroMexTopAppBarNestedScrollConnection: TalroMexTopAppBarNestedScrollConnection,
    viewModel: RentalsAllViewModel,
) {
    Column {

        // Padding comes before background, so the inner padding area stays unpainted; nestedScroll
        // passes list scrolling to the top app bar connection.
        LazyColumn(
            modifier = Modifier
                .padding(innerPaddingModifier)
                .background(TalroMexTheme.colors.backgroundPlain)
                .nestedScroll(talroMexTopAppBarNestedScrollConnection)
        ) {
            // Identifiers must be unique across rentals, since Compose rejects duplicate keys at
            // runtime. Keys also keep each row's remembered painter with its own rental when the
            // list changes.
            items(contents.rentals, key = { event -> event.identifier }) { item ->
                Cell(
                    style = Cell.Style.Regular(),
                    primary = {
                        val model = item.image.url
                        val painter = rememberImagePainter(
                            data = model,
                            builder = {
                                placeholder(when (item.image.style) {
                                    // Both whens over the style are expressions, so a new style
                                    // needs its own placeholder and modifier branch. If loading
                                    // fails, a plain background color shows instead.
                                    UserRentalsAll.Rental.Image.Style.CIRCLE -> Assets.Avatar.Rounded.w48.drawableResId
                                    UserRentalsAll.Rental.Image.Style.NORMAL -> Assets.Rental.carTemplate.drawableResId
                                })
                                error(ColorDrawable(TalroMexTheme.colors.backgroundDefault.toArgb()))
                                scale(Scale.FILL)
                            }
                        )
                        Image(
                            painter = painter,
                            contentDescription = null,
                            modifier = when (item.image.style) {
                                // Avatar size and circle clip match the rounded avatar
                                // placeholder.
                                UserRentalsAll.Rental.Image.Style.CIRCLE -> Modifier
                                    .size(TalroMexTheme.sizes.avatar)
                                    .clip(TalroMexTheme.shapes.circle)

                                UserRentalsAll.Rental.Image.Style.NORMAL -> Modifier
                                    .size(TalroMexTheme.sizes.carImage)
                                    .clip(TalroMexTheme.shapes.inner)
                            },
                        )
                    },
                    info1 = {
                        Text(
                            text = item.title,
                            style = TalroMexTheme.typography.regularTitle
                        )
                        Text(
                            text = item.subtitle,
                            style = TalroMexTheme.typography.subtitle
                        )
                    },
                    onTap = {
                        viewModel.onEventClicked(item)
                    },
                )
            }
        }

    }
}
