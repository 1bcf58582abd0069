/*
 * Lets the user edit the profile passed in the intent and optionally replace the profile photo,
 * then submits both to the server. afterViews unwraps the User, binds a ProfileEditViewModel to
 * the view and installs a photo listener that opens a gallery and camera chooser. onActivityResult
 * decodes the chosen picture, rotates it upright, keeps the full bitmap in newImage and shows a
 * tenth-size preview. The check action runs onClickEdit, which posts the field properties first
 * and only then, when newImage is set, calls uploadImage, so the view model hears requestSucceeded
 * or requestFailed exactly once per submission.
 */
package dk.talromex.talromex.activities.account;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import androidx.exifinterface.media.ExifInterface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.util.Pair;
import android.view.Menu;
import android.view.View;

import dk.talromex.talromex.R;
import dk.talromex.talromex.activities.ModalActivity;
import dk.talromex.talromex.entities.ride.HandlingStatus;
import dk.talromex.talromex.entities.user.User;
import dk.talromex.talromex.networking.Server;
import dk.talromex.talromex.networking.requests.EditProfileRequest;
import dk.talromex.talromex.networking.requests.UploadProfileImageRequest;
import dk.talromex.talromex.utils.BitmapUtils;
import dk.talromex.talromex.viewmodels.profile.ProfileEditViewModel;
import dk.talromex.talromex.views.account.ProfileEditView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.OptionsItem;
import org.androidannotations.annotations.OptionsMenu;
import org.androidannotations.annotations.ViewById;
import org.parceler.Parcels;

@EActivity(R.layout.activity_edit_profile)
@OptionsMenu(R.menu.check)
public class EditProfileActivity extends ModalActivity implements ProfileEditViewModel.ValuesChangedInterface {

    //
    // Constants
    //

    public static final String EXTRA_USER = "extra_user";
    /**
     * Folder on external storage where camera apps are asked to write "profile.png".
     * onActivityResult reads a camera photo's EXIF orientation from this same path.
     */
    private static String photoPath = Environment.getExternalStorageDirectory() + File.separator + "TalroMex" + File.separator;

    //
    // Fields
    //

    @ViewById(R.id.view_account_edit_profile)
    ProfileEditView profileEditView;
    /**
     * Created in afterViews with this activity as its ValuesChangedInterface, so field changes
     * come back through valuesChanged.
     */
    ProfileEditViewModel profileEditViewModel;
    /**
     * Stored by onCreateOptionsMenu; valuesChanged reads item 0 and group 0 from it, so the menu
     * must exist before the first change callback.
     */
    Menu menu;
    /**
     * Set each time the photo listener runs; onActivityResult opens this URI when the result is
     * treated as a camera photo.
     */
    private Uri outputFileUri;
    /**
     * Full-size, upright picture from the last pick; when non-null, onClickEdit chains into
     * uploadImage after the field edit succeeds.
     */
    Bitmap newImage;

