package com.cyvarel.ngbt.android.app.network.entity;

import android.text.TextUtils;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.cyvarel.ngbt.android.app.utils.download.DownloadableFile;
import com.cyvarel.ngbt.android.app.utils.json.AttachmentTypeJsonDeserializer;

/**
 * A file attached to a message: as the server lists it, or as picked on the device and uploaded
 * (url is then the content uri, realPath the local copy, uploadId the id the upload returned).
 * Written in Java so its name and url are both properties for Kotlin and the DownloadableFile
 * getters.
 */
public class AttachmentEntity implements DownloadableFile {

    /**
     * Only 1 counts as uploaded; 0 (waiting) and 2 (failed) do not.
     */
    private static final int UPLOAD_STATUS_SUCCESS = 1;

    @JsonProperty("Id")
    private String id;

    @JsonProperty("Name")
    private String name;

    /**
     * Because this is an int, a JSON size above 2147483647 cannot be read into it.
     */
    @JsonProperty("Size")
    private int size;

    @JsonProperty("Url")
    private String url;

    @JsonProperty("PreviewUrl")
    private String previewUrl;

    @JsonProperty("Type")
    @JsonDeserialize(using = AttachmentTypeJsonDeserializer.class)
    private AttachmentType attachmentType;

    @JsonProperty("Extension")
    private String extension;

    /**
     * The device-side fields are never in JSON, so an attachment read back from the server has
     * them at their defaults.
     */
    @JsonIgnore
    private String realPath;

    /**
     * 0 while waiting, 1 uploaded, 2 failed.
     */
    @JsonIgnore
    private int uploadStatus;

    @JsonIgnore
    private int uploadId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    @Override
    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getPreviewUrl() {
        return previewUrl;
    }

    public void setPreviewUrl(String previewUrl) {
        this.previewUrl = previewUrl;
    }

    public AttachmentType getAttachmentType() {
        return attachmentType;
    }

    public void setAttachmentType(AttachmentType attachmentType) {
        this.attachmentType = attachmentType;
    }

    public String getExtension() {
        return extension;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }

    /**
     * Ignored on both getter and setter, so Jackson neither writes nor reads these fields.
     */
    @JsonIgnore
    public String getRealPath() {
        return realPath;
    }

    @JsonIgnore
    public void setRealPath(String realPath) {
        this.realPath = realPath;
    }

    @JsonIgnore
    public int getUploadStatus() {
        return uploadStatus;
    }

    @JsonIgnore
    public void setUploadStatus(int uploadStatus) {
        this.uploadStatus = uploadStatus;
    }

    @JsonIgnore
    public int getUploadId() {
        return uploadId;
    }

    @JsonIgnore
    public void setUploadId(int uploadId) {
        this.uploadId = uploadId;
    }

    @JsonIgnore
    public boolean isUploadSuccess() {
        // A new entity starts with status 0, so it reads as not uploaded until the status is set
        // to 1.
        return uploadStatus == UPLOAD_STATUS_SUCCESS;
    }

    /**
     * A picked file can be sent only when it was copied locally and its type is one we accept.
     */
    @JsonIgnore
    public boolean isValid() {
        // TextUtils.isEmpty covers both null and "", so a file not yet copied fails here, as does
        // a type the deserializer left null.
        return !TextUtils.isEmpty(realPath) && attachmentType != null;
    }
}
