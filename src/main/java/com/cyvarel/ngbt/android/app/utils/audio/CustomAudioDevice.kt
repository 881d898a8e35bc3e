/*
 * Bridges the device microphone and speaker to an OpenTok session as a BaseAudioDevice. The SDK
 * drives the lifecycle: init builds the AudioRecord or AudioTrack, start launches a loop thread
 * (returning false unless init succeeded), stop clears a volatile flag and joins that thread, and
 * destroy releases the object. The capture loop copies each microphone read into a direct buffer
 * and writes it to the audio bus; the render loop fills the other direct buffer from the bus and
 * plays it. The AudioManager mode and speakerphone flag are set on render start and reset on stop.
 */
package com.cyvarel.ngbt.android.app.utils.audio

import android.annotation.SuppressLint
import android.content.Context
import android.media.AudioFormat
import android.media.AudioManager
import android.media.AudioRecord
import android.media.AudioTrack
import android.media.MediaRecorder
import com.cyvarel.ngbt.android.app.utils.LogUtils
import com.opentok.android.BaseAudioDevice
import java.nio.ByteBuffer

/**
 * The audio device of video appointments: records the microphone with AudioRecord and plays the
 * call with AudioTrack in voice-communication mode, each on its own thread, exchanging 10 ms
 * frames of 16-bit mono PCM with OpenTok's audio bus.
 */
class CustomAudioDevice(context: Context) : BaseAudioDevice() {

    private val audioManager = context.applicationContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager

    private val captureSettings = AudioSettings(SAMPLE_RATE, NUM_CHANNELS)
    private val renderSettings = AudioSettings(SAMPLE_RATE, NUM_CHANNELS)

    private val captureBuffer = ByteBuffer.allocateDirect(FRAME_BYTES)
    private val renderBuffer = ByteBuffer.allocateDirect(FRAME_BYTES)

    private var audioRecord: AudioRecord? = null
    private var audioTrack: AudioTrack? = null

    @Volatile
    private var isCapturing = false

    @Volatile
    private var isRendering = false

    private var captureThread: Thread? = null
    private var renderThread: Thread? = null

