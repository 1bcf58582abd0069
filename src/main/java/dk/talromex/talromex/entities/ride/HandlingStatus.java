/*
 * Holds a status string read from JSON and reports whether it matches the literal "success";
 * unknown JSON fields are skipped.
 */
package dk.talromex.talromex.entities.ride;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(value = JsonInclude.Include.NON_NULL)
public class HandlingStatus {

    @JsonProperty("status")
    private String status;

    private String success= "success";

    /**
     * The match uses equals, so it is case-sensitive: a status of "Success" yields false.
     */
    public boolean getIsSuccess(){
        return this.status.equals(success);
    }
}
