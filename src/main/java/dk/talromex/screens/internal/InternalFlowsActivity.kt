/*
 * Serves as a menu of cells that each start an internal flow, and routes the outcome back to the
 * presenter. Most cell clicks go straight to the presenter. The newsletter consent cell instead
 * opens a popup whose choice is turned into a modal type. Picker screens report back through
 * onActivityResult, where the request code decides which JSON result type is read from the
 * "EXTRA_RESULT" extra and which presenter callback gets the value. The presenter, objectMapper
 * and innerContentsBinding are inherited, not declared here.
 */
package dk.talromex.screens.internal

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.PopupMenu
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.module.kotlin.readValue
import dk.talromex.R
import dk.talromex.backend.model.domain.users.NewsletterConsentModalType
import dk.talromex.databinding.ActivityInternalFlowsInnerContentsBinding
import dk.talromex.screens.ScreenActionButtonType
import dk.talromex.screens.ScreenState
import dk.talromex.screens.datetimes.DateAndTimeIntervalPickerScreenResult
import dk.talromex.screens.datetimes.DateAndTimePickerScreenResult
import dk.talromex.screens.datetimes.DateIntervalPickerScreenResult
import dk.talromex.screens.datetimes.DatePickerScreenResult
import dk.talromex.screens.datetimes.MultiDatePickerScreenResult
import dk.talromex.screens.datetimes.MultiDateSingleTimePickerScreenResult
import dagger.hilt.android.AndroidEntryPoint

/**
 * The annotation registers the activity for Hilt injection and names ScreenActivity as the class
 * the Hilt base extends.
 */
@AndroidEntryPoint(dk.talromex.screens_mvp.ScreenActivity::class)
class InternalFlowsActivity : Hilt_InternalFlowsActivity<InternalFlowsScreenArgs, Unit, ActivityInternalFlowsInnerContentsBinding, InternalFlowsPresenter, InternalFlowsScreenView>(), InternalFlowsScreenView {

	override val argsClass: Class<InternalFlowsScreenArgs> = InternalFlowsScreenArgs::class.java
	/**
	 * The screen holds no state of its own, hence Unit. The anonymous TypeReference subclass keeps
	 * the generic ScreenState<Unit> type available at runtime for Jackson.
	 */
	override val stateTypeReference: TypeReference<ScreenState<Unit>> = object : TypeReference<ScreenState<Unit>>() {}
	override val screenActionButtonType: ScreenActionButtonType = ScreenActionButtonType.NONE

	/**
	 * A new PopupMenu is built on every click, so no menu instance outlives a single showing.
	 */
	private fun showNewsletterConsentPopup() {
		// Gravity 0 and style attribute 0 leave the look to the `TalroMex_PopupMenu` style resource.
		// The popup anchors to a dedicated view inside the cell, not to the cell itself.
		val popupMenu = PopupMenu(
			this,
			innerContentsBinding.openNewsletterConsentCell.popupMenuAnchorView,
			0,
			0,
			R.style.TalroMex_PopupMenu,
		)
		// Group 0 is shared by all four items, and the order argument 0 to 3 fixes the display
		// order. Because both the item ids here and the lookup below use the ordinal, reordering
		// the enum keeps ids and lookup consistent.
		popupMenu.menu.add(POPUP_MENU_GROUP_ID, NewsletterConsentPopupMenuAction.EXISTING_USER_MODAL.ordinal, 0, "Existing user")
		popupMenu.menu.add(POPUP_MENU_GROUP_ID, NewsletterConsentPopupMenuAction.EXISTING_USER_MODAL_V2.ordinal, 1, "Existing user (v2)")
		popupMenu.menu.add(POPUP_MENU_GROUP_ID, NewsletterConsentPopupMenuAction.UNSUBSCRIBED_USER_MODAL.ordinal, 2, "Unsubscribed user")
		popupMenu.menu.add(POPUP_MENU_GROUP_ID, NewsletterConsentPopupMenuAction.UNSUBSCRIBED_USER_MODAL_V2.ordinal, 3, "Unsubscribed user (v2)")

		// Menu item ids are the ordinals of the popup actions
		popupMenu.setOnMenuItemClickListener { item ->
			when (NewsletterConsentPopupMenuAction.values()[item.itemId]) {
				NewsletterConsentPopupMenuAction.EXISTING_USER_MODAL -> presenter.onOpenNewsletterConsent(NewsletterConsentModalType.EXISTING_USER_MODAL)
				NewsletterConsentPopupMenuAction.EXISTING_USER_MODAL_V2 -> presenter.onOpenNewsletterConsent(NewsletterConsentModalType.EXISTING_USER_MODAL_V2)
				NewsletterConsentPopupMenuAction.UNSUBSCRIBED_USER_MODAL -> presenter.onOpenNewsletterConsent(NewsletterConsentModalType.UNSUBSCRIBED_USER_MODAL)
				NewsletterConsentPopupMenuAction.UNSUBSCRIBED_USER_MODAL_V2 -> presenter.onOpenNewsletterConsent(NewsletterConsentModalType.UNSUBSCRIBED_USER_MODAL_V2)
			}
			// Returning true marks the click as handled.
			true
		}

		popupMenu.show()
	}

