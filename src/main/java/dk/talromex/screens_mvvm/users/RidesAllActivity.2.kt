package dk.talromex.screens_mvvm.users

import android.graphics.drawable.ColorDrawable

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext

import coil.compose.LocalImageLoader
import coil.compose.rememberImagePainter
import coil.request.ImageRequest
import coil.size.Scale

import dk.talromex.backend.model.domain.users.UserRides
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.TalroMexTopAppBarNestedScrollConnection
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.size

/**
 * Renders every event of the loaded rides in one scrolling list; tapping a row is handed to the
 * view model.
 */
@Composable
fun RidesAllView(
    innerPaddingModifier: PaddingValues,
    contents: RidesAllScreenContents,
    talroMexTopAppBarNestedScrollConnection: TalroMexTopAppBarNestedScrollConnection,
    viewModel: RidesAllViewModel,
) {
    Column {
        // Padding comes before background, so the plain background fills only the area inside the
        // insets. The nested scroll connection lets the top app bar react to list scrolling.
        LazyColumn(
            modifier = Modifier
                .padding(innerPaddingModifier)
                .background(TalroMexTheme.colors.backgroundPlain)
                .nestedScroll(talroMexTopAppBarNestedScrollConnection),
        ) {
            // Read once, so the key and content lambdas index the same list.
            val events = contents.userRidesAll.events
            // Identifiers must be unique across events, because the lazy list rejects duplicate
            // keys. Stable keys keep each row's state attached to its event when the list changes.
            items(
                count = events.count(),
                key = { index: Int -> events[index].identifier },
            ) { index ->
                val event = events[index]

                Cell(
                    style = Cell.Style.Regular(),
                    leadingContent = {
                        val imageUrl = event.imageUrl
                        if (imageUrl != null) {
                            // The loader and context are read here, inside composition, because
                            // composition locals are only readable there.
                            val imageLoader = LocalImageLoader.current
                            // The avatar placeholder shows while loading; a failed load shows a
                            // solid background-coloured fill instead. With no URL, the leading
                            // slot stays empty.
                            val imageRequest = ImageRequest.Builder(LocalContext.current)
                                .data(imageUrl)
                                .placeholder(Assets.Avatar.Rounded.w48.drawableResId)
                                .error(ColorDrawable(TalroMexTheme.colors.backgroundDefault.toArgb()))
                                .scale(Scale.FILL)
                                .build()

                            Image(
                                modifier = Modifier
                                    .size(TalroMexTheme.sizes.avatar)
                                    .clip(TalroMexTheme.shapes.circle),
                                painter = rememberImagePainter(
                                    request = imageRequest,
                                    imageLoader = imageLoader,
                                ),
                                contentDescription = null,
                            )
                        }
                    },
                    mainContent = {
                        Text(
                            text = event.title,
                            style = TalroMexTheme.typography.regularTitle,
                        )
                        Text(
                            text = event.subtitle,
                            style = TalroMexTheme.typography.subtitle,
                        )
                    },
                    trailingContent = {
                        Text(
                            text = event.summary.text,
                            style = TalroMexTheme.typography.regularTitle.copy(
                                color = when (event.summary.color) {
                                    // This when is exhaustive over the enum, so a new colour value
                                    // will not compile until it is mapped here.
                                    UserRides.Section.Event.Summary.Color.GRAY -> {
                                        TalroMexTheme.colors.foregroundGray70
                                    }
                                    UserRides.Section.Event.Summary.Color.BLACK -> {
                                        TalroMexTheme.colors.foregroundGray100
                                    }
                                },
                            ),
                        )
                    },
                    onClick = { viewModel.onEventClicked(event = event) },
                )
            }
        }
    }
}
