/*
 * Builds a multipart form around the image file and POSTs it with the access token through the
 * shared client. The reply body is read as text and mapped to HandlingStatus.
 */
package dk.talromex.talromex.networking.requests;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.ObjectReader;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.MultipartBuilder;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;

import dk.talromex.talromex.entities.ride.HandlingStatus;
import dk.talromex.talromex.networking.Server;

import java.io.File;
import java.io.IOException;

/**
 * Uploads a new profile picture for the current user as a multipart form with the PNG file in
 * its "photo" part.
 */
public class UploadProfileImageRequest {

    private static final String EXTENSION_PHOTO = "/users/current/photo";

    private static final String KEY_TOKEN = "X-Access-Token";

    /**
     * Like EditProfileRequest, the whole reply is mapped to HandlingStatus.
     */
    public static HandlingStatus startEditRequest(String endPoint, String token, File image) throws IOException {
        RequestBody body = new MultipartBuilder()
                .type(MultipartBuilder.FORM)
                .addFormDataPart("photo", image.getName(), RequestBody.create(MediaType.parse("image/png"), image))
                .build();
        Request request = new Request.Builder()
                .url(endPoint + EXTENSION_PHOTO)
                .addHeader(KEY_TOKEN, token)
                .addHeader("Accept", "*/*")
                .post(body)
                .build();
        OkHttpClient client = Server.INSTANCE.getHttpClient();
        // execute blocks until the reply arrives, so the caller must be off the main thread;
        // string() reads the whole body and closes it.
        String json = client.newCall(request).execute().body().string();
        ObjectReader reader = new ObjectMapper().reader(HandlingStatus.class);
        // The JSON reply is mapped to HandlingStatus without checking the HTTP status.
        return reader.readValue(json);
    }
}
