// Stand-in for Android-Image-Cropper's crop screen (not served): asks the system for an image
// (ACTION_GET_CONTENT, image/*), cuts the centre of the picked image to the aspect ratio asked for,
// saves it in the cache folder and returns its Uri as the crop result; backing out or an unreadable
// image returns RESULT_CANCELED. Needs an <activity> entry in the app's manifest.
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class CropImageActivity extends Activity {

    private static final int PICK_IMAGE = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), PICK_IMAGE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Uri cropped = resultCode == RESULT_OK && data != null && data.getData() != null ? crop(data.getData()) : null;
        if (cropped != null) {
            // The extra holds the saved file's Uri itself, whereas the library puts a
            // CropImage.ActivityResult parcelable under this key.
            setResult(RESULT_OK, new Intent().putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT, cropped));
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }

    private Uri crop(Uri picked) {
        try (InputStream in = getContentResolver().openInputStream(picked)) {
            Bitmap image = BitmapFactory.decodeStream(in);
            if (image == null) {
                return null;
            }
            int ax = getIntent().getIntExtra(CropImage.ASPECT_X, 0), ay = getIntent().getIntExtra(CropImage.ASPECT_Y, 0);
            int w = image.getWidth(), h = image.getHeight();
            if (ax > 0 && ay > 0) {
                w = Math.min(w, h * ax / ay);
                h = Math.min(h, w * ay / ax);
            }
            Bitmap cut = Bitmap.createBitmap(image, (image.getWidth() - w) / 2, (image.getHeight() - h) / 2, w, h);
            File file = new File(getCacheDir(), "cropped-" + System.currentTimeMillis() + ".jpg");
            try (OutputStream out = new FileOutputStream(file)) {
                cut.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            return Uri.fromFile(file);
        } catch (IOException e) {
            return null;
        }
    }
}
