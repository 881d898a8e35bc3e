/*
 * Bundles a picked document with whether it already exists and its message resource.
 */
package com.cyvarel.ngbt.android.app.mydocuments

import com.cyvarel.ngbt.android.app.network.entity.DocumentEntity

data class UploadingFile (val isFileExists : Boolean, val document: DocumentEntity, val fileExistsErrorResId : Int)
