/*
 * Declares an empty public class that has no fields, constructors or methods.
 */
package com.cyvarel.ngbt.android.app.network.download;

public class ProgressEventHolder {
}
