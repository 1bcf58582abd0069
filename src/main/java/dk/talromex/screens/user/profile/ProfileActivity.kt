/*
 * Renders a user's profile screen as the view half of a presenter pair. The presenter pushes a
 * ProfileScreenContents into showContents, which hands it to one show* helper per section; each
 * helper toggles visibility and fills in values. Taps go back to presenter callbacks, wired in
 * onCreate and inside the helpers. Collapsing the app bar calls onOffsetChanged, which turns the
 * offset into a 0–1 fraction that animates the avatar, fades the super-user badge and decides
 * whether the avatar accepts taps. Scrolling the body shows the toolbar title. Menu flags and the
 * avatar listener are kept in fields because the menu, the contents and the offset callbacks can
 * arrive in any order.
 */
package dk.talromex.screens.user.profile

import dagger.hilt.android.AndroidEntryPoint
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.core.widget.NestedScrollView
import com.fasterxml.jackson.core.type.TypeReference
import com.google.android.material.appbar.AppBarLayout
import dk.talromex.R
import dk.talromex.backend.model.domain.users.UserProfile
import dk.talromex.backend.utils.extensions.isNotBlank
import dk.talromex.backend.utils.extensions.toStringWithThousandsSeparator
import dk.talromex.databinding.ActivityProfileInnerContentsBinding
import dk.talromex.legacy.utils.StringUtils
import dk.talromex.screens.ScreenActionButtonType
import dk.talromex.screens_mvp.ScreenActivity
import dk.talromex.screens.ScreenState
import dk.talromex.utils.ImageHelper
import dk.talromex.utils.L10n
import dk.talromex.view.coordinator.ProfileAvatarAnimator
import dk.talromex.view.recycler.decoration.RecyclerViewDividerItemDecoration
import org.threeten.bp.format.DateTimeFormatter
import javax.inject.Inject
import kotlin.math.abs

