package com.cyvarel.ngbt.android.app.utils.download;

import java.io.Serializable;

/**
 * A file the download helpers can fetch: its address and the name it is saved under. Serializable,
 * so a set of files can travel to DownloadService in an Intent.
 */
public interface DownloadableFile extends Serializable {

    /**
     * Implementations travel in an Intent, so every field they hold must be serializable too.
     */
    String getUrl();

    String getName();
}
