/*
 * Singleton event bus for download progress: postEvent pushes events into a PublishSubject.
 * Subscribers to getProgressEventPublisher receive only the events posted after they subscribe.
 */
package com.cyvarel.ngbt.android.app.network.download

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ProgressEventPublisher @Inject constructor() {

    private val progressEventPublisher: PublishSubject<ProgressEvent> = PublishSubject.create()

    fun getProgressEventPublisher(): Observable<ProgressEvent> {
        return progressEventPublisher
    }

    fun postEvent(progressEvent: ProgressEvent) {
        progressEventPublisher.onNext(progressEvent)
    }
}