    //
    // Activity lifecycle methods
    //

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Keeps the menu so valuesChanged can swap the check icon and enable or disable its group.
        this.menu = menu;
        return true;
    }

    //
    // UI actions
    //

    @AfterViews
    void afterViews() {
        prepareActionBar();
        super.setToFade();
        // The caller must put a Parcels-wrapped User under EXTRA_USER; the view model starts from
        // that user's values.
        User user = Parcels.unwrap(getIntent().getParcelableExtra(EXTRA_USER));
        profileEditViewModel = new ProfileEditViewModel(user, this);
        profileEditViewModel.bind(profileEditView);
        profileEditViewModel.setOnProfileImageListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mkdirs does nothing when the folder already exists, so running it on every pick
                // is harmless.
                File root = new File(photoPath);
                root.mkdirs();

                // Every pick reuses the same file name, so a new camera photo overwrites the
                // previous one.
                outputFileUri = Uri.fromFile(new File(root, "profile.png"));

                List<Intent> cameraIntents = new ArrayList<Intent>();
                Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // Each installed camera activity gets its own explicit intent below, so the
                // chooser lists them next to the gallery entry.
                List<ResolveInfo> listCam = profileEditView.getContext().getPackageManager().queryIntentActivities(captureIntent, 0);

                for (ResolveInfo res : listCam) {
                    String packageName = res.activityInfo.packageName;
                    Intent intent = new Intent(captureIntent);
                    intent.setComponent(new ComponentName(res.activityInfo.packageName, res.activityInfo.name));
                    intent.setPackage(packageName);
                    // EXTRA_OUTPUT makes the camera write the full image to profile.png rather
                    // than return a thumbnail in the result intent; the camera branch of
                    // onActivityResult reads that file.
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, outputFileUri);
                    cameraIntents.add(intent);
                }

                Intent galleryIntent = new Intent();
                galleryIntent.setType("image/*");
                galleryIntent.setAction(Intent.ACTION_GET_CONTENT);

                // The gallery GET_CONTENT intent is the chooser's main target and the camera
                // intents are added as extra initial entries.
                Intent chooserIntent = Intent.createChooser(galleryIntent, profileEditView.getContext().getString(R.string.choose_image));
                // Request code 0 is the only code onActivityResult handles; the result returns to
                // the Activity that the view's context is cast to.
                chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, cameraIntents.toArray(new Parcelable[]{}));
                ((Activity) profileEditView.getContext()).startActivityForResult(chooserIntent, 0);
            }
        });
    }

    @OptionsItem(R.id.action_check)
    void onClickEdit() {
        // One of requestSucceeded or requestFailed is called later for every submission started
        // here.
        profileEditViewModel.showEditDialog();
        new AsyncTask<Void, Void, HandlingStatus>() {
            @Override
            protected HandlingStatus doInBackground(Void... params) {
                HandlingStatus didSucceeded = null;
                try {
                    // Runs on the background thread, reading the view model's properties as name
                    // and value pairs for the edit request.
                    List<Pair<String, Object>> properties = profileEditViewModel.getProperties();
                    didSucceeded = EditProfileRequest.startEditRequest(Server.INSTANCE.getEndPoint(EditProfileActivity.this), getToken(), properties);
                } catch (IOException e) {
                }
                // An IOException leaves the status null, which onPostExecute reports as a failure.
                return didSucceeded;
            }

            @Override
            protected void onPostExecute(HandlingStatus didSucceeded) {
                super.onPostExecute(didSucceeded);
                if (didSucceeded != null) {
                    // The outcome depends on both the response and newImage: success with newImage
                    // null calls requestSucceeded at once, while success with a photo defers the
                    // result to uploadImage.
                    if (didSucceeded.getIsSuccess() && newImage == null) {
                        profileEditViewModel.requestSucceeded();
                    }
                    else if (didSucceeded.getIsSuccess() && newImage != null) {
                        uploadImage();
                    }
                    else {
                        // A response that is not a success skips the photo upload even if a photo
                        // was chosen.
                        profileEditViewModel.requestFailed();
                    }
                }
                else {
                    profileEditViewModel.requestFailed();
                }
            }
        }.execute();
    }

    /**
     * Writes newImage as PNG to profile.png in the app cache directory and uploads that file; it
     * is only called after a successful field edit with newImage set.
     */
    private void uploadImage() {
        new AsyncTask<Void, Void, HandlingStatus>() {
            @Override
            protected HandlingStatus doInBackground(Void... params) {
                HandlingStatus didSucceeded = null;
                try {
                    File f = new File(getCacheDir(), "profile.png");
                    // createNewFile returns false when the file already exists; the stream below
                    // truncates and rewrites it either way.
                    f.createNewFile();

                    ByteArrayOutputStream bos = new ByteArrayOutputStream();
                    // The whole PNG is built in memory first, then written to the file in one
                    // call.
                    newImage.compress(Bitmap.CompressFormat.PNG, 0 /*ignored for PNG*/, bos);
                    byte[] bitmapdata = bos.toByteArray();

                    // try-with-resources closes the file before the upload request reads it.
                    try (FileOutputStream fos = new FileOutputStream(f)) {
                        fos.write(bitmapdata);
                    }
                    // Any exception while encoding, writing or uploading leaves the status null
                    // and is reported as failure.
                    didSucceeded = UploadProfileImageRequest.startEditRequest(Server.INSTANCE.getEndPoint(EditProfileActivity.this), getToken(), f);

                } catch (Exception e) {
                }
                return didSucceeded;
            }

            @Override
            protected void onPostExecute(HandlingStatus didSucceeded) {
                super.onPostExecute(didSucceeded);
                if (didSucceeded != null) {
                    if (didSucceeded.getIsSuccess()) {
                        profileEditViewModel.requestSucceeded();
                        // On failure newImage is kept, so the next submission goes through
                        // uploadImage again.
                        newImage.recycle();
                    }
                    else {
                        profileEditViewModel.requestFailed();
                    }
                }
                else {
                    profileEditViewModel.requestFailed();
                }
            }
        }.execute();
    }

    @Override
    public void valuesChanged(boolean submitActive) {
        // Item 0 is taken as the check action; its icon switches between the active and disabled
        // drawables and group 0 is enabled to match, so the action cannot fire while inactive.
        menu.getItem(0).setIcon(submitActive ? getResources().getDrawable(R.drawable.icon_action_check) : getResources().getDrawable(R.drawable.icon_action_check_disabled));
        menu.setGroupEnabled(0, submitActive);
    }

    /**
     * Handles the chooser result. A missing intent, one with neither action nor data, or one whose action is ACTION_IMAGE_CAPTURE,
     * is treated as a camera result; a gallery pick carries its URI in data.getData().
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The view's context is cast back to an Activity only to read RESULT_OK; a cancelled
        // chooser or another request code does nothing.
        Activity context = (Activity) profileEditView.getContext();
        if (resultCode == context.RESULT_OK) {
            if (requestCode == 0) {
                final boolean isCamera;
                if (data == null) {
                    isCamera = true;
                } else {
                    final String action = data.getAction();
                    if (action == null) {
                        // An intent without an action counts as a camera result only when it also
                        // carries no data URI; a gallery pick carries one.
                        isCamera = data.getData() == null;
                    } else {
                        isCamera = action.equals(MediaStore.ACTION_IMAGE_CAPTURE);
                    }
                }

                if (isCamera) {
                    // The camera wrote the photo to outputFileUri; pixels are decoded from that
                    // URI while EXIF is read from the same file through its path.
                    final Uri selectedImageUri = outputFileUri;
                    try {
                        final InputStream imageStream = getContentResolver().openInputStream(selectedImageUri);
                        ExifInterface exif = new ExifInterface(photoPath + "profile.png");
                        // A missing orientation tag defaults to normal, so the picture is decoded
                        // without rotation.
                        int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

                        final Bitmap selectedImage;
                        // Example: a tag of ORIENTATION_ROTATE_90 decodes the image and rotates it
                        // 90 degrees through BitmapUtils.rotateBitmap; normal or any other tag
                        // value, including flips, keeps it as decoded.
                        switch (orientation) {
                            case ExifInterface.ORIENTATION_ROTATE_90:
                                selectedImage = BitmapUtils.rotateBitmap(BitmapFactory.decodeStream(imageStream), 90);
                                break;
                            case ExifInterface.ORIENTATION_ROTATE_180:
                                selectedImage = BitmapUtils.rotateBitmap(BitmapFactory.decodeStream(imageStream), 180);
                                break;
                            case ExifInterface.ORIENTATION_ROTATE_270:
                                selectedImage = BitmapUtils.rotateBitmap(BitmapFactory.decodeStream(imageStream), 270);
                                break;
                            default:
                                selectedImage = BitmapFactory.decodeStream(imageStream);
                                break;
                        }

                        imageStream.close();

                        // The preview is a tenth of each side, e.g. 4000 by 3000 becomes 400 by
                        // 300 with filtering, while newImage keeps the full size for upload.
                        Bitmap smallBitmap = Bitmap.createScaledBitmap(selectedImage, selectedImage.getWidth()/10, selectedImage.getHeight()/10, true);
                        newImage = selectedImage;
                        profileEditViewModel.setProfileImage(smallBitmap);
                    } catch (IOException e) {
                        // Read failures are only logged; newImage and the shown preview stay as
                        // they were.
                        e.printStackTrace();
                    }
                } else {
                    Uri selectedImageUri;
                    if (data == null) {
                        selectedImageUri = null;
                    } else {
                        selectedImageUri = data.getData();
                    }

                    try {
                        final InputStream imageStream = getContentResolver().openInputStream(selectedImageUri);
                        // Reading EXIF uses up its stream, so the picked image is opened twice.
                        final InputStream exifStream = getContentResolver().openInputStream(selectedImageUri);
                        final Bitmap selectedImage;
                        try {
                        ExifInterface exif = new ExifInterface(exifStream);
                        int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

                        switch (orientation) {
                            case ExifInterface.ORIENTATION_ROTATE_90:
                                selectedImage = BitmapUtils.rotateBitmap(BitmapFactory.decodeStream(imageStream), 90);
                                break;
                            case ExifInterface.ORIENTATION_ROTATE_180:
                                selectedImage = BitmapUtils.rotateBitmap(BitmapFactory.decodeStream(imageStream), 180);
                                break;
                            case ExifInterface.ORIENTATION_ROTATE_270:
                                selectedImage = BitmapUtils.rotateBitmap(BitmapFactory.decodeStream(imageStream), 270);
                                break;
                            default:
                                selectedImage = BitmapFactory.decodeStream(imageStream);
                                break;
                        }

                        } finally {
                            // The finally closes both streams even when decoding or EXIF reading
                            // throws.
                            imageStream.close();
                            exifStream.close();
                        }

                        // Same tenth-size preview and full-size upload copy as in the camera
                        // branch.
                        Bitmap smallBitmap = Bitmap.createScaledBitmap(selectedImage, selectedImage.getWidth()/10, selectedImage.getHeight()/10, true);
                        newImage = selectedImage;
                        profileEditViewModel.setProfileImage(smallBitmap);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }
}
