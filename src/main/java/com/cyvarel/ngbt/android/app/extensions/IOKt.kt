/*
 * Copies an input stream into this output stream and closes both; with a null input, only the
 * output is closed.
 */
package com.cyvarel.ngbt.android.app.extensions

import java.io.InputStream
import java.io.OutputStream

infix fun OutputStream.processFileWriteTo(inputStream: InputStream?) {
    use { outputStream ->
        inputStream?.use {  inputStream ->
            inputStream.copyTo(outputStream)
        } ?: return@use
    }
}
