// Stand-in for the OpenTok Android SDK (com.opentok.android), whose native half is not served here,
// so no call can connect: the audio device an app can give the SDK (AudioDeviceManager). The session drives it:
// the renderer while connected, the capturer while publishing. Through its AudioBus the device
// hands over captured audio (which goes nowhere) and reads audio to play (silence, as no one
// else is in the call).
package com.opentok.android;

import java.nio.ByteBuffer;

public abstract class BaseAudioDevice {
    public enum OutputMode {
        SpeakerPhone, Handset
    }

    /** Sample rate and channel count of captured or rendered audio (16-bit samples). */
    public static class AudioSettings {
        int sampleRate;
        int numChannels;

        public AudioSettings(int sampleRate, int numChannels) {
            this.sampleRate = sampleRate;
            this.numChannels = numChannels;
        }

        public int getSampleRate() {
            return sampleRate;
        }

        public int getNumChannels() {
            return numChannels;
        }
    }

    /** Where the device writes captured samples and reads samples to play. */
    public class AudioBus {
        private long capturedSamples = 0;

        AudioBus() {
        }

        /** Takes captured 16-bit samples from the buffer. */
        public void writeCaptureData(ByteBuffer data, int numberOfSamples) {
            capturedSamples += numberOfSamples;
        }

        /** Fills the buffer with samples to play and returns how many it wrote. */
        public int readRenderData(ByteBuffer data, int numberOfSamples) {
            AudioSettings settings = getRenderSettings();
            int channels = settings != null ? Math.max(1, settings.getNumChannels()) : 1;
            int bytes = Math.min(data.capacity(), numberOfSamples * channels * 2);
            data.clear();
            for (int i = 0; i < bytes; i++) {
                data.put((byte) 0);
            }
            data.rewind();
            return bytes / (channels * 2);
        }

        /** Samples captured since the device was installed. */
        public long getCapturedSamples() {
            return capturedSamples;
        }
    }

    private final AudioBus audioBus = new AudioBus();
    private OutputMode outputMode = OutputMode.SpeakerPhone;

    public abstract boolean initCapturer();

    public abstract boolean startCapturer();

    public abstract boolean stopCapturer();

    public abstract boolean destroyCapturer();

    public abstract boolean initRenderer();

    public abstract boolean startRenderer();

    public abstract boolean stopRenderer();

    public abstract boolean destroyRenderer();

    public abstract int getEstimatedCaptureDelay();

    public abstract int getEstimatedRenderDelay();

    public abstract AudioSettings getCaptureSettings();

    public abstract AudioSettings getRenderSettings();

    public abstract void onPause();

    public abstract void onResume();

    public boolean setOutputMode(OutputMode mode) {
        outputMode = mode;
        return true;
    }

    public OutputMode getOutputMode() {
        return outputMode;
    }

    public AudioBus getAudioBus() {
        return audioBus;
    }
}