@AndroidEntryPoint(ScreenActivity::class)
class ProfileActivity : Hilt_ProfileActivity<ProfileScreenArgs, ProfileScreenContents, ActivityProfileInnerContentsBinding, ProfilePresenter, ProfileScreenView>(),
        ProfileScreenView,
        AppBarLayout.OnOffsetChangedListener,
        NestedScrollView.OnScrollChangeListener {

    companion object {
        /**
         * Divisor for userProfile.co2Savings in showUserCo2Savings. With 2500 the result is 2.5,
         * which is floored to 2 and shown; with 999 the result floors to 0 and the cell is hidden.
         */
        private const val KG_IN_GRAMS = 1000.00

        // Scroll percentage up to which the avatar stays clickable.
        private const val CLICKABLE_AVATAR_INTERACTION_THRESHOLD = 0.25f
    }

    /**
     * Hilt fills this in during super.onCreate, so it is ready before the app bar reports any
     * offset to onOffsetChanged.
     */
    @Inject
    internal lateinit var profileAvatarAnimator: ProfileAvatarAnimator
        @Inject set

    /**
     * Built by showUserAvatar, but attached to the avatar view only by handleAvatarClick. A
     * freshly bound picture therefore becomes tappable only at the next app bar offset callback,
     * and only while the bar is at most a quarter collapsed.
     */
    private var avatarClickListener: View.OnClickListener? = null

    /**
     * The menu items and their wanted visibility are stored separately. showContents may run
     * before onCreateOptionsMenu has produced the items, and onCreateOptionsMenu then applies the
     * stored flags.
     */
    private var editMenuItem: MenuItem? = null
    private var editMenuItemVisible: Boolean = false
    private var messageMenuItem: MenuItem? = null
    private var messageMenuItemVisible: Boolean = false

    /**
     * Created in setupVerifiedByList during onCreate; showUserVerifiedBy uses it, so contents must
     * not be shown before onCreate has run.
     */
    private lateinit var userVerifiedByAdapter: ProfileUserVerifiedByAdapter

    /**
     * Counts only past rides and rentals, not cars or future rides. showUserActivities and
     * showUserCompleteProfile use it to recognise a profile with no history.
     */
    private val UserProfile.hasHadActivity: Boolean
        get() = ridesCount > 0 || rentalsCount > 0

    override val argsClass: Class<ProfileScreenArgs>
        get() = ProfileScreenArgs::class.java

    /**
     * The anonymous subclass keeps the full generic type ScreenState<ProfileScreenContents> for
     * Jackson, which a plain Class object would lose to erasure.
     */
    override val stateTypeReference: TypeReference<ScreenState<ProfileScreenContents>> =
            object : TypeReference<ScreenState<ProfileScreenContents>>() {}

    override val screenActionButtonType: ScreenActionButtonType
        get() = ScreenActionButtonType.NONE

    override val activityLayoutRes: Int
        get() = R.layout.activity_screen_profile

    private val percentileRegex by lazy { Regex("\\d+%") }

    /**
     * Passing true attaches the inflated inner layout directly to innerContentsLayoutContainer.
     */
    override fun inflateInnerContentsBinding(): ActivityProfileInnerContentsBinding =
            ActivityProfileInnerContentsBinding.inflate(layoutInflater, innerContentsLayoutContainer, true)

    @Suppress("deprecation")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Phone verification finished successfully.
        when {
            // Any other request code, or a cancelled or failed result, is ignored here after the
            // base class has seen it.
            requestCode == 7866 && resultCode == Activity.RESULT_OK -> presenter.onPhoneVerificationCompleted()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The toolbar starts without a title; handleToolbarTitleVisibility turns it on once the
        // body has scrolled far enough.
        supportActionBar?.setDisplayShowTitleEnabled(false)

        innerContentsBinding.appBarLayout.addOnOffsetChangedListener(this)
        innerContentsBinding.contentScrollView.setOnScrollChangeListener(this)

        // Must run before any showContents call, because it initialises the lateinit adapter that
        // showUserVerifiedBy fills.
        setupVerifiedByList()
        
        // Ratings start non-tappable; showUserRatings enables the tap only when the user has
        // received at least one rating.
        setupUserRatings(false)

        innerContentsBinding.userCo2Savings.setOnClickListener {
            presenter.onUserCo2SavingsClicked()
        }
        
        innerContentsBinding.userCo2SaverCell.setOnClickListener { presenter.onUserCo2SaverClicked() }

        innerContentsBinding.userCarsSelectable.setOnClickListener { presenter.onUserCarsClicked() }

        innerContentsBinding.userRidesOfferedSelectable.setOnClickListener { presenter.onUserRidesOfferedClicked() }

        innerContentsBinding.completeProfileButton.setOnClickListener { presenter.onCompleteProfileClicked() }

        innerContentsBinding.userReportField.setOnClickListener { presenter.onReportUserClicked() }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.profile, menu)
        
        editMenuItem = menu.findItem(R.id.action_edit)
        // Applies the flag stored by a showContents call that may have arrived before the menu
        // existed. If it has not arrived yet, both items stay hidden.
        editMenuItem?.isEnabled = editMenuItemVisible
        editMenuItem?.isVisible = editMenuItemVisible

        messageMenuItem = menu.findItem(R.id.action_message)
        messageMenuItem?.isEnabled = messageMenuItemVisible
        messageMenuItem?.isVisible = messageMenuItemVisible
        
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout, offset: Int) {
        val scrollRange = appBarLayout.totalScrollRange
        // The offset is zero when the bar is fully expanded and negative as it collapses. For
        // example, an offset of -150 with a range of 300 gives 0.5: the avatar is then no longer
        // tappable and the badge gets alpha 0.5.
        val percentage = abs(offset).toFloat() / scrollRange

        handleAvatarScaleAndPositioning(percentage)
        handleAvatarClick(percentage)
        // The badge fades out as the bar collapses: fully visible at 0 collapse and invisible at
        // full collapse.
        handleSuperUserIconVisibility(1 - percentage)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_edit -> {
                presenter.onEditProfileClicked()
                return true
            }
            R.id.action_message -> {
                presenter.onSendDirectMessageClicked()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onScrollChange(v: NestedScrollView?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        handleToolbarTitleVisibility(scrollY)
    }

    private fun handleAvatarClick(percentage: Float) {
        // Runs only when showUserAvatar has built a listener. With no profile picture,
        // showUserAvatar has already removed the listener and made the avatar non-clickable.
        avatarClickListener?.let { clickListener ->
            // Enable/disable the 'clickability' of the avatar based on how much the user has scrolled.
            if (percentage <= CLICKABLE_AVATAR_INTERACTION_THRESHOLD)
                innerContentsBinding.userAvatar.setOnClickListener(clickListener)
            else {
                innerContentsBinding.userAvatar.setOnClickListener(null)
                // Clearing the listener does not reset clickability that an earlier
                // setOnClickListener call turned on, so it is switched off explicitly.
                innerContentsBinding.userAvatar.isClickable = false
            }
        }
    }

    @SuppressLint("PrivateResource")
    private fun handleAvatarScaleAndPositioning(percentage: Float) {
        // These dimensions are read again on every offset change and passed unchanged to the
        // animator, which gets only the collapse fraction as a varying input.
        val profileAvatarExpandedSize = resources.getDimensionPixelSize(R.dimen.profile_avatar_final_size)
        val profileAvatarFinalSize = resources.getDimensionPixelSize(R.dimen.profile_avatar_size)
        // Half the toolbar height minus half the avatar size, in integer pixels. For example, a 56
        // px toolbar and a 40 px avatar give 8.
        val expandedAvatarHorizontalOffset = toolbar.height / 2 - profileAvatarExpandedSize / 2
        val toolbarTitleOffset = resources.getDimensionPixelOffset(R.dimen.abc_action_bar_content_inset_material) + resources.getDimensionPixelOffset(R.dimen.margin_large)
        val profileAvatarFinalBorderSize = resources.getDimensionPixelSize(R.dimen.profile_avatar_border)
        val finalSuperUserIconSize = resources.getDimensionPixelSize(R.dimen.margin_smallest)

        profileAvatarAnimator.animateWithPercent(innerContentsBinding.userAvatar,
                innerContentsBinding.appBarLayout,
                percentage,
                profileAvatarExpandedSize,
                profileAvatarFinalSize,
                toolbarTitleOffset,
                expandedAvatarHorizontalOffset,
                profileAvatarFinalBorderSize,
                finalSuperUserIconSize)
    }

    private fun handleSuperUserIconVisibility(percentage: Float) {
        innerContentsBinding.userAvatar.setSuperUserBadgeAlphaPercent(percentage)
    }

    private fun handleToolbarTitleVisibility(scrollY: Int) {
        supportActionBar?.let { actionBar ->
            val thresholdValue = innerContentsBinding.userName.height / 2
            val isWithinReadableTextScrollThreshold = scrollY >= thresholdValue
            actionBar.setDisplayShowTitleEnabled(isWithinReadableTextScrollThreshold)
        }
    }

    private fun setupUserRatings(selectable: Boolean) {
        if (selectable) {
            innerContentsBinding.userRatings.setOnClickListener {
                presenter.onUserRatingsClicked()
            }
        } else
            innerContentsBinding.userRatings.setOnClickListener(null)
    }

    private fun setupVerifiedByList() {
        val dividerItemDecoration = RecyclerViewDividerItemDecoration(this, R.drawable.shape_divider, true)
        innerContentsBinding.verifiedByListView.addItemDecoration(dividerItemDecoration)

        userVerifiedByAdapter = ProfileUserVerifiedByAdapter()
        innerContentsBinding.verifiedByListView.adapter = userVerifiedByAdapter
    }

    override fun showContents(contents: ProfileScreenContents) {
        super.showContents(contents)

        editMenuItemVisible = contents.userIsCurrentUser
        // Enabled state and visibility both follow userIsCurrentUser. Only the visibility flag is
        // stored, and onCreateOptionsMenu reuses it for both.
        editMenuItem?.isEnabled = contents.userIsCurrentUser
        editMenuItem?.isVisible = editMenuItemVisible

        // The message item is offered whenever the profile does not set hideProfileMessage,
        // including on the user's own profile.
        messageMenuItemVisible = !contents.userProfile.hideProfileMessage
        messageMenuItem?.isEnabled = messageMenuItemVisible
        messageMenuItem?.isVisible = messageMenuItemVisible

        showUserBackground(contents)
        showUserAvatar(contents)
        showUserName(contents)
        showUserStars(contents)
        showUserStats(contents)
        showUserAbout(contents)
        showUserVerified(contents)
        showUserVerifiedBy(contents)
        // The order only matters inside showUserStats, where the padding depends on visibilities
        // set just before; the sections here are otherwise independent.
        showUserExtendedInformation(contents)
        showUserCompleteProfile(contents)
        showUserActivities(contents)
        showUserReport(contents)
    }

    private fun showUserAbout(contents: ProfileScreenContents) {
        val userProfile = contents.userProfile

        if (userProfile.about.isNotBlank()) {
            innerContentsBinding.userAboutHeader.visibility = View.VISIBLE
            innerContentsBinding.userAbout.visibility = View.VISIBLE

            // Picks the header wording: a fixed string for the user's own profile, otherwise the
            // first name passed to the localized title.
            val whoseAbout = if (contents.userIsCurrentUser) getString(R.string.profile_about_you) else userProfile.firstName
            innerContentsBinding.userAboutHeader.text = L10n.Profile.About.title(whoseAbout)
            innerContentsBinding.userAbout.bind(null, userProfile.about)
        } else {
            innerContentsBinding.userAboutHeader.visibility = View.GONE
            innerContentsBinding.userAbout.visibility = View.GONE
        }
    }
    
    private fun showUserActivities(contents: ProfileScreenContents) {
        val userProfile = contents.userProfile
        
        val hasAnyCars = userProfile.carsCount > 0
        val hasAnyFutureRides = userProfile.futureRidesCount > 0
        // The empty-state text appears only on the user's own profile, and only with no cars, no
        // future rides and no past rides or rentals. On someone else's empty profile, the header
        // and all three rows stay hidden.
        val showNoActivities = !hasAnyCars && !hasAnyFutureRides && contents.userIsCurrentUser && !userProfile.hasHadActivity
        // The header is shown whenever at least one row beneath it is shown.
        val showActivitiesHeader = hasAnyCars || hasAnyFutureRides || showNoActivities
        
        innerContentsBinding.userActivitiesHeader.visibility = if (showActivitiesHeader) View.VISIBLE else View.GONE
        innerContentsBinding.userCarsSelectable.visibility = if (hasAnyCars) View.VISIBLE else View.GONE
        innerContentsBinding.userRidesOfferedSelectable.visibility = if (hasAnyFutureRides) View.VISIBLE else View.GONE
        innerContentsBinding.noActivityTextView.visibility = if (showNoActivities) View.VISIBLE else View.GONE
    }

    private fun showUserAvatar(contents: ProfileScreenContents) {
        val userProfile = contents.userProfile
        
        val avatarSize = resources.getDimensionPixelSize(R.dimen.profile_avatar_size)
        innerContentsBinding.userAvatar.bind(userProfile.profilePicture, avatarSize, userProfile.superUser)

        // Only a profile with a picture gets a tap handler. That handler hides the super-user
        // badge before notifying the presenter.
        if (userProfile.profilePicture != null)
            avatarClickListener = View.OnClickListener {
                innerContentsBinding.userAvatar.setSuperUserBadgeAlphaPercent(0f)
                presenter.onAvatarClicked()
            }
        else {
            avatarClickListener = null
            innerContentsBinding.userAvatar.setOnClickListener(null)
            innerContentsBinding.userAvatar.isClickable = false
        }
    }

    private fun showUserBackground(contents: ProfileScreenContents) {
        val userProfile = contents.userProfile

        // The app bar's current height is passed in; before the first layout pass it is 0.
        ImageHelper.loadUserBackground(
                innerContentsBinding.headerBgImage,
                userProfile.backgroundPicture,
                userProfile.backgroundColor,
                innerContentsBinding.appBarLayout.height)
    }

    private fun showUserCo2Saver(userProfile: UserProfile) {
        val co2Saver = userProfile.co2Saver
        val co2SaverDescription = co2Saver?.summaryTexts

        // The cell is hidden when either co2Saver or its summaryTexts is null.
        if(co2SaverDescription != null) {
            innerContentsBinding.userCo2SaverCell.visibility = View.VISIBLE
            innerContentsBinding.userCo2SaverCell.title = co2SaverDescription.title
            val mainRegex = co2SaverDescription.description
            // Every run of digits followed by a percent sign becomes a part to emphasise. A
            // description containing "80%" and "5%" yields those two strings, in the order they
            // appear, for makePartsBoldAndBlack.
            val percentiles = percentileRegex.findAll(co2SaverDescription.description).map { it.value }.toList()
            innerContentsBinding.userCo2SaverCell.subtitle = StringUtils.makePartsBoldAndBlack(this, mainRegex, *percentiles.toTypedArray())
        } else {
            innerContentsBinding.userCo2SaverCell.visibility = View.GONE
        }
    }

    private fun showUserCo2Savings(userProfile: UserProfile) {
        // The value is divided by KG_IN_GRAMS and rounded down before the check. A total below the
        // divisor shows nothing, and larger totals are shown with thousands separators.
        val co2SavingsInKg = Math.floor(userProfile.co2Savings / KG_IN_GRAMS).toInt()

        if (co2SavingsInKg > 0) {
            innerContentsBinding.userCo2Savings.visibility = View.VISIBLE
            innerContentsBinding.userCo2Savings.setValue(L10n.Profile.co2SavingsDescription(co2SavingsInKg.toStringWithThousandsSeparator()))
        } else {
            innerContentsBinding.userCo2Savings.visibility = View.GONE
        }
    }

    private fun showUserCompleteProfile(contents: ProfileScreenContents) {
        val userProfile = contents.userProfile
        // Prompts for profile completion only on the user's own profile, with no past rides or
        // rentals and a null or blank about text; writing an about text hides the prompt.
        val showCompleteProfile =
            contents.userIsCurrentUser && !userProfile.hasHadActivity && userProfile.about.isNullOrBlank()
        if (showCompleteProfile) {
            innerContentsBinding.completeProfileLayout.visibility = View.VISIBLE
            innerContentsBinding.completeProfileTopPadding.visibility = View.VISIBLE
            innerContentsBinding.completeProfileWelcomeTextView.text = L10n.Profile.NewMember.welcome(userProfile.firstName)
        } else {
            innerContentsBinding.completeProfileLayout.visibility = View.GONE
            innerContentsBinding.completeProfileTopPadding.visibility = View.GONE
        }
    }

    private fun showUserExtendedInformation(contents: ProfileScreenContents) {
        val userProfile = contents.userProfile

        // Null fields in this method become empty strings, so a single blank check covers both
        // null and whitespace-only values.
        val phoneNumber = userProfile.phoneNumber ?: ""
        if (phoneNumber.isNotBlank()) {
            innerContentsBinding.userPhoneCell.visibility = View.VISIBLE
            innerContentsBinding.userPhoneCell.setValue(phoneNumber)

            // Tapping the phone number is offered only on another user's profile; on the user's
            // own profile, any earlier listener is removed.
            if (contents.userIsCurrentUser)
                innerContentsBinding.userPhoneCell.setOnClickListener(null)
            else
                innerContentsBinding.userPhoneCell.setOnClickListener {
                    presenter.onUserPhoneClicked()
                }
        } else {
            innerContentsBinding.userPhoneCell.visibility = View.GONE
        }

        val city = userProfile.locality ?: ""
        if (city.isNotBlank()) {
            innerContentsBinding.userLocationCell.visibility = View.VISIBLE
            innerContentsBinding.userLocationCell.setValue(city)
        } else {
            innerContentsBinding.userLocationCell.visibility = View.GONE
        }

        // Age is numeric or null, so it is shown whenever it is present, including 0.
        val age = (userProfile.age?.toString() ?: "")
        if (age.isNotBlank()) {
            innerContentsBinding.userAgeCell.visibility = View.VISIBLE
            innerContentsBinding.userAgeCell.setValue(age)
        } else {
            innerContentsBinding.userAgeCell.visibility = View.GONE
        }

        val education = userProfile.education ?: ""
        if (education.isNotBlank()) {
            innerContentsBinding.userEducationCell.visibility = View.VISIBLE
            innerContentsBinding.userEducationCell.setValue(education)
        } else {
            innerContentsBinding.userEducationCell.visibility = View.GONE
        }

        val occupation = userProfile.occupation ?: ""
        if (occupation.isNotBlank()) {
            innerContentsBinding.userOccupationCell.visibility = View.VISIBLE
            innerContentsBinding.userOccupationCell.setValue(occupation)
        } else {
            innerContentsBinding.userOccupationCell.visibility = View.GONE
        }

        // Formats the creation time as the full month name followed by a four-digit year.
        val memberSince = userProfile.creationDateTime.toLocalizedDateTime().toBackendDate().format(DateTimeFormatter.ofPattern("MMMM yyyy"))
        if (memberSince.isNotBlank()) {
            innerContentsBinding.userMemberSinceCell.visibility = View.VISIBLE
            innerContentsBinding.userMemberSinceCell.setValue(memberSince)
        } else {
            innerContentsBinding.userMemberSinceCell.visibility = View.GONE
        }
    }

    private fun showUserName(contents: ProfileScreenContents) {
        val userProfile = contents.userProfile

        // The toolbar title is set here but stays hidden until handleToolbarTitleVisibility
        // enables it on scroll.
        supportActionBar?.title = "   ${userProfile.fullName}"
        innerContentsBinding.userName.text = userProfile.fullName
    }

    private fun showUserRatings(userProfile: UserProfile) {
        val totalNumberOfRideOrders = userProfile.rentalsCount + userProfile.ridesCount
        val totalNumberOfRatingsReceived = userProfile.receivedRatingsCount

        // The row appears once the user has any ride or rental, even with zero ratings received.
        // For example, 3 rides, 0 rentals and 0 ratings show "0" as a row that cannot be tapped.
        if (totalNumberOfRideOrders > 0) {
            innerContentsBinding.userRatings.visibility = View.VISIBLE
            
            setupUserRatings(totalNumberOfRatingsReceived > 0)
            
            val totalNumberOfRatingsReceivedText = totalNumberOfRatingsReceived.toString()
            innerContentsBinding.userRatings.setValue(totalNumberOfRatingsReceivedText)
        } else {
            innerContentsBinding.userRatings.visibility = View.GONE
        }
    }

    private fun showUserRentals(userProfile: UserProfile) {
        val totalNumberOfRentalsAsOwner = userProfile.rentalsCount

        if (totalNumberOfRentalsAsOwner > 0) {
            innerContentsBinding.userRentals.visibility = View.VISIBLE
            innerContentsBinding.userRentals.setValue(totalNumberOfRentalsAsOwner.toString())
        } else {
            innerContentsBinding.userRentals.visibility = View.GONE
        }
    }

    private fun showUserReport(contents: ProfileScreenContents) {
        if (contents.userIsCurrentUser) {
            innerContentsBinding.userReportField.visibility = View.GONE
            // On the user's own profile, the report row is swapped for bottom padding so the page
            // still ends with spacing.
            innerContentsBinding.optionalBottomPadding.visibility = View.VISIBLE
        } else {
            innerContentsBinding.userReportField.visibility = View.VISIBLE
            innerContentsBinding.optionalBottomPadding.visibility = View.GONE
        }
    }

    private fun showUserRides(userProfile: UserProfile) {
        val totalNumberOfRidesAsDriver = userProfile.ridesCount

        if (totalNumberOfRidesAsDriver > 0) {
            innerContentsBinding.userRides.visibility = View.VISIBLE
            innerContentsBinding.userRides.setValue(totalNumberOfRidesAsDriver.toString())
        } else {
            innerContentsBinding.userRides.visibility = View.GONE
        }
    }

    private fun showUserStars(contents: ProfileScreenContents) {
        val userProfile = contents.userProfile
        
        // New members get a text in place of the star row, and their rating is not applied.
        if (userProfile.isNewMember) {
            innerContentsBinding.userStars.visibility = View.GONE
            innerContentsBinding.userStarsNewMemberTextView.visibility = View.VISIBLE
        } else {
            innerContentsBinding.userStars.visibility = View.VISIBLE
            innerContentsBinding.userStarsNewMemberTextView.visibility = View.GONE
            innerContentsBinding.userStars.setStars(userProfile.rating)
        }
    }

    private fun showUserStats(contents: ProfileScreenContents) {
        val userProfile = contents.userProfile

        showUserRatings(userProfile)
        showUserRides(userProfile)
        showUserRentals(userProfile)
        showUserCo2Savings(userProfile)
        showUserCo2Saver(userProfile)

        // This must run after the helpers above, because it reads the visibilities they just set.
        // The CO2 saver cell is not part of the list, so it alone does not bring back the top
        // padding.
        val shouldShowUserStatsTopPadding = listOf<View>(
                innerContentsBinding.userRatings,
                innerContentsBinding.userRides,
                innerContentsBinding.userRentals,
                innerContentsBinding.userCo2Savings).any { it.visibility == View.VISIBLE }
        innerContentsBinding.userStatsTopPadding.visibility = if (shouldShowUserStatsTopPadding) View.VISIBLE else View.GONE
    }

    private fun showUserVerified(contents: ProfileScreenContents) {
        val userProfile = contents.userProfile

        // The header appears if at least one of the three verifications holds, and only those
        // cells are shown.
        if (userProfile.facebookValidated || userProfile.phoneValidated || userProfile.renterApproved) {
            innerContentsBinding.userVerifiedHeader.visibility = View.VISIBLE
            innerContentsBinding.facebookVerificationCell.visibility = if (userProfile.facebookValidated) View.VISIBLE else View.GONE
            innerContentsBinding.phoneVerificationCell.visibility = if (userProfile.phoneValidated) View.VISIBLE else View.GONE
            innerContentsBinding.renterValidationCell.visibility = if (userProfile.renterApproved) View.VISIBLE else View.GONE
        } else {
            innerContentsBinding.userVerifiedHeader.visibility = View.GONE
            innerContentsBinding.facebookVerificationCell.visibility = View.GONE
            innerContentsBinding.phoneVerificationCell.visibility = View.GONE
            innerContentsBinding.renterValidationCell.visibility = View.GONE
        }
    }

    private fun showUserVerifiedBy(contents: ProfileScreenContents) {
        val verifiedBy = contents.userProfile.verifiedBy

        // For an empty list, the adapter keeps whatever items it held before; only the view is
        // hidden.
        if (verifiedBy.isNotEmpty()) {
            userVerifiedByAdapter.setItems(verifiedBy)
            innerContentsBinding.verifiedByListView.visibility = View.VISIBLE
        } else {
            innerContentsBinding.verifiedByListView.visibility = View.GONE
        }
    }
}
