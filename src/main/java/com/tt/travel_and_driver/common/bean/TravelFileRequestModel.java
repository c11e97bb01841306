/*
 * Builds a multipart form upload for OkHttp. Callers add text parameters and files, then
 * getFinalFileRequestBody writes every parameter first and every file after. Each file's content
 * type comes from getContentTypeForFile, based on its path. All files go under one shared field
 * name, the one given to the latest addFile or addFiles call. Nothing is cleared after building,
 * so building twice yields the same parts.
 */
package com.tt.travel_and_driver.common.bean;

import com.tt.travel_and_driver.base.utils.CollectionUtil;
import com.tt.travel_and_driver.base.utils.LogUtils;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 文件请求类
 */
public class TravelFileRequestModel {
    /**
     * Insertion order is kept, so form fields go out in the order addParms first saw each key; a
     * repeated key keeps its place but takes the newer value.
     */
    private Map<String, String> mFileParms = new LinkedHashMap<>();
    //  服务端相应字段名称
    private String mFileKey = "";
    private List<File> mFile = new ArrayList<>();

    public void addFile(String fileKey, File file) {
        // Overwrites the field name for every file already queued: addFile("a", f1) then
        // addFile("b", f2) sends both f1 and f2 under "b".
        mFileKey = fileKey;
        mFile.add(file);
    }

    public void addFiles(String fileKey, List<File> files) {
        mFileKey = fileKey;
        mFile.addAll(files);
    }

    public void addParms(String key, String value) {
        mFileParms.put(key, value);
    }

    public MultipartBody getFinalFileRequestBody() {
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        if (CollectionUtil.isNotEmpty(mFileParms)) {
            for (String key : mFileParms.keySet()) {
                builder.addFormDataPart(key, mFileParms.get(key));
            }
            LogUtils.e("文件上传参数是" + mFileParms.toString());
        }

        if (CollectionUtil.isNotEmpty(mFile)) {
            for (File item : mFile) {
                RequestBody body = RequestBody.create(MediaType.parse(getContentTypeForFile(item.getPath())), item);
                builder.addFormDataPart(mFileKey, item.getName(), body);
            }
            LogUtils.e("文件上传文件是" + mFile.toString() + " key是" + mFileKey);
        }

        return builder.build();
    }

    private String getContentTypeForFile(String filePath) {
        String contentType;
        try {
            contentType = URLConnection.getFileNameMap().getContentTypeFor(URLEncoder.encode(filePath, "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            contentType = "application/octet-stream";
        }
        // unknown extensions have no mapped type
        return contentType == null ? "application/octet-stream" : contentType;
    }
}
