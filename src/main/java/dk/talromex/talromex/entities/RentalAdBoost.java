/*
 * A boost linked to one rental ad, read from JSON as a nested "rental_ad" object plus its own id.
 * Fields are private, so the Parcelable wrapper reaches them by name. The copy constructor shares
 * the same RentalAd object rather than copying it.
 */
package dk.talromex.talromex.entities;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import org.parceler.Parcel;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@Parcel
public class RentalAdBoost {
    public RentalAdBoost() {

    }

    public RentalAdBoost(RentalAdBoost rab) {
        this.rentalAd = rab.getRentalAd();
        this.id = rab.getId();
    }

    /**
     * A missing or null "rental_ad" leaves this null, which the Parcelable encodes as the -1
     * marker.
     */
    @JsonProperty("rental_ad")
    private RentalAd rentalAd;

    @JsonProperty("id")
    private long id;

    public RentalAd getRentalAd() {
        return rentalAd;
    }

    public long getId() {
        return id;
    }

}
