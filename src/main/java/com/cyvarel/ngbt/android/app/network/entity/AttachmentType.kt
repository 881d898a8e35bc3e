/*
 * Maps file types to attachment kinds, each with an icon resource. getByFileType scans the
 * constants in declaration order and returns the first whose list contains the type, so JPG and
 * JPEG resolve to Jpeg because it precedes Jpg. A type found in no list falls back to UNDEFINED,
 * whose own list is empty.
 */
package com.cyvarel.ngbt.android.app.network.entity

import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.enums.FileType
import java.util.EnumSet

@Suppress("unused")
enum class AttachmentType(val iconRes: Int, vararg fileTypes: FileType) {
    UNDEFINED(R.drawable.ic_attach_image),
    Pdf(R.drawable.ic_attach_pdf, FileType.PDF),
    Word(R.drawable.ic_attach_word, FileType.DOC, FileType.DOCX),
    Ppt(R.drawable.ic_attach_ppt, FileType.PPT, FileType.PPTX),
    Mp4(R.drawable.ic_attach_video, FileType.MP4),
    Jpeg(R.drawable.ic_attach_image, FileType.JPG, FileType.JPEG),
    Jpg(R.drawable.ic_attach_image, FileType.JPG, FileType.JPEG),
    Png(R.drawable.ic_attach_image, FileType.PNG);

    /**
     * The vararg is copied into this list at construction; it is the only place the file types are
     * kept.
     */
    val associatedFileTypes: List<FileType> = fileTypes.toList()

    fun isImage(): Boolean = this == Png || this == Jpeg

    companion object {
        @JvmStatic
        fun getByFileType(fileType: FileType): AttachmentType {
            for (type in EnumSet.allOf(AttachmentType::class.java)) {
                if (type.associatedFileTypes.contains(fileType)) {
                    return type
                }
            }
            return UNDEFINED
        }
    }
}
