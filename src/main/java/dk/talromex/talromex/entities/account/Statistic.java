/*
 * Jackson fills the fields from the snake_case properties, skipping unknown ones; absent numbers
 * stay 0 and absent dates and currency stay null, and the getters return them unchanged.
 */
package dk.talromex.talromex.entities.account;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Calendar;

import org.parceler.Parcel;

/**
 * The user's earnings, bookings and rentals over one period (a month), as /statistics/mine lists
 * them.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@Parcel
public class Statistic {

    @JsonProperty("from_date_time")
    Calendar fromDate;

    /**
     * toDate has no getter here; it is only filled from JSON and carried in parcels.
     */
    @JsonProperty("to_date_time")
    Calendar toDate;

    @JsonProperty("earnings_amount")
    float earningsAmount;

    @JsonProperty("earnings_currency")
    String earningsCurrency;

    @JsonProperty("bookings_count")
    int bookingsCount;

    @JsonProperty("rentals_count")
    int rentalsCount;

    /**
     * Returns the stored Calendar itself, so a caller that changes it changes this statistic.
     */
    public Calendar getFromDate() {
        return fromDate;
    }

    public float getEarningsAmount() {
        return earningsAmount;
    }

    public String getEarningsCurrency() {
        return earningsCurrency;
    }

    public int getBookingsCount() {
        return bookingsCount;
    }

    public int getRentalsCount() {
        return rentalsCount;
    }
}
