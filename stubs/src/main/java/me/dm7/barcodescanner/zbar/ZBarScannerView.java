// Stand-in for dm7's ZBar barcode scanner (me.dm7.barcodescanner:zbar), whose served build needs its
// native ZBar library, which can't load here: a scanner view with no camera behind it. While its camera is started, a barcode given
// with setNextScan (by a test or a setting) is read once and handed to the result handler on the
// main thread; with none given, nothing is read. The view itself is a plain dark frame.
package me.dm7.barcodescanner.zbar;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class ZBarScannerView extends FrameLayout {

    public interface ResultHandler {
        void handleResult(Result rawResult);
    }

    private static Result nextScan;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private ResultHandler resultHandler;
    private List<BarcodeFormat> formats = BarcodeFormat.ALL_FORMATS;
    private boolean cameraStarted = false;
    private boolean previewing = false;
    private boolean autoFocus = true;
    private boolean flash = false;

    public ZBarScannerView(Context context) {
        this(context, null);
    }

    public ZBarScannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.rgb(24, 24, 24));
    }

    /** The barcode the next scan reads; null: nothing in front of the camera. */
    public static synchronized void setNextScan(String contents, BarcodeFormat format) {
        if (contents == null) {
            nextScan = null;
            return;
        }
        Result result = new Result();
        result.setContents(contents);
        result.setBarcodeFormat(format != null ? format : BarcodeFormat.EAN13);
        nextScan = result;
    }

    private static synchronized Result takeScan(List<BarcodeFormat> formats) {
        Result result = nextScan;
        if (result == null || !formats.contains(result.getBarcodeFormat())) {
            return null;
        }
        nextScan = null;
        return result;
    }

    public void setResultHandler(ResultHandler resultHandler) {
        this.resultHandler = resultHandler;
    }

    /** The symbologies to read; others are ignored. */
    public void setFormats(List<BarcodeFormat> formats) {
        this.formats = formats == null ? BarcodeFormat.ALL_FORMATS : new ArrayList<>(formats);
    }

    public void startCamera() {
        startCamera(-1);
    }

    /** Starts the camera (the id is ignored: there is one stand-in camera) and its preview. */
    public void startCamera(int cameraId) {
        cameraStarted = true;
        previewing = true;
        scan();
    }

    public void stopCamera() {
        cameraStarted = false;
        previewing = false;
        mainHandler.removeCallbacksAndMessages(null);
    }

    public void stopCameraPreview() {
        previewing = false;
    }

    /** Scans again after a result, with this handler. */
    public void resumeCameraPreview(ResultHandler resultHandler) {
        this.resultHandler = resultHandler;
        if (cameraStarted) {
            previewing = true;
            scan();
        }
    }

    public void setAutoFocus(boolean autoFocus) {
        this.autoFocus = autoFocus;
    }

    public boolean getAutoFocus() {
        return autoFocus;
    }

    public void setFlash(boolean flash) {
        this.flash = flash;
    }

    /**
     * Gives the stored value even with the camera stopped, unlike the library, which reports false
     * when no camera with a flash is open.
     */
    public boolean getFlash() {
        return flash;
    }

    /** Reads the given barcode, if any; the preview stops at a result, as a real scan does. */
    private void scan() {
        mainHandler.post(() -> {
            if (!previewing || resultHandler == null) {
                return;
            }
            Result result = takeScan(formats);
            if (result != null) {
                previewing = false;
                resultHandler.handleResult(result);
            }
        });
    }
}
