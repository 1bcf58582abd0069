/*
 * Renders the "good to know" step of a rental contract as a Compose screen. The top bar, the fixed
 * bottom button and the scrolling body each read the view model's state flow. The body hosts a
 * view-binding layout that showContents fills in by calling four section helpers: owner message,
 * car interior, fuel level and mileage. Each helper sets or clears its views from the contents'
 * rentalContractGoodToKnow, and clicks are forwarded back to the view model. Two private extension
 * functions map the fuel icon's color and type enums to tint colors and drawable assets.
 */
package dk.talromex.screens_mvvm.rental_contract.universal.steps.goodtoknow

import android.os.Bundle
import android.view.View
import androidx.activity.compose.setContent
import androidx.annotation.VisibleForTesting
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.viewinterop.AndroidViewBinding
import androidx.activity.viewModels
import com.fasterxml.jackson.core.type.TypeReference
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import dagger.hilt.android.AndroidEntryPoint
import io.ktor.http.URLBuilder
import dk.talromex.R
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractGoodToKnow
import dk.talromex.backend.utils.extensions.isNotBlank
import dk.talromex.components.assets.Asset
import dk.talromex.components.assets.Assets
import dk.talromex.components.assets.getDrawableWithTintColorRes
import dk.talromex.components.composables.FixedButton
import dk.talromex.components.composables.TalroMexTopAppBar
import dk.talromex.components.composables.rememberTalroMexTopAppBarNestedScrollConnection
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.databinding.ActivityRentalContractGoodToKnowInnerContentsBinding
import androidx.compose.foundation.isSystemInDarkTheme
import dk.talromex.screens.ScreenState
import dk.talromex.screens_mvvm.composables.ProgressHUD
import dk.talromex.screens_mvvm.composables.ScreenScaffold
import dk.talromex.screens_mvvm.rental_contract.universal.steps.RentalContractStepTopBarActions
import dk.talromex.utils.L10n
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.material.Text

/**
 * The class extends the generated Hilt_ base class, which Hilt places above the named
 * ScreenActivity, so injection takes place inside super.onCreate.
 */
