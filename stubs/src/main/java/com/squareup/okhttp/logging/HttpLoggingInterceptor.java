// Stand-in for OkHttp 2's logging interceptor (com.squareup.okhttp:logging-interceptor): only the
// Logger interface that the app's HttpLogger implements. The OkHttp 2 jars are left out because
// their okio 1 clashes with the okio 3 that OkHttp 4 needs.
package com.squareup.okhttp.logging;

public final class HttpLoggingInterceptor {
    private HttpLoggingInterceptor() {
    }

    /** Receives each line the interceptor logs. */
    public interface Logger {
        void log(String message);
    }
}
