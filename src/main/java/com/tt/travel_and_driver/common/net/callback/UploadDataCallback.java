/*
 * Receives the outcome of an OSS object upload: on success the request and its result, on failure
 * the request together with the SDK's client and service exceptions.
 */
package com.tt.travel_and_driver.common.net.callback;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

public interface UploadDataCallback {

    void onSuccess(PutObjectRequest request, PutObjectResult result);

    void onFailure(PutObjectRequest request, ClientException clientException,
                   ServiceException serviceException);

}
