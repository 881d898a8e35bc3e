package com.cyvarel.ngbt.android.app.utils.timezone

import com.cyvarel.ngbt.android.app.network.entity.Error4xxEntity

/**
 * The outcome of a time zone synchronization with the server.
 */
interface TimeZoneSyncCallback {
  /** The server's time zone was updated to the device's. */
  fun onTimeZoneChanged()

  /** The server already had the device's time zone, or none of its zones matches. */
  fun onTimeZoneNotChanged()

  fun onError()

  /**
   * error4xxEntity is nullable, so a handler must cope with a missing error body.
   */
  fun onAuthorizeError(error4xxEntity: Error4xxEntity?)
}
