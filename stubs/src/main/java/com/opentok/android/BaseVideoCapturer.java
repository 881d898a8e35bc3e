// Stand-in for the OpenTok Android SDK (com.opentok.android), whose native half is not served here,
// so no call can connect: the source of a publisher's video; here it only keeps whether it is capturing.
package com.opentok.android;

public class BaseVideoCapturer {
    private boolean captureStarted = false;

    BaseVideoCapturer() {
    }

    public int startCapture() {
        captureStarted = true;
        return 0;
    }

    public int stopCapture() {
        captureStarted = false;
        return 0;
    }

    public boolean isCaptureStarted() {
        return captureStarted;
    }
}
