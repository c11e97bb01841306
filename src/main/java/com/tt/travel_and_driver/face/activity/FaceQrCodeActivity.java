/*
 * Shows a QR code built from the JSON string passed in the "qrCode" intent extra, with a trip line
 * taken from that same JSON. onCreate parses the extra once to fill the trip text. encode then
 * turns the whole string into a 480×480 black-and-white PNG in Base64, and showQrCode decodes that
 * Base64 back into a bitmap for the image view. showQrCode is also the FaceQrCodeView callback, so
 * a presenter can show any Base64 PNG through the same path. If encoding fails, only a toast
 * appears and the image stays empty.
 */
package com.tt.travel_and_driver.face.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Base64;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.tt.travel_and_driver.R;
import com.tt.travel_and_driver.base.mvp.activity.BaseActivity;
import com.tt.travel_and_driver.face.bean.QrCodeBean;
import com.tt.travel_and_driver.face.presenter.impl.FaceQrCodePresenterImpl;
import com.tt.travel_and_driver.face.view.FaceQrCodeView;

import java.io.ByteArrayOutputStream;
import java.util.Collections;

/**
 * The QR code the passenger scans: the trip found for them, encoded as the QrCodeBean's JSON.
 */
public class FaceQrCodeActivity extends BaseActivity<FaceQrCodeView, FaceQrCodePresenterImpl> implements FaceQrCodeView {
    /**
     * Side length in pixels of both the QR matrix and the bitmap, so the pixel array holds 480 ×
     * 480 = 230400 entries.
     */
    private static final int SIZE = 480;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_face_qr_code;
    }

    @Override
    protected void createPresenter() {
        setPresenter(new FaceQrCodePresenterImpl());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initGoBack();
        settitle(getString(R.string.tv_face_qr_code_title));
        // The same string is parsed for display and then encoded whole, so a scanner receives the
        // full bean JSON and not just the trip fields shown on screen.
        String qrCode = getIntent().getStringExtra("qrCode");
        QrCodeBean.QrCodeDataBean data = JSON.parseObject(qrCode, QrCodeBean.class).getData();
        ((TextView) findViewById(R.id.tv_face_qr_code_trip)).setText(data.getMemberStartPointName() + " → "
                + data.getMemberEndPointName() + "  ¥" + data.getOrderAmount());
        try {
            // The code makes a round trip through Base64 so that this local result and the view
            // interface use one display method.
            showQrCode(encode(qrCode));
        } catch (WriterException e) {
            toast(e.getMessage());
        }
    }

    /**
     * The text as a QR code, a PNG in Base64.
     */
    private static String encode(String text) throws WriterException {
        // The UTF-8 character-set hint lets non-ASCII text such as place names be encoded; without
        // it ZXing assumes ISO-8859-1.
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, SIZE, SIZE,
                Collections.singletonMap(EncodeHintType.CHARACTER_SET, "UTF-8"));
        int[] pixels = new int[SIZE * SIZE];
        for (int y = 0; y < SIZE; y++) {
            for (int x = 0; x < SIZE; x++) {
                // The pixels are stored row by row at index y*SIZE+x, so the module at x=2, y=1
                // lands at 482; a set bit is a dark module.
                pixels[y * SIZE + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(pixels, SIZE, SIZE, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value 100 has no effect on the output.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        // NO_WRAP keeps the string on one line; showQrCode decodes it with DEFAULT, which reads it
        // either way.
        return Base64.encodeToString(png.toByteArray(), Base64.NO_WRAP);
    }

    @Override
    public void showQrCode(String faceBase64) {
        byte[] png = Base64.decode(faceBase64, Base64.DEFAULT);
        ((ImageView) findViewById(R.id.iv_face_qr_code)).setImageBitmap(BitmapFactory.decodeByteArray(png, 0, png.length));
    }
}
