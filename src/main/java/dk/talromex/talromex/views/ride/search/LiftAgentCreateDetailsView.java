/*
 * Form for setting up a lift agent: it inflates its layout, binds the child views, and offers
 * setters that write values into them plus show methods that open pickers and dialogs. Clicks on
 * the date, proceed and radius rows go to a single OnLiftAgentDetailsItemClickedListener; the
 * other rows take plain listeners supplied by the caller. The context is cast to Activity or
 * AppCompatActivity to open dialogs, so this view must be hosted directly by an activity.
 * showLiftAgentDialog stores a progress dialog that dialogFailed and dialogSucceeded later update,
 * so one of those two must only be called after a show.
 */
package dk.talromex.talromex.views.ride.search;

import android.app.Activity;
import android.app.FragmentTransaction;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import androidx.appcompat.app.AppCompatActivity;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import dk.talromex.talromex.R;
import dk.talromex.talromex.activities.MainActivity;
import dk.talromex.talromex.activities.lift.search.LiftAgentDetailsActivity;
import dk.talromex.talromex.activities.lift.search.LiftAgentDetailsActivity_;
import dk.talromex.talromex.entities.ride.RideAgent;
import dk.talromex.talromex.fragments.dialogs.FlexibilityDialog;
import dk.talromex.talromex.fragments.dialogs.FlexibilityDialog_;
import dk.talromex.talromex.fragments.dialogs.TalromexDialog;
import dk.talromex.talromex.fragments.dialogs.LiftAgentDeleteDialog;
import dk.talromex.talromex.fragments.dialogs.LiftAgentDeleteDialog_;
import dk.talromex.talromex.fragments.dialogs.PickDatesDialog;
import dk.talromex.talromex.fragments.dialogs.PickDatesDialog_;
import dk.talromex.talromex.fragments.dialogs.RequestHandlerDialog;
import dk.talromex.talromex.fragments.dialogs.RequestHandlerDialog_;
import dk.talromex.talromex.fragments.dialogs.SeekRadiusDialog;
import dk.talromex.talromex.fragments.dialogs.SeekRadiusDialog_;
import dk.talromex.talromex.fragments.dialogs.TextInputDialog;
import dk.talromex.talromex.fragments.dialogs.TextInputDialog_;
import dk.talromex.talromex.utils.CalendarUtils;
import dk.talromex.talromex.utils.ViewUtils;
import dk.talromex.talromex.views.generic.KeySwitchView;
import dk.talromex.talromex.views.generic.KeyValueView;
import dk.talromex.talromex.views.generic.TaskAnimatorView;
import dk.talromex.talromex.widgets.NumberPicker;

import java.util.Calendar;
import java.util.List;

import org.parceler.Parcels;

public class LiftAgentCreateDetailsView extends LinearLayout {

	/**
	 * Target for the three forwarded clicks. It may stay null, in which case those clicks are
	 * ignored.
	 */
	private OnLiftAgentDetailsItemClickedListener listener;

	@InjectView(R.id.view_date)
	KeyValueView textDate;

	@InjectView(R.id.button_create_lift_agent)
	View buttonProceed;

	@InjectView(R.id.layout_route)
	LinearLayout layoutRoute;

	@InjectView(R.id.view_seek_radius)
	KeyValueView viewSeekRadius;

	@InjectView(R.id.view_all_day)
	KeySwitchView viewAllDay;

	@InjectView(R.id.number_picker)
	NumberPicker seatsPicker;

	@InjectView(R.id.text_comment)
	TextView commentView;

	@InjectView(R.id.text_route)
	TextView textRoute;

	@InjectView(R.id.view_time_of_day)
	KeyValueView viewTimeOfDay;

	@InjectView(R.id.view_flexibility)
	KeyValueView viewFlexibility;

	@InjectView(R.id.view_time_specification)
	LinearLayout viewTimeSpecification;

