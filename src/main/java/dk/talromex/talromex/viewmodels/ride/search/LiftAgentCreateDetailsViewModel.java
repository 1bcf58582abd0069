/*
 * Drives the form for creating or editing a lift agent by writing each user choice straight into
 * the RideAgent it holds. bind fills the view from the agent, with isEditMode deciding whether
 * notes, seat count and radius come from the agent or from defaults. It then wires listeners for
 * dates, time, the all-day switch, radius, flexibility, seats, notes and route. The route is
 * edited in LiftAgentCreateLocationActivity and the result returns through updatedRideAgent;
 * because the listeners read the rideAgent field, they act on the replaced agent afterwards.
 * Proceeding hands the agent to the listener and opens a dialog that requestSucceeded or
 * requestFailed later completes.
 */
package dk.talromex.talromex.viewmodels.ride.search;

import android.app.Activity;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TimePicker;

import dk.talromex.talromex.R;
import dk.talromex.talromex.activities.lift.search.LiftAgentCreateLocationActivity;
import dk.talromex.talromex.entities.ride.RideAgent;
import dk.talromex.talromex.fragments.dialogs.FlexibilityDialog;
import dk.talromex.talromex.fragments.dialogs.PickDatesDialog;
import dk.talromex.talromex.fragments.dialogs.SeekRadiusDialog;
import dk.talromex.talromex.fragments.dialogs.TextInputDialog;
import dk.talromex.talromex.utils.CalendarUtils;
import dk.talromex.talromex.utils.WaypointUtils;
import dk.talromex.talromex.views.ride.search.LiftAgentCreateDetailsView;
import dk.talromex.talromex.widgets.NumberPicker;
import dk.brarono.library.viewmodel.ViewModel;

import java.util.Calendar;
import java.util.Date;

import org.parceler.Parcels;

public class LiftAgentCreateDetailsViewModel extends ViewModel<LiftAgentCreateDetailsView>
{

    /**
     * Last time of day picked or loaded; it is kept even while all-day is on, so turning all-day
     * off can restore it to the agent.
     */
    Calendar  chosenTimeOfDay;
    boolean   isEditMode;
    private LiftAgentCreateDetailsView   liftAgentDetailsView;
    private RideAgent                    rideAgent;
    /**
     * Set once to the creation instant and given to the date picker each time it opens.
     */
    private Calendar date            = Calendar.getInstance();
    private OnLiftAgentDetailsListener listener;

    public interface OnLiftAgentDetailsListener
    {
        public void onProceed(RideAgent rideAgent);
    }

    public LiftAgentCreateDetailsViewModel(RideAgent rideAgent, OnLiftAgentDetailsListener listener, boolean isEditMode)
    {
        this.listener = listener;
        this.rideAgent = rideAgent;
        this.isEditMode = isEditMode;
    }

    @Override
    public void bind(final LiftAgentCreateDetailsView liftAgentDetailsView)
    {
        this.liftAgentDetailsView = liftAgentDetailsView;
        // Proceed is allowed only while at least one date is chosen; the date callbacks recompute
        // this after each change.
        liftAgentDetailsView.setProceedEnabled(!(rideAgent.getDates().isEmpty()));
        liftAgentDetailsView.setRoute(WaypointUtils.formatName(rideAgent.getWaypoints()));
        liftAgentDetailsView.setDate(rideAgent.getDates());

        /**
         * if the agent has a time of day then the allDayer boolean is buy default false
         * and it is edit mode and we need to give the boolean the value it has.
         */
        liftAgentDetailsView.setAllDayEnabled(!isEditMode || rideAgent.getTimeOfDay() == null, true);

        // A stored time is parsed for both the label and chosenTimeOfDay; without one, both use
        // the nearest hour, so unchecking all-day later stores that hour.
        if (rideAgent.getTimeOfDay() != null)
        {
            String timeSpecified = liftAgentDetailsView.getResources().getString(R.string.rideagent_detail_hour_and_minutes, CalendarUtils.getTimeOfDayStringFromDate(CalendarUtils.getDateFromString(rideAgent.getTimeOfDay())));
            liftAgentDetailsView.setTimeString(timeSpecified);
            chosenTimeOfDay = CalendarUtils.getCalendarFromString(rideAgent.getTimeOfDay());
        } else
        {
            liftAgentDetailsView.setTimeString(CalendarUtils.toReadableText(CalendarUtils.getNearestHourCalendar(), CalendarUtils.CalendarType.TIME_ONLY, liftAgentDetailsView.getContext()));
            chosenTimeOfDay = CalendarUtils.getNearestHourCalendar();
        }

        liftAgentDetailsView.setOnCheckedListener(new CompoundButton.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
            {
                liftAgentDetailsView.checkShouldShowTimeSpecification(isChecked, false);

                // Checked means all day and is stored as a null time of day; unchecked writes
                // chosenTimeOfDay back as a string.
                if (isChecked)
                {
                    rideAgent.setTimeOfDay(null);
                } else
                {
                    rideAgent.setTimeOfDay(CalendarUtils.getStringFromCalendar(chosenTimeOfDay));
                }
            }
        });

