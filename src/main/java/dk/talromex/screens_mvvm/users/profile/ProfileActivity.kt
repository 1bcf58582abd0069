/*
 * Renders a user's profile screen. The screen is a Compose scaffold whose top bar starts
 * transparent, fades in as the content scrolls, and embeds a view-binding layout for the profile
 * body. Each time the screen state has contents, the binding's update lambda passes them to
 * showContents. showContents then runs a fixed series of show* helpers, and each one sets
 * visibility, text and click listeners on the same inflated views. Taps on the views go to
 * ProfileViewModel handlers. The report bottom sheet opens and closes from a flag in the contents.
 * The binding factory runs before any update and installs the list adapter, which
 * showUserVerifiedBy later casts back.
 */
package dk.talromex.screens_mvvm.users.profile

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidViewBinding
import androidx.core.view.WindowCompat
import androidx.core.view.isVisible
import com.fasterxml.jackson.core.type.TypeReference
import com.google.accompanist.insets.ProvideWindowInsets
import com.google.accompanist.insets.navigationBarsPadding
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.R
import dk.talromex.backend.model.domain.users.UserProfile
import dk.talromex.backend.model.domain.users.UserTabs
import dk.talromex.backend.utils.extensions.toStringWithThousandsSeparator
import dk.talromex.backend.utils.extensions.isNotBlank
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.TalroMexDivider
import dk.talromex.components.composables.TalroMexTopAppBar
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.databinding.ActivityProfileInnerContentsBinding
import dk.talromex.domain.featureflag.FeatureFlagProvider
import dk.talromex.domain.model.Content
import dk.talromex.domain.model.Paragraphs
import dk.talromex.legacy.utils.StringUtils
import dk.talromex.navigation.EditTextBottomSheetPage
import dk.talromex.navigation.TextBottomSheetPage
import dk.talromex.screens.ScreenState
import dk.talromex.screens.image.FullScreenImage
import dk.talromex.screens.image.FullScreenImagePagerScreenArgs
import dk.talromex.screens_mvvm.ScreenNavigation
import dk.talromex.screens_mvvm.composables.ScreenScaffold
import dk.talromex.utils.ImageHelper
import dk.talromex.utils.L10n
import dk.talromex.view.widget.component.abstracts.AbstractButton
import dk.talromex.view.widget.component.color.SubtitleColor
import javax.inject.Inject
import kotlin.math.floor
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter

@AndroidEntryPoint(dk.talromex.screens_mvvm.ScreenActivity::class)
class ProfileActivity : Hilt_ProfileActivity<ProfileScreenArgs, ProfileScreenContents, ProfileViewModel>() {

    /**
     * Overrides of the base activity's abstract members. The anonymous TypeReference subclass
     * keeps the full generic type ScreenState<ProfileScreenContents> at runtime, so Jackson can
     * deserialize the state with that type.
     */
    override val argsClass: Class<ProfileScreenArgs> = ProfileScreenArgs::class.java
    override val stateTypeReference = object : TypeReference<ScreenState<ProfileScreenContents>>() {}
    override val viewModel by viewModels<ProfileViewModel>()

    /**
     * Both bottom-sheet pages are lateinit, and Hilt sets them during super.onCreate. They are
     * read only from composables and click listeners, which run after that point.
     */
    @Inject
    lateinit var editTextBottomSheetPage: EditTextBottomSheetPage
    @Inject
    lateinit var textBottomSheetPage: TextBottomSheetPage

    /**
     * Matches digit runs that end in a percent sign. In "saves 12% and 40%" it matches "12%" and
     * "40%", and showUserCo2Saver styles those parts of the text.
     */
    private val percentileRegex by lazy { "\\d+%".toRegex() }

    @Composable
    fun ReportUserDialog(showReportUserDialog: Boolean) {
        // The effect is keyed on the flag, so it restarts whenever the flag changes. It first
        // dismisses any sheet with this tag, which closes the sheet when the flag turns false and
        // keeps a second copy from stacking when it turns true.
        LaunchedEffect(showReportUserDialog) {
            editTextBottomSheetPage.dismiss("ReportUserDialog")
            if (showReportUserDialog) {
                editTextBottomSheetPage.go(
                    topBarTitle = L10n.ReportIssue.modalTitle,
                    headerText = L10n.ReportIssue.reportPlaceholder,
                    buttonTitle = L10n.ReportIssue.ctaButtonTitle,
                    buttonColor = AbstractButton.Color.GREEN,
                    onButtonClicked = viewModel::onReportUser,
                    onBackClicked = viewModel::onReportUserDialogDismissed,
                    tag = "ReportUserDialog",
                )
            }
        }
    }

