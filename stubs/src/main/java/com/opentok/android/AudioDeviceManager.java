// Stand-in for the OpenTok Android SDK (com.opentok.android), whose native half is not served here,
// so no call can connect: holds the audio device sessions use.
package com.opentok.android;

public class AudioDeviceManager {
    private static BaseAudioDevice audioDevice;

    /** Installs the device; it can't be changed while a session is connected. */
    public static synchronized void setAudioDevice(BaseAudioDevice device) throws IllegalStateException {
        if (Session.connectedSessions() > 0) {
            throw new IllegalStateException("The audio device can't be changed while a session is connected");
        }
        audioDevice = device;
    }

    /** The installed device, or null when none was set. */
    public static synchronized BaseAudioDevice getAudioDevice() {
        return audioDevice;
    }
}
