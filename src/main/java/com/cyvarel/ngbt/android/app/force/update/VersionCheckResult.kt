package com.cyvarel.ngbt.android.app.force.update

/**
 * Outcome of comparing the store version with this build, see [VersionChecker.checkVersion].
 */
enum class VersionCheckResult {
    /** The store version is missing or not valid. */
    ERROR,
    /** No update is needed. */
    NONE,
    /** The update is required: only the store can be opened. */
    FORCE_UPDATE,
    /** The update is offered and may be skipped. */
    FORCE_UPDATE_EASY
}