	@InjectView(R.id.text_proceed)
	TextView textProceed;

	/**
	 * Assigned only by showLiftAgentDialog. It is null until then, and each later call replaces
	 * it.
	 */
	RequestHandlerDialog liftAgentDialog;

	public interface OnLiftAgentDetailsItemClickedListener {
		public void onDateClicked();

		public void onProceedClicked();

		public void onRadiusClicked();
	}

	/**
	 * inflate attaches the layout as children of this view, and ButterKnife.inject must run after
	 * it because the lookups search those children. The picker range of 1 to 11 matches the bounds
	 * that setSeatsCount checks.
	 */
	public LiftAgentCreateDetailsView(Context context, AttributeSet attrs) {
		super(context, attrs);
		inflate(context, R.layout.fragment_lift_agent_create_details, this);
		ButterKnife.inject(this);
		seatsPicker.setMinimum(1);
		seatsPicker.setMaximum(11);
	}

	public void setOnCheckedListener(CompoundButton.OnCheckedChangeListener onCheckedListener) {
		viewAllDay.setOnCheckedChangeListener(onCheckedListener);
	}

	public void setTextProceed(String proceedText) {
		textProceed.setText(proceedText);
	}

	@OnClick(R.id.view_date)
	void onDateClicked() {
		if (listener != null) listener.onDateClicked();
	}

	@OnClick(R.id.button_create_lift_agent)
	void onProceedClicked() {
		if (listener != null) listener.onProceedClicked();
	}

	@OnClick(R.id.view_seek_radius)
	void onRadiusClicked() {
		if (listener != null) listener.onRadiusClicked();
	}

	public void setLayoutRouteListener(OnClickListener onClickListener) {
		layoutRoute.setOnClickListener(onClickListener);
	}

	/**
	 * Checks the all-day switch, then applies the matching visibility to the time specification
	 * block. instantExpand matters only when enabled is false.
	 */
	public void setAllDayEnabled(boolean enabled, boolean instantExpand) {
		viewAllDay.setChecked(enabled);
		checkShouldShowTimeSpecification(enabled, instantExpand);
	}

	/**
	 * All-day on always collapses the time block through ViewUtils. When all-day is off,
	 * instant=true makes the block visible at once and instant=false uses ViewUtils.expand. For
	 * example, (false, true) shows it immediately, (false, false) expands it, and (true, anything)
	 * collapses it.
	 */
	public void checkShouldShowTimeSpecification(boolean enabled, boolean instant) {
		if (enabled) {
			ViewUtils.collapse(viewTimeSpecification);
		} else {
			if (!enabled && instant) {
				viewTimeSpecification.setVisibility(View.VISIBLE);
			} else {
				ViewUtils.expand(viewTimeSpecification);
			}
		}
	}

	public void setProceedEnabled(boolean value) {
		buttonProceed.setEnabled(value);
	}

	public void setRoute(String route) {
		textRoute.setText(route);
	}

	/**
	 * dates must not be null. Three dates show the plural string formatted with 3, one date shows
	 * the text from CalendarUtils, and an empty list clears the value.
	 */
	public void setDate(List<Calendar> dates) {
		if (dates.size() > 1) {
			textDate.setValue(getContext().getString(R.string.rideagent_list_plural_date_number, dates.size()));
		} else if (dates.size() == 1) {
			textDate.setValue(CalendarUtils.getStringFromDates(dates));
		} else {
			textDate.setValue("");
		}
	}

	public void setSeekRadius(String seekRadius) {
		viewSeekRadius.setValue(seekRadius);
	}

	/**
	 * A null selectedValue leaves the dialog's own default selection. Every dialog here is shown
	 * under the same tag, "dialog".
	 */
	public void showSeekRadiusPicker(SeekRadiusDialog.OnRadiusChangedListener onRadiusSetListener, RideAgent.SeekRange selectedValue) {
		FragmentTransaction ft = ((Activity) getContext()).getFragmentManager().beginTransaction();
		SeekRadiusDialog dialog = SeekRadiusDialog_.builder().build();
		dialog.setOnRadiusChangedListener(onRadiusSetListener);
		if (selectedValue != null) {
			dialog.setSelectedValue(selectedValue);
		}
		dialog.show(ft, "dialog");
	}

