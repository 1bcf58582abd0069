/*
 * Holds one car picture read from JSON: an id and two image URL strings under size-named keys. The
 * fields are package-private so the Parcelable wrapper and helper in this package can set them
 * directly, while outside code only gets getters. Unknown JSON keys are skipped, and null strings
 * are left out when serializing.
 */
package dk.talromex.talromex.entities;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import org.parceler.Parcel;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@Parcel
public class CarPicture {

    @JsonProperty("_270x180_url")
    String imageSmall;

    @JsonProperty("_770x513_url")
    String imageLarge;

    @JsonProperty("id")
    long id;


    public long getId() {
        return id;
    }

    public String getImageSmall() {
        return imageSmall;
    }

    public String getImageLarge() {
        return imageLarge;
    }
}