@AndroidEntryPoint(dk.talromex.screens_mvvm.ScreenActivity::class)
class RentalContractGoodToKnowActivity :
    Hilt_RentalContractGoodToKnowActivity<RentalContractGoodToKnowScreenArgs, RentalContractGoodToKnowScreenContents, RentalContractGoodToKnowViewModel>() {

    override val argsClass = RentalContractGoodToKnowScreenArgs::class.java

    /**
     * The anonymous TypeReference subclass keeps the full generic type
     * ScreenState<RentalContractGoodToKnowScreenContents> available at runtime for Jackson, which
     * a plain Class object would erase.
     */
    override val stateTypeReference =
        object : TypeReference<ScreenState<RentalContractGoodToKnowScreenContents>>() {}

    /**
     * viewModels() creates the view model lazily and scopes it to this activity, so every
     * composable lambda below shares one instance.
     */
    override val viewModel: RentalContractGoodToKnowViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        // This must run before setContent so the base class and Hilt injection are set up before
        // any composable touches viewModel.
        super.onCreate(savedInstanceState)
        setContent {
                // The dark theme follows the system setting, as in the current screens.
                TalroMexTheme(isSystemInDarkTheme()) {
                    // One connection is remembered and passed to both the top bar and the body's
                    // nestedScroll modifier, so scrolling the body reaches the bar.
                    val topBarNestedScrollConnection = rememberTalroMexTopAppBarNestedScrollConnection()
                    val systemUiController = rememberSystemUiController()
                    // The top and bottom bars collect the state flow on their own and may see no
                    // contents yet. In that case the menu actions are null and no bottom button is
                    // drawn. The content lambda is only handed a state that has contents.
                    ScreenScaffold(
                        viewModel = viewModel,
                        topBar = {
                            val state by viewModel.stateFlow.collectAsState()
                            val contents = state.contentsOrNull()
                            TalroMexTopAppBar(
                                title = {},
                                talroMexTopAppBarNestedScrollConnection = topBarNestedScrollConnection,
                                systemUiController = systemUiController,
                                navigationActions = {
                                    ScreenNavigationAction(
                                        asset = Assets.Navigation.TopBar.back,
                                        contentDescription = L10n.Shared.back
                                    )
                                },
                                actions = {
                                    RentalContractStepTopBarActions(
                                        actions = contents?.menuActions,
                                        rentalContractStepTopBarActionsListener = viewModel,
                                    )
                                },
                            )
                        },
                        bottomBar = {
                            val state by viewModel.stateFlow.collectAsState()
                            state.contentsOrNull()?.let {
                                // The button shows the step counter above the step name, both
                                // taken from menuActions.step, and a tap calls
                                // onActionButtonClicked.
                                FixedButton(
                                    text = L10n.Rental.Contract.Steps.GoodToKnow.action,
                                    onClick = viewModel::onActionButtonClicked
                                ) {
                                    Column(
                                        verticalArrangement = Arrangement.Top,
                                        horizontalAlignment = Alignment.Start,
                                    ) {
                                        Text(
                                            text = it.menuActions.step.count,
                                            style = TalroMexTheme.typography.bodyS
                                        )
                                        Text(
                                            text = it.menuActions.step.name,
                                            style = TalroMexTheme.typography.titleS
                                        )
                                    }
                                }
                            }
                        },
                    ) { innerPaddingModifier, screenStateWithContents ->
                        val contents = screenStateWithContents.contents
                        // The background comes before padding so it also fills the padded area
                        // behind the bars. nestedScroll comes before verticalScroll so the scroll
                        // deltas pass through the top bar connection.
                        Column(
                            modifier = Modifier
                                .background(TalroMexTheme.colors.backgroundPlain)
                                .fillMaxSize()
                                .padding(innerPaddingModifier)
                                .nestedScroll(topBarNestedScrollConnection)
                                .verticalScroll(rememberScrollState())
                        ) {
                            // The factory inflates the layout once. The update block reruns with
                            // the latest contents on recomposition, so every helper must set each
                            // view both ways rather than only turning things on.
                            AndroidViewBinding(
                                factory = { inflater, parent, attachToParent ->
                                    ActivityRentalContractGoodToKnowInnerContentsBinding
                                        .inflate(inflater, parent, attachToParent).apply {
                                            // The read-more color is set once at inflation because
                                            // it never depends on the contents.
                                            messageFromOwnerField.setReadMoreTextColor(R.color.gm_blue60)
                                        }
                                }
                            ) {
                                showContents(binding = this, contents = contents)
                            }
                        }
                        // The progress overlay is drawn only while the contents hold a HUD state,
                        // and dismissing it is reported to the view model.
                        screenStateWithContents.contents.progressHUDState?.let { progressHUDState ->
                            ProgressHUD(progressHUDState, { viewModel.onDismissProgressHUD() })
                        }
                    }
                }
        }
    }

    /**
     * This is public so tests can bind contents straight into a binding. It calls the four section
     * helpers in turn, and none of them reads what another has set.
     */
    @VisibleForTesting
    fun showContents(
        binding: ActivityRentalContractGoodToKnowInnerContentsBinding,
        contents: RentalContractGoodToKnowScreenContents
    ) {
        showOwner(binding = binding, contents = contents)
        showCarInterior(binding = binding, contents = contents)
        showFuelLevel(binding = binding, contents = contents)
        showMileage(binding = binding, contents = contents)
    }

    private fun showCarInterior(
        binding: ActivityRentalContractGoodToKnowInnerContentsBinding,
        contents: RentalContractGoodToKnowScreenContents,
    ) {
        // A null carInterior hides the section title and both cells and drops the click listener.
        // A present carInterior with a non-null id shows the "added" subtitle, and with a null id
        // shows the "optional" one.
        contents.rentalContractGoodToKnow.carInterior
            ?.let {
                binding.carInteriorCell.subtitle = if (it.id != null) {
                    L10n.Rental.Contract.Steps.GoodToKnow.CarInterior.Cell.descriptionAdded
                } else {
                    L10n.Rental.Contract.Steps.GoodToKnow.CarInterior.Cell.descriptionOptional
                }
                binding.carInteriorCell.setOnClickListener { viewModel.onCarInteriorClicked() }
                binding.carInteriorSectionTitle.visibility = View.VISIBLE
                binding.carInteriorCell.visibility = View.VISIBLE
                binding.carInteriorTextCell.visibility = View.VISIBLE
            }
            ?: kotlin.run {
                // Clearing the listener keeps a reused binding from keeping a click handler for a
                // section that is now hidden.
                binding.carInteriorCell.setOnClickListener(null)
                binding.carInteriorSectionTitle.visibility = View.GONE
                binding.carInteriorCell.visibility = View.GONE
                binding.carInteriorTextCell.visibility = View.GONE
            }
    }

    private fun showFuelLevel(
        binding: ActivityRentalContractGoodToKnowInnerContentsBinding,
        contents: RentalContractGoodToKnowScreenContents,
    ) {
        // Fuel level is always shown. Its icon drawable comes from the type mapping and its tint
        // from the color mapping; for example, BATTERY_LOW with ALERT gives the low-battery asset
        // tinted gm_red60.
        val fuelLevel = contents.rentalContractGoodToKnow.fuelLevel
        with(binding.fuelLevelCell) {
            setImage(
                fuelLevel.icon.type.toAsset().getDrawableWithTintColorRes(
                    binding.root.context,
                    fuelLevel.icon.color.toTintColorRes()
                )
            )
            setTitle(fuelLevel.title)
            setSubtitle(fuelLevel.subtitle)
            setValue(fuelLevel.value)
        }
        // The description goes into its own cell below the fuel level row.
        binding.fuelLevelDescriptionCell.setText(
            fuelLevel.description
        )
    }

    private fun showMileage(
        binding: ActivityRentalContractGoodToKnowInnerContentsBinding,
        contents: RentalContractGoodToKnowScreenContents,
    ) {
        // Mileage is always shown, with its value in one cell and its description in another.
        val mileage = contents.rentalContractGoodToKnow.mileage
        binding.mileageCell.setValue(mileage.value)
        binding.mileageDescriptionCell.setText(mileage.description)
    }

    private fun showOwner(
        binding: ActivityRentalContractGoodToKnowInnerContentsBinding,
        contents: RentalContractGoodToKnowScreenContents,
    ) {
        val owner = contents.rentalContractGoodToKnow.owner
        // The owner section is shown only when the comments are not blank; otherwise its title and
        // field are both hidden, and no image is loaded.
        if (owner.comments.isNotBlank()) {
            // The same pixel size is used for the w and h query parameters. With a 96-pixel
            // dimension, the avatar URL gets fit=crop&w=96&h=96&mask=ellipse appended after any
            // existing query. A null avatar skips the URL and sets the tinted comment icon
            // instead.
            val avatarSizePixels =
                resources.getDimensionPixelSize(R.dimen.rental_contract_owner_comment_avatar_size)
            // Request a cropped, elliptically masked avatar at the icon size; fall back to a comment icon
            owner.avatar?.let(::URLBuilder)
                ?.apply { parameters.append("fit", "crop") }
                ?.apply { parameters.append("w", avatarSizePixels.toString()) }
                ?.apply { parameters.append("h", avatarSizePixels.toString()) }
                ?.apply { parameters.append("mask", "ellipse") }
                ?.build()
                ?.let { binding.messageFromOwnerField.setImageUrl(it) }
                ?: binding.messageFromOwnerField.setImageDrawable(
                    Assets.Rental.Keyless.GoodToKnow.comment
                        .getDrawableWithTintColorRes(
                            context = binding.root.context,
                            tintColorRes = R.color.gm_blue60
                        )
                )
            // The title puts the owner's name into the localized heading, and the body is the raw
            // comment text.
            binding.messageFromOwnerField.bind(
                titleText = L10n.Rental.Contract.Steps.GoodToKnow.MessageFromOwner.title(owner.name),
                bodyText = owner.comments
            )
            binding.messageFromOwnerSectionTitle.visibility = View.VISIBLE
            binding.messageFromOwnerField.visibility = View.VISIBLE
        } else {
            binding.messageFromOwnerSectionTitle.visibility = View.GONE
            binding.messageFromOwnerField.visibility = View.GONE
        }
    }
}