	/**
	 * Each picker result arrives here as a JSON string and is deserialised before the presenter
	 * sees it.
	 */
	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)
		// Each of the codes 7664 to 7669 maps to exactly one picker result type. Any other request
		// code is ignored, and so is any result other than RESULT_OK, such as a cancelled picker.
		when (requestCode) {
			7667 -> {
				if (resultCode == Activity.RESULT_OK) {
					// requireNotNull throws IllegalArgumentException when either the intent or its
					// extra is missing. readValue takes its target class from the declared type of
					// result, so a mismatched JSON shape throws a Jackson exception instead of
					// yielding a partial value.
					val result: DatePickerScreenResult = objectMapper.readValue(requireNotNull(data?.getStringExtra("EXTRA_RESULT")))
					presenter.onDatePicked(result.date)
				}
			}
			7666 -> {
				if (resultCode == Activity.RESULT_OK) {
					val result: DateIntervalPickerScreenResult = objectMapper.readValue(requireNotNull(data?.getStringExtra("EXTRA_RESULT")))
					presenter.onDateIntervalPicked(result.dateInterval)
				}
			}
			7665 -> {
				if (resultCode == Activity.RESULT_OK) {
					val result: DateAndTimePickerScreenResult = objectMapper.readValue(requireNotNull(data?.getStringExtra("EXTRA_RESULT")))
					presenter.onDateAndTimePicked(result.dateTime)
				}
			}
			7664 -> {
				if (resultCode == Activity.RESULT_OK) {
					val result: DateAndTimeIntervalPickerScreenResult = objectMapper.readValue(requireNotNull(data?.getStringExtra("EXTRA_RESULT")))
					presenter.onDateAndTimeIntervalPicked(result.dateTimeInterval)
				}
			}
			7668 -> {
				if (resultCode == Activity.RESULT_OK) {
					val result: MultiDatePickerScreenResult = objectMapper.readValue(requireNotNull(data?.getStringExtra("EXTRA_RESULT")))
					presenter.onMultiDatePicked(result.dates)
				}
			}
			7669 -> {
				if (resultCode == Activity.RESULT_OK) {
					val result: MultiDateSingleTimePickerScreenResult = objectMapper.readValue(requireNotNull(data?.getStringExtra("EXTRA_RESULT")))
					presenter.onMultiDateSingleTimePicked(result.dateTimes)
				}
			}
		}
	}

	/**
	 * Clicks are wired only after super.onCreate has run. Each listener forwards to a presenter
	 * method, except the newsletter consent cell.
	 */
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		innerContentsBinding.openAddRidesharingCarCell.setOnClickListener { presenter.onOpenAddRidesharingCarClicked() }
		innerContentsBinding.openDateAndTimeIntervalPickerCell.setOnClickListener { presenter.onOpenDateAndTimeIntervalPickerClicked() }
		innerContentsBinding.openDateAndTimePickerCell.setOnClickListener { presenter.onOpenDateAndTimePickerClicked() }
		innerContentsBinding.openMultiDateSingleTimePickerCell.setOnClickListener { presenter.onOpenMultiDateSingleTimePickerClicked() }
		innerContentsBinding.openDateIntervalPickerCell.setOnClickListener { presenter.onOpenDateIntervalPickerClicked() }
		innerContentsBinding.openDatePickerCell.setOnClickListener { presenter.onOpenDatePickerClicked() }
		innerContentsBinding.openMultiDatePickerCell.setOnClickListener { presenter.onOpenMultiDatePickerClicked() }
		// Unlike the other cells, this one resolves the modal type locally through the popup
		// before calling the presenter.
		innerContentsBinding.openNewsletterConsentCell.setOnClickListener { showNewsletterConsentPopup() }
		innerContentsBinding.openRenterValidationStandaloneCell.setOnClickListener { presenter.onOpenRenterValidationStandaloneClicked() }
		innerContentsBinding.openRenterValidationBankIDCell.setOnClickListener { presenter.onOpenRenterValidationBankIDClicked() }
		innerContentsBinding.openRenterValidationNemIDCell.setOnClickListener { presenter.onOpenRenterValidationNemIDClicked() }
		innerContentsBinding.openRenterValidationFTNCell.setOnClickListener { presenter.onOpenRenterValidationFTNClicked() }
		innerContentsBinding.openRenterValidationEidentCell.setOnClickListener { presenter.onOpenRenterValidationEidentClicked() }
		innerContentsBinding.openVerifyPhoneNumberCell.setOnClickListener { presenter.onOpenVerifyPhoneNumberClicked() }
		innerContentsBinding.openWelcomeFlowCell.setOnClickListener { presenter.onOpenWelcomeFlowClicked() }
		innerContentsBinding.openDeleteCarReasonCell.setOnClickListener { presenter.onOpenDeleteCarReasonClicked() }
	}

	companion object {
		private const val POPUP_MENU_GROUP_ID = 0
	}

	/**
	 * Passing true for attachToParent adds the inflated views directly to
	 * innerContentsLayoutContainer, and the returned binding gives access to them.
	 */
	override fun inflateInnerContentsBinding(): ActivityInternalFlowsInnerContentsBinding {
		return ActivityInternalFlowsInnerContentsBinding.inflate(layoutInflater, innerContentsLayoutContainer, true)
	}

	/**
	 * Entry order defines the ordinals that serve as menu item ids. A new entry needs its own
	 * menu.add call, and the exhaustive when forces a matching branch.
	 */
	private enum class NewsletterConsentPopupMenuAction {
		EXISTING_USER_MODAL,
		EXISTING_USER_MODAL_V2,
		UNSUBSCRIBED_USER_MODAL,
		UNSUBSCRIBED_USER_MODAL_V2,
	}
}
