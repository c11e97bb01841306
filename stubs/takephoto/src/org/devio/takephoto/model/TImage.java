/*
 * Stand-in for TakePhoto's TImage: the picked image's file, after compression.
 */
package org.devio.takephoto.model;

public class TImage {
    private String compressPath;

    public String getCompressPath() {
        return compressPath;
    }

    public void setCompressPath(String compressPath) {
        this.compressPath = compressPath;
    }
}