/**
 * ALERT maps to red and DEFAULT to blue. The when is an exhaustive expression, so adding an enum
 * value will not compile until it is mapped here.
 */
private fun RentalContractGoodToKnow.FuelLevel.Icon.Color.toTintColorRes() = when (this) {
    RentalContractGoodToKnow.FuelLevel.Icon.Color.ALERT -> R.color.gm_red60
    RentalContractGoodToKnow.FuelLevel.Icon.Color.DEFAULT -> R.color.gm_blue60
}

/**
 * The five battery types map to matching battery drawables and FOSSIL maps to the fuel icon. Like
 * the color mapping, this when must cover every enum value.
 */
private fun RentalContractGoodToKnow.FuelLevel.Icon.Type.toAsset(): Asset = when (this) {
    RentalContractGoodToKnow.FuelLevel.Icon.Type.BATTERY_CHARGING -> Assets.Rental.Battery.charging
    RentalContractGoodToKnow.FuelLevel.Icon.Type.BATTERY_FULL -> Assets.Rental.Battery.full
    RentalContractGoodToKnow.FuelLevel.Icon.Type.BATTERY_HIGH -> Assets.Rental.Battery.high
    RentalContractGoodToKnow.FuelLevel.Icon.Type.BATTERY_LOW -> Assets.Rental.Battery.low
    RentalContractGoodToKnow.FuelLevel.Icon.Type.BATTERY_MEDIUM -> Assets.Rental.Battery.medium
    RentalContractGoodToKnow.FuelLevel.Icon.Type.FOSSIL -> Assets.Rental.Keyless.GoodToKnow.fuel
}
