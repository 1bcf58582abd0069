/*
 * A rental ad with an id and a headline mapped from JSON. Its fields are private, which is why its
 * Parcelable wrapper sets them by name. The copy constructor copies both values and shares the
 * same headline String.
 */
package dk.talromex.talromex.entities;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import org.parceler.Parcel;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@Parcel
public class RentalAd {

    public RentalAd() {
    }

    /**
     * Passing null throws NullPointerException at the first getter call.
     */
    public RentalAd(RentalAd rentalAd) {
        this.id = rentalAd.getId();
        this.headline = rentalAd.getHeadline();
    }

    @JsonProperty("headline")
    private String headline;

    @JsonProperty("id")
    private long id;

    public long getId() {
        return id;
    }

    public String getHeadline() {
        return headline;
    }

}
