/*
 * Renders the screen for editing a rental ad's pictures and passes each user action to the view
 * model. ScreenView builds a scaffold with a back action, a save button in the bottom bar, and a
 * scrolling column of example images followed by picture slots built from
 * contents.currentRentalAdPictures. A slot either starts adding a picture or opens a small menu to
 * replace or remove that picture, and every one of these actions calls the view model. Pictures
 * chosen in another flow come back through handleActivityResult, which decodes the JSON result and
 * passes the file path and request key to viewModel.onPictureTaken.
 */
package dk.talromex.screens.rental_ad.edit

import android.content.Intent
import androidx.activity.viewModels
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import com.fasterxml.jackson.module.kotlin.readValue
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.DividerOnScrollBottom
import dk.talromex.components.composables.DropdownMenu
import dk.talromex.components.composables.Spinner
import dk.talromex.components.composables.TopAppBar
import dk.talromex.components.composables.buttons.PrimaryMediumButton
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.styles.PrimaryButtonStyle
import dk.talromex.components.modifiers.clickableSingle
import dk.talromex.components.modifiers.dashedBorder
import dk.talromex.components.modifiers.size
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.screens.composables.ScreenScaffold
import dk.talromex.screens.selectpictureflow.SelectPictureFlowScreenResult
import dk.talromex.utils.L10n
import kotlinx.coroutines.launch
import kotlin.math.max

/**
 * Hilt generates the parent Hilt_RentalAdEditPicturesActivity on top of the ScreenActivity named
 * in the annotation. Its three type arguments set the args, contents and view-model types this
 * screen works with.
 */