        if (isEditMode)
        {
            liftAgentDetailsView.setTextProceed(liftAgentDetailsView.getContext().getString(R.string.rideagent_detail_action_title));
        }
        // Create mode starts with empty notes, one seat and the label of SeekRange.ten, while edit
        // mode shows the agent's own values; flexibility always comes from the agent.
        liftAgentDetailsView.setNotes(isEditMode ? rideAgent.getNotes() : "");
        liftAgentDetailsView.setFlexHours(rideAgent.getFlexibilityHours());
        liftAgentDetailsView.setSeatsCount(isEditMode ? rideAgent.getSeatCount() : 1);
        liftAgentDetailsView.setSeekRadius(isEditMode ? liftAgentDetailsView.getContext().getString(R.string.rideagent_create_radius_distance, rideAgent.getRange()) : liftAgentDetailsView.getContext().getString(R.string.rideagent_create_radius_distance, RideAgent.SeekRange.ten.toString()));
        liftAgentDetailsView.setOnLiftAgentDetailsItemClickedListener(new LiftAgentCreateDetailsView.OnLiftAgentDetailsItemClickedListener()
        {

            @Override
            public void onRadiusClicked()
            {
                // The dialog opens on the agent's current range, converted from its int form, and
                // each choice updates both the label and the stored int.
                liftAgentDetailsView.showSeekRadiusPicker(new SeekRadiusDialog.OnRadiusChangedListener()
                {
                    @Override
                    public void onRadiusChanged(RideAgent.SeekRange seekRange)
                    {
                        liftAgentDetailsView.setSeekRadius(seekRange.getDisplayName(liftAgentDetailsView.getContext()));
                        rideAgent.setRange(seekRange.toInt());

                    }
                }, RideAgent.SeekRange.fromInt(rideAgent.getRange()));
            }

            @Override
            public void onDateClicked()
            {
                if (listener != null)
                {
                    // Captured when the picker opens, so a selected date earlier than that instant
                    // is ignored rather than added; proceed enablement is still recomputed either
                    // way.
                    final Calendar now = Calendar.getInstance();
                    liftAgentDetailsView.showDatePicker(new PickDatesDialog.OnDatePickListener()
                    {
                        @Override
                        public void onDateSelected(Calendar date)
                        {
                            if (!now.after(date))
                            {
                                // Appends at the end, so dates stay in the order they were picked
                                // rather than in calendar order.
                                rideAgent.getDates().add(rideAgent.getDates().size(), date);
                                liftAgentDetailsView.setDate(rideAgent.getDates());
                            }

                            liftAgentDetailsView.setProceedEnabled(!(rideAgent.getDates().isEmpty()));
                        }

                        @Override
                        public void onDateDeselected(Calendar date)
                        {

                            // Matches on day, month and year only, so the time part of the stored
                            // and deselected dates does not matter; only the first match is
                            // removed.
                            for (Calendar calendar : rideAgent.getDates())
                            {
                                if (calendar.get(Calendar.DAY_OF_MONTH) == date.get(Calendar.DAY_OF_MONTH) &&
                                        calendar.get(Calendar.MONTH) == date.get(Calendar.MONTH) &&
                                        calendar.get(Calendar.YEAR) == date.get(Calendar.YEAR))
                                {
                                    rideAgent.getDates().remove(calendar);
                                    liftAgentDetailsView.setDate(rideAgent.getDates());
                                    liftAgentDetailsView.setProceedEnabled(!(rideAgent.getDates().isEmpty()));
                                    // Leaving the loop right after the removal keeps the for-each
                                    // from stepping on over a changed list, which the standard
                                    // list classes answer with ConcurrentModificationException.
                                    break;
                                }
                            }
                        }
                    }, rideAgent.getDates(), date);
                }
            }

            @Override
            public void onProceedClicked()
            {
                // Without a listener nothing happens; otherwise the dialog opens first and then
                // the agent goes to onProceed, whose outcome is later reported through
                // requestSucceeded or requestFailed.
                if (listener != null)
                {
                    //show dialog
                    if (isEditMode)
                    {
                        liftAgentDetailsView.showLiftAgentDialog("");
                    } else
                    {
                        liftAgentDetailsView.showLiftAgentDialog("");
                    }

                    listener.onProceed(rideAgent);
                }
            }
        });
        liftAgentDetailsView.setOnSeatCountChangedListener(new NumberPicker.OnNumberChangedListener()
        {
            @Override
            public void onNumberChanged(int number)
            {
                // Stored on each change, so the agent always holds the picker's current value.
                rideAgent.setSeatsCount(number);
            }
        });
        liftAgentDetailsView.setLayoutRouteListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The location screen gets EXTRA_PROCEED false and the agent wrapped with Parcels;
                // the view's context must be an Activity for the casts, and the result comes back
                // under the RESULT_CODE_LOCATION request code.
                Intent intent = new Intent(liftAgentDetailsView.getContext(), LiftAgentCreateLocationActivity.class);
                intent.putExtra(LiftAgentCreateLocationActivity.EXTRA_PROCEED, false);
                intent.putExtra(LiftAgentCreateLocationActivity.EXTRA_RIDE_AGENT, Parcels.wrap(rideAgent));

