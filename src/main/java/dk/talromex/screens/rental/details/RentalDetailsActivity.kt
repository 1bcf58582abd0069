/*
 * Shows the details of one rental and passes the user's taps on to a presenter. The presenter
 * pushes a RentalDetailsScreenContents into showContents, which hands each part of the
 * RentalDetails to a private show… helper. Each helper writes its cells in innerContentsBinding
 * and sets their visibility from nullable fields, feature flags and the viewer's side, so a new
 * render fully replaces the previous one. The options menu reads the updateMenuItemEnabled field,
 * which updateMenu sets before it calls invalidateOptionsMenu. The activity forwards each of its
 * lifecycle callbacks to the embedded map view, and its dialogs and popup menu report the user's
 * choice back through presenter callbacks.
 */
package dk.talromex.screens.rental.details

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.PopupMenu
import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.R
import dk.talromex.backend.model.domain.BackendDateTime
import dk.talromex.backend.model.domain.FuelType
import dk.talromex.backend.model.domain.rental.DropoffParkingLocationNotice
import dk.talromex.backend.model.domain.rental.NoConnectionLocationNotice
import dk.talromex.backend.model.domain.rental.NotYetRevealedLocationNotice
import dk.talromex.backend.model.domain.rental.RentalDetails
import dk.talromex.backend.model.domain.rental.RentalDetails.Side.OWNER
import dk.talromex.backend.model.domain.rental.RentalDetails.Side.RENTER
import dk.talromex.backend.model.domain.rental.UndefinedLocationNotice
import dk.talromex.backend.utils.extensions.isNotBlank
import dk.talromex.backend.utils.extensions.toPresentationString
import dk.talromex.databinding.ActivityRentalDetailsInnerContentsBinding
import dk.talromex.domain.featureflag.FeatureFlag
import dk.talromex.domain.featureflag.FeatureFlagProvider
import dk.talromex.domain.model.map.MapMarkerInfo
import dk.talromex.domain.usecase.synchronous.GetCurrentUserInteractor
import dk.talromex.legacy.utils.CurrencyUtils
import dk.talromex.screens_mvp.ScreenActivity
import dk.talromex.screens.ScreenState
import dk.talromex.utils.L10n
import dk.talromex.utils.L10n.BookingDetail
import dk.talromex.utils.L10n.Dialog
import dk.talromex.utils.L10n.Rental
import dk.talromex.utils.L10n.Rental.Details.Location.Status
import dk.talromex.utils.L10n.Rental.Details.Sections.CarLocation
import dk.talromex.utils.L10n.Shared
import dk.talromex.utils.extensions.LegacyDateAndTimeFormattingExtensions.toPresentationString
import dk.talromex.utils.extensions.getLocalizedCountryFromISO
import dk.talromex.utils.extensions.getPresentationString
import dk.talromex.view.recycler.decoration.RecyclerViewDividerItemDecoration
import dk.talromex.view.utils.Assets
import dk.talromex.view.utils.getDrawableWithTintColorRes
import dk.talromex.view.utils.getResizedDrawable
import dk.talromex.view.widget.HighlightMode
import dk.talromex.view.widget.component.color.TextColor
import java.util.Locale
import javax.inject.Inject
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(ScreenActivity::class)
class RentalDetailsActivity :
    Hilt_RentalDetailsActivity<RentalDetailsScreenArgs, RentalDetailsScreenContents, ActivityRentalDetailsInnerContentsBinding, RentalDetailsPresenter, RentalDetailsScreenView>(), RentalDetailsScreenView {

    /**
     * Injected by Hilt during super.onCreate. Both showExtraEquipment and showRentalDetailsInfo
     * check it, so the extra-equipment section and its price line are turned on and off by the
     * same flag.
     */
    @Inject
    lateinit var featureFlagProvider: FeatureFlagProvider

    /**
     * Used only in showCarLocationInfo, to find the current user's country so it can be removed
     * from the end of the car's address.
     */
    @Inject
    lateinit var getCurrentUserInteractor: GetCurrentUserInteractor

    /**
     * Built once in setupRentalDetailsExtraEquipmentListView during onCreate. Because
     * showExtraEquipment pushes items into it, showContents must not run before onCreate has
     * finished.
     */
    private lateinit var rentalDetailsExtraEquipmentAdapter: RentalDetailsExtraEquipmentAdapter
    /**
     * Starts false, so the update item stays hidden until the first showContents reaches
     * updateMenu.
     */
    private var updateMenuItemEnabled: Boolean = false

    override val argsClass: Class<RentalDetailsScreenArgs> = RentalDetailsScreenArgs::class.java
    /**
     * A Jackson TypeReference keeps the full generic type
     * ScreenState<RentalDetailsScreenContents>, which a plain Class object loses through type
     * erasure.
     */
    override val stateTypeReference: TypeReference<ScreenState<RentalDetailsScreenContents>> =
        object : TypeReference<ScreenState<RentalDetailsScreenContents>>() {}

    /**
     * super.onCreate runs first, so the injected fields and innerContentsBinding are in place
     * before the map view gets the saved state and before any listener is attached.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each activity lifecycle callback in this class is passed to mapView right after its
        // super call, and the map view receives the same Bundle.
        innerContentsBinding.mapView.onCreate(savedInstanceState)
        setupRentalDetailsExtraEquipmentListView()
        setupListeners()
    }

    /**
     * Inflates the full menu here. Whether the update item actually appears is decided later, in
     * onPrepareOptionsMenu.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(
            R.menu.rental_details,
            menu,
        )

        return super.onCreateOptionsMenu(menu)
    }

    override fun onDestroy() {
        super.onDestroy()
        innerContentsBinding.mapView.onDestroy()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        innerContentsBinding.mapView.onLowMemory()
    }

    /**
     * Only updateRental is handled here. Any other item, such as the toolbar's up button, goes to
     * the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {
            R.id.updateRental -> {
                presenter.onUpdateRentalClicked()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }

    override fun onPause() {
        super.onPause()
        innerContentsBinding.mapView.onPause()
    }

    /**
     * findItem is used without a null check, so R.menu.rental_details must contain updateRental.
     * Enabled and visible both follow the same flag, so the item is either fully usable or not
     * shown at all.
     */
    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        val menuItem = menu.findItem(R.id.updateRental)
        menuItem.isEnabled = updateMenuItemEnabled
        menuItem.isVisible = updateMenuItemEnabled

        return super.onPrepareOptionsMenu(menu)
    }

    override fun onResume() {
        super.onResume()
        innerContentsBinding.mapView.onResume()
    }

    override fun onStart() {
        super.onStart()
        innerContentsBinding.mapView.onStart()
    }

    override fun onStop() {
        super.onStop()
        innerContentsBinding.mapView.onStop()
    }

    /**
     * shouldFocus is true, so the map moves to the new marker as soon as it is added.
     */
    override fun setMapMarker(mapMarkerInfo: MapMarkerInfo) {
        innerContentsBinding.mapView.addMapMarker(
            mapMarkerInfo = mapMarkerInfo,
            shouldFocus = true,
        )
    }

    /**
     * The OK button only closes the dialog, because AlertDialog closes itself when any of its
     * buttons is clicked.
     */
    override fun showBlockedDialog(title: String, message: String) {
        val dialog = AlertDialog.Builder(
            this,
            R.style.TalromexTheme_AlertDialog,
        )
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(R.string.dialog_ok) { _, _ ->
                // Empty block
            }.create()

        dialog.show()
    }

    /**
     * The lambda captures supportPhoneNumber, so the number the presenter gets back is exactly the
     * one passed in.
     */
    override fun showCallSupportDialog(supportPhoneNumber: String) {
        val dialog = AlertDialog.Builder(
            this,
            R.style.TalromexTheme_AlertDialog,
        )
            .setTitle(Rental.Details.Sections.Help.Dialog.title)
            .setPositiveButton(
                Dialog.call,
            ) { _, _ -> presenter.onCallClicked(supportPhoneNumber) }
            .setNegativeButton(Shared.cancel) { _, _ ->
                // Empty block
            }.create()

        dialog.show()
    }

    /**
     * The reject button in buttonGroup only calls onRejectClicked. The actual rejection goes
     * through onRejectConfirmed, which runs only from this dialog's confirm button; the back
     * button just closes the dialog.
     */
    override fun showRejectConfirmationDialog() {
        val dialog = AlertDialog.Builder(
            this,
            R.style.TalromexTheme_AlertDialog,
        )
            .setTitle(Rental.Details.Alerts.Reject.Confirm.title)
            .setMessage(Rental.Details.Alerts.Reject.Confirm.body)
            .setPositiveButton(Rental.Details.Alerts.Reject.Confirm.Actions.confirm) { _, _ ->
                presenter.onRejectConfirmed()
            }
            .setNegativeButton(Rental.Details.Alerts.Reject.Confirm.Actions.back) { _, _ ->
                // Empty block
            }.create()

        dialog.show()
    }

    /**
     * Builds a popup menu for the user cell whose items depend on the contact data available.
     * Example: streamId null and mobile non-null gives two items, call and see profile, in that
     * order.
     */
    override fun showUserActions(
        firstName: String,
        streamId: Long?,
        mobile: String?,
    ) {
        // The popup is anchored to the user cell's own anchor view, with no gravity and no style
        // attribute, and R.style.TalroMex_PopupMenu as its style.
        val popUpMenu = PopupMenu(
            this,
            innerContentsBinding.userCell.getPopupMenuAnchorView(),
            0,
            0,
            R.style.TalroMex_PopupMenu,
        ).apply {
            // The message item is offered only when there is a non-null streamId.
            if (streamId != null) {
                menu.add(
                    0,
                    PopAction.MESSAGE.itemId,
                    PopAction.MESSAGE.itemId,
                    BookingDetail.Actions.messagePassenger(firstName),
                )
            }

            // The call item is offered only when there is a non-null mobile number.
            if (mobile != null) {
                menu.add(
                    0,
                    PopAction.CALL.itemId,
                    PopAction.CALL.itemId,
                    BookingDetail.Actions.call(firstName),
                )
            }

            // The profile item is always added, so the menu is never empty.
            menu.add(
                0,
                PopAction.PROFILE.itemId,
                PopAction.PROFILE.itemId,
                BookingDetail.Actions.seeProfile,
            )
        }

        // Each PopAction id is used both as the item id and as its order, so items keep the
        // MESSAGE, CALL, PROFILE order however many of them are added.
        popUpMenu.run {
            setOnMenuItemClickListener { item ->
                when {
                    item.itemId == PopAction.MESSAGE.itemId -> {
                        presenter.onMessageUserClicked()
                        true
                    }

                    item.itemId == PopAction.CALL.itemId -> {
                        // The call item only exists when mobile is non-null, so this guard holds
                        // inside this menu. It narrows String? to String for onCallClicked.
                        if (mobile != null) presenter.onCallClicked(mobile)
                        true
                    }

                    item.itemId == PopAction.PROFILE.itemId -> {
                        presenter.onUserProfileClicked()
                        true
                    }

                    else -> false
                }
            }
            show()
        }
    }

    /**
     * onContinue runs only from the continue button. Cancel just closes the dialog, so the
     * caller's action is skipped.
     */
    override fun showWarningDialog(title: String, message: String, onContinue: () -> Unit) {
        val dialog = AlertDialog.Builder(
            this,
            R.style.TalromexTheme_AlertDialog,
        )
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(Shared.`continue`) { _, _ ->
                onContinue()
            }.setNegativeButton(Shared.cancel) { _, _ ->
                // Empty block
            }.create()

        dialog.show()
    }

    override fun zoomMap(value: Float) {
        innerContentsBinding.mapView.zoomTo(value)
    }

    /**
     * attachToParent is true, so the inflated layout is added straight into
     * innerContentsLayoutContainer and nothing needs to add it by hand.
     */
    override fun inflateInnerContentsBinding(): ActivityRentalDetailsInnerContentsBinding {
        return ActivityRentalDetailsInnerContentsBinding.inflate(
            layoutInflater,
            innerContentsLayoutContainer,
            true,
        )
    }

    /**
     * Every helper below both fills its views and sets their visibility. Calling this again with
     * new contents therefore hides sections whose data has become null, and no reset step is
     * needed.
     */
    override fun showContents(contents: RentalDetailsScreenContents) {
        super.showContents(contents)

        val rentalDetails = contents.rentalDetails
        val actions = rentalDetails.actions

        updateMenu(rentalDetails = rentalDetails)
        showStatusView(rentalDetails = rentalDetails)
        showRenterMessage(rentalDetails.user.firstName, rentalDetails.notes)
        showCarInfo(rentalDetails.car)
        showPeriodInfo(rentalDetails.period)
        showHowItWorks(rentalDetails = rentalDetails)
        showEdit(actions.editButtonLabel, actions.editButtonState, actions.disabledEditReason)
        showCarLocationInfo(rentalDetails.car)
        showExtraEquipment(rentalDetails = rentalDetails)
        showUserInfo(rentalDetails = rentalDetails)
        showComments(rentalDetails = rentalDetails)
        showExtraDriverInfo(rentalDetails.extraDriver)
        showFuel(rentalDetails.fuel)
        showMileage(rentalDetails.mileage)
        showRentalDetailsInfo(rentalDetails.priceDetails, rentalDetails.period)
        showCancellationFee(rentalDetails.priceDetails.cancellationFee)
        showGetHelp(rentalDetails.getHelp)
        showCancellationPolicyButton(rentalDetails.showCancellationPolicy)
        // The accept/reject group appears only when both actions are allowed. Example: acceptable
        // true and rejectable false hides the whole group.
        showActionButtons(
            actions,
            actions.acceptable && actions.rejectable,
        )
    }

    /**
     * These listeners are attached once and pass no data; the presenter works out the rest. The
     * edit and update-damages buttons get their listeners in the show… helpers instead, because
     * those depend on the current contents.
     */
    private fun setupListeners() {
        innerContentsBinding.carCell.setOnClickListener { presenter.onCarClicked() }
        innerContentsBinding.howItWorksButtonCell.setOnClickListener { presenter.onHowItWorksClicked() }
        innerContentsBinding.buttonGroup.setOnLeftButtonClickListener { presenter.onRejectClicked() }
        innerContentsBinding.buttonGroup.setOnRightButtonClickListener { presenter.onAcceptClicked() }
        innerContentsBinding.showCancellationPolicyButtonCell.setOnClickListener { presenter.onCancellationPolicyClicked() }
        innerContentsBinding.mapView.setOnClickListener { presenter.onMapClicked() }
        innerContentsBinding.locationCell.setOnClickListener { presenter.onMapClicked() }
        innerContentsBinding.userCell.setOnClickListener { presenter.onUserClicked() }
        innerContentsBinding.howKeylessWorksCell.setOnClickListener { presenter.onHowKeylessWorksClicked() }
        innerContentsBinding.ifSomethingHappensCell.setOnClickListener { presenter.onIfSomethingHappensClicked() }
        innerContentsBinding.contactSupportCell.setOnClickListener { presenter.onContactSupportClicked() }
        innerContentsBinding.cancelButton.setOnClickListener { presenter.onCancelClicked() }
    }

    /**
     * The divider decoration and the adapter are set once. Later renders only change the adapter's
     * items.
     */
    private fun setupRentalDetailsExtraEquipmentListView() {
        innerContentsBinding.rentalDetailsExtraEquipmentListView.addItemDecoration(
            RecyclerViewDividerItemDecoration(
                this,
                R.drawable.shape_divider,
                false,
            ),
        )

        rentalDetailsExtraEquipmentAdapter = RentalDetailsExtraEquipmentAdapter()

        innerContentsBinding.rentalDetailsExtraEquipmentListView.adapter = rentalDetailsExtraEquipmentAdapter
    }

    /**
     * The cancel button and its spacer always share one visibility, so there is never an empty gap
     * or a button with no space above it.
     */
    private fun showActionButtons(actions: RentalDetails.Actions, displayButtonGroup: Boolean) {
        (if (actions.cancellable) View.VISIBLE else View.GONE)
            .let {
                innerContentsBinding.cancelButtonSpacingView.visibility = it
                innerContentsBinding.cancelButton.visibility = it
            }

        innerContentsBinding.buttonGroup.visibility = if (displayButtonGroup) View.VISIBLE else View.GONE

        // The update-damages listener captures the current actionData, so a tap sends the
        // editDamages value from the latest render. When editDamages is null the whole
        // car-information section is hidden.
        actions.editDamages?.let { actionData ->
            innerContentsBinding.updateDamagesButton.setOnClickListener { presenter.onUpdateDamagesClicked(actionData) }
            innerContentsBinding.carInformationSection.visibility = View.VISIBLE
        } ?: run { innerContentsBinding.carInformationSection.visibility = View.GONE }

        // The when has no else branch, so each ContractType subtype needs its own branch. Hidden
        // hides the action button, and Universal shows it with its own title.
        when (val contractType = actions.contractType) {
            is RentalDetails.Actions.ContractType.Hidden -> actionButton.visibility = View.GONE
            is RentalDetails.Actions.ContractType.Universal -> {
                actionButton.setTitle(contractType.title)
                actionButton.visibility = View.VISIBLE
            }
        }
    }

    /**
     * The fee cell and its title share one visibility. The refund cell also needs a non-null
     * refund. Example: a fee with refund null shows the fee cell and title but hides the refund
     * cell.
     */
    private fun showCancellationFee(cancellationFee: RentalDetails.CancellationFee?) {
        val showFee = cancellationFee != null
        val cancellationFeeVisibility = if (showFee) View.VISIBLE else View.GONE
        val cancellationRefundVisibility = if (cancellationFee?.refund != null) View.VISIBLE else View.GONE

        innerContentsBinding.cancellationFeeCell.visibility = cancellationFeeVisibility
        innerContentsBinding.cancellationFeeSectionTitle.visibility = cancellationFeeVisibility
        innerContentsBinding.cancellationRefundCell.visibility = cancellationRefundVisibility

        if (!showFee) return

        cancellationFee?.let {
            innerContentsBinding.cancellationFeeCell.title = it.title
            innerContentsBinding.cancellationFeeCell.subtitle = it.description
            innerContentsBinding.cancellationFeeCell.value = CurrencyUtils.format(it.fee)
            it.refund?.let { refunds ->
                innerContentsBinding.cancellationRefundCell.title = refunds.title
                innerContentsBinding.cancellationRefundCell.value = CurrencyUtils.format(refunds.money)
            }
        }
    }

    private fun showCancellationPolicyButton(show: Boolean) {
        innerContentsBinding.showCancellationPolicyButtonCell.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * The car template image is scaled to the dimensions of the rounded image view and passed
     * along with the picture URL, so both have the same size.
     */
    private fun showCarInfo(car: RentalDetails.Car) {
        val carTemplate = Assets.Rental.carTemplate
        val width = applicationContext.resources.getDimensionPixelSize(R.dimen.rounded_corners_image_view_width)
        val height = applicationContext.resources.getDimensionPixelSize(R.dimen.rounded_corners_image_view_height)
        val drawable = carTemplate.getResizedDrawable(applicationContext, width, height)

        innerContentsBinding.carCell.title = car.model
        innerContentsBinding.carCell.subtitle = car.registrationNumber

        innerContentsBinding.carCell.setImage(
            url = car.picture,
            templateDrawable = drawable,
        )
    }

    /**
     * The whole location section depends on car.location. When it is null the map, the location
     * cell and the notice are all hidden in one step.
     */
    private fun showCarLocationInfo(car: RentalDetails.Car) {
        val locationNotice = car.locationNotice
        val address = car.location?.address

        car.location?.apply {
            // Each render that has a location sets up the map again. onMapLoaded tells the
            // presenter when the map is ready. Interaction is turned off, so the map itself cannot
            // be panned.
            innerContentsBinding.mapView.setup { presenter.onMapLoaded() }
            innerContentsBinding.mapView.setInteractable(false)

            // With no address, the cell offers a generic view-current title and clears its
            // subtitle.
            if (address == null) {
                innerContentsBinding.locationCell.setTitle(CarLocation.viewCurrent)
                innerContentsBinding.locationCell.setSubtitle(null)
            } else {
                // Removes the user's own localized country name from the end of the address.
                // Example: "Street 1, City, Denmark" for a user whose country resolves to
                // "Denmark" shows "Street 1, City". Any other ending is left unchanged.
                val currentCountry =
                    getCurrentUserInteractor.getCurrentUser().country.code.getLocalizedCountryFromISO()

                innerContentsBinding.locationCell.setTitle(
                    address.removeSuffix(", $currentCountry"),
                )
                innerContentsBinding.locationCell.setSubtitle(Status.Detail.rentalAdLocation)
            }

            // Only the not-yet-revealed and no-connection notices are shown, as info and error
            // highlights. Undefined, drop-off parking and null notices hide the notice cell.
            locationNotice.apply {
                when (this) {
                    is NotYetRevealedLocationNotice -> {
                        innerContentsBinding.locationNoticeCell.apply {
                            this.title = CarLocation.Revealed.title
                            // The reveal delay in minutes is turned into a string and placed into
                            // the localized body text.
                            this.body =
                                CarLocation.Revealed.body(minutesBeforeRentalLocationRevealed.toString())
                            highlightMode = HighlightMode.INFO
                        }.also {
                            it.visibility = View.VISIBLE
                        }
                    }

                    is NoConnectionLocationNotice -> {
                        innerContentsBinding.locationNoticeCell.apply {
                            title = CarLocation.Error.title
                            body = CarLocation.Error.body
                            highlightMode = HighlightMode.ERROR
                        }.also {
                            it.visibility = View.VISIBLE
                        }
                    }

                    is UndefinedLocationNotice, null -> innerContentsBinding.locationNoticeCell.visibility = View.GONE
                    is DropoffParkingLocationNotice -> innerContentsBinding.locationNoticeCell.visibility = View.GONE
                }
            }

            innerContentsBinding.locationSection.visibility = View.VISIBLE
        } ?: run { innerContentsBinding.locationSection.visibility = View.GONE }
    }

    /**
     * Each of the three comment groups is bound even when it is null, passing null title and
     * description, and its visibility then follows the same null check.
     */
    private fun showComments(rentalDetails: RentalDetails) {
        with(rentalDetails.comments) {
            innerContentsBinding.pickupCommentSectionTitle.visibility =
                if (pickup != null) View.VISIBLE else View.GONE
            innerContentsBinding.pickupCommentField.bind(pickup?.title, pickup?.description)
            innerContentsBinding.pickupCommentField.visibility =
                if (pickup != null) View.VISIBLE else View.GONE

            // The return title is shown if either the user comment or the other comment exists, so
            // it covers whichever of the two fields is visible.
            innerContentsBinding.returnCommentSectionTitle.visibility =
                if (`return`?.user != null || `return`?.other != null) View.VISIBLE else View.GONE
            innerContentsBinding.returnUserCommentField.bind(
                `return`?.user?.title,
                `return`?.user?.description,
            )
            innerContentsBinding.returnUserCommentField.visibility =
                if (`return`?.user != null) View.VISIBLE else View.GONE

            innerContentsBinding.returnOtherCommentField.bind(
                `return`?.other?.title,
                `return`?.other?.description,
            )
            innerContentsBinding.returnOtherCommentField.visibility =
                if (`return`?.other != null) View.VISIBLE else View.GONE

            innerContentsBinding.goodToKnowCommentSectionTitle.visibility =
                if (goodToKnow != null) View.VISIBLE else View.GONE
            innerContentsBinding.goodToKnowCommentField.bind(
                goodToKnow?.title,
                goodToKnow?.description,
            )
            innerContentsBinding.goodToKnowCommentField.visibility =
                if (goodToKnow != null) View.VISIBLE else View.GONE
        }
    }

    /**
     * The label is always set. Only ENABLED attaches the presenter listener. DISABLED removes the
     * listener and grays the text, so a tap does nothing. HIDDEN hides both the button and its
     * footer.
     */
    private fun showEdit(
        editButtonLabel: String,
        editButtonState: RentalDetails.Actions.EditButtonState,
        disabledEditReason: RentalDetails.Actions.DisabledEditReason,
    ) {
        innerContentsBinding.editRentalButton.text = editButtonLabel

        when (editButtonState) {
            RentalDetails.Actions.EditButtonState.HIDDEN -> {
                innerContentsBinding.editRentalButton.visibility = View.GONE
                innerContentsBinding.editRentalSectionFooter.visibility = View.GONE
            }

            RentalDetails.Actions.EditButtonState.ENABLED -> {
                innerContentsBinding.editRentalButton.setOnClickListener { presenter.onEditRental() }
                innerContentsBinding.editRentalButton.setTextColor(TextColor.BLUE_40)
                innerContentsBinding.editRentalButton.visibility = View.VISIBLE
                innerContentsBinding.editRentalSectionFooter.visibility = View.GONE
            }

            RentalDetails.Actions.EditButtonState.DISABLED -> {
                innerContentsBinding.editRentalButton.setOnClickListener(null)
                innerContentsBinding.editRentalButton.setTextColor(TextColor.GRAY)
                innerContentsBinding.editRentalButton.visibility = View.VISIBLE

                // The footer explains why editing is disabled. NONE gives no reason, so the footer
                // stays hidden.
                when (disabledEditReason) {
                    RentalDetails.Actions.DisabledEditReason.NONE ->
                        innerContentsBinding.editRentalSectionFooter.visibility = View.GONE
                    RentalDetails.Actions.DisabledEditReason.PENDING_EDIT_REQUEST -> {
                        innerContentsBinding.editRentalSectionFooter.text =
                            Rental.Details.Sections.EditDisabledReason.pendingEditRequest
                        innerContentsBinding.editRentalSectionFooter.visibility = View.VISIBLE
                    }

                    RentalDetails.Actions.DisabledEditReason.PENDING_VALIDATION -> {
                        innerContentsBinding.editRentalSectionFooter.text =
                            Rental.Details.Sections.EditDisabledReason.pendingValidation
                        innerContentsBinding.editRentalSectionFooter.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    /**
     * With no extra driver, both the section title and the cell are hidden and nothing else is
     * written.
     */
    private fun showExtraDriverInfo(extraDriver: RentalDetails.ExtraDriver?) {
        if (extraDriver == null) {
            innerContentsBinding.extraDriverSectionTitle.visibility = View.GONE
            innerContentsBinding.extraDriverCell.visibility = View.GONE
            return
        }

        innerContentsBinding.extraDriverCell.apply {
            title = extraDriver.name
            // The subtitle has two lines: the licence text, a newline, then the age text.
            subtitle = "${Rental.Details.Sections.ExtraDriver.driversLicense(extraDriver.driversLicense)}\n" +
                Rental.Details.Sections.ExtraDriver.age(extraDriver.age.toString())
        }

        innerContentsBinding.extraDriverSectionTitle.visibility = View.VISIBLE
        innerContentsBinding.extraDriverCell.visibility = View.VISIBLE
    }

    /**
     * The chain is non-null only when the list is non-empty and the EXTRA_EQUIPMENT flag is on.
     * The let block ends in an assignment and so returns Unit, which means the elvis branch runs
     * only when that check fails. Example: flag on with an empty list hides all four views.
     */
    private fun showExtraEquipment(rentalDetails: RentalDetails) {
        rentalDetails.extraEquipmentList.isNotEmpty()
            .takeIf { featureFlagProvider.isFeatureEnabled(FeatureFlag.EXTRA_EQUIPMENT) && it }
            ?.let {
                innerContentsBinding.addExtraEquipmentCell.title =
                    Rental.Details.Owner.Sections.Header.ExtraEquipmentReminder.title(rentalDetails.user.firstName)
                // The add-equipment reminder, titled with the user's first name, is shown to the
                // owner side only.
                innerContentsBinding.addExtraEquipmentCell.visibility = when (rentalDetails.side) {
                    OWNER -> View.VISIBLE
                    RENTER -> View.GONE
                }

                rentalDetailsExtraEquipmentAdapter.setItems(rentalDetails.extraEquipmentList)

                // The same list is shown to both sides, but each side gets its own info text.
                innerContentsBinding.extraEquipmentInfoCell.text = when (rentalDetails.side) {
                    OWNER -> Rental.Details.Owner.Sections.ExtraEquipment.infoCell
                    RENTER -> Rental.Details.Renter.Sections.ExtraEquipment.infoCell
                }

                innerContentsBinding.extraEquipmentSectionTitle.visibility = View.VISIBLE
                innerContentsBinding.extraEquipmentInfoCell.visibility = View.VISIBLE
                innerContentsBinding.rentalDetailsExtraEquipmentListView.visibility = View.VISIBLE
            }
            ?: run {
                innerContentsBinding.addExtraEquipmentCell.visibility = View.GONE
                innerContentsBinding.extraEquipmentSectionTitle.visibility = View.GONE
                innerContentsBinding.extraEquipmentInfoCell.visibility = View.GONE
                innerContentsBinding.rentalDetailsExtraEquipmentListView.visibility = View.GONE
            }
    }

    /**
     * A null fuel hides the whole section. Otherwise the section and cell titles switch between
     * electric and fossil wording depending on whether the type is ELECTRICITY.
     */
    private fun showFuel(fuel: RentalDetails.Fuel?) {
        fuel?.let {
            val lowPowerLevel = fuel.lowPowerLevel

            innerContentsBinding.fuelTypeCell.setValue(fuel.type.getPresentationString())
            innerContentsBinding.fuelSectionTitle.text =
                if (fuel.type == FuelType.ELECTRICITY) {
                    Rental.Details.Sections.Fuel.Electric.title
                } else {
                    Rental.Details.Sections.Fuel.Fossil.title
                }

            if (fuel.initial != null) {
                innerContentsBinding.initialFuelCell.setTitle(
                    if (fuel.type == FuelType.ELECTRICITY) {
                        Rental.Details.Sections.Fuel.Electric.Initial.title
                    } else {
                        Rental.Details.Sections.Fuel.Fossil.Initial.title
                    },
                )
                innerContentsBinding.initialFuelCell.setValue(
                    Rental.Details.Sections.Fuel.Initial.value(fuel.initial.toString()),
                )
                innerContentsBinding.initialFuelCell.visibility = View.VISIBLE
            } else {
                innerContentsBinding.initialFuelCell.visibility = View.GONE
            }

            // The low-power notice shows the threshold and the formatted fee, and only when
            // lowPowerLevel is present.
            if (lowPowerLevel != null) {
                innerContentsBinding.lowPowerNoticeCell.apply {
                    body = Rental.Details.Sections.Fuel.lowPowerLevel(
                        lowPowerLevel.threshold.toString(), CurrencyUtils.format(lowPowerLevel.fee),
                    )
                }.also {
                    it.visibility = View.VISIBLE
                }
            } else {
                innerContentsBinding.lowPowerNoticeCell.visibility = View.GONE
            }

            innerContentsBinding.fuelSection.visibility = View.VISIBLE
            // The fuel-type value is set for every type but shown only for non-electric fuel.
            innerContentsBinding.fuelTypeCell.visibility = if (fuel.type != FuelType.ELECTRICITY) View.VISIBLE else View.GONE
        }
            ?: run { innerContentsBinding.fuelSection.visibility = View.GONE }
    }

    /**
     * Within a visible help section, only the keyless cell can be hidden, when keylessFAQURL is
     * null. The other help cells keep their layout visibility.
     */
    private fun showGetHelp(getHelp: RentalDetails.GetHelp?) {
        if (getHelp != null) {
            innerContentsBinding.howKeylessWorksCell.visibility =
                if (getHelp.keylessFAQURL != null) View.VISIBLE else View.GONE
            innerContentsBinding.getHelpSection.visibility = View.VISIBLE
        } else {
            innerContentsBinding.getHelpSection.visibility = View.GONE
        }
    }

    /**
     * The text is set even when it is null, and the cell is hidden in that case.
     */
    private fun showHowItWorks(rentalDetails: RentalDetails) {
        innerContentsBinding.howItWorksButtonCell.setText(rentalDetails.howItWorksText)
        innerContentsBinding.howItWorksButtonCell.visibility =
            if (rentalDetails.howItWorksText == null) View.GONE else View.VISIBLE
    }

    /**
     * The included mileage is always shown when mileage exists. The initial reading row appears
     * only when initial is non-null.
     */
    private fun showMileage(mileage: RentalDetails.Mileage?) {
        if (mileage == null) {
            innerContentsBinding.mileageSection.visibility = View.GONE
            return
        }

        with(mileage) {
            innerContentsBinding.includedMileageCell.setValue(
                Rental.Details.Sections.Mileage.Included.value(included.toPresentationString()),
            )

            if (initial != null) {
                innerContentsBinding.initialMileageCell.setValue(
                    Rental.Details.Sections.Mileage.Initial.value((initial as Int).toPresentationString()),
                )
                innerContentsBinding.initialMileageCell.visibility = View.VISIBLE
            } else {
                innerContentsBinding.initialMileageCell.visibility = View.GONE
            }

            innerContentsBinding.mileageSection.visibility = View.VISIBLE
        }
    }

    /**
     * Both ends of the period are turned into local date-times before they are formatted for
     * display.
     */
    private fun showPeriodInfo(period: RentalDetails.Period) {
        with(period) {
            innerContentsBinding.carPickupCell.text =
                this.startDateTime.toLocalizedDateTime().toPresentationString()
            innerContentsBinding.carReturnCell.text =
                this.endDateTime.toLocalizedDateTime().toPresentationString()
        }
    }

    /**
     * Fills the price breakdown. Optional lines are shown only when their value is present, and
     * hidden otherwise, so a re-render never leaves an old amount visible.
     */
    private fun showRentalDetailsInfo(
        priceDetails: RentalDetails.PriceDetails,
        period: RentalDetails.Period,
    ) {
        innerContentsBinding.periodDetailsCell.apply {
            value = CurrencyUtils.format(priceDetails.period)
            // The subtitle is the length of the rental, worked out from the same start and end
            // times that showPeriodInfo displays.
            subtitle = BackendDateTime.durationBetween(period.startDateTime, period.endDateTime)
                .toPresentationString()
        }

        val included = priceDetails.mileage.included
        val extra = priceDetails.mileage.extra

        // With extra mileage, the title shows the total. Example: included 200 and extra 100 gives
        // a title built from 300 and a subtitle naming 200 and 100. Without extra mileage, only
        // the included amount is shown.
        if (extra != null) {
            innerContentsBinding.mileageDetailsCell.apply {
                title =
                    Rental.Details.Sections.RentalDetails.Mileage
                        .title((extra + included).toPresentationString())
                value = CurrencyUtils.format(priceDetails.mileage.price)
                subtitle =
                    Rental.Details.Sections.RentalDetails.Mileage.mileageExtra(
                        included.toPresentationString(),
                        extra.toPresentationString(),
                    )
            }
        } else {
            innerContentsBinding.mileageDetailsCell.apply {
                title = Rental.Details.Sections.RentalDetails.Mileage.title(included.toPresentationString())
                value = CurrencyUtils.format(priceDetails.mileage.price)
                subtitle = Rental.Details.Sections.RentalDetails.Mileage.mileage(
                    priceDetails.mileage.included.toPresentationString(),
                )
            }
        }

        // The same EXTRA_EQUIPMENT flag as in showExtraEquipment controls this line, so the price
        // and the section appear or disappear together.
        priceDetails.extraEquipment
            ?.takeIf { featureFlagProvider.isFeatureEnabled(FeatureFlag.EXTRA_EQUIPMENT) }
            ?.let {
                innerContentsBinding.extraEquipmentDetailsCell.apply {
                    value = CurrencyUtils.format(it)
                }.also {
                    it.visibility = View.VISIBLE
                }
            } ?: run { innerContentsBinding.extraEquipmentDetailsCell.visibility = View.GONE }

        priceDetails.excessReduction?.let {
            innerContentsBinding.excessReductionDetailsCell.apply {
                value = CurrencyUtils.format(it.totalPrice)
                subtitle = Rental.Details.Sections.RentalDetails.Excess.price(
                    CurrencyUtils.format(it.pricePerDay),
                )
            }.also {
                it.visibility = View.VISIBLE
            }
        } ?: run { innerContentsBinding.excessReductionDetailsCell.visibility = View.GONE }

        priceDetails.extraDriver?.let {
            innerContentsBinding.extraDriverDetailsCell.apply {
                value = CurrencyUtils.format(it.totalPrice)
                subtitle = Rental.Details.Sections.RentalDetails.ExtraDriver.price(
                    CurrencyUtils.format(it.pricePerDay),
                )
            }.also {
                it.visibility = View.VISIBLE
            }
        } ?: run { innerContentsBinding.extraDriverDetailsCell.visibility = View.GONE }

        // Green-card cover shows one general description. Otherwise the allowed countries are
        // localized with the default locale and joined with joinToString's default ", " separator.
        priceDetails.drivingAbroad?.let { drivingAbroad ->
            if (drivingAbroad.isGreenCardInsured) {
                innerContentsBinding.drivingAbroadDetailsCell.subtitle =
                    Rental.Details.Sections.RentalDetails.Abroad.description
            } else {
                val locale = Locale.getDefault()
                innerContentsBinding.drivingAbroadDetailsCell.subtitle =
                    Rental.Details.Sections.RentalDetails.Abroad.descriptionCountries(
                        drivingAbroad.abroadCountries.joinToString { it.getLocalizedCountry(locale) },
                    )
            }
            // The abroad price is written only when totalPrice is present. The cell is still shown
            // without it.
            drivingAbroad.totalPrice?.let {
                innerContentsBinding.drivingAbroadDetailsCell.value = CurrencyUtils.format(it)
            }
            innerContentsBinding.drivingAbroadDetailsCell.visibility = View.VISIBLE
        } ?: run { innerContentsBinding.drivingAbroadDetailsCell.visibility = View.GONE }

        // The service fee line is always visible, and its title includes the app name.
        innerContentsBinding.serviceFeeDetailsCell.apply {
            title = Rental.Details.Sections.RentalDetails.Fee.title(L10n.App.name)
            value = CurrencyUtils.format(priceDetails.serviceFee)
        }

        priceDetails.periodDiscount?.let {
            innerContentsBinding.periodDiscountDetailsCell.value = CurrencyUtils.format(it)
            innerContentsBinding.periodDiscountDetailsCell.visibility = View.VISIBLE
        } ?: run { innerContentsBinding.periodDiscountDetailsCell.visibility = View.GONE }

        priceDetails.pointDiscount?.let {
            innerContentsBinding.pointsDiscountDetailsCell.apply {
                title = Rental.Details.Sections.RentalDetails.Points.title(L10n.App.name)
                value = CurrencyUtils.format(it.price)
                subtitle = Rental.Details.Sections.RentalDetails.Points.points(
                    it.pointsUsed.toString(),
                )
            }.also {
                it.visibility = View.VISIBLE
            }
        } ?: run { innerContentsBinding.pointsDiscountDetailsCell.visibility = View.GONE }

        priceDetails.couponDiscount?.let {
            innerContentsBinding.couponDiscountDetailsCell.apply {
                value = CurrencyUtils.format(it.price)
                subtitle = Rental.Details.Sections.RentalDetails.Coupon.coupon(it.couponCode)
            }.also {
                it.visibility = View.VISIBLE
            }
        } ?: run { innerContentsBinding.couponDiscountDetailsCell.visibility = View.GONE }

        // Total cost and total earnings are each shown only when present, so the data decides
        // which one the viewer sees.
        priceDetails.totalCost?.let {
            innerContentsBinding.totalPriceDetailsCell.apply {
                value = CurrencyUtils.format(it)
            }.also {
                it.visibility = View.VISIBLE
            }
        } ?: run { innerContentsBinding.totalPriceDetailsCell.visibility = View.GONE }

        priceDetails.totalEarnings?.let {
            innerContentsBinding.totalEarningsDetailsCell.apply {
                value = CurrencyUtils.format(it)
            }.also {
                it.visibility = View.VISIBLE
            }
        } ?: run { innerContentsBinding.totalEarningsDetailsCell.visibility = View.GONE }
    }

    /**
     * The title always includes the first name, but the cell is shown only when notes.isNotBlank()
     * holds.
     */
    private fun showRenterMessage(firstName: String, notes: String?) {
        innerContentsBinding.renterMessageCell.title =
            Rental.Details.Sections.Header.Comment.titleWithName(firstName)
        innerContentsBinding.renterMessageCell.setText(notes)
        innerContentsBinding.renterMessageCell.visibility =
            if (notes.isNotBlank()) View.VISIBLE else View.GONE
    }

    /**
     * The status view gets both the rental state and the keyless data.
     */
    private fun showStatusView(rentalDetails: RentalDetails) {
        innerContentsBinding.statusView.setStatus(rentalDetails.state, rentalDetails.keyless)
    }

    /**
     * The section title changes with the viewer's side, but the cell always shows
     * rentalDetails.user. The icon is the tinted "more" drawable, next to the cell whose click
     * goes to onUserClicked.
     */
    private fun showUserInfo(rentalDetails: RentalDetails) {
        val renter = rentalDetails.user

        when (rentalDetails.side) {
            OWNER -> innerContentsBinding.userSectionTitle.setText(Rental.Details.Sections.User.Title.owner)
            RENTER -> innerContentsBinding.userSectionTitle.setText(Rental.Details.Sections.User.Title.renter)
        }

        innerContentsBinding.userCell.apply {
            title = renter.fullName
            setImage(renter.avatar)
            setRating(renter.rating, renter.numRatings)
            setSuperUser(renter.isSuperuser)
            this.setIcon(Assets.Navigation.Cell.more.getDrawableWithTintColorRes(context, R.color.gm_gray50))
        }
    }

    /**
     * The update item is never available to the owner. For the renter it is available only while
     * the car's location is still not revealed. invalidateOptionsMenu makes onPrepareOptionsMenu
     * read the new value.
     */
    private fun updateMenu(rentalDetails: RentalDetails) {
        updateMenuItemEnabled = when (rentalDetails.side) {
            OWNER -> false
            RENTER -> rentalDetails.car.locationNotice is NotYetRevealedLocationNotice
        }

        invalidateOptionsMenu()
    }

    /**
     * The ids 0 to 2 serve as both item id and sort order in the popup built by showUserActions.
     */
    private enum class PopAction(val itemId: Int) {
        MESSAGE(0),
        CALL(1),
        PROFILE(2)
    }
}
