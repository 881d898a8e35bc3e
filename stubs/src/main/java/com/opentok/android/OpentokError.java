// Stand-in for the OpenTok Android SDK (com.opentok.android), whose native half is not served here,
// so no call can connect: an error, reported through the listener of the session, publisher or subscriber.
package com.opentok.android;

public class OpentokError {
    public enum Domain {
        SessionErrorDomain, PublisherErrorDomain, SubscriberErrorDomain
    }

    public enum ErrorCode {
        UnknownError, AuthorizationFailure, InvalidSessionId, ConnectionFailed,
        SessionNullOrInvalidParameter, SessionNotConnected, SessionDisconnected, SessionUnableToPublish,
        SessionInvalidSignalType, SessionSignalDataTooLong, UnknownPublisherInstance,
        UnknownSubscriberInstance, SubscriberServerCannotFindStream
    }

    private final Domain errorDomain;
    private final ErrorCode errorCode;
    private final String message;

    OpentokError(Domain errorDomain, ErrorCode errorCode, String message) {
        this.errorDomain = errorDomain;
        this.errorCode = errorCode;
        this.message = message;
    }

    public Domain getErrorDomain() {
        return errorDomain;
    }

    public ErrorCode getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return errorDomain + "/" + errorCode + ": " + message;
    }
}