	/**
	 * Uses the framework fragment manager, so getContext() must be an Activity.
	 */
	public void showFlexibilityDialog(FlexibilityDialog.OnFlexibilityChangedListener onFlexListener) {
		FragmentTransaction ft = ((Activity) getContext()).getFragmentManager().beginTransaction();
		FlexibilityDialog dialog = FlexibilityDialog_.builder().build();
		dialog.setOnFlexibilityChangedListener(onFlexListener);
		dialog.show(ft, "dialog");
	}

	public void showDatePicker() {

	}

	public void showDatePicker(PickDatesDialog.OnDatePickListener onDatePickListener, List<Calendar> preselectedDates, Calendar fromDate) {
		// This dialog goes through the support fragment manager, so the context must be an
		// AppCompatActivity. The other dialogs use the framework manager.
		androidx.fragment.app.FragmentTransaction ft = ((AppCompatActivity) getContext()).getSupportFragmentManager().beginTransaction();
		PickDatesDialog dialog = PickDatesDialog_.builder().build();
		dialog.setDismissType(TalromexDialog.DismissType.ACCEPT);
		// The dialog opens with preselectedDates already marked, and the picked result is returned
		// through onDatePickListener.
		dialog.setPickedDates(preselectedDates);
		dialog.setOnDatePickListener(onDatePickListener);
		dialog.show(ft, "dialog");
	}

	public void setOnLiftAgentDetailsItemClickedListener(OnLiftAgentDetailsItemClickedListener listener) {
		this.listener = listener;
	}

	public void setOnClickNotesListener(OnClickListener listener) {
		commentView.setOnClickListener(listener);
	}

	/**
	 * The text dialog starts with the current notes, and edits come back through listener.
	 */
	public void showNotesDialog(String notes, TextInputDialog.OnTextChangedListener listener) {
		FragmentTransaction ft = ((Activity) getContext()).getFragmentManager().beginTransaction();
		TextInputDialog dialog = TextInputDialog_.builder().build();
		dialog.setTitle(getResources().getString(R.string.ride_create_options_notes_title));
		dialog.setText(notes);
		dialog.setOnTextChangedListener(listener);
		dialog.show(ft, "dialog");
	}

	/**
	 * Values outside 1 to 11 are ignored and the picker keeps its number. For example, 0 or 12
	 * change nothing, while 4 sets 4.
	 */
	public void setSeatsCount(int seatsCount) {
		if (seatsCount >= 1 && seatsCount <= 11) {
			seatsPicker.setNumber(seatsCount);
		}
	}

	public void setOnSeatCountChangedListener(NumberPicker.OnNumberChangedListener listener) {
		seatsPicker.setOnNumberChangedListener(listener);
	}

	public void setOnTimeClickedListener(OnClickListener listener) {
		viewTimeOfDay.setOnClickListener(listener);
	}

	public void setOnFlexibilityListener(OnClickListener listener) {
		viewFlexibility.setOnClickListener(listener);
	}

	/**
	 * A null or empty text shows the placeholder description string instead of blank text.
	 */
	public void setNotes(String text) {
		if (text == null || text.equals("")) {
			commentView.setText(R.string.rideagent_create_notes_description);
		} else {
			commentView.setText(text);
		}
	}

	/**
	 * A null or empty title hides the dialog's title area rather than showing an empty one. The
	 * new dialog replaces any earlier one held in liftAgentDialog.
	 */
	public void showLiftAgentDialog(String title) {
		FragmentTransaction ft = ((Activity) getContext()).getFragmentManager().beginTransaction();
		liftAgentDialog = RequestHandlerDialog_.builder().build();
		if (title != null && !title.isEmpty()) {
			liftAgentDialog.setTitle(title);
		} else {
			liftAgentDialog.setTitleVisible(false);
		}
		liftAgentDialog.show(ft, "dialog");
	}

