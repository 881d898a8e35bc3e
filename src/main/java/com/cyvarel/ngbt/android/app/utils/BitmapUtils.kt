package com.cyvarel.ngbt.android.app.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import androidx.exifinterface.media.ExifInterface
import com.cyvarel.ngbt.android.app.utils.file.FileUtils
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlin.math.max
import java.lang.Math.rint

private const val MAX_NO_RESIZING_SIDE_SIZE = 500
private const val DEFAULT_JPEG_QUALITY = 90

object BitmapUtils {

    /**
     * Resize photo so that its larger side is at most maxNoResizingSideSize
     */
    @JvmStatic
    fun resizedPhoto(
        context: Context,
        uri: Uri,
        maxNoResizingSideSize: Int = MAX_NO_RESIZING_SIDE_SIZE
    ): String? {
        // Returns null when the uri has no path or the file cannot be decoded.
        val file = uri.path ?: return null
        val bitmap = getBitmapFromFile(file) ?: return null

        val h = bitmap.height.toFloat()
        val w = bitmap.width.toFloat()
        val maxSide = max(h, w)
        // Both sides are divided by one ratio, so the longer side lands on the limit. For example,
        // 2000x1500 with a limit of 500 gives ratio 4 and a 500x375 result. Images at or under the
        // limit return the original path, not rotated and not re-encoded.
        return if (maxSide > maxNoResizingSideSize) {
            val ratio = maxSide / maxNoResizingSideSize
            val scaledBitmap =
                resizeBitmap(bitmap, rint((w / ratio).toDouble()).toFloat(), rint((h / ratio).toDouble()).toFloat())
            saveBitmap(context, scaledBitmap, file)
        } else uri.path
    }

    @JvmStatic
    fun getBitmapBytes(file: File): ByteArray? {
        val bitmap = getBitmapFromFile(file.path) ?: return null
        // The EXIF rotation is applied before the JPEG is encoded at quality 90.
        val resultBitmap = rotateBitmap(file.path, bitmap)
        val bos = ByteArrayOutputStream()
        resultBitmap.compress(Bitmap.CompressFormat.JPEG, DEFAULT_JPEG_QUALITY, bos)
        return bos.toByteArray()
    }

    /**
     * Decode bitmap from file path
     *
     * @param filePath
     * @return bitmap from file path, or null on error
     */
    @JvmStatic
    private fun getBitmapFromFile(filePath: String?): Bitmap? {
        val option = BitmapFactory.Options()
        // Decodes the full image, not just its bounds. An OutOfMemoryError is logged and yields
        // null.
        option.inJustDecodeBounds = false
        var bitmap: Bitmap? = null
        try {
            if (filePath != null) {
                bitmap = BitmapFactory.decodeFile(filePath, option)
            }
        } catch (e: OutOfMemoryError) {
            LogUtils.printStackTrace(e)
        }
        return bitmap
    }

    /**
     * Resize bitmap with new width and height
     *
     * @param bitmap
     * @param newWidth
     * @param newHeight
     * @return resized bitmap
     */
    @JvmStatic
    private fun resizeBitmap(bitmap: Bitmap, newWidth: Float, newHeight: Float): Bitmap {
        // Scales without bilinear filtering.
        return Bitmap.createScaledBitmap(bitmap, newWidth.toInt(), newHeight.toInt(), false)
    }

    /**
     * Save modified photo to a temporary file
     *
     * @param bitmap
     * @return path of the saved file, or null on error
     */
    @JvmStatic
    private fun saveBitmap(context: Context, bitmap: Bitmap, originalPath: String): String? {
        val outputPicFile = FileUtils.getTempOutputPictureFile(context)
        try {
            if (outputPicFile != null) {
                // use closes the stream even if rotation or compression throws.
                FileOutputStream(outputPicFile).use { out ->
                    val rotatedBitmap = rotateBitmap(originalPath, bitmap)
                    rotatedBitmap.compress(Bitmap.CompressFormat.JPEG, DEFAULT_JPEG_QUALITY, out)
                }
                return outputPicFile.path
            }
        } catch (ex: IOException) {
            LogUtils.printStackTrace(ex)
        }
        return null
    }

    /**
     * Rotate original photo to get the right orientation
     *
     * @param filePath original photo file path
     * @param bitmap   resized bitmap
     * @return a new rotated bitmap
     */
    @JvmStatic
    private fun rotateBitmap(filePath: String, bitmap: Bitmap): Bitmap {
        var result = bitmap
        val orientation = getExifOrientation(filePath)
        // The orientation read from the original file is applied to the given bitmap, which may
        // already be scaled. Once a transformed copy is made, the input bitmap is recycled, so
        // callers must not use it afterwards.
        if (orientation < 0 || orientation > ExifInterface.ORIENTATION_NORMAL) {
            val matrix = getTransformationsMatrix(orientation)

            // We free the first bitmap
            result = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
            bitmap.recycle()
        }
        return result
    }

    /**
     * Get orientation from original photo
     *
     * @param filePath original photo file path
     */
    @JvmStatic
    private fun getExifOrientation(filePath: String): Int {
        // A missing tag falls back to ORIENTATION_NORMAL, meaning no rotation. An unreadable file
        // throws IOException: saveBitmap catches it, while getBitmapBytes passes it on.
        return ExifInterface(filePath).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
    }

    /**
     * Get matrix transformations
     *
     * @param orientation
     */
    @JvmStatic
    private fun getTransformationsMatrix(orientation: Int): Matrix {
        val matrix = Matrix()
        when (orientation) {
            ExifInterface.ORIENTATION_ROTATE_90 -> matrix.setRotate(90f)
            ExifInterface.ORIENTATION_ROTATE_180 -> matrix.setRotate(180f)
            // -90 degrees is the same as a 270-degree rotation.
            ExifInterface.ORIENTATION_ROTATE_270 -> matrix.setRotate(-90f)
            ExifInterface.ORIENTATION_FLIP_HORIZONTAL -> matrix.setScale(-1f, 1f)
            // A vertical flip is built as a 180-degree rotation followed by a horizontal mirror.
            ExifInterface.ORIENTATION_FLIP_VERTICAL -> {
                matrix.setRotate(180f)
                matrix.postScale(-1f, 1f)
            }
            // Transpose and transverse are a quarter turn followed by a horizontal mirror.
            ExifInterface.ORIENTATION_TRANSPOSE -> {
                matrix.setRotate(90f)
                matrix.postScale(-1f, 1f)
            }
            ExifInterface.ORIENTATION_TRANSVERSE -> {
                matrix.setRotate(-90f)
                matrix.postScale(-1f, 1f)
            }
        }
        // Orientations not listed get an identity matrix.
        return matrix
    }
}