                ((Activity) liftAgentDetailsView.getContext()).startActivityForResult(intent, LiftAgentCreateLocationActivity.RESULT_CODE_LOCATION);
                ((Activity) liftAgentDetailsView.getContext()).overridePendingTransition(R.anim.activity_open_front, R.anim.activity_close_behind);

            }
        });
        liftAgentDetailsView.setOnFlexibilityListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The label shows whole hours, while the agent receives them through its
                // hours-to-minutes setter.
                liftAgentDetailsView.showFlexibilityDialog(new FlexibilityDialog.OnFlexibilityChangedListener()
                {
                    @Override
                    public void onFlexibilityChanged(int hours)
                    {
                        liftAgentDetailsView.setFlexHours(hours);
                        rideAgent.setFlexibilityMinutesFromHours(hours);
                    }
                });
            }
        });
        liftAgentDetailsView.setOnTimeClickedListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                liftAgentDetailsView.showTimeDialog(chosenTimeOfDay, new TimePickerDialog.OnTimeSetListener()
                {
                    @Override
                    public void onTimeSet(TimePicker timePicker, int dateHour, int minute)
                    {
                        // Only hour and minute come from the picker; the calendar keeps today's
                        // date with seconds and milliseconds zeroed, e.g. 07:30 becomes today at
                        // 07:30:00.000.
                        Calendar cal = Calendar.getInstance();
                        cal.set(Calendar.HOUR_OF_DAY, dateHour);
                        cal.set(Calendar.MINUTE, minute);
                        cal.set(Calendar.SECOND, 0);
                        cal.set(Calendar.MILLISECOND, 0);

                        Date date = cal.getTime();
                        chosenTimeOfDay = cal;
                        rideAgent.setTimeOfDay(CalendarUtils.getStringFromCalendar(chosenTimeOfDay));

                        liftAgentDetailsView.setTimeString(CalendarUtils.getTimeOfDayStringFromDate(date));
                    }
                });
            }
        });

        liftAgentDetailsView.setOnClickNotesListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The dialog opens with the current notes, and each change updates the label and
                // the agent together.
                liftAgentDetailsView.showNotesDialog(rideAgent.getNotes(), new TextInputDialog.OnTextChangedListener()
                {
                    @Override
                    public void onTextChanged(String text)
                    {
                        liftAgentDetailsView.setNotes(text);
                        rideAgent.setNotes(text);
                    }
                });
            }
        });
    }

    /**
     * Like the other public methods, this needs bind to have set the view.
     */
    public void showDeleteDialog(View.OnClickListener onClickListener)
    {
        liftAgentDetailsView.showDeleteDialog(onClickListener);
    }

    /**
     * Swaps in the agent from the location screen and refreshes only the route label; other values
     * on screen keep what they showed before.
     */
    public void updatedRideAgent(RideAgent rideAgent)
    {
        this.rideAgent = rideAgent;
        liftAgentDetailsView.setRoute(WaypointUtils.formatName(rideAgent.getWaypoints()));
    }

    /**
     * Forwards the failure of the proceed request to the open dialog.
     */
    public void requestFailed()
    {
        liftAgentDetailsView.dialogFailed();
    }

    public void requestSucceeded(String message)
    {
        liftAgentDetailsView.dialogSucceeded(message);
    }

    /**
     * This overload passes the resulting agent along with the message.
     */
    public void requestSucceeded(String message, RideAgent rideAgent)
    {
        liftAgentDetailsView.dialogSucceeded(message, rideAgent);
    }
}
