/*
 * Compile-time switches, the store link, and the production and staging API base URLs with the
 * user-agent string sent by the app.
 */
package dk.talromex.talromex;

/**
 * Configuration options for compile
 */
public class AppSettings {

	public static final boolean IS_RELEASE = true;
    public static final boolean IS_SPANISH_VERSION = true;
	public static final String GOOGLE_PLAY_LINK = "market://details?id=com.amovens.pruebandroid";

    public static final String PRODUCTION = "https://api.carshare.example/v2";
    public static final String USER_AGENT = "CarShare/Android/1.0.2";
	public static final String STAGING = "https://staging.carshare.example/api/v2";

}
