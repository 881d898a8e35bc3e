package com.cyvarel.ngbt.android.app.events

/**
 * Posted after the patient registered for a class, so the event lists reload.
 */
class NewClassRegistered
