// Stand-in for me.iwf.photopicker.PhotoPicker (donglua/PhotoPicker, not served by any registry): starts
// PhotoPickerActivity (declared in the app manifest) for result REQUEST_CODE; the chosen file paths come back
// as the string list KEY_SELECTED_PHOTOS.
package me.iwf.photopicker;

import android.app.Activity;
import android.content.Intent;

public class PhotoPicker {
    public static final int REQUEST_CODE = 233;
    public static final String KEY_SELECTED_PHOTOS = "SELECTED_PHOTOS";
    static final String EXTRA_MAX_COUNT = "MAX_COUNT";

    public static PhotoPickerBuilder builder() {
        return new PhotoPickerBuilder();
    }

    public static class PhotoPickerBuilder {
        private int mMaxCount = 9;

        public PhotoPickerBuilder setPhotoCount(int count) {
            mMaxCount = count;
            return this;
        }

        public void start(Activity activity) {
            Intent intent = new Intent(activity, PhotoPickerActivity.class);
            intent.putExtra(EXTRA_MAX_COUNT, mMaxCount);
            activity.startActivityForResult(intent, REQUEST_CODE);
        }
    }
}
