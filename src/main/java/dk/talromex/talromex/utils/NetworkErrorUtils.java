/*
 * Turns network failures into user-facing error messages. The IOException overload reduces an
 * error to its HTTP status code, or to -1 when it is not a NetworkException, and the int overload
 * maps that code and the request type to a string resource.
 */
package dk.talromex.talromex.utils;

import android.content.Context;

import dk.talromex.talromex.R;
import dk.talromex.talromex.networking.exceptions.NetworkException;

import java.io.IOException;

public class NetworkErrorUtils {
    public static String getReadableError(Context context, IOException error, NetworkRequestType networkRequestType) {
        if (error instanceof NetworkException) {
            return getReadableError(context, ((NetworkException) error).getResponse().code(), networkRequestType);
        }

        return getReadableError(context, -1, networkRequestType);
    }

    public static String getReadableError(Context context, int errorCode, NetworkRequestType networkRequestType) {
        switch (errorCode)  {
            // Only a 401 on a LOGIN request gives the wrong email or password text; a 401 for
            // other request types falls through to the unknown-error text, as do all other codes.
            case 401:
                switch (networkRequestType) {
                    case LOGIN:
                        return context.getString(R.string.error_password_email_wrong);
                    
                }
            default:
                return context.getString(R.string.error_unknown);
            
        }
    }


    public enum NetworkRequestType {
        LOGIN,
        REGISTER,
        OTHER;
    }
}
