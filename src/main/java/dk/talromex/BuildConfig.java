package dk.talromex;

public final class BuildConfig {
    public static final String APPLICATION_ID = "com.velora.pruebandroid";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "amovens";
    public static final String WEBVIEW_BASIC_AUTHORIZATION_PASSWD = "";
    public static final String WEBVIEW_BASIC_AUTHORIZATION_USER = "";
    public static final String ENVIRONMENT_CONFIG_BRAND_NAME = "Velora";
    public static final boolean DEBUG = false;
    public static final int VERSION_CODE = 28290;
    public static final String VERSION_NAME = "7.58.1";
}
