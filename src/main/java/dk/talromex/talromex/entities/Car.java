package dk.talromex.talromex.entities;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import org.parceler.Parcel;

/**
 * A user's car, as the "cars" and "car" properties of users, rides and rentals carry it. Fields are
 * package-private so that Car$$PackageHelper can reach them for the parcel code of other packages.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@Parcel
public class Car {

    /**
     * The fuel_type values. The parcel code reads and writes these by reflection under these
     * exact names, so they stay instance fields.
     */
    private String FUEL_TYPE_GASOLINE = "gasoline";
    private String FUEL_TYPE_DIESEL = "diesel";
    private String FUEL_TYPE_HYBRID = "hybrid";
    private String FUEL_TYPE_ELECTRICITY = "electricity";

    @JsonProperty("id")
    long id;

    @JsonProperty("model")
    String model;

    @JsonProperty("year")
    int year;

    @JsonProperty("seats_count")
    int seatsCount;

    @JsonProperty("registration_number")
    String registrationNumber;

    @JsonProperty("mileage")
    String mileage;

    @JsonProperty("fuel_type")
    String fuelType;

    @JsonProperty("photos")
    List<CarPicture> carPictures;

    public long getId() {
        return id;
    }

    public String getModel() {
        return model;
    }

    public int getYear() {
        return year;
    }

    public String getYearString() {
        return String.valueOf(year);
    }

    public List<CarPicture> getCarPictures() {
        return carPictures;
    }

    /**
     * The small image of the first picture, or null when the car has no pictures.
     */
    public String getFirstCarUrlSmall() {
        if (carPictures == null || carPictures.isEmpty() || carPictures.get(0) == null) {
            return null;
        }
        return carPictures.get(0).getImageSmall();
    }
}