@AndroidEntryPoint(dk.talromex.screens.ScreenActivity::class)
class RentalAdEditPicturesActivity :
    Hilt_RentalAdEditPicturesActivity<RentalAdEditPicturesScreenArgs, RentalAdEditPicturesScreenContents,
        RentalAdEditPicturesViewModel>() {

    /**
     * Class object for the args type, matching the first type argument of the parent.
     */
    override val argsClass: Class<RentalAdEditPicturesScreenArgs> =
        RentalAdEditPicturesScreenArgs::class.java

    override val viewModel: RentalAdEditPicturesViewModel by viewModels()

    @Composable
    override fun ScreenView(
        isVisible: Boolean,
        lockUserScroll: (locked: Boolean) -> Unit
    ) {
        // Scope for launching the save coroutine from a click. It is cancelled when ScreenView
        // leaves the composition.
        val coroutineScope = rememberCoroutineScope()
        // One scroll state is shared by the top bar, the divider above the bottom bar and the
        // content column, so both bars get the content's scroll position.
        val screenScrollState = rememberScrollState()
        ScreenScaffold(
            viewModel = viewModel,
            messageChannel = screenMessagingManager.messageChannel,
            modifier = Modifier.navigationBarsPadding(),
            screenStateToScreenWorkInProgressIndication = { screenState -> screenState.toScreenWorkInProgressIndicationMinimal() },
            topBar = { TopAppBar(title = {}, scrollState = screenScrollState, navigationActions = {
                ScreenNavigationAction(
                    asset = Assets.Navigation.TopBar.back,
                    contentDescription = L10n.Shared.back,
                )
            }) },
            bottomBar = { screenStateWithContents ->
                var loading by remember { mutableStateOf(false) }
                DividerOnScrollBottom(scrollState = screenScrollState)
                Spacer(modifier = Modifier.height(SpacingTokens.spacing1))
                Cell(Cell.Style.Regular(), content = {
                    Box {
                        // While saving, the button text is blanked so the spinner drawn over it
                        // stands alone. enabled is computed by
                        // RentalAdEditPicturesScreenLogic.canProceed for the current screen state.
                        PrimaryMediumButton(
                            text = if (loading) "" else L10n.Shared.save,
                            onClick = {
                                coroutineScope.launch {
                                    // loading is remembered state local to the bottom bar. It is
                                    // set before waiting and cleared only after join() returns,
                                    // which happens once the view model's save job has finished,
                                    // whether it completed or was cancelled.
                                    loading = true
                                    viewModel.onActionButtonClicked().join()
                                    loading = false
                                }
                            },
                            colors = ButtonDefaults.colors(PrimaryButtonStyle.Blue),
                            enabled = with(RentalAdEditPicturesScreenLogic) { screenStateWithContents.canProceed },
                            modifier = Modifier.fillMaxWidth()
                        )
                        // matchParentSize makes the overlay exactly cover the button, and the same
                        // overlay hosts the centred spinner.
                        if (loading) {
                            // Swallows clicks on the button while saving
                            Box(
                                modifier = Modifier
                                    .matchParentSize()
                                    .clickableSingle(interactionSource = null, indication = null) {}
                            ) {
                                Spinner(modifier = Modifier.align(Alignment.Center),
                                    color = TalroMexTheme.colors.foregroundGray0)
                            }
                        }
                    }
                })
            }
        ) { innerPaddingModifier, screenStateWithContents ->
            val contents = screenStateWithContents.contents
            // Only the pictures from the screen contents feed the slots; the list below is derived
            // from them alone.
            val pictures = contents.currentRentalAdPictures
            // Keyed on the picture list, so the slot list is rebuilt only when the contents supply
            // a different list, not on every recomposition.
            val rentalAdPictureItems = remember(pictures) {
                val rentalAdPictures = pictures.map {
                    when (it) {
                        is RentalAdPicture.Local -> RentalAdPictureItem.Local(it)
                        is RentalAdPicture.Remote -> RentalAdPictureItem.Remote(it)
                    }
                }
                // Fill up to four slots, always leaving at least one slot for adding a picture
                val missingPictures = max(4 - rentalAdPictures.size, 1)
                // For example, 0 pictures give 4 AddPicture slots, 2 pictures give 2 items plus 2
                // slots, and 5 pictures give 5 items plus 1 slot. The result is therefore never
                // empty, and first() in MainPhotoSection always finds an element.
                rentalAdPictures + List(missingPictures) { RentalAdPictureItem.AddPicture }
            }
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(TalroMexTheme.colors.backgroundPlain)
                    .padding(innerPaddingModifier)
                    .verticalScroll(screenScrollState),
                horizontalAlignment = Alignment.Start
            ) {
                // Order matters: MainPhotoSection shows the first item and OtherPhotosSection the
                // rest, so together they show each item exactly once.
                IntroSection()
                MainPhotoSection(rentalAdPictureItems)
                OtherPhotosSection(rentalAdPictureItems)
            }
        }
    }


    /**
     * Shows the title and explanation, then a horizontally scrolling row of four fixed example
     * images at the car-image size. It reads no screen state.
     */
    @Composable
    fun IntroSection() {
        Cell(Cell.Style.Regular(), content = {
            Text(text = L10n.EditRentalAd.Pictures.title, style = TalroMexTheme.typography.titleL)
            Text(text = L10n.EditRentalAd.Pictures.explanation, style = TalroMexTheme.typography.bodyL)
        })
        // horizontalScroll comes before padding, so the padding is applied inside the scrolled
        // content and moves with it.
        Row(
            modifier = Modifier
                .horizontalScroll(rememberScrollState())
                .padding(start = SpacingTokens.spacing4, top = SpacingTokens.spacing4, end = SpacingTokens.spacing4),
            horizontalArrangement = Arrangement.spacedBy(SpacingTokens.spacing2),
            verticalAlignment = Alignment.Top
        ) {
            Image(
                painter = painterResource(Assets.RentalAd.Edit.Examples.picture1.drawableResId),
                contentDescription = null,
                modifier = Modifier
                    .size(TalroMexTheme.sizes.carImage)
                    .clip(TalroMexTheme.shapes.inner),
            )
            Image(
                painter = painterResource(Assets.RentalAd.Edit.Examples.picture2.drawableResId),
                contentDescription = null,
                modifier = Modifier
                    .size(TalroMexTheme.sizes.carImage)
                    .clip(TalroMexTheme.shapes.inner),
            )
            Image(
                painter = painterResource(Assets.RentalAd.Edit.Examples.picture3.drawableResId),
                contentDescription = null,
                modifier = Modifier
                    .size(TalroMexTheme.sizes.carImage)
                    .clip(TalroMexTheme.shapes.inner),
            )
            Image(
                painter = painterResource(Assets.RentalAd.Edit.Examples.picture4.drawableResId),
                contentDescription = null,
                modifier = Modifier
                    .size(TalroMexTheme.sizes.carImage)
                    .clip(TalroMexTheme.shapes.inner),
            )
        }
    }

    /**
     * Shows the main-photo heading and the first item, which is the first picture or, with no
     * pictures, an add-picture slot. first() would throw on an empty list, but the padding in
     * ScreenView rules that out.
     */
    @Composable
    fun MainPhotoSection(rentalAdPictureItems: List<RentalAdPictureItem>) {
        Cell(Cell.Style.Regular(), modifier = Modifier.padding(top = SpacingTokens.spacing5), content = {
            Text(text = L10n.EditRentalAd.Pictures.MainPhoto.title, style = TalroMexTheme.typography.titleS)
            Text(text = L10n.EditRentalAd.Pictures.MainPhoto.explanation, style = TalroMexTheme.typography.bodyM)
        })

        RentalAdPictureItemView(rentalAdPictureItems.first())
    }

    /**
     * Shows the heading for other photos and every item after the first.
     */
    @Composable
    fun OtherPhotosSection(rentalAdPictureItems: List<RentalAdPictureItem>) {
        Cell(Cell.Style.Regular(), modifier = Modifier.padding(top = SpacingTokens.spacing5), content = {
            Text(text = L10n.EditRentalAd.Pictures.OtherPhotos.title, style = TalroMexTheme.typography.titleS)
            Text(text = L10n.EditRentalAd.Pictures.OtherPhotos.explanation, style = TalroMexTheme.typography.bodyM)
        })
        // drop(1) skips the item already shown as the main photo. Because of the padding to four,
        // at least three items remain here: 0 pictures leave 3 slots, 1 picture leaves 3 slots,
        // and 4 pictures leave 3 pictures plus 1 slot.
        rentalAdPictureItems.drop(1).forEach {
            // Each item gets its own RentalAdPictureItemView, and so its own remembered menu
            // state.
            RentalAdPictureItemView(it)
        }
    }

    /**
     * Draws a picture from data, either a local file path or a remote URL as
     * RentalAdPictureItemView passes it. The picture is cropped to the full width over a gray
     * background, with a "more" icon in a round badge at the top-end corner. The icon has no click
     * handler, so taps fall through to the enclosing Cell.
     */
    @Composable
    fun PhotoView(data: Any?) {
        Box(modifier = Modifier.fillMaxSize()) {
            AsyncImage(
                contentScale = ContentScale.Crop,
                model = ImageRequest.Builder(LocalContext.current).data(data).build(),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(TalroMexTheme.shapes.default)
                    .background(TalroMexTheme.colors.backgroundGray10)
            )
            // The outer padding insets the badge from the corner. The clip and background then
            // form the gray circle, and the inner padding spaces the icon inside it.
            Box(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(SpacingTokens.spacing2)
                    .clip(TalroMexTheme.shapes.circle)
                    .background(TalroMexTheme.colors.backgroundGray10)
                    .padding(SpacingTokens.spacing2)
            ) {
                Image(
                    painter = painterResource(Assets.Navigation.Cell.more.drawableResId),
                    contentDescription = null,
                    modifier = Modifier.align(Alignment.Center),
                    colorFilter = ColorFilter.tint(TalroMexTheme.colors.foregroundGray100)
                )
            }
        }
    }

    /**
     * Shows one slot and owns its dropdown state: rentalAdPictureForDropdownMenu is null while the
     * menu is closed and holds the picture the menu acts on while it is open.
     */
    @Composable
    private fun RentalAdPictureItemView(item: RentalAdPictureItem) {
        Box(
            modifier = Modifier,
        ) {
            // Remembered per call position, so each slot's open menu is independent of the others.
            var rentalAdPictureForDropdownMenu: RentalAdPicture? by remember { mutableStateOf(null) }

            Cell(
                Cell.Style.Regular(),
                onClick = {
                    if (rentalAdPictureForDropdownMenu != null) {
                        // A tap while the menu is open only closes it and triggers no other
                        // action.
                        rentalAdPictureForDropdownMenu = null
                    } else {
                        // An AddPicture slot asks the view model to start adding a picture. Local
                        // and remote items open the menu by storing their own picture.
                        when (item) {
                            is RentalAdPictureItem.AddPicture -> viewModel.onAddRentalAdPicture()
                            is RentalAdPictureItem.Local -> rentalAdPictureForDropdownMenu = item.localRentalAdPicture
                            is RentalAdPictureItem.Remote -> rentalAdPictureForDropdownMenu = item.remoteRentalAdPicture
                        }
                    }
                },
                content = {
                    Box(modifier = Modifier.aspectRatio(1.6f)) {
                        // The enclosing box keeps every slot at a 1.6 width-to-height ratio, so
                        // placeholders and photos are the same height for a given width.
                        when (item) {
                            is RentalAdPictureItem.AddPicture -> {
                                // The placeholder fills the slot. Clipping before the background
                                // keeps the blue tint inside the rounded shape, and the dashed
                                // border uses that same shape.
                                Box(
                                    modifier = Modifier.fillMaxSize()
                                        .clip(TalroMexTheme.shapes.default)
                                        .background(color = TalroMexTheme.colors.backgroundBlue5)
                                        .dashedBorder(
                                            color = TalroMexTheme.colors.foregroundBlue60,
                                            shape = TalroMexTheme.shapes.default,
                                            cap = StrokeCap.Butt
                                        ),
                                ) {
                                    Column(
                                        modifier = Modifier.align(Alignment.Center),
                                        horizontalAlignment = Alignment.CenterHorizontally
                                    ) {
                                        Image(
                                            painter = painterResource(Assets.RentalAd.Edit.photos.drawableResId),
                                            contentDescription = null,
                                            contentScale = ContentScale.Crop,
                                            colorFilter = ColorFilter.tint(TalroMexTheme.colors.foregroundBlue60)
                                        )
                                        Text(
                                            text = L10n.EditRentalAd.Pictures.placeholder,
                                            modifier = Modifier.padding(top = SpacingTokens.spacing1),
                                            style = TalroMexTheme.typography.bodyMStrong.copy(
                                                color = TalroMexTheme.colors.foregroundBlue60
                                            )
                                        )
                                    }
                                }
                            }
                            is RentalAdPictureItem.Local -> {
                                // Local pictures load from their file path and remote ones from
                                // carPicture.url; PhotoView hands either one to Coil as the
                                // request data.
                                PhotoView(item.localRentalAdPicture.pictureFilePath)
                            }
                            is RentalAdPictureItem.Remote -> {
                                PhotoView(item.remoteRentalAdPicture.carPicture.url)
                            }
                        }
                    }
                }
            )

            // Anchors the menu at the slot's top-end corner. The offset passed is minus spacing5
            // horizontally and 48 dp vertically from that anchor.
            Box(modifier = Modifier.align(Alignment.TopEnd)) {
                DropdownMenu(
                    expanded = rentalAdPictureForDropdownMenu != null,
                    onDismissRequest = {
                        rentalAdPictureForDropdownMenu = null
                    },
                    offset = DpOffset(-SpacingTokens.spacing5, 48.dp)
                ) {
                    // Each item reads the stored picture with let, so nothing is called if the
                    // state is already null, and then closes the menu. This item calls
                    // onReplaceRentalAdPicture; the next one calls onRemoveRentalAdPicture.
                    DropdownMenuItem(text = { Text(text = "Erstat") },
                        onClick = {
                            rentalAdPictureForDropdownMenu?.let { viewModel.onReplaceRentalAdPicture(it) }
                            rentalAdPictureForDropdownMenu = null
                        })
                    DropdownMenuItem(text = { Text(text = "Slet foto") },
                        onClick = {
                            rentalAdPictureForDropdownMenu?.let { viewModel.onRemoveRentalAdPicture(it) }
                            rentalAdPictureForDropdownMenu = null
                        })
                }
            }
        }

    }


    /**
     * The base handler always runs first. This screen then acts only on request code 1490 with
     * RESULT_OK, ignoring cancelled or other results.
     */
    override suspend fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.handleActivityResult(requestCode, resultCode, data)
        if (requestCode == 1490 && resultCode == RESULT_OK) {
            // The EXTRA_RESULT string holds JSON that objectMapper decodes into
            // SelectPictureFlowScreenResult. requireNotNull throws IllegalArgumentException if
            // data or the extra is missing, and Jackson throws if the string does not decode.
            val result = objectMapper.readValue<SelectPictureFlowScreenResult>(requireNotNull(data?.getStringExtra("EXTRA_RESULT")))
            // The decoded file path and request key are passed on unchanged as named arguments.
            viewModel.onPictureTaken(pictureFilePath = result.pictureFilePath, requestKey = result.requestKey)
        }
    }
}