    /**
     * True once the user has at least one ride or one rental. Cars and offered future rides do not
     * count here.
     */
    private val UserProfile.hasHadActivity: Boolean
        get() = (ridesCount > 0 || rentalsCount > 0)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets content draw behind the system bars. The navigationBarsPadding on the body and the
        // ProvideWindowInsets wrapper supply the insets that keep content clear of them.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        setContent {
            ProvideWindowInsets {
                TalroMexTheme(darkTheme = FeatureFlagProvider.darkModeEnabled) {
                    val systemUiController = rememberSystemUiController()
                    // The dp size of one pixel. At density 3 this is 1/3, and the scroll handler
                    // uses it to turn consumed pixels into dp.
                    val pxToDp = with(LocalDensity.current) { 1.toDp().value }
                    val imageHeight = 200.dp
                    val scrollOffsetY = remember { mutableStateOf(0.dp) }
                    // The toolbar starts fully transparent over the header image, and the scroll
                    // handler raises only its alpha.
                    val initialToolbarBackgroundColor = TalroMexTheme.colors.backgroundPlain.copy(alpha = 0f)
                    val toolbarBackgroundColor = remember { mutableStateOf(initialToolbarBackgroundColor) }
                    val nestedScrollConnection = remember {
                        object : NestedScrollConnection {
                            override fun onPostScroll(
                                consumed: Offset,
                                available: Offset,
                                source: NestedScrollSource
                            ): Offset {
                                // scrollOffsetY tracks total scroll in dp by subtracting each
                                // consumed delta. At density 3, a consumed.y of -300 px adds 100
                                // dp, and with the 200 dp image the alpha becomes 0.5. coerceIn
                                // keeps alpha at 1 past the image and at 0 above the top.
                                val scrolledDistance = consumed.y * pxToDp
                                scrollOffsetY.value = scrollOffsetY.value - scrolledDistance.dp

                                // Fade in the toolbar background while the header image scrolls out of view
                                val alpha = (scrollOffsetY.value / imageHeight).coerceIn(0f..1f)
                                toolbarBackgroundColor.value = toolbarBackgroundColor.value.copy(alpha = alpha)
                                // The fade only observes the scroll. It returns the default result
                                // and consumes nothing extra.
                                return super.onPostScroll(consumed, available, source)
                            }
                        }
                    }
                    ScreenScaffold(
                        viewModel = viewModel,
                        topBar = {
                            Column {
                                TalroMexTopAppBar(
                                    title = {
                                        if (scrollOffsetY.value >= imageHeight) {
                                            // The name title appears only after the header image
                                            // has fully scrolled away, at the same 200 dp
                                            // threshold that adds the divider below.
                                            val contents = viewModel.stateFlow.collectAsState().value.contentsOrNull()
                                            Title(contents?.userProfile?.fullName.orEmpty())
                                        }
                                    },
                                    systemUiController = systemUiController,
                                    backgroundColor = toolbarBackgroundColor.value,
                                    navigationIcon = {
                                        ScreenNavigationAction(Assets.Navigation.TopBar.back, L10n.Shared.back)
                                    },
                                    actions = {
                                        val contents = viewModel.stateFlow.collectAsState().value.contentsOrNull()
                                        if (contents?.userIsCurrentUser == true) {
                                            // The edit action appears only when the profile
                                            // belongs to the signed-in user. The message action
                                            // needs hideProfileMessage to be exactly false, so
                                            // null contents or a null profile hide it.
                                            TextAction(L10n.Profile.Menu.edit, { viewModel.onEditProfileClicked() })
                                        }
                                        if (contents?.userProfile?.hideProfileMessage == false) {
                                            ImageAction(
                                                Assets.Navigation.TopBar.message,
                                                "",
                                                { viewModel.onSendDirectMessageClicked() }
                                            )
                                        }
                                    }
                                )
                                if (scrollOffsetY.value >= imageHeight) {
                                    TalroMexDivider()
                                }
                            }
                        },
                        content = { _, screenStateWithContents ->
                            val contents = screenStateWithContents.contents
                            Column(
                                modifier = Modifier
                                    .fillMaxSize()
                                    .background(TalroMexTheme.colors.backgroundPlain)
                                    .navigationBarsPadding()
                                    .nestedScroll(nestedScrollConnection)
                                    .verticalScroll(rememberScrollState())
                            ) {
                                // The adapter is remembered across recompositions. The factory
                                // attaches it once, and later updates reuse it through a cast.
                                val userVerifiedByAdapter = remember { ProfileUserVerifiedByAdapter() }
                                // The factory inflates the layout and wires click listeners once.
                                // The update lambda runs again with each new contents and rebinds
                                // every view. Every show* helper therefore sets both branches, so
                                // a change in state clears what an earlier state had set.
                                AndroidViewBinding(
                                    factory = { inflater, parent, attachToParent ->
                                        ActivityProfileInnerContentsBinding.inflate(inflater, parent, attachToParent).apply {
                                            verifiedByListView.adapter = userVerifiedByAdapter
                                            userCo2SavingsContainer.setOnClickListener {
                                                // The factory lambda captures contents from its
                                                // first run. The co2 explanation therefore reads the
                                                // latest state value first and falls back to that
                                                // captured copy only when no contents are available.
                                                textBottomSheetPage.go(
                                                    title = L10n.Profile.co2SavingsTitle,
                                                    paragraphs = Paragraphs(Content.Body((viewModel.stateFlow.value.contentsOrNull() ?: contents).userProfile.co2Explanation))
                                                )
                                            }
                                            userCo2SaverCell.setOnClickListener { viewModel.onUserCo2SaverClicked() }
                                            userCarsSelectable.setOnClickListener { viewModel.onUserCarsClicked() }
                                            userRidesOfferedSelectable.setOnClickListener { viewModel.onUserRidesOfferedClicked() }
                                            completeProfileButton.setOnClickListener { viewModel.onCompleteProfileClicked() }
                                            userReportField.setOnClickListener { viewModel.onReportUserClicked() }
                                        }
                                    },
                                    update = { showContents(this, contents) }
                                )
                            }
                            ReportUserDialog(showReportUserDialog = contents.showReportUserDialog)
                        }
                    )
                }
            }
        }
    }

    /**
     * Applies one contents snapshot to the inflated layout. showUserStats must run its child
     * helpers before it decides on the stats padding, and it does so internally.
     */
    fun showContents(
        binding: ActivityProfileInnerContentsBinding,
        contents: ProfileScreenContents
    ) {
        showUserBackground(binding, contents)
        showUserAvatar(binding, contents)
        showUserName(binding, contents)

        showUserStars(binding, contents)
        showUserStats(binding, contents)
        showUserAbout(binding, contents)
        showUserVerified(binding, contents)
        showUserVerifiedBy(binding, contents)
        showUserExtendedInformation(binding, contents)
        showUserCompleteProfile(binding, contents)
        showUserActivities(binding, contents)

        showUserReport(binding, contents)
    }

    private fun showUserAbout(binding: ActivityProfileInnerContentsBinding, contents: ProfileScreenContents) {
        contents.userProfile.let { userProfile ->
            val about = userProfile.about
            // The header and body are shown or hidden together. The current user sees a localized
            // resource string in place of their first name in the header.
            if (about.isNotBlank()) {
                binding.userAboutHeader.visibility = View.VISIBLE
                binding.userAbout.visibility = View.VISIBLE

                val firstName =
                    if (contents.userIsCurrentUser) getString(R.string.profile_about_you) else userProfile.firstName
                binding.userAboutHeader.text = L10n.Profile.About.title(firstName)
                binding.userAbout.bind(about)
            } else {
                binding.userAboutHeader.visibility = View.GONE
                binding.userAbout.visibility = View.GONE
            }
        }
    }

    private fun showUserActivities(
        binding: ActivityProfileInnerContentsBinding,
        contents: ProfileScreenContents,
    ) {
        contents.userProfile.let { userProfile ->
            val userHasCars = userProfile.carsCount > 0
            val userHasRidesOffered = userProfile.futureRidesCount > 0
            // The no-activity message is only for the signed-in user's own profile, and only with
            // no rides, rentals, cars or offered future rides. For example, the current user with
            // all four counts at 0 sees the header and the message. Another user with all counts
            // at 0 sees neither.
            val userNoActivity = contents.userIsCurrentUser
                    && !userProfile.hasHadActivity
                    && !userHasCars
                    && !userHasRidesOffered
            // The activities header is shown when at least one of its rows is visible.
            val hasActivity = (userHasCars || userHasRidesOffered || userNoActivity)
            binding.userActivitiesHeader.visibility = when (hasActivity) {
                true -> View.VISIBLE
                false -> View.GONE
            }
            binding.userCarsSelectable.visibility = when (userHasCars) {
                true -> View.VISIBLE
                false -> View.GONE
            }
            binding.userRidesOfferedSelectable.visibility = when (userHasRidesOffered) {
                true -> View.VISIBLE
                false -> View.GONE
            }
            binding.noActivityTextView.visibility = when (userNoActivity) {
                true -> View.VISIBLE
                false -> View.GONE
            }
        }
    }

    private fun showUserAvatar(binding: ActivityProfileInnerContentsBinding, contents: ProfileScreenContents) {
        contents.userProfile.let { userProfile ->
            binding.userAvatar.bind(userProfile.profilePicture, userProfile.superUser)
            val profilePicture = userProfile.profilePicture
            if (profilePicture != null) {
                // show fullscreen image
                binding.userAvatar.setOnClickListener {
                    navigate(ScreenNavigation.Start(
                        FullScreenImagePagerScreenArgs(
                            listOf(FullScreenImage("", "", FullScreenImage.Source.Remote(profilePicture))),
                            0
                        )
                    ))
                }
            } else {
                binding.userAvatar.setOnClickListener(null)
            }
        }
    }

    private fun showUserBackground(binding: ActivityProfileInnerContentsBinding, contents: ProfileScreenContents) {
        contents.userProfile.let { userProfile ->
            ImageHelper.loadUserBackground(
                binding.headerBgImage,
                userProfile.backgroundPicture,
                userProfile.backgroundColor
            )
        }
    }

    private fun showUserCo2Saver(binding: ActivityProfileInnerContentsBinding, userProfile: UserProfile) {
        // The cell is shown only when the co2 saver has summary texts. Every percent figure in the
        // description is passed as a part to color white and set in the bold font, and the rest of
        // the subtitle gets the green color.
        val co2SaverTexts = userProfile.co2Saver?.summaryTexts
        if (co2SaverTexts != null) {
            binding.userCo2SaverCell.visibility = View.VISIBLE
            binding.userCo2SaverCell.title = co2SaverTexts.title
            binding.userCo2SaverCell.subtitle = StringUtils.makePartsFontAndColored(
                binding.root.context,
                com.amovens.pruebandroid.R.font.larsseit_bold,
                Color.WHITE,
                co2SaverTexts.description,
                *percentileRegex.findAll(co2SaverTexts.description).map { it.value }.toList().toTypedArray()
            )
            binding.userCo2SaverCell.setSubtitleColor(SubtitleColor.GREEN_80)
        } else {
            binding.userCo2SaverCell.visibility = View.GONE
        }
    }

    private fun showUserCo2Savings(binding: ActivityProfileInnerContentsBinding, userProfile: UserProfile) {
        // co2Savings is in grams, and it is floored to whole kilograms before formatting. For
        // example, 12,345 g gives 12, and 1,234,567 g gives 1234, which is shown with a thousands
        // separator.
        val totalCo2SavingsInKg = floor(userProfile.co2Savings / KG_IN_GRAMS).toInt()

        binding.userCo2Savings.text = L10n.Profile.co2SavingsDescription(totalCo2SavingsInKg.toStringWithThousandsSeparator())
    }

    private fun showUserCompleteProfile(
        binding: ActivityProfileInnerContentsBinding,
        contents: ProfileScreenContents,
    ) {
        contents.userProfile.let { userProfile ->
            val showCompleteProfile = contents.userIsCurrentUser
                    && !userProfile.hasHadActivity
                    && userProfile.about.isNullOrBlank()
            if (showCompleteProfile) {
                binding.completeProfileLayout.visibility = View.VISIBLE
                binding.completeProfileTopPadding.visibility = View.VISIBLE
                binding.completeProfileWelcomeTextView.text = L10n.Profile.NewMember.welcome(userProfile.firstName)
            } else {
                binding.completeProfileLayout.visibility = View.GONE
                binding.completeProfileTopPadding.visibility = View.GONE
            }
        }
    }

    private fun showUserExtendedInformation(binding: ActivityProfileInnerContentsBinding, contents: ProfileScreenContents) {
        contents.userProfile.let { userProfile ->
            // phone number
            val phoneNumber = userProfile.phoneNumber.orEmpty()
            if (phoneNumber.isNotBlank()) {
                binding.userPhoneCell.visibility = View.VISIBLE
                binding.userPhoneCell.value = phoneNumber

                // The phone cell opens the view model's phone action only on other users'
                // profiles. On the user's own profile, any earlier listener is removed.
                if (contents.userIsCurrentUser) {
                    // Do nothing on own phone...
                    binding.userPhoneCell.setOnClickListener(null)
                } else {
                    // Wire up onUserPhoneClicked
                    binding.userPhoneCell.setOnClickListener {
                        viewModel.onUserPhoneClicked()
                    }
                }
            } else {
                binding.userPhoneCell.visibility = View.GONE
            }

            // location
            val location = userProfile.locality.orEmpty()
            if (location.isNotBlank()) {
                binding.userLocationCell.visibility = View.VISIBLE
                binding.userLocationCell.value = location
            } else {
                binding.userLocationCell.visibility = View.GONE
            }

            // age
            val age = userProfile.age?.toString().orEmpty()
            if (age.isNotBlank()) {
                binding.userAgeCell.visibility = View.VISIBLE
                binding.userAgeCell.value = age
            } else {
                binding.userAgeCell.visibility = View.GONE
            }

            // education
            val education = userProfile.education.orEmpty()
            if (education.isNotBlank()) {
                binding.userEducationCell.visibility = View.VISIBLE
                binding.userEducationCell.value = education
            } else {
                binding.userEducationCell.visibility = View.GONE
            }

            // occupation
            val occupation = userProfile.occupation.orEmpty()
            if (occupation.isNotBlank()) {
                binding.userOccupationCell.visibility = View.VISIBLE
                binding.userOccupationCell.value = occupation
            } else {
                binding.userOccupationCell.visibility = View.GONE
            }

            // Member since
            val memberSince = userProfile.creationDateTime
                .toLocalizedDateTime(ZoneId.systemDefault())
                .toBackendDate()
                .format(DateTimeFormatter.ofPattern("MMMM yyyy"))
            if (memberSince.isNotBlank()) {
                binding.userMemberSinceCell.visibility = View.VISIBLE
                binding.userMemberSinceCell.value = memberSince
            } else {
                binding.userMemberSinceCell.visibility = View.GONE
            }
        }
    }

    private fun showUserName(binding: ActivityProfileInnerContentsBinding, contents: ProfileScreenContents) {
        contents.userProfile.let { userProfile ->
            // top bar title
            supportActionBar?.let {
                it.title = "   ${userProfile.fullName}"
            }

            binding.userName.text = userProfile.fullName
        }
    }

    private fun showUserRatings(binding: ActivityProfileInnerContentsBinding, userProfile: UserProfile) {
        // Zero ratings show the new-member text, counts above 100 show "100+", and other counts
        // show as they are. For example, 0 shows the new-member text, 100 shows "100", and 150
        // shows "100+". The container is tappable only when the user has at least one rating.
        binding.userRatings.text = if (userProfile.receivedRatingsCount == 0) {
            L10n.Ride.isNewMember()
        } else if (userProfile.receivedRatingsCount > MAX_DISPLAYED_RATINGS_COUNT) {
            "100+"
        } else {
            userProfile.receivedRatingsCount.toString()
        }
        if (userProfile.receivedRatingsCount > 0) {
            binding.userRatingsContainer.setOnClickListener {
                viewModel.onUserRatingsClicked()
            }
        } else {
            binding.userRatingsContainer.setOnClickListener(null)
        }
    }

    private fun showUserRentals(binding: ActivityProfileInnerContentsBinding, contents: ProfileScreenContents) {
        val rentalCount = contents.userProfile.rentalsCount

        // Rentals appear only in rental mode, capped at "100+" above 100. For example, 101 shows
        // "100+".
        if (contents.mode == UserTabs.Mode.RENTAL) {
            binding.userRentalsContainer.visibility = View.VISIBLE
            binding.userRentals.text = if (rentalCount > MAX_DISPLAYED_RENTALS_COUNT) "100+" else rentalCount.toString()
        } else {
            binding.userRentalsContainer.visibility = View.GONE
        }
    }

    private fun showUserReport(binding: ActivityProfileInnerContentsBinding, contents: ProfileScreenContents) {
        // Other users' profiles show the report field. The user's own profile shows a bottom
        // padding view in its place.
        if (contents.userIsCurrentUser) {
            binding.userReportField.visibility = View.GONE
            binding.optionalBottomPadding.visibility = View.VISIBLE
        } else {
            binding.userReportField.visibility = View.VISIBLE
            binding.optionalBottomPadding.visibility = View.GONE
        }
    }

    private fun showUserRides(binding: ActivityProfileInnerContentsBinding, contents: ProfileScreenContents) {
        val numberOfRides = contents.userProfile.ridesCount

        // Rides appear only in ridesharing mode, and the count is shown uncapped.
        if (contents.mode == UserTabs.Mode.RIDESHARING) {
            binding.userRidesContainer.visibility = View.VISIBLE
            binding.userRides.text = numberOfRides.toString()
        } else {
            binding.userRidesContainer.visibility = View.GONE
        }
    }

    private fun showUserStars(binding: ActivityProfileInnerContentsBinding, contents: ProfileScreenContents) {
        contents.userProfile.let { userProfile ->
            if (userProfile.isNewMember) {
                binding.userStars.visibility = View.GONE
                binding.userStarsNewMemberTextView.visibility = View.VISIBLE
            } else {
                binding.userStars.visibility = View.VISIBLE
                binding.userStarsNewMemberTextView.visibility = View.GONE
                binding.userStars.setStars(userProfile.rating)
            }
        }
    }

    private fun showUserStats(binding: ActivityProfileInnerContentsBinding, contents: ProfileScreenContents) {
        contents.userProfile.let { userProfile ->
            showUserRatings(binding, userProfile)
            showUserRides(binding, contents)
            showUserRentals(binding, contents)
            showUserCo2Savings(binding, userProfile)
            showUserCo2Saver(binding, userProfile)

            // hide instead of pad, if all hidden
            if (binding.userRatings.isVisible || binding.userRides.isVisible || binding.userRentals.isVisible || binding.userCo2Savings.isVisible) {
                binding.userStatsTopPadding.visibility = View.VISIBLE
            } else {
                binding.userStatsTopPadding.visibility = View.GONE
            }
        }
    }

    private fun showUserVerified(binding: ActivityProfileInnerContentsBinding, contents: ProfileScreenContents) {
        contents.userProfile.let { userProfile ->
            // Facebook Verified
            val facebookVerified = userProfile.facebookValidated

            // Phone Verified
            val phoneVerified = userProfile.phoneValidated

            // Lejertjek Verified
            val lejertjekValidated = userProfile.renterApproved
            // The verified header appears if any of the three flags is set, and each cell then
            // follows its own flag. With no flag set, all four views are hidden.
            if (facebookVerified || phoneVerified || lejertjekValidated) {
                binding.userVerifiedHeader.visibility = View.VISIBLE
                binding.facebookVerificationCell.visibility = when (userProfile.facebookValidated) {
                    true -> View.VISIBLE
                    false -> View.GONE
                }
                binding.phoneVerificationCell.visibility = when (userProfile.phoneValidated) {
                    true -> View.VISIBLE
                    false -> View.GONE
                }
                binding.renterValidationCell.visibility = when (userProfile.renterApproved) {
                    true -> View.VISIBLE
                    false -> View.GONE
                }
            } else {
                binding.userVerifiedHeader.visibility = View.GONE
                binding.facebookVerificationCell.visibility = View.GONE
                binding.phoneVerificationCell.visibility = View.GONE
                binding.renterValidationCell.visibility = View.GONE
            }
        }
    }

    private fun showUserVerifiedBy(binding: ActivityProfileInnerContentsBinding, contents: ProfileScreenContents) {
        contents.userProfile.let { userProfile ->
            val verifiedBy = userProfile.verifiedBy

            // The cast relies on the binding factory having attached a
            // ProfileUserVerifiedByAdapter. An empty list hides the view but leaves the adapter's
            // previous items in place.
            if (verifiedBy.isNotEmpty()) {
                (binding.verifiedByListView.adapter as ProfileUserVerifiedByAdapter).let { adapter ->
                    adapter.setItems(verifiedBy)
                    binding.verifiedByListView.visibility = View.VISIBLE
                }
            } else {
                binding.verifiedByListView.visibility = View.GONE
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only request code 7866 with RESULT_OK reaches the view model. Every other request code
        // or result stops at the super call.
        when (requestCode) {
            7866 -> {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        viewModel.onPhoneVerificationCompleted()
                    }
                }
            }
        }
    }

    companion object {

        /**
         * A Double, so the grams value is divided in floating point before it is floored.
         */
        private const val KG_IN_GRAMS = 1000.0

        /**
         * Counts above these limits are shown as "100+".
         */
        private const val MAX_DISPLAYED_RATINGS_COUNT = 100
        private const val MAX_DISPLAYED_RENTALS_COUNT = 100
    }
}
