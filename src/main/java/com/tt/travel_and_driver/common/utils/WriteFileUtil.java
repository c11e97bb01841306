/*
 * Appends text to files in the app's private storage through the application context. MODE_APPEND
 * keeps earlier content. Try-with-resources closes each stream, and any failure is printed and
 * swallowed, so callers never see an error.
 */
package com.tt.travel_and_driver.common.utils;

import android.content.Context;

import com.tt.travel_and_driver.base.MyApplication;

import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class WriteFileUtil {

    public void writeLocationData(String fileName, String result) {
        //保存文件内容
        try (FileOutputStream fos = MyApplication.getInstance().openFileOutput(fileName, Context.MODE_APPEND)) {
            // Writes the text as given, with no timestamp or newline; getBytes() uses the platform
            // default charset.
            fos.write(result.getBytes());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void writeOperationsData(String data) {
        //保存文件内容
        try (FileOutputStream fos = MyApplication.getInstance().openFileOutput("logInfo", Context.MODE_APPEND)) {
            // Timestamps use the pattern yyyy-MM-dd HHmmss, with no separators in the time.
            SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HHmmss", Locale.CHINA);
            // The marker between timestamp and data is literal text, followed by the data and a
            // newline.
            String str = sf.format(new Date()) + "==+ progressOrderId+==" + data + "\n";
            fos.write(str.getBytes());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void writeCheckNewOrderAvailableData(String data) {
        //保存文件内容
        try (FileOutputStream fos = MyApplication.getInstance().openFileOutput("logInfo", Context.MODE_APPEND)) {
            SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HHmmss", Locale.CHINA);
            // Same "logInfo" file and timestamp as writeOperationsData, told apart only by the
            // "====" marker.
            String str = sf.format(new Date()) + "====" + data + "\n";
            fos.write(str.getBytes());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