    @SuppressLint("MissingPermission")
    override fun initCapturer(): Boolean {
        val minBufferSize = AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT)
        return try {
            // The buffer holds at least two frames, 1764 bytes, or the platform minimum when that
            // is larger; a constructor exception is logged and reported as false.
            audioRecord = AudioRecord(MediaRecorder.AudioSource.VOICE_COMMUNICATION, SAMPLE_RATE,
                AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, maxOf(minBufferSize, FRAME_BYTES * 2))
            true
        } catch (e: Exception) {
            LogUtils.e(TAG, "initCapturer() failed", e)
            false
        }
    }

    override fun startCapturer(): Boolean {
        val record = audioRecord ?: return false
        // Recording starts before the flag is set and the thread launched, so the first read
        // already has data to wait for.
        record.startRecording()
        isCapturing = true
        captureThread = Thread {
            val frame = ByteArray(FRAME_BYTES)
            while (isCapturing) {
                val read = record.read(frame, 0, FRAME_BYTES)
                // Zero or a negative error code from read is skipped and the loop reads again.
                if (read > 0) {
                    captureBuffer.clear()
                    captureBuffer.put(frame, 0, read)
                    // The bus counts samples, two bytes each.
                    audioBus?.writeCaptureData(captureBuffer, read / BYTES_PER_SAMPLE)
                }
            }
        }.apply { start() }
        return true
    }

    override fun stopCapturer(): Boolean {
        isCapturing = false
        // Waits at most 500 ms for the loop to see the cleared flag and leave its current read
        // before the recorder is stopped.
        captureThread?.join(THREAD_JOIN_MILLIS)
        captureThread = null
        audioRecord?.stop()
        return true
    }

    override fun destroyCapturer(): Boolean {
        audioRecord?.release()
        audioRecord = null
        return true
    }

    override fun initRenderer(): Boolean {
        val minBufferSize = AudioTrack.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT)
        return try {
            audioTrack = AudioTrack(AudioManager.STREAM_VOICE_CALL, SAMPLE_RATE, AudioFormat.CHANNEL_OUT_MONO,
                AudioFormat.ENCODING_PCM_16BIT, maxOf(minBufferSize, FRAME_BYTES * 2), AudioTrack.MODE_STREAM)
            true
        } catch (e: Exception) {
            LogUtils.e(TAG, "initRenderer() failed", e)
            false
        }
    }

    override fun startRenderer(): Boolean {
        val track = audioTrack ?: return false
        // Communication mode and the speaker route are set before play() so playback starts on the
        // call route.
        audioManager.mode = AudioManager.MODE_IN_COMMUNICATION
        audioManager.isSpeakerphoneOn = outputMode == OutputMode.SpeakerPhone
        track.play()
        isRendering = true
        renderThread = Thread {
            val frame = ByteArray(FRAME_BYTES)
            while (isRendering) {
                renderBuffer.clear()
                // A missing bus counts as zero samples.
                val samples = audioBus?.readRenderData(renderBuffer, FRAME_SAMPLES) ?: 0
                if (samples > 0) {
                    val bytes = samples * BYTES_PER_SAMPLE
                    // The frame is copied from the start of the buffer whatever position the bus
                    // left.
                    renderBuffer.position(0)
                    renderBuffer.get(frame, 0, bytes)
                    track.write(frame, 0, bytes)
                } else {
                    // With nothing to play the loop waits one 10 ms frame instead of spinning.
                    Thread.sleep(FRAME_MILLIS)
                }
            }
        }.apply { start() }
        return true
    }

    override fun stopRenderer(): Boolean {
        isRendering = false
        renderThread?.join(THREAD_JOIN_MILLIS)
        renderThread = null
        audioTrack?.stop()
        // Stopping playback hands audio routing back to normal mode.
        audioManager.mode = AudioManager.MODE_NORMAL
        return true
    }

    override fun destroyRenderer(): Boolean {
        audioTrack?.release()
        audioTrack = null
        return true
    }

    override fun getEstimatedCaptureDelay(): Int = ESTIMATED_DELAY_MILLIS

    override fun getEstimatedRenderDelay(): Int = ESTIMATED_DELAY_MILLIS

    override fun getCaptureSettings(): AudioSettings = captureSettings

    override fun getRenderSettings(): AudioSettings = renderSettings

    override fun setOutputMode(mode: OutputMode): Boolean {
        super.setOutputMode(mode)
        // Takes effect at once; startRenderer applies the stored outputMode again on its next
        // start.
        audioManager.isSpeakerphoneOn = mode == OutputMode.SpeakerPhone
        return true
    }

    /** Leaving the screen pauses the microphone; playback keeps running so the call stays audible. */
    override fun onPause() {
        // Only a running capture is paused; isCapturing stays true, so the loop keeps running and
        // onResume restarts the same recorder.
        audioRecord?.takeIf { isCapturing }?.stop()
    }

    override fun onResume() {
        audioRecord?.takeIf { isCapturing }?.startRecording()
    }

    companion object {
        private const val TAG = "CustomAudioDevice"
        private const val SAMPLE_RATE = 44100
        private const val NUM_CHANNELS = 1
        private const val BYTES_PER_SAMPLE = 2
        private const val FRAME_MILLIS = 10L
        /**
         * 44100 samples per second times 10 ms gives 441 samples per frame, so FRAME_BYTES is 882.
         */
        private const val FRAME_SAMPLES = (SAMPLE_RATE * FRAME_MILLIS / 1000).toInt()
        private const val FRAME_BYTES = FRAME_SAMPLES * BYTES_PER_SAMPLE
        private const val ESTIMATED_DELAY_MILLIS = 50
        private const val THREAD_JOIN_MILLIS = 500L
    }
}
