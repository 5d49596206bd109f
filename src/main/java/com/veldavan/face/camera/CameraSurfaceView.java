/*
 * Opens a camera of the chosen facing when the view is attached to a window, shows its preview on
 * this view's surface, and releases it when the view is detached. init and setCameraCallback only
 * take effect at the next open, so they need to run before the view is attached. Each NV21 preview
 * frame is kept as lastFrame and passed to the callback, and takePhoto falls back to that frame
 * when the picture callback yields no image it can decode. The rotation worked out at open time
 * turns the display, swaps the preview size that is reported and rotates taken photos.
 */
package com.veldavan.face.camera;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Point;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.WindowManager;

/**
 * The SDK's camera view: it opens the camera while attached to a window, shows the preview in
 * itself and hands each preview frame to its ICameraCallback.
 */
public class CameraSurfaceView extends SurfaceView implements SurfaceHolder.Callback, ICameraInterface,
        Camera.PreviewCallback {
    /** The device has no camera of the wanted facing. */
    public static final int ERROR_NO_CAMERA = 100;
    /** The camera could not be opened or set up. */
    public static final int ERROR_OPEN = 101;
    /** The preview could not be shown. */
    public static final int ERROR_PREVIEW = 102;

    /**
     * Null whenever no camera is open: getCameraInterface, switchFlash and onPreviewFrame all
     * depend on this null check.
     */
    private Camera camera;
    private ICameraCallback cameraCallback;
    private boolean frontCamera;
    private boolean flashOn;
    private Point previewSize;
    /** The size the camera's preview frames have, read once it is open. */
    private Camera.Size frameSize;
    /**
     * Degrees that displayRotation sets at open time; it is reused for the size report and for
     * photo rotation.
     */
    private int rotation;
    /**
     * The newest preview frame, kept only as the fallback image for takePhoto.
     */
    private CameraData lastFrame;

    public CameraSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Registering itself is what delivers surfaceCreated and surfaceDestroyed to this view.
        getHolder().addCallback(this);
    }

    /**
     * @param frontCamera   use the front camera rather than the back one
     * @param flashOn       turn the torch on once the camera opens
     * @param previewSize   the preview size to ask for, or null for the camera's own
     */
    public void init(Context context, boolean frontCamera, boolean flashOn, Point previewSize) {
        this.frontCamera = frontCamera;
        this.flashOn = flashOn;
        this.previewSize = previewSize;
    }

    public void setCameraCallback(ICameraCallback cameraCallback) {
        this.cameraCallback = cameraCallback;
    }

    /** The camera, or null while it is not open. */
    public ICameraInterface getCameraInterface() {
        // Returning null rather than this lets callers test whether a camera is open.
        return camera == null ? null : this;
    }

    @Override
    public Camera getCamera() {
        return camera;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        openCamera();
    }

    @Override
    protected void onDetachedFromWindow() {
        // The camera is released before the view finishes detaching, so no frame arrives for a
        // view that has gone.
        releaseCamera();
        super.onDetachedFromWindow();
    }

    private void openCamera() {
        int facing = frontCamera ? Camera.CameraInfo.CAMERA_FACING_FRONT : Camera.CameraInfo.CAMERA_FACING_BACK;
        Camera.CameraInfo info = new Camera.CameraInfo();
        int id = -1;
        // The id < 0 test stops the loop at the first matching camera, so info still holds that
        // camera's data when displayRotation reads it.
        for (int i = 0; i < Camera.getNumberOfCameras() && id < 0; i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == facing) {
                id = i;
            }
        }
        // For example, a front camera is asked for on a device that has only a back one.
        if (id < 0) {
            reportError(ERROR_NO_CAMERA, null);
            return;
        }
        // Any failure in opening or setting up releases the camera, so camera is null again, and
        // reports ERROR_OPEN; the flash and the size report are then skipped.
        try {
            camera = Camera.open(id);
            rotation = displayRotation(info);
            camera.setDisplayOrientation(rotation);
            Camera.Parameters parameters = camera.getParameters();
            // NV21 is set explicitly because frameToBitmap and CameraData read the bytes in that
            // layout.
            parameters.setPreviewFormat(ImageFormat.NV21);
            if (previewSize != null) {
                parameters.setPreviewSize(previewSize.x, previewSize.y);
            }
            camera.setParameters(parameters);
            camera.setPreviewCallback(this);
            // The surface may not exist yet when the view is attached; surfaceCreated binds the
            // preview later in that case.
            if (getHolder().getSurface() != null && getHolder().getSurface().isValid()) {
                camera.setPreviewDisplay(getHolder());
            }
            camera.startPreview();
        } catch (Exception e) {
            releaseCamera();
            reportError(ERROR_OPEN, e);
            return;
        }
        if (flashOn) {
            switchFlash(true);
        }
        // The size is read back after setParameters, so it is the size the camera really uses and
        // not only the one asked for.
        frameSize = camera.getParameters().getPreviewSize();
        if (cameraCallback != null) {
            // For example, a 1280x720 frame at rotation 90 is reported as 720 wide and 1280 high.
            boolean upright = rotation % 180 != 0;
            cameraCallback.onSurfaceChanged(upright ? frameSize.height : frameSize.width, upright ? frameSize.width : frameSize.height);
        }
    }

    private int displayRotation(Camera.CameraInfo info) {
        WindowManager windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        int degrees = 0;
        switch (windowManager.getDefaultDisplay().getRotation()) {
            case Surface.ROTATION_90: degrees = 90; break;
            case Surface.ROTATION_180: degrees = 180; break;
            case Surface.ROTATION_270: degrees = 270; break;
            default: break;
        }
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            // Front camera, mirrored: orientation 270 with the display at 90 gives (270+90)%360 =
            // 0, then 360-0 = 360, which the outer %360 turns into 0.
            return (360 - (info.orientation + degrees) % 360) % 360;
        }
        // Back camera: orientation 90 with the display at 0 gives 90; with the display at 270 it
        // gives (90-270+360)%360 = 180.
        return (info.orientation - degrees + 360) % 360;
    }

    private void releaseCamera() {
        if (camera != null) {
            // The frame callback is cleared before stopping, so no frame is delivered for a
            // released camera.
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    private void reportError(int code, Throwable throwable) {
        if (cameraCallback != null) {
            cameraCallback.onError(code, throwable);
        }
    }

    /**
     * Turns the torch on or off.
     *
     * @return whether the torch is on now, as the camera reports it
     */
    public boolean switchFlash(boolean on) {
        if (camera == null) {
            return false;
        }
        try {
            Camera.Parameters parameters = camera.getParameters();
            parameters.setFlashMode(on ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
            camera.setParameters(parameters);
        } catch (RuntimeException e) {
            // the torch keeps its state, which the answer below reports
        }
        // The mode is read back rather than trusted; a camera that reports no flash mode gives
        // false.
        return Camera.Parameters.FLASH_MODE_TORCH.equals(camera.getParameters().getFlashMode());
    }

    /**
     * Takes the camera's picture; where the camera hands back no image, the photo is made from the
     * last preview frame.
     */
    @Override
    public void takePhoto(final ICameraTakePicture callback) {
        // Only the JPEG callback is given; the shutter and raw callbacks are null.
        camera.takePicture(null, null, new Camera.PictureCallback() {
            @Override
            public void onPictureTaken(byte[] data, Camera cam) {
                Bitmap bitmap = data == null || data.length == 0 ? null : BitmapFactory.decodeByteArray(data, 0, data.length);
                if (bitmap == null) {
                    bitmap = frameToBitmap(lastFrame);
                }
                // The photo is turned by the display rotation so that it matches what the screen
                // showed; the true argument filters while scaling.
                if (bitmap != null && rotation != 0) {
                    Matrix matrix = new Matrix();
                    matrix.postRotate(rotation);
                    bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                }
                // bitmap is null when the camera returned nothing and no preview frame has arrived
                // yet.
                callback.onPictureTaken(bitmap);
            }
        });
    }

    /** The NV21 frame as an ARGB picture. */
    private static Bitmap frameToBitmap(CameraData frame) {
        if (frame == null) {
            return null;
        }
        int w = frame.width;
        int h = frame.height;
        int[] argb = new int[w * h];
        for (int y = 0; y < h; y++) {
            // NV21 stores w*h luma bytes and then interleaved V,U rows, each w bytes wide and each
            // serving two picture rows: for 640x480, the pixel at y=5 reads from 307200 + 2*640 =
            // 308480.
            int vuRow = w * h + (y >> 1) * w;
            for (int x = 0; x < w; x++) {
                // This is the BT.601 limited-range conversion; luma values below 16 are clamped to
                // 0.
                float luma = 1.164f * Math.max(0, (frame.data[y * w + x] & 0xff) - 16);
                // x & ~1 rounds down to an even column, so two neighbouring pixels share V at the
                // even byte and U at the odd one.
                int v = (frame.data[vuRow + (x & ~1)] & 0xff) - 128;
                int u = (frame.data[vuRow + (x & ~1) + 1] & 0xff) - 128;
                argb[y * w + x] = Color.rgb(clamp(luma + 1.596f * v), clamp(luma - 0.813f * v - 0.391f * u), clamp(luma + 2.018f * u));
            }
        }
        return Bitmap.createBitmap(argb, w, h, Bitmap.Config.ARGB_8888);
    }

    private static int clamp(float value) {
        // The value is rounded first and then held to the 0..255 range that Color.rgb takes.
        return Math.max(0, Math.min(255, Math.round(value)));
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera cam) {
        // Frames that arrive after release, and null buffers, are dropped.
        if (camera == null || data == null) {
            return;
        }
        // The width and height are in sensor orientation and not rotated, matching the layout of
        // the bytes.
        lastFrame = new CameraData(data, frameSize.width, frameSize.height);
        if (cameraCallback != null) {
            cameraCallback.onPreviewFrame(lastFrame);
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // This binds the preview when the camera was opened before the surface existed; on failure
        // ERROR_PREVIEW is reported, but onSurfaceCreated is still forwarded.
        if (camera != null) {
            try {
                camera.setPreviewDisplay(holder);
                camera.startPreview();
            } catch (Exception e) {
                reportError(ERROR_PREVIEW, e);
            }
        }
        if (cameraCallback != null) {
            cameraCallback.onSurfaceCreated();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // The event is only forwarded here; the camera stays open until the view is detached.
        if (cameraCallback != null) {
            cameraCallback.onSurfaceDestroyed();
        }
    }
}
