/*
 * Static getters and setters for each of Rating's seven package-private fields, so the parceling
 * code in Rating$$Parcelable can read and fill a Rating without public accessors. Each getter
 * returns the field as it is and each setter assigns it with no checks. Passing a null Rating to
 * any of them throws NullPointerException.
 */
package dk.talromex.talromex.entities.user;

import java.util.Calendar;

public class Rating$$PackageHelper {
  public static long accessRating$FG$raterId(Rating o){ return o.raterId; }
  public static Calendar accessRating$FG$createTime(Rating o){ return o.createTime; }
  public static Rating.Type accessRating$FG$type(Rating o){ return o.type; }
  public static User accessRating$FG$rater(Rating o){ return o.rater; }
  public static String accessRating$FG$message(Rating o){ return o.message; }
  public static int accessRating$FG$stars(Rating o){ return o.stars; }
  public static long accessRating$FG$rateeId(Rating o){ return o.rateeId; }

  /**
   * The setters assign straight into the object, which lets the parcel reader fill a Rating built
   * with its no-argument constructor.
   */
  public static void accessRating$FS$raterId(Rating o, long v){ o.raterId = v; }
  public static void accessRating$FS$createTime(Rating o, Calendar v){ o.createTime = v; }
  public static void accessRating$FS$type(Rating o, Rating.Type v){ o.type = v; }
  public static void accessRating$FS$rater(Rating o, User v){ o.rater = v; }
  public static void accessRating$FS$message(Rating o, String v){ o.message = v; }
  public static void accessRating$FS$stars(Rating o, int v){ o.stars = v; }
  public static void accessRating$FS$rateeId(Rating o, long v){ o.rateeId = v; }
}