	public void showDeleteDialog(View.OnClickListener onClickListener) {
		FragmentTransaction ft = ((Activity) getContext()).getFragmentManager().beginTransaction();
		LiftAgentDeleteDialog liftAgentDeleteDialog = LiftAgentDeleteDialog_.builder().build();
		liftAgentDeleteDialog.setOnDeleteListener(onClickListener);
		liftAgentDeleteDialog.show(ft, "dialog");
	}

	/**
	 * Needs a prior showLiftAgentDialog, because liftAgentDialog is dereferenced directly. The
	 * same fixed text is used for both the title and the message, and the dialog becomes
	 * cancelable so the user can close it.
	 */
	public void dialogFailed() {
		liftAgentDialog.setState(TaskAnimatorView.State.FAILED, "Virkede ikke", "Virkede ikke");
		liftAgentDialog.setCancelable(true);
	}

	/**
	 * When dismissed, the dialog opens MainActivity with FLAG_ACTIVITY_CLEAR_TOP, which finishes
	 * any activities above an existing MainActivity in the task. It also applies a vertical
	 * transition, which relies on the context being an Activity.
	 */
	public void dialogSucceeded(String message) {
		liftAgentDialog.setState(TaskAnimatorView.State.SUCCEEDED, getResources().getString(R.string.statistics_deposit_completion_title), message);
		liftAgentDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
			@Override
			public void onDismiss(DialogInterface dialog) {
				Intent intent = new Intent(getContext(), MainActivity.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				getContext().startActivity(intent);
				((Activity) getContext()).overridePendingTransition(R.anim.activity_open_behind_y, R.anim.activity_close_front_y);
			}
		});
		liftAgentDialog.setCancelable(true);
	}

	/**
	 * Same success flow as above, but on dismiss it opens the lift agent details screen. The
	 * RideAgent is wrapped with Parceler under EXTRA_LIFT_AGENT.
	 */
	public void dialogSucceeded(String message, RideAgent withRideAgent) {
		liftAgentDialog.setState(TaskAnimatorView.State.SUCCEEDED, getResources().getString(R.string.statistics_deposit_completion_title), message);
		liftAgentDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
			@Override
			public void onDismiss(DialogInterface dialog) {
				Intent intent = new Intent(getContext(), LiftAgentDetailsActivity_.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				intent.putExtra(LiftAgentDetailsActivity.EXTRA_LIFT_AGENT, Parcels.wrap(withRideAgent));
				getContext().startActivity(intent);
				((Activity) getContext()).overridePendingTransition(R.anim.activity_open_behind_y, R.anim.activity_close_front_y);
			}
		});
		liftAgentDialog.setCancelable(true);
	}

	/**
	 * The picker starts at the calendar's hour and minute in 24-hour mode, because the last
	 * argument is true. calendar must not be null.
	 */
	public void showTimeDialog(Calendar calendar, TimePickerDialog.OnTimeSetListener listener) {
		TimePickerDialog dialog = new TimePickerDialog(getContext(), listener, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true);
		dialog.show();
	}

	public void setTimeString(String time) {
		viewTimeOfDay.setValue(time);
	}

	/**
	 * A value of 1 picks the singular string. Every other value, including 0, goes to the plural
	 * string formatted with flex; for example, 3 yields the plural text with 3.
	 */
	public void setFlexHours(int flex) {
		switch (flex) {
			case 1:
				viewFlexibility.setValue(getContext().getString(R.string.rideagent_create_hour_interval));
				break;
			default:
				viewFlexibility.setValue(getContext().getString(R.string.rideagent_create_plural_hours_interval, flex));
				break;
		}
	}
}
