/*
 * Builds a POST to /rides/create_many that publishes one ride on several dates at once. The ride's
 * settings are copied into a body map, and each given date becomes one departure timestamp at the
 * same hour and minute.
 */
package dk.talromex.talromex.networking.requests;

import dk.talromex.talromex.entities.Car;
import dk.talromex.talromex.entities.ride.Ride;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CreateLiftRequest extends TalroMexRequest {

    private static final String KEY_TOKEN = "X-Access-Token";
    private static final String EXTENSION_STREAMS = "/rides/create_many";

    public CreateLiftRequest(String endPoint, String token, Ride ride, List<Calendar> list, int hour, int minute) {
        // 1 is the POST method
        super(1, endPoint + EXTENSION_STREAMS);

        addHeader(KEY_TOKEN, token);

        // The pattern gives local time with a numeric zone offset; hour 7 and minute 5 yield
        // "...T07:05:ss+0100" in a zone one hour ahead of UTC, where ss is whatever seconds the
        // calendar already held.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");

        List<String> departureTimes = new ArrayList<>();
        for (Calendar calendar : list) {
            // Sets the time fields on the caller's own Calendar objects, so the list holds the new
            // times after the constructor returns; seconds and milliseconds stay as they were.
            calendar.set(Calendar.HOUR_OF_DAY, hour);
            calendar.set(Calendar.MINUTE, minute);
            departureTimes.add(simpleDateFormat.format(calendar.getTime()));
        }

        Map<String, Object> params = new HashMap<>();
        params.put("kids_preference", ride.getKidsPreference());
        params.put("chat_preference", ride.getChatPreference());
        params.put("seats_count", ride.getSeatCount());
        params.put("waypoints", ride.getWaypoints());
        params.put("quick_booking", ride.hasQuickBooking());
        String notes = ride.getNotes();
        // A null note is sent as an empty string, so the notes key always carries a string.
        if (notes == null) {
            notes = "";
        }
        params.put("notes", notes);
        params.put("departure_date_times", departureTimes);
        params.put("smoking_preference", ride.getSmokingPreference());
        params.put("flex_booking", ride.hasPartRoutes());
        // getBaggageSize must return non-null or toString throws NullPointerException.
        params.put("baggage_allowance", ride.getBaggageSize().toString());
        params.put("price_amount", ride.getPrice());
        params.put("music_preference", ride.getMusicPreference());
        params.put("animals_preference", ride.getAnimalsPreference());

        List<String> paymentOptions = new ArrayList<>();
        // Payment options are sent by their toString names as a list of strings.
        for (Ride.PaymentOption paymentOption : ride.getPaymentOptions()) {
            paymentOptions.add(paymentOption.toString());
        }
        params.put("payment_options", paymentOptions);

        Car car = ride.getCar();
        // car_id is put only when the ride has a car; otherwise the key is absent.
        if (car != null) {
            params.put("car_id", ride.getCar().getId());
        }

        setBody(params);
    }
}
