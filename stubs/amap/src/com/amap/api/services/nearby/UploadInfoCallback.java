/*
 * Stand-in for the Amap search SDK's UploadInfoCallback: asked for the position to upload.
 */
package com.amap.api.services.nearby;

public interface UploadInfoCallback {
    UploadInfo OnUploadInfoCallback();
}
