package com.veldavan.face.camera;

/**
 * One preview frame: NV21 bytes of a width x height picture, as the camera delivers it.
 */
public class CameraData {
    public final byte[] data;
    public final int width;
    public final int height;

    public CameraData(byte[] data, int width, int height) {
        this.data = data;
        this.width = width;
        this.height = height;
    }
}
