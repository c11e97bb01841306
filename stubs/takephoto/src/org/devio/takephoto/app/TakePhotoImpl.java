/*
 * Stand-in for TakePhoto's TakePhotoImpl: the system picker (ACTION_PICK of an image) is started
 * for a result; the picked image is copied to a file of the app's, made smaller when it is over
 * the compress limit, and its path handed to the listener.
 */
package org.devio.takephoto.app;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import org.devio.takephoto.compress.CompressConfig;
import org.devio.takephoto.model.TImage;
import org.devio.takephoto.model.TResult;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class TakePhotoImpl implements TakePhoto {
    static final int PICK_FROM_GALLERY = 1005;

    private final Activity activity;
    private final TakeResultListener listener;
    private CompressConfig compressConfig;

    public TakePhotoImpl(Activity activity, TakeResultListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onPickFromGallery() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        activity.startActivityForResult(intent, PICK_FROM_GALLERY);
    }

    @Override
    public void onEnableCompress(CompressConfig config, boolean showCompressDialog) {
        // showCompressDialog is ignored here, while TakePhoto shows a progress dialog during
        // compression when it is true.
        this.compressConfig = config;
    }

    /**
     * Empty here, as is onSaveInstanceState, so compressConfig is lost when the activity is
     * recreated; TakePhoto saves and restores its settings in the Bundle.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != PICK_FROM_GALLERY) {
            return;
        }
        if (resultCode != Activity.RESULT_OK || data == null || data.getData() == null) {
            listener.takeCancel();
            return;
        }
        TImage image = new TImage();
        try {
            File original = copy(data.getData(), new File(activity.getCacheDir(), "takephoto_" + System.currentTimeMillis() + ".jpg"));
            image.setCompressPath(compress(original).getPath());
            listener.takeSuccess(TResult.of(image));
        } catch (Exception e) {
            listener.takeFail(TResult.of(image), String.valueOf(e));
        }
    }

    private File copy(Uri uri, File to) throws Exception {
        try (InputStream in = "file".equals(uri.getScheme()) ? new FileInputStream(uri.getPath())
                : activity.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(to)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        }
        return to;
    }

    /** Over the limit, the image is written again as a JPEG of lower quality until it fits. */
    private File compress(File original) throws Exception {
        if (compressConfig == null || original.length() <= compressConfig.getMaxSize()) {
            return original;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(original.getPath());
        if (bitmap == null) {
            return original;
        }
        File compressed = new File(original.getParent(), "compress_" + original.getName());
        // Only the JPEG quality drops here, and the width and height are never scaled down as
        // TakePhoto's compression also does.
        for (int quality = 90; quality >= 10; quality -= 20) {
            try (OutputStream out = new FileOutputStream(compressed)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
            }
            if (compressed.length() <= compressConfig.getMaxSize()) {
                break;
            }
        }
        return compressed;
    }
}
