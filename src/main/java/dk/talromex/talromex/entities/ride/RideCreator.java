/*
 * Keeps one shared ride draft for the whole process as an enum singleton. The draft starts from
 * fixed defaults, and the chosen dates share an hour and minute that setHour and setMinute push
 * into every stored Calendar. getRides then expands the draft into one Ride copy per date. reset
 * restores the defaults and empties the dates; isDatesAllowed checks that the selected dates are
 * usable.
 */
package dk.talromex.talromex.entities.ride;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public enum RideCreator {
    INSTANCE;

    private int hour;
    private int minute;
    private Ride ride;
    private List<Calendar> dates = new ArrayList<>();

    /**
     * Enum constructors run once when the constant is first loaded, so the defaults exist before
     * any caller touches INSTANCE.
     */
    RideCreator() {
        init();
    }

    private void init()
    {
        ride = new Ride();
        ride.setAnimalsPreference(false);
        ride.setChatPreference(false);
        ride.setKidsPreference(false);
        ride.setMusicPreference(false);
        ride.setSmokingPreference(false);
        ride.setQuickBooking(true);
        ride.setPartRoutes(true);
        ride.setBaggageSize(Ride.BaggageSize.small.toString());
        ride.setSeatCount(3);
        ride.setPrice(0.0F);
        ride.setCurrency("DKK");
        List<Ride.PaymentOption> paymentOptions = new ArrayList<>();
        paymentOptions.add(Ride.PaymentOption.card);
        ride.setPaymentOptions(paymentOptions);
        Calendar time = Calendar.getInstance();
        // Rolls over at midnight: at 23:40 the default hour becomes 0, with the minute set to 0.
        time.add(Calendar.HOUR_OF_DAY, 1); // Next hour.
        hour = time.get(Calendar.HOUR_OF_DAY);
        minute = 0;
    }

    /**
     * Replaces the dates list rather than clearing it, so a list obtained earlier from getDates no
     * longer belongs to the creator.
     */
    public void reset()
    {
        init();
        dates = new ArrayList<>();
    }

    public Ride getRide()
    {
        return ride;
    }

    public List<Calendar> getDates() {
        return dates;
    }

    public void setDates(List<Calendar> dates) {
        this.dates = dates;
    }

    /**
     * Only Calendars already in dates are changed; dates added later keep their own hour until
     * setHour is called again.
     */
    public void setHour(int hour)
    {
        this.hour = hour;
        for (Calendar cal : dates)
        {
            cal.set(Calendar.HOUR_OF_DAY, hour);
        }
    }

    /**
     * Copies the template through Ride's copy constructor once per date and gives each copy that
     * date; an empty dates list yields an empty array.
     */
    public Ride[] getRides()
    {
        Ride[] rides = new Ride[dates.size()];
        new SimpleDateFormat("hh:mm");

        for (int i = 0; i < rides.length; i++) {
            Ride r = new Ride(ride);
            r.setDate(dates.get(i));
            rides[i] = r;
        }
        return rides;
    }

    public void setMinute(int minute)
    {
        this.minute = minute;
        for (Calendar cal : dates)
        {
            cal.set(Calendar.MINUTE, minute);
        }
    }

    public int getHour()
    {
        return hour;
    }

    public int getMinute()
    {
        return minute;
    }

    /**
     * False when no date is chosen. Each date is compared as a full timestamp against now, so a
     * date for today whose set time has already passed also fails.
     */
    public boolean isDatesAllowed()
    {
        if (dates.isEmpty()){
            return false;
        }

        Calendar today = Calendar.getInstance();
        for (Calendar day : dates)
        {
            if(day.before(today)){
                return false;
            }
        }
        return true;
    }
}
