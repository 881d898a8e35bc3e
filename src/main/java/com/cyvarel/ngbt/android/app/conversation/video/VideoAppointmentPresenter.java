/*
 * Runs a video appointment screen on a video SDK session. It fetches streaming metadata from the
 * server, connects a Session with that metadata, publishes the local camera and microphone,
 * subscribes to remote streams and passes view changes to the attached VideoAppView. Control
 * starts at getStreamingMetadata, whose request callback stores the metadata and calls
 * connectToSession. From then on the session reports back through the listener methods implemented
 * here. Individual appointments run a handshake of call signals before publishing starts, while
 * group and support classes may delay subscription behind a countdown to the class start. The
 * session, publisher, stream list and two subscriber maps keyed by connection id are shared by
 * these callbacks, and disconnectAndFinish tears them down.
 */
package com.cyvarel.ngbt.android.app.conversation.video;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.cyvarel.ngbt.android.app.R;
import com.cyvarel.ngbt.android.app.base.presenter.BaseLcePresenter;
import com.cyvarel.ngbt.android.app.conversation.chat.model.RemoteUser;
import com.cyvarel.ngbt.android.app.conversation.video.model.ConnectionUserModel;
import com.cyvarel.ngbt.android.app.enums.ConnectionStatus;
import com.cyvarel.ngbt.android.app.navigation.Navigator;
import com.cyvarel.ngbt.android.app.network.api.ApiService;
import com.cyvarel.ngbt.android.app.network.entity.Error4xxEntity;
import com.cyvarel.ngbt.android.app.network.entity.ErrorType;
import com.cyvarel.ngbt.android.app.network.entity.RegisterConnectionBody;
import com.cyvarel.ngbt.android.app.network.entity.SignalChatBody;
import com.cyvarel.ngbt.android.app.network.entity.StreamingMetadata;
import com.cyvarel.ngbt.android.app.network.entity.UpcomingEventEntity;
import com.cyvarel.ngbt.android.app.network.entity.chatappoitment.MuteAllData;
import com.cyvarel.ngbt.android.app.network.entity.chatappoitment.MuteData;
import com.cyvarel.ngbt.android.app.network.response.AuthorizeResponseCallback;
import com.cyvarel.ngbt.android.app.network.response.BaseLceResponseCallback;
import com.cyvarel.ngbt.android.app.network.response.ResponseHandler;
import com.cyvarel.ngbt.android.app.network.service.RequestExecutor;
import com.cyvarel.ngbt.android.app.network.service.authorization.AuthorizationCheckService;
import com.cyvarel.ngbt.android.app.preference.PreferenceProvider;
import com.cyvarel.ngbt.android.app.utils.LogUtils;
import com.cyvarel.ngbt.android.app.utils.PhotoUtils;
import com.cyvarel.ngbt.android.app.utils.audio.CustomAudioDevice;
import com.cyvarel.ngbt.android.app.utils.date.DateUtils;
import com.cyvarel.ngbt.android.app.utils.json.mapper.JsonMapper;
import com.cyvarel.ngbt.android.app.utils.json.mapper.JsonMapperException;
import com.opentok.android.AudioDeviceManager;
import com.opentok.android.BaseAudioDevice;
import com.opentok.android.BaseVideoRenderer;
import com.opentok.android.Connection;
import com.opentok.android.OpentokError;
import com.opentok.android.Publisher;
import com.opentok.android.PublisherKit;
import com.opentok.android.Session;
import com.opentok.android.Stream;
import com.opentok.android.Subscriber;
import com.opentok.android.SubscriberKit;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import kotlin.Unit;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

/**
 * Registers itself as the listener for session, connection, signal, subscriber, video, camera and
 * publisher events, so all SDK callbacks below arrive on this one object and share its fields.
 */
public class VideoAppointmentPresenter extends BaseLcePresenter<VideoAppView> implements Session.SessionListener, Session.ConnectionListener,
        Session.SignalListener, SubscriberKit.SubscriberListener, SubscriberKit.VideoListener, Publisher.CameraListener, PublisherKit.PublisherListener {

    private static final String TAG = VideoAppointmentPresenter.class.getSimpleName();

    /**
     * Signal type names sent through Session.sendSignal and matched exactly by the switch in
     * onSignalReceived. The pause, isMuteAllState and patientMuted types are only sent, never
     * handled on receipt, and an incoming type that matches none of the handled cases is ignored.
     */
    private static final String SIGNAL_TYPE_REMOTE_CONNECTION = "rc";
    private static final String SIGNAL_TYPE_REMOTE_CALL_START = "callstart";
    private static final String SIGNAL_TYPE_REMOTE_CALL_SUCCESS = "success";
    private static final String SIGNAL_TYPE_REMOTE_CALL_TERMINATE = "callterminate";
    private static final String SIGNAL_TYPE_REMOTE_CALL_PAUSE = "pause";
    private static final String SIGNAL_TYPE_REMOTE_CALL_FINISHED = "finishing";
    private static final String SIGNAL_TYPE_REMOTE_SWITCHED_TO_PHONE = "switchtophonecall";
    private static final String SIGNAL_TYPE_CHAT = "chatMessage";
    private static final String SIGNAL_MUTE_ALL_STATE = "muteAllState";
    private static final String SIGNAL_IS_MUTE_ALL_STATE = "isMuteAllState";
    private static final String SIGNAL_MUTE_ALL = "muteAll";
    private static final String SIGNAL_LOGOUT_EVENT = "logOutEvent";
    private static final String SIGNAL_PATIENT_MUTED = "patientMuted";

    /**
     * Placeholder name stored for a connection first seen in onConnectionCreated;
     * handleRemoteConnection replaces it when an "rc" signal later carries a name.
     */
    private static final String DEFAULT_USER_NAME = "Remote user";
    /**
     * Window used by handleGroupClassStreamReceived: with 3 minutes (180000 ms) left, 300000 -
     * 180000 > 0, so a timer waits out the 180000 ms; with 7 minutes left the difference is
     * negative and the stream is subscribed at once.
     */
    public static final long GROUP_CLASS_INTERVAL = TimeUnit.MINUTES.toMillis(5);
    /**
     * Tick interval of the group class countdown; ticks only log the remaining time.
     */
    private static final long TIMER_TICK_DELAY = TimeUnit.SECONDS.toMillis(1);
    /**
     * Delay in milliseconds before the view is asked to reload its video containers after video
     * data arrives.
     */
    private static final long VIDEO_RELOAD_DELAY = 400l;

    private Session session;
    private Publisher publisher;
    /**
     * User-chosen mute flag, flipped only by mutePublisherByUser and kept apart from the
     * publisher's own audio flag, which other code also changes.
     */
    private boolean isUserMute = false;
    /**
     * Remote streams currently known. It stays null until startCall or the first onStreamReceived
     * creates it, which is why removeStream checks for null.
     */
    private ArrayList<Stream> streams;
    private boolean isVideoEnabled;
    private HashMap<String, RemoteUser> userConnections;
    /**
     * True while this side has sent callstart or is being called; a callstart received while it is
     * set is answered with callterminate instead of ringing.
     */
    private boolean isCalling = false;
    /**
     * Gate for onSignalReceived: set by connectToSession and cleared first thing in
     * disconnectAndFinish, so signals are ignored outside that span.
     */
    private boolean isSignalReceivingAllowed = false;


    /**
     * Camera subscribers keyed by the remote connection id; the map below holds screen-share
     * subscribers. unsubscribe and unsubscribeFromStream can set either map to null and
     * onStreamReceived creates them again, so readers check for null.
     */
    private HashMap<String, Subscriber> subscribers;
    private HashMap<String, Subscriber> videoSharingSubscribers;

    private UpcomingEventEntity upcomingEventEntity;
    private StreamingMetadata streamingMetadata;
    /**
     * Connection id of the most recent subscriber whose onConnected ran; showMessage compares chat
     * senders against it, and it is reset to null when that handler throws.
     */
    private String userConnectionId;

    private RequestExecutor requestExecutor;
    private AuthorizationCheckService authorizationCheckService;
    private ApiService apiService;
    private JsonMapper jsonMapper;

    /**
     * Handle of the pending metadata request, disposed and cleared by cancelCalls.
     */
    private Disposable connectDisposable;
    /**
     * Last timer started; the list below keeps every timer, since one is started per stream
     * received before the class starts, and disconnectAndFinish cancels them all.
     */
    private CountDownTimer groupClassTimer;
    private ArrayList<CountDownTimer> groupClassTimers = new ArrayList<>();

    /**
     * Creates both subscriber maps here; streams is left null until startCall or onStreamReceived.
     */
    @Inject
    public VideoAppointmentPresenter(Application application, Navigator navigator, PreferenceProvider preferenceProvider,
                                     AuthorizationCheckService authorizationCheckService,
                                     RequestExecutor requestExecutor,
                                     ApiService apiService,
                                     JsonMapper jsonMapper) {
        super(application, navigator, preferenceProvider);
        userConnections = new HashMap<>();
        subscribers = new HashMap<>();
        videoSharingSubscribers = new HashMap<>();
        this.requestExecutor = requestExecutor;
        this.authorizationCheckService = authorizationCheckService;
        this.apiService = apiService;
        this.jsonMapper = jsonMapper;
    }

    /**
     * Entry point. It stores the appointment before anything else because nearly every later
     * method reads its type, then installs the audio device and requests metadata.
     */
    public void getStreamingMetadata(UpcomingEventEntity upcomingEventEntity) {
        showLoading(false);
        this.upcomingEventEntity = upcomingEventEntity;
        setupAudioDevice();
        getStreamingMetadataFromServer(this.upcomingEventEntity);
    }

    /**
     * Installs CustomAudioDevice only when AudioDeviceManager has no device yet, so repeated calls
     * keep the first one. This runs before the request, so before connectToSession builds the
     * Session.
     */
    private void setupAudioDevice() {
        if (AudioDeviceManager.getAudioDevice() == null) {
            BaseAudioDevice customAudioDevice = new CustomAudioDevice(getContext());
            AudioDeviceManager.setAudioDevice(customAudioDevice);
        }
    }

    /**
     * Group and support classes use the group-class endpoint; every other type uses the individual
     * appointment endpoint.
     */
    private void getStreamingMetadataFromServer(UpcomingEventEntity upcomingEventEntity) {
        if (upcomingEventEntity.getAppointmentType().isGroupOrSupport()) {
            connectToGroupClass(upcomingEventEntity.getId());
        } else {
            connectToAppointment(upcomingEventEntity.getId());
        }
    }

    private void connectToGroupClass(String appointmentId) {
        // The disposable is kept so cancelCalls can abort the request. On success
        // VideoAppointmentCallBack stores the metadata and connects the session.
        this.connectDisposable = requestExecutor.execute(
                apiService.connectToGroupClass(appointmentId),
                new VideoAppointmentCallBack(),
                new VideoAppointmentResponseHandler(getContext(), jsonMapper)
        );
    }

    private void connectToAppointment(String appointmentId) {
        this.connectDisposable = requestExecutor.execute(
                apiService.connectToIndividualAppointment(appointmentId),
                new VideoAppointmentCallBack(),
                new VideoAppointmentResponseHandler(getContext(), jsonMapper)
        );
    }

    /**
     * Requires streamingMetadata already stored by VideoAppointmentCallBack. startCall calls this
     * again for group and support classes, and each call builds a new Session.
     */
    public void connectToSession() {
        if (isViewAttached()) {
            getView().connectedToSession(ConnectionStatus.CONNECTING);
        }
        initialiseVideoSession(this.streamingMetadata);
        // The signal gate opens only after the connect has been issued.
        isSignalReceivingAllowed = true;
    }

    /**
     * Group or support classes complete through the group endpoint and individual ones through the
     * appointment endpoint; any other type sends no request.
     */
    public void completeAppointment(UpcomingEventEntity upcomingEventEntity) {
        showLoading(false);
        if (upcomingEventEntity.getAppointmentType().isGroupOrSupport()) {
            completeGroupClass(upcomingEventEntity.getId());
        } else if (upcomingEventEntity.getAppointmentType().isIndividual()) {
            completeAppointment(upcomingEventEntity.getId());
        }
    }

    /**
     * A successful response makes CompleteAppointmentCallBack tell the view the request succeeded.
     */
    private void completeGroupClass(String appointmentId) {
        requestExecutor.execute(
                apiService.completeGroupClass(appointmentId),
                new CompleteAppointmentCallBack(this, false)
        );
    }

    private void completeAppointment(String appointmentId) {
        requestExecutor.execute(
                apiService.completeAppointment(appointmentId),
                new CompleteAppointmentCallBack(this, false)
        );
    }

    /**
     * Resets the stream list. Group and support classes connect the session here. Individual
     * appointments instead send callstart once, guarded by isCalling, and nothing is sent while
     * there is no session.
     */
    public void startCall(boolean isVideoEnabled) {

        streams = new ArrayList<>();
        this.isVideoEnabled = isVideoEnabled;
        if (this.upcomingEventEntity.getAppointmentType().isGroupOrSupport()) {
            connectToSession();
        } else if (this.upcomingEventEntity.getAppointmentType().isIndividual()) {
            if (session != null && !isCalling) {
                isCalling = true;
                session.sendSignal(SIGNAL_TYPE_REMOTE_CALL_START, null);
            }
        }
    }

    /**
     * Re-attaches the view of a known camera subscriber; unknown or null ids are ignored.
     */
    public void attachSubscriberView(String connectionSubscriberId) {
        if (connectionSubscriberId != null && subscribers != null && subscribers.containsKey(connectionSubscriberId)) {
            reloadAttachedSubscribers(subscribers.get(connectionSubscriberId));
        }
    }

    public void attachSubscriberVideoView(String connectionSubscriberId) {
        if (connectionSubscriberId != null && videoSharingSubscribers != null && videoSharingSubscribers.containsKey(connectionSubscriberId)) {
            reloadAttachedSubscribers(videoSharingSubscribers.get(connectionSubscriberId));
        }
    }

    /**
     * Runs only when a view is attached and the subscriber receives video. The view is removed and
     * added again, then the scale-fill style is reapplied.
     */
    private void reloadAttachedSubscribers(Subscriber subscriber) {
        if (isViewAttached() && subscriber.getSubscribeToVideo()) {
            getView().removeSubscriberView(subscriber.getView());
            getView().addSubscriberView(subscriber.getView());
            subscriber.setStyle(BaseVideoRenderer.STYLE_VIDEO_SCALE,
                    BaseVideoRenderer.STYLE_VIDEO_FILL);
        }
    }

    /**
     * Merges the keys of both maps into a copy before looping, because removeBySubscriber can
     * remove entries from the maps and removing from a map while iterating its own key set would
     * throw. An id present in both maps is visited once but still cleared from each.
     */
    public void removeSubscriberView() {
        HashMap<String, Subscriber> subscriberHashMap = new HashMap<>();
        if (subscribers != null) subscriberHashMap.putAll(subscribers);
        if (videoSharingSubscribers != null) subscriberHashMap.putAll(videoSharingSubscribers);
        Set<String> subscriberIdList = subscriberHashMap.keySet();
        for (String subscriberId: subscriberIdList) {
            removeView(subscriberId);
        }
    }

    private void removeView(String subscriberId) {
        removeBySubscriber(subscriberId, subscribers);
        removeBySubscriber(subscriberId, videoSharingSubscribers);
    }

    /**
     * Does nothing without an attached view. Support appointments also drop the map entry; for
     * other types the subscriber stays in the map with only its view removed.
     */
    private void removeBySubscriber(String subscriberId, HashMap<String, Subscriber> subscriberHashMap) {
        if (subscriberHashMap != null && subscriberHashMap.containsKey(subscriberId) && isViewAttached()) {
            if (subscriberHashMap.get(subscriberId) != null) {
                getView().removeSubscriberView(subscriberHashMap.get(subscriberId).getView());
            }
            if (this.upcomingEventEntity.getAppointmentType().isSupport()) {
                getView().removeSubscriberView(subscriberHashMap.get(subscriberId).getView());
                subscriberHashMap.remove(subscriberId);
            }
        }
    }

    /**
     * For support appointments with a live connection it stops publishing before disconnecting.
     * onDisconnected calls back into this method while a view is attached.
     */
    public void disconnectFromSession() {
        LogUtils.i(TAG, "disconnectFromSession(): start");
        if (session != null) {
            if (this.upcomingEventEntity.getAppointmentType().isSupport() && isSessionAvailable()) {
                LogUtils.i(TAG, "disconnectFromSession(): stopPublish()");
                stopPublish(session.getConnection().getConnectionId(), true);
            }
            LogUtils.i(TAG, "disconnectFromSession(): disconnect()");
            session.disconnect();
        }
        LogUtils.i(TAG, "disconnectFromSession(): end");
    }

    /**
     * The order matters: the signal gate closes first so no signal is handled during teardown, and
     * timers are cancelled so none fires startShareAndSubscribe afterwards. Pending requests are
     * cancelled before the early return that covers the case where no appointment was ever loaded.
     */
    public void disconnectAndFinish() {
        LogUtils.i(TAG, "disconnect and finish");
        isSignalReceivingAllowed = false;

        if (groupClassTimer != null) {
            groupClassTimer.cancel();
        }
        for (CountDownTimer timer : groupClassTimers) {
            timer.cancel();
        }
        groupClassTimers.clear();

        cancelCalls();

        if (this.upcomingEventEntity == null) {
            return;
        }

        // Individual calls tell the peer with a pause signal and stop publishing before
        // disconnecting; other types only disconnect.
        if (this.upcomingEventEntity.getAppointmentType().isIndividual()) {
            LogUtils.i(TAG, "disconnectAndFinish(): if");
            if (session != null) {
                session.sendSignal(SIGNAL_TYPE_REMOTE_CALL_PAUSE, null);
            }

            if (isSessionAvailable()) {
                stopPublish(session.getConnection().getConnectionId(), true);
            }

            disconnectFromSession();

        } else {
            LogUtils.i(TAG, "disconnectAndFinish(): else");
            disconnectFromSession();
        }

        if (streams != null) {
            streams.clear();
        }
    }

    /**
     * Stops the authorization checks that subscribeToStream and onConnected start, and disposes
     * any pending metadata request.
     */
    private void cancelCalls() {
        LogUtils.i(TAG, "cancel callIsAuthorized");
        authorizationCheckService.stop();

        LogUtils.i(TAG, "cancel connectCall");
        if (connectDisposable != null) {
            connectDisposable.dispose();
        }
        connectDisposable = null;
    }

    /**
     * Needs both a session and a publisher. The destroy helpers only drop the matching streams
     * from the stream list, and the subscribers stay in their maps. With isVideoScreen the
     * screen-share streams go and all camera subscriber views are removed; otherwise the camera
     * stream or streams go.
     */
    public void stopPublish(String connectionSubscriberId, boolean isVideoScreen) {
        LogUtils.i(TAG, "Stop publish");
        if (session != null && publisher != null) {
            LogUtils.i(TAG, "stopPublish(): connectionId=" + connectionSubscriberId);
            if (isVideoScreen) {
                LogUtils.i(TAG, "stopPublish(): destroySubscriberVideoSharingOrAll()");
                destroySubscriberVideoSharingOrAll(connectionSubscriberId);
                removeSubscriberViews();
            } else {
                LogUtils.i(TAG, "stopPublish(): destroySubscriberOrAll()");
                destroySubscriberOrAll(connectionSubscriberId);
            }
            unpublishAndDestroyPublisher();
        }
    }

    /**
     * The publisher is unpublished in any case. Capture is stopped and the field cleared only
     * while a view is attached; otherwise the publisher field stays set.
     */
    private void unpublishAndDestroyPublisher() {
        LogUtils.i(TAG, "Unpublish publisher");
        session.unpublish(publisher);
        if (publisher != null && isViewAttached()) {
            LogUtils.i(TAG, "removePublisherView()");
            getView().removePublisherView(publisher.getView());
            LogUtils.i(TAG, "Destroy publisher");
            publisher.getCapturer().stopCapture();
            publisher = null;
        }
    }

    /**
     * Returns true when the id is a known camera subscriber, so destroySubscriberOrAll falls back
     * to every camera stream only when the id is null or unknown.
     */
    private boolean destroySubscriber(String connectionSubscriberId) {
        LogUtils.i(TAG, "destroySubscriber");
        if (connectionSubscriberId != null && subscribers != null && subscribers.containsKey(connectionSubscriberId)) {
            removeStream(subscribers.get(connectionSubscriberId).getStream());
            LogUtils.i(TAG, "destroySubscriber: destroy()");
            return true;
        }
        return false;
    }

    private void destroySubscriberOrAll(String connectionSubscriberId) {
        LogUtils.i(TAG, "destroySubscriberOrAll");
        if (!destroySubscriber(connectionSubscriberId)) {
            destroyAllSubscribers(subscribers);
        }
    }

    /**
     * Screen-share counterpart of destroySubscriberOrAll: drops one stream when the id is known,
     * otherwise all screen-share streams.
     */
    private void destroySubscriberVideoSharingOrAll(String connectionSubscriberId) {
        if (connectionSubscriberId != null && videoSharingSubscribers != null && videoSharingSubscribers.containsKey(connectionSubscriberId)) {
            removeStream(videoSharingSubscribers.get(connectionSubscriberId).getStream());
        } else {
            destroyAllSubscribers(videoSharingSubscribers);
        }
    }

    /**
     * For each subscriber in the given map, removes its stream from the stream list; the map
     * itself is left unchanged.
     */
    private void destroyAllSubscribers(HashMap<String, Subscriber> subscriberHashMap) {
        LogUtils.i(TAG, "destroyAllSubscribers");
        if (subscriberHashMap != null) {
            Set<String> subscriberIdList = subscriberHashMap.keySet();
            for (String subscriberId : subscriberIdList) {
                if (subscriberHashMap.containsKey(subscriberId)) {
                    removeStream(subscriberHashMap.get(subscriberId).getStream());
                }
            }
        }
    }

    /**
     * Does nothing while streams is still null, before startCall or the first stream.
     */
    private void removeStream(Stream stream) {
        if (streams != null) {
            LogUtils.i(TAG, "removeStream: streamId=" + stream.getStreamId());
            streams.remove(stream);
        }
    }

    /**
     * Removes only the views of camera subscribers; the subscribers stay in the map.
     */
    private void removeSubscriberViews() {
        LogUtils.i(TAG, "removeSubscriberViews()");
        if (subscribers != null) {
            Set<String> subscriberIdList = subscribers.keySet();
            for (String subscriberId : subscriberIdList) {
                LogUtils.i(TAG, "removeSubscriberView: connectionSubscriberId=" + subscriberId);
                if (isViewAttached()) {
                    getView().removeSubscriberView(subscribers.get(subscriberId).getView());
                }
            }
        }
    }

    /**
     * Unsubscribes the one subscriber, then sets the whole camera map to null; onStreamReceived
     * later starts over with an empty map.
     */
    private void unsubscribe(String connectionSubscriberId) {
        if (session != null && subscribers != null && connectionSubscriberId != null) {
            if (subscribers.containsKey(connectionSubscriberId)) {
                session.unsubscribe(subscribers.get(connectionSubscriberId));
                removeStream(subscribers.get(connectionSubscriberId).getStream());
                subscribers = null;
            }
        }
    }

    /**
     * The argument is whether audio is published, so false silences the microphone; this does not
     * touch isUserMute.
     */
    public void mutePublisher(boolean isAudioPublished) {
        LogUtils.i(TAG, "mutePublisher = " + isAudioPublished);
        if (publisher != null) publisher.setPublishAudio(isAudioPublished);
    }

    public boolean isUserMute() {
        return isUserMute;
    }

    /**
     * Flips the user flag and then toggles the publisher's audio, so the two change together.
     */
    public void mutePublisherByUser() {
        this.isUserMute = !this.isUserMute;
        mutePublisher();
    }

    /**
     * newMuteState is the new publish-audio value, so true means audio is now on. Via
     * mutePublisherByUser: unmuted becomes muted with isUserMute true, so a signal is sent; the
     * next press turns audio on, so a signal is sent again. A plain toggle from audio on to off
     * with isUserMute false sends nothing.
     */
    public void mutePublisher() {
        if (publisher != null) {
            boolean newMuteState = !publisher.getPublishAudio();
            publisher.setPublishAudio(newMuteState);
            LogUtils.i(TAG, "mutePublisher: newMuteState=" + newMuteState + " isUserMute=" + isUserMute);
            if (newMuteState || isUserMute) {
                sendPatientMutedSignal();
            }
        }
    }

    /**
     * The muted flag is read from the publisher after the toggle, as the negation of its audio
     * state. If the payload cannot be mapped to JSON the error is logged and no signal goes out.
     */
    private void sendPatientMutedSignal() {
        if (session != null && publisher != null) {
            try {
                MuteData muteData = new MuteData(getPreferenceProvider().getPatient().getPatientId(), !publisher.getPublishAudio());
                String muteDataJson = jsonMapper.objectToJson(muteData);
                LogUtils.i(TAG, "sendPatientMutedSignal: " + muteDataJson);
                session.sendSignal(SIGNAL_PATIENT_MUTED, muteDataJson);
            } catch (JsonMapperException e) {
                LogUtils.printStackTrace(e);
            }
        }
    }

    /**
     * Toggles video publishing. When video turns off the user's photo is loaded into the view, and
     * the view is told the new state in either case.
     */
    public void cancelFrontCamera() {
        if (publisher != null) {
            publisher.setPublishVideo(!publisher.getPublishVideo());
            if (!publisher.getPublishVideo()) {
                downloadPhoto();
            }
            if (isViewAttached()) {
                getView().changePublisherState(publisher.getPublishVideo());
            }
        }
    }

    /**
     * Sends nothing while there is no session; a mapping failure is logged and the message is
     * dropped.
     */
    public void sendChatMessage(SignalChatBody signalChatBody) {
        if (session != null) {
            try {
                LogUtils.d(TAG, "Thread" + Thread.currentThread().getName());
                String messageInJson = jsonMapper.objectToJson(signalChatBody);
                LogUtils.v(TAG, "Send chat message: " + messageInJson);
                session.sendSignal(SIGNAL_TYPE_CHAT, messageInJson);
            } catch (JsonMapperException e) {
                LogUtils.printStackTrace(e);
            }
        }
    }

    /**
     * Parsing through JSONObject first makes malformed text fail with JSONException before the
     * mapper sees it; the mapper then reads the re-serialized text.
     */
    private SignalChatBody signalChatBodyFromJson(String messageData) throws JsonMapperException, JSONException {
        JSONObject messageJSON = new JSONObject(messageData);
        String messajeJSONString = messageJSON.toString();
        return jsonMapper.jsonToObject(messajeJSONString, SignalChatBody.class);
    }

    /**
     * Sends an isMuteAllState signal with no data. Incoming muteAllState and muteAll signals both
     * go to changeMuteAllState.
     */
    private void sendIsMuteAllState() {
        if (session != null) {
            LogUtils.i(TAG, "sendIsMuteAllState: ");
            session.sendSignal(SIGNAL_IS_MUTE_ALL_STATE, null);
        }
    }

    /**
     * Critical errors show a generic message built from the no-internet string, whatever the real
     * cause. Only SubscriberServerCannotFindStream gets its own notice, and every error has its
     * domain and code logged.
     */
    private void logOpenTokError(OpentokError opentokError, boolean isCritical){
        String unknownError = getContext().getString(R.string.no_internet_connection_error);
        String errorMessage = getContext().getString(R.string.server_error_try_again, unknownError);
        Throwable throwable = new Throwable(errorMessage);
        if (isCritical && isViewAttached()) {
            getView().showErrorOnVideoFragment(throwable);
        }

        switch (opentokError.getErrorCode()) {
            case SubscriberServerCannotFindStream:
                if (isViewAttached()) {
                    getView().internetLowQuality(getContext().getString(R.string.unable_to_find_stream));
                }
                break;
        }
        LogUtils.e(TAG,"Error Domain: " + opentokError.getErrorDomain().name());
        LogUtils.e(TAG,"Error Code: " + opentokError.getErrorCode().name());
    }

    /**
     * Listeners are set before connect so the connection callbacks reach this presenter;
     * connecting is asynchronous and completes in onConnected.
     */
    private void initialiseVideoSession(StreamingMetadata streamingMetadata) {
        session = new Session.Builder(getContext(), streamingMetadata.getApiKey(), streamingMetadata.getSessionId()).build();
        session.setSessionListener(this);
        session.setSignalListener(this);
        session.setConnectionListener(this);
        session.connect(streamingMetadata.getToken());
    }

    /**
     * Builds a publisher whose video track follows isVideoEnabled and adds its view. For support
     * classes the controls are not shown here but button states are reset instead.
     */
    private void initializePublisher() {
        LogUtils.i(TAG, "initialize publisher");

        if (isViewAttached() && !this.upcomingEventEntity.getAppointmentType().isSupport()) {
            getView().changePublisherState(true);
            getView().changeAudioState(true);
            getView().switchUiControlsVisibility(true);
        }

        publisher = new Publisher.Builder(getContext()).videoTrack(isVideoEnabled).build();
        publisher.setPublisherListener(this);
        publisher.setCameraListener(this);
        publisher.getRenderer().setStyle(BaseVideoRenderer.STYLE_VIDEO_SCALE,
                BaseVideoRenderer.STYLE_VIDEO_FILL);
        if (isViewAttached()) {
            getView().addPublisherView(publisher.getView());
        }
        // Individual appointments publish at once; group and support classes publish only once the
        // class is marked started, otherwise startShareAndSubscribe publishes later.
        if (!this.upcomingEventEntity.getAppointmentType().isGroupOrSupport() || upcomingEventEntity.isStarted()) {
            startShareStream();
        }
        if (isViewAttached() && this.upcomingEventEntity.getAppointmentType().isSupport()) {
            getView().reinitButtonStates();
        }

        // Outside the appointment's time, as judged by DateUtils.isTime, the publisher starts with
        // audio off.
        if (!DateUtils.isTime(this.upcomingEventEntity)) {
            mutePublisher(false);
        }
    }

    /**
     * The null-stream check keeps an already published publisher from being published twice;
     * nothing happens without an attached view.
     */
    private void startShareStream() {
        if (publisher != null && isViewAttached() && publisher.getStream() == null) {
            LogUtils.i(TAG, "startShareStream: session.publish(publisher)");
            session.publish(publisher);
            getView().changeVideoFragmentContent(true, true);
        }
    }

    /**
     * Replaces any earlier subscriber for the same connection in the map that matches the stream
     * type, then builds and subscribes a new one with video only when isNeedToShowVideo. A camera
     * stream also clears the connection's screen-share entry unless a screen stream is still
     * active.
     */
    private void subscribeToStream(Stream stream, boolean isNeedToShowVideo, boolean isVideoSharing) {
        LogUtils.i(TAG, "Generate new subscriber");

        if (isStreamConnected(stream) && subscribers.containsKey(stream.getConnection().getConnectionId()) && !isVideoSharing) {
            subscribers.remove(stream.getConnection().getConnectionId());
            removeVideoSharingSubscriber(stream);
        } else if (videoSharingSubscribers.containsKey(stream.getConnection().getConnectionId()) && isVideoSharing){
            videoSharingSubscribers.remove(stream.getConnection().getConnectionId());
        }

        Subscriber subscriber = new Subscriber.Builder(getContext(), stream).build();
        subscriber.setSubscriberListener(this);
        subscriber.getRenderer().setStyle(BaseVideoRenderer.STYLE_VIDEO_SCALE,
                BaseVideoRenderer.STYLE_VIDEO_FILL);
        if (isNeedToShowVideo) {
            subscriber.setSubscribeToVideo(true);
            subscriber.setVideoListener(this);
        } else {
            subscriber.setSubscribeToVideo(false);
        }

        if (session != null) {
            session.subscribe(subscriber);
        } else if (isViewAttached()) {
            getView().removeSubscriberView(subscriber.getView());
            subscriber = null;
        }

        // Only consult streams are stored; isConsult is also true when the connection has no role
        // data. Patient streams are subscribed but never put in a map, so later lookups by their
        // connection id find nothing.
        if (isStreamConnected(stream) && isConsult(stream.getConnection().getData()))
            if (!isVideoSharing) {
                subscribers.put(stream.getConnection().getConnectionId(), subscriber);
            } else {
                videoSharingSubscribers.put(stream.getConnection().getConnectionId(),
                        subscriber);
            }

        // Starts the authorization checks on every subscription; cancelCalls stops them.
        authorizationCheckService.start();
    }

    /**
     * Drops the connection's screen-share entry only when no screen stream remains in streams, so
     * an active share keeps its subscriber.
     */
    private void removeVideoSharingSubscriber(Stream stream) {
        boolean videoShareScreenIsStreamed = false;
        for (Stream activeStream: this.streams) {
            if (isVideoTypeScreen(activeStream)) {
                videoShareScreenIsStreamed = true;
            }
        }
        if (!videoShareScreenIsStreamed) {
            videoSharingSubscribers.remove(stream.getConnection().getConnectionId());
        }
    }

    /**
     * Removes the stream from the list first. A dropped camera stream loses its view and map
     * entry. A dropped screen share sets the whole share map to null, then removes the camera
     * views and, for a consult connection, turns their video back on and re-attaches them.
     */
    private void unsubscribeFromStream(Stream stream) {
        LogUtils.i(TAG, "unsubscribeFromStream");

        streams.remove(stream);

        if (isStreamConnected(stream)) {
            String connectionSubscriberId = stream.getConnection().getConnectionId();

            if (isRegularSubscriber(stream, connectionSubscriberId)) {
                hideControlsIndividualAppointment();
                getView().removeSubscriberView(subscribers.get(connectionSubscriberId).getView());
                subscribers.remove(connectionSubscriberId);
            } else if (isSharingSubscriber(stream, connectionSubscriberId)) {
                hideControlsIndividualAppointment();
                getView().removeSubscriberView(videoSharingSubscribers.get(connectionSubscriberId).getView());
                videoSharingSubscribers = null;

                if (subscribers != null) {
                    Set<String> subscriberIdList = subscribers.keySet();
                    for (String subscriberId: subscriberIdList) {
                        if (isViewAttached()) {
                            getView().removeSubscriberView(subscribers.get(subscriberId).getView());
                        }
                        if (isConsult(stream.getConnection().getData())) {
                            subscribers.get(subscriberId).setSubscribeToVideo(true);
                            attachSubscriberView(subscriberId);
                        }
                    }
                }
            }
        }
    }

    /**
     * Requires the stored subscriber's stream to equal the dropped one, so a drop of an older
     * stream does not remove a newer subscriber on the same connection. The same holds for the
     * screen-share check below.
     */
    private boolean isRegularSubscriber(Stream stream, String connectionId) {
        return (!isVideoTypeScreen(stream) && subscribers != null && subscribers.containsKey(connectionId) && subscribers.get(connectionId).getStream().equals(stream) && isViewAttached());
    }

    private boolean isSharingSubscriber(Stream stream, String connectionId) {
        return (isVideoTypeScreen(stream) && videoSharingSubscribers != null && videoSharingSubscribers.containsKey(connectionId) && videoSharingSubscribers.get(connectionId).getStream().equals(stream) && isViewAttached());
    }

    /**
     * Calls the view without checking it; its callers reach it only after isRegularSubscriber or
     * isSharingSubscriber has confirmed a view is attached.
     */
    private void hideControlsIndividualAppointment() {
        if (this.upcomingEventEntity.getAppointmentType().isIndividual()) {
            getView().switchUiControlsVisibility(false);
        }
    }

    /**
     * Group classes get no CONNECTED status here; they get CONNECTED_TO_STREAM later from the
     * subscriber's onConnected.
     */
    @Override
    public void onConnected(Session session) {
        LogUtils.i(TAG,"Session Connected. Session id = " + session.getSessionId());
        if (this.upcomingEventEntity.getAppointmentType().isIndividualOrSupport() && isViewAttached()) {
            getView().connectedToSession(ConnectionStatus.CONNECTED);
        }
        authorizationCheckService.start();
    }

    /**
     * With a view attached it disconnects again and reports the loss, passing the consult flag,
     * which defaults to true when the connection or its data is missing. Then non-support types
     * stop publishing, support types drop subscriber streams, all subscriber views are removed and
     * the camera map is released.
     */
    @Override
    public void onDisconnected(Session session) {
        LogUtils.i(TAG, "Session onDisconnected()");
        if (isViewAttached()) {
            disconnectFromSession();
            getView().connectedToSession(ConnectionStatus.DISCONNECTED);
            getView().handleOpponentConnectionStatus(false, isConsult(session.getConnection() != null ? session.getConnection().getData() : null));
        }
        if (!this.upcomingEventEntity.getAppointmentType().isSupport() && isSessionAvailable()) {
            stopPublish(session.getConnection().getConnectionId(), true);
        } else if (isSessionAvailable()) {
            destroySubscriberOrAll(session.getConnection().getConnectionId());
        }
        removeSubscriberView();
        if (isSessionAvailable()) {
            unsubscribe(session.getConnection().getConnectionId());
        }
    }

    /**
     * A connection whose data carries this user's id counts as local even when it is not this
     * session's own connection. Any other connection counts as remote and is registered under the
     * default name.
     */
    @Override
    public void onConnectionCreated(Session session, Connection connection) {
        LogUtils.i(TAG,"Session - Connection created.");
        LogUtils.i(TAG, "connectionId=" + ((connection != null) ? connection.getConnectionId() : "null"));
        boolean remote = false;
        if (connection != null && this.session != null) {
            ConnectionUserModel connectionUserModel = getUserModel(connection.getData());
            if (connectionUserModel != null && connectionUserModel.getUserId().equals(getUserId())) {
                remote = false;
            } else {
                remote = !connection.equals(this.session.getConnection());
            }
        }
        if (remote) {
            handleRemoteConnection(connection, true, DEFAULT_USER_NAME);
        }
    }

    /**
     * For a remote connection with a view attached, it forgets the user. It then drops the
     * subscriber's stream, stops its own publishing and reports the opponent gone, but only when
     * canRemoveSubscriberAfterConnectionDestroyed allows it. Individual appointments always close
     * the communication dialog and show the content.
     */
    @Override
    public void onConnectionDestroyed(Session session, Connection connection) {
        LogUtils.i(TAG,"Session - Connection destroyed. ConnectionId = " +
                ((connection != null) ? connection.getConnectionId() : "null"));
        boolean isDestroyConnection = false;
        if (connection != null && this.session != null) {
            isDestroyConnection = !connection.equals(this.session.getConnection());
        }

        if (isDestroyConnection && isViewAttached()) {
            userConnections.remove(connection.getConnectionId());
            if (canRemoveSubscriberAfterConnectionDestroyed(connection)) {
                destroySubscriber(connection.getConnectionId());
                stopPublish(session.getConnection().getConnectionId(), true);
                if (isViewAttached()) {
                    getView().handleOpponentConnectionStatus(false, isConsult(connection.getData()));
                }
            }
        }
        if (isViewAttached() && this.upcomingEventEntity.getAppointmentType().isIndividual()) {
            getView().destroySelectCommunicationDialog();
            getView().showContent();
        }
    }

    /**
     * Java binds && tighter than ||, so individual appointments always qualify, support classes
     * need a consult connection and a live session, and group classes never do.
     */
    private boolean canRemoveSubscriberAfterConnectionDestroyed(Connection connection) {
        return this.upcomingEventEntity.getAppointmentType().isIndividual() ||
                this.upcomingEventEntity.getAppointmentType().isSupport() &&
                        isConsult(connection.getData()) &&
                        isSessionAvailable();
    }

    /**
     * Records each stream once and recreates any subscriber map set to null earlier, then
     * dispatches on the appointment format.
     */
    @Override
    public void onStreamReceived(Session session, final Stream stream) {
        LogUtils.i(TAG,"Stream Received streamId=" + stream.getStreamId());

        if (streams == null) {
            streams = new ArrayList<>();
        }
        if (!streams.contains(stream))streams.add(stream);

        if (subscribers == null) {
            subscribers = new HashMap<>();
        }

        if (videoSharingSubscribers == null) {
            videoSharingSubscribers = new HashMap<>();
        }

        if (subscribers != null) {
            switch (this.upcomingEventEntity.getAppointmentType().getFormatType()) {
                case INDIVIDUAL:
                    handleIndividualStreamReceived(stream);
                    break;
                case GROUP:
                case SUPPORT:
                    handleGroupClassStreamReceived(stream);
                    break;
            }
        }
    }

    /**
     * Camera video is requested only for consult streams, so patient streams are subscribed
     * audio-only. A screen stream goes to the screen-share map.
     */
    private void handleIndividualStreamReceived(final Stream stream) {
        LogUtils.i(TAG, "Start to handle stream, received for Individual class");
        subscribeToStream(
                stream, isConsult(stream.getConnection().getData()),
                isVideoTypeScreen(stream)
        );
    }

    /**
     * timeToStart is in milliseconds. With 120000 left the window test passes and a timer waits
     * before subscribing. With 0 or less, or more than five minutes, the stream is subscribed at
     * once. Before the start, support classes also mute subscribers and the microphone and hide
     * the controls until enableAudio.
     */
    private void handleGroupClassStreamReceived(final Stream stream) {
        LogUtils.i(TAG, "Start to handle stream, received for group class");

        /**
         * time difference in milliseconds
         */
        long timeDiffMillis = this.upcomingEventEntity.getTimeToStart();

        boolean isGroupStartingIn = timeDiffMillis > 0
                && (GROUP_CLASS_INTERVAL - timeDiffMillis) > 0;
        if (isGroupStartingIn) {
            if (this.upcomingEventEntity.getAppointmentType().isSupport()) {
                muteSubscribers();
                mutePublisher(false);
                if (isViewAttached()) {
                    getView().switchUiControlsVisibility(false);
                }
            }
            startGroupClassTimer(timeDiffMillis, stream);
        } else {
            startShareAndSubscribe(stream);
        }
    }

    private void muteSubscribers() {
        LogUtils.i(TAG, "muteSubscribers()");
        if (subscribers != null) {
            for (Subscriber subscriber : subscribers.values()) {
                if (subscriber != null) {
                    subscriber.setSubscribeToAudio(false);
                }
            }
        }
    }

    /**
     * Each call starts its own timer. The field is overwritten, but the list keeps every timer for
     * cancelling. On finish it subscribes the stream it was created for and, for support classes,
     * turns audio back on.
     */
    private void startGroupClassTimer(long timeDiffMillis, Stream stream) {
        groupClassTimer = new CountDownTimer(timeDiffMillis, TIMER_TICK_DELAY) {
            @Override
            public void onTick(long millisUntilFinished) {
                LogUtils.i(TAG, "MILLISECONDS LEFT " + String.valueOf(millisUntilFinished));
            }

            @Override
            public void onFinish() {
                LogUtils.i(TAG, "Timer is finished");
                startShareAndSubscribe(stream);

                if (upcomingEventEntity.getAppointmentType().isSupport()) {
                    enableAudio();
                }
            }
        };

        groupClassTimer.start();
        groupClassTimers.add(groupClassTimer);
    }

    /**
     * Marking the class started lets a later initializePublisher publish at once. Group and
     * support classes publish here, which does nothing when already published, and the status
     * shown depends on whether the stream is a consult's or a patient's.
     */
    private void startShareAndSubscribe(Stream stream) {
        upcomingEventEntity.setStarted(true);
        final boolean consult = isConsult(stream.getConnection().getData());
        if (this.upcomingEventEntity.getAppointmentType().isGroupOrSupport()) {
            startShareStream();
        }

        subscribeToStream(
                stream, consult,
                isVideoTypeScreen(stream)
        );
        if (isViewAttached()) {
            getView().connectedToSession(consult ? ConnectionStatus.CONNECTING_TO_STREAM : ConnectionStatus.CONNECTING_TO_PATIENT_STREAM);
        }
    }

    /**
     * Undoes the pre-start muting: subscribers' audio and the microphone come back on and the
     * controls and publisher view are shown.
     */
    private void enableAudio() {
        LogUtils.i(TAG, "enableAudio()");

        if (subscribers != null) {
            for (Subscriber subscriber: subscribers.values()) {
                subscriber.setSubscribeToAudio(true);
            }
        }

        mutePublisher(true);

        if (isViewAttached()) {
            getView().switchUiControlsVisibility(true);
            getView().showPublisher();
        }
    }

    /**
     * Needs a subscriber map, an attached view and a live session. Own publishing stops only when
     * both maps are empty or null after the unsubscribe and the class is not a support class.
     */
    @Override
    public void onStreamDropped(Session session, Stream stream) {
        LogUtils.i(TAG,"Session onStreamDropped(): streamId=" +  stream.getStreamId());
        if (canUnsubscribeFromStream()) {
            unsubscribeFromStream(stream);
            if (canStopPublish() && !this.upcomingEventEntity.getAppointmentType().isSupport()) {
                stopPublish(session.getConnection().getConnectionId(), isVideoTypeScreen(stream));
                getView().changeVideoFragmentContent(false, true);
            }
        }
    }

    private boolean canUnsubscribeFromStream() {
        return (subscribers != null || videoSharingSubscribers != null) && isViewAttached() && isSessionAvailable();
    }

    /**
     * True when neither map holds an entry, counting a null map as empty.
     */
    private boolean canStopPublish() {
        return !(videoSharingSubscribers != null && !videoSharingSubscribers.isEmpty() ||
                subscribers != null && !subscribers.isEmpty());
    }

    /**
     * The three session-reloading error codes are logged without the error screen; all other
     * session errors are shown as critical.
     */
    @Override
    public void onError(Session session, OpentokError opentokError) {
        LogUtils.d(TAG, "Session onError()");
        logOpenTokError(opentokError, !isSessionReloadingError(opentokError));
    }

    private boolean isSessionReloadingError(OpentokError opentokError) {
        return opentokError.getErrorCode() == OpentokError.ErrorCode.SessionNullOrInvalidParameter ||
                opentokError.getErrorCode() == OpentokError.ErrorCode.UnknownPublisherInstance ||
                opentokError.getErrorCode() == OpentokError.ErrorCode.SessionDisconnected;
    }

    @Override
    public void onStreamCreated(PublisherKit publisherKit, Stream stream) {
        LogUtils.i(TAG,"Publisher Stream Created");
    }

    @Override
    public void onStreamDestroyed(PublisherKit publisherKit, Stream stream) {
        LogUtils.i(TAG,"Publisher Stream Destroyed");
    }

    /**
     * Publisher errors are only logged, plus the stream notice where it applies, and never shown
     * as critical.
     */
    @Override
    public void onError(PublisherKit publisherKit, OpentokError opentokError) {
        logOpenTokError(opentokError, false);
    }

    @Override
    public void onCameraChanged(Publisher publisher, int newCameraId) {
        LogUtils.i(TAG,"Publisher Camera Changed");
    }

    @Override
    public void onCameraError(Publisher publisher, OpentokError opentokError) {
        logOpenTokError(opentokError, false);
    }

    /**
     * Records the subscriber's connection id and, for group and support classes, registers it with
     * the server. Video content is shown for a consult, the current user or any group class, and
     * the mute-all state is requested. While a screen share exists, share views are re-attached
     * and camera subscribers switch to audio-only, so attachSubscriberView then skips them. Any
     * exception clears userConnectionId.
     */
    @Override
    public void onConnected(SubscriberKit subscriberKit) {
        LogUtils.i(TAG, "Subscriber Connected");
        try {
            userConnectionId = subscriberKit.getStream().getConnection().getConnectionId();
            sendConnectionInfoRequest(userConnectionId);

            if (this.upcomingEventEntity.getAppointmentType().isGroupOrSupport()) {
                boolean isCurrentUser = isCurrentUser(subscriberKit);
                boolean isConsult = isUserDataAvailable(subscriberKit)
                        && isConsult(subscriberKit.getStream().getConnection().getData());
                boolean isSendVideo = (isConsult || isCurrentUser ||
                        this.upcomingEventEntity.getAppointmentType().isGroup());
                if (isSendVideo && isViewAttached()) {
                    getView().changeVideoFragmentContent(true, !isCurrentUser);
                }
                sendIsMuteAllState();
                if (isViewAttached()) {
                    getView()
                            .connectedToSession(ConnectionStatus.CONNECTED_TO_STREAM);
                }
            }

            if (!videoSharingSubscribers.isEmpty()) {
                Set<String> subscriberIdList = videoSharingSubscribers.keySet();
                for (String subscriberId: subscriberIdList) {
                    attachSubscriberVideoView(subscriberId);
                }
                subscriberIdList = subscribers.keySet();
                for (String subscriberId: subscriberIdList) {
                    if (isViewAttached()) {
                        getView()
                                .removeSubscriberView(subscribers.get(subscriberId).getView());
                    }
                    subscribers.get(subscriberId).setSubscribeToVideo(false);
                    attachSubscriberView(subscriberId);
                }
            } else {
                attachSubscriberView(subscriberKit.getStream().getConnection().getConnectionId());
            }
        } catch (Exception e) {
            userConnectionId = null;
            LogUtils.e(TAG, "subscriber was dead");
        }
    }

    /**
     * Defaults to true when the connection data is missing or cannot be parsed, so an unidentified
     * stream is treated as this user's own.
     */
    private boolean isCurrentUser(SubscriberKit subscriberKit) {
        if (isUserDataAvailable(subscriberKit)) {
            ConnectionUserModel connectionUserModel =
                    getUserModel(subscriberKit.getStream().getConnection().getData());
            if (connectionUserModel != null) {
                return connectionUserModel.getUserId().equals(getUserId());
            }
        }
        return true;
    }

    private boolean isUserDataAvailable(SubscriberKit subscriberKit) {
        return subscriberKit != null &&
                subscriberKit.getStream() != null &&
                subscriberKit.getStream().getConnection() != null &&
                subscriberKit.getStream().getConnection().getData() != null;
    }

    @Override
    public void onDisconnected(SubscriberKit subscriberKit) {
        LogUtils.i(TAG,"Subscriber Disconnected");
    }

    @Override
    public void onError(SubscriberKit subscriberKit, OpentokError opentokError) {
        logOpenTokError(opentokError, false);
    }

    /**
     * Asks the view to reload its containers, delayed on the main thread and only on Android 8.0
     * or later for group and support classes; the view is checked again when the delay ends.
     */
    @Override
    public void onVideoDataReceived(SubscriberKit subscriberKit) {
        LogUtils.i(TAG,"SubscriberKit Video data received. Prefered Frame Rate = " + subscriberKit.getPreferredFrameRate());
        reloadVideoContainers();
    }

    private void reloadVideoContainers() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && this.upcomingEventEntity.getAppointmentType().isGroupOrSupport()) {
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                if (isViewAttached()) {
                    getView().reloadVideoContainers();
                }
            }, VIDEO_RELOAD_DELAY);
        }
    }

    @Override
    public void onVideoDisabled(SubscriberKit subscriberKit, String reason) {
        LogUtils.i(TAG,"SubscriberKit onVideoDisabled. Reason = " + reason);
    }

    @Override
    public void onVideoEnabled(SubscriberKit subscriberKit, String reason) {
        LogUtils.i(TAG,"SubscriberKit onVideoEnabled. Reason = " + reason);
    }

    @Override
    public void onVideoDisableWarning(SubscriberKit subscriberKit) {
        LogUtils.i(TAG,"SubscriberKit onVideoDisableWarning. " + subscriberKit.getPreferredFrameRate());
    }

    @Override
    public void onVideoDisableWarningLifted(SubscriberKit subscriberKit) {
        LogUtils.i(TAG,"SubscriberKit onVideoDisabledWarningLifted. " + subscriberKit.getPreferredFrameRate());
    }

    /**
     * Everything is ignored while the gate is closed. remote is true only when the sender's
     * connection differs from this session's own, so signals this client sent itself are told
     * apart.
     */
    @Override
    public void onSignalReceived(Session session, String type, String data, Connection fromConnection) {
        LogUtils.i(TAG,"On Signal received: ");
        LogUtils.i(TAG,"Session: " + session.toString());
        LogUtils.i(TAG,"type: " + type);
        LogUtils.i(TAG,"data: " + data);
        LogUtils.i(TAG,"isSignalReceivingAllowed: " + isSignalReceivingAllowed);
        if (isSignalReceivingAllowed) {
            boolean remote = false;
            if (fromConnection != null && this.session != null) {
                remote = !fromConnection.equals(this.session.getConnection());
            }
            LogUtils.i(TAG,"remote: " + remote );
            switch (type) {
                // Individual appointments update the sender's name from the data; support classes
                // start publishing if no publisher exists yet.
                case SIGNAL_TYPE_REMOTE_CONNECTION:
                    if (this.upcomingEventEntity.getAppointmentType().isIndividual()) {
                        handleRemoteConnection(fromConnection, remote, data);
                    } else if (this.upcomingEventEntity.getAppointmentType().isSupport() && this.publisher == null) {
                        startPublish();
                    }
                    break;
                // If both sides called at once, this side already has isCalling set, so it clears
                // it and replies callterminate; otherwise it marks the call and lets the view
                // ring.
                case SIGNAL_TYPE_REMOTE_CALL_START:
                    if (remote && isViewAttached()) {
                        if (isCalling) {
                            isCalling = false;
                            session.sendSignal(SIGNAL_TYPE_REMOTE_CALL_TERMINATE, null);
                        } else {
                            isCalling = true;
                            getView().remoteUserCalling();
                        }
                    }
                    break;
                case SIGNAL_TYPE_REMOTE_CALL_TERMINATE:
                    if (remote && isViewAttached()) {
                        isCalling = false;
                        getView().showContent();
                        getView().remoteCallTerminated();
                    }
                    break;
                // isCalling is cleared even for this client's own success signal, but only a
                // remote success starts publishing.
                case SIGNAL_TYPE_REMOTE_CALL_SUCCESS:
                    isCalling = false;
                    if (remote) {
                        startPublish();
                    }
                    break;
                case SIGNAL_TYPE_REMOTE_CALL_FINISHED:
                    if (remote && isViewAttached()) {
                        getView().connectedToSession(ConnectionStatus.APPOINTMENT_FINISHED);
                    }
                    break;
                case SIGNAL_TYPE_REMOTE_SWITCHED_TO_PHONE:
                    if (isViewAttached()) {
                        getView().switchedToPhoneCall();
                    }
                    break;
                case SIGNAL_TYPE_CHAT:
                    showMessage(data, fromConnection.getConnectionId());
                    break;
                // Logs out to the login screen with a second-device-login error only when the data
                // equals this user's id.
                case SIGNAL_LOGOUT_EVENT:
                    if (data != null && data.equals(getUserId())) {
                        forceLogoutEvent();
                    }
                    break;
                case SIGNAL_MUTE_ALL_STATE:
                case SIGNAL_MUTE_ALL:
                    changeMuteAllState(data);
                    break;
            }
        }
    }

    /**
     * Sends pause directly and requires a session.
     */
    public void sendSignalPause() {
        session.sendSignal(SIGNAL_TYPE_REMOTE_CALL_PAUSE, null);
    }

    private void forceLogoutEvent() {
        getNavigator().navigateToLogin(getContext(),
                new Error4xxEntity(
                        new Error4xxEntity.Error(ErrorType.SECOND_DEVICE_LOGIN)));
    }

    /**
     * If the data cannot be mapped, the error is logged and the view's mute state is left
     * unchanged.
     */
    private void changeMuteAllState(String data) {
        try {
            MuteAllData muteAllData = this.jsonMapper.jsonToObject(data, MuteAllData.class);
            if (isViewAttached()) {
                LogUtils.i(TAG, "changeMuteAllState: isMuteAll=" + muteAllData.isMuteAll());
                getView().setMute(muteAllData.isMuteAll());
            }
        } catch (JsonMapperException e) {
            LogUtils.printStackTrace(e);
        }
    }

    /**
     * A known connection keeps its entry and gets the new name only while it still holds the
     * default name and data is present; an unknown connection is stored with the data as its name.
     * The view is notified even when the connection is not remote.
     */
    private void handleRemoteConnection(Connection fromConnection, boolean remote, String data) {
        LogUtils.i(TAG,"handleRemoteConnection: remote=" + remote );
        if (remote) {
            RemoteUser remoteUser = new RemoteUser();
            if (userConnections.containsKey(fromConnection.getConnectionId())) {
                remoteUser = userConnections.get(fromConnection.getConnectionId());
                if (remoteUser.getUserName().equalsIgnoreCase(DEFAULT_USER_NAME) && data != null) {
                    remoteUser.setUserName(data);
                }
            } else {
                remoteUser.setUserName(data);
            }
            userConnections.put(fromConnection.getConnectionId(), remoteUser);
        }
        if (isViewAttached()) {
            getView().handleOpponentConnectionStatus(remote, isConsult(fromConnection.getData()));
        }
    }

    /**
     * Accepting starts publishing with the chosen video setting; declining shows the content and
     * the terminated state. Individual appointments then reply with success or callterminate.
     */
    public void answerPatientCalling(boolean isSuccess, boolean isVideoEnabled) {
        isCalling = false;
        if (isSuccess) {
            startVideoPublishing(isVideoEnabled);
        } else if (isViewAttached()) {
            getView().showContent();
            getView().remoteCallTerminated();
        }

        if (this.upcomingEventEntity.getAppointmentType().isIndividual()) {
            sendMessageAnswerCalling(isSuccess);
        }
    }

    public void startVideoPublishing(boolean isVideoEnabled) {
        this.isVideoEnabled = isVideoEnabled;
        startPublish();
    }

    /**
     * Support classes always publish video, whatever was requested.
     */
    private void startPublish() {
        LogUtils.i(TAG, "startPublish: ");
        if (this.upcomingEventEntity.getAppointmentType().isSupport()) {
            this.isVideoEnabled = true;
        }
        initializePublisher();
        if (isViewAttached()) {
            getView().showContent();
        }
    }

    private void sendMessageAnswerCalling(boolean isSuccess) {
        if (session != null) {
            session.sendSignal(isSuccess ? SIGNAL_TYPE_REMOTE_CALL_SUCCESS : SIGNAL_TYPE_REMOTE_CALL_TERMINATE, null);
        }
    }

    /**
     * The chat notification is skipped only when the message parses, has the Patient role and came
     * from a connection other than userConnectionId; unparsable messages still notify. The view is
     * called without checking it is attached.
     */
    private void showMessage(String data, String connectionId) {
        SignalChatBody signalChatBody = null;
        try {
            signalChatBody = signalChatBodyFromJson(data);
        } catch (JsonMapperException e) {
            LogUtils.printStackTrace(e);
        } catch (JSONException e) {
            LogUtils.printStackTrace(e);
        }

        if (!(signalChatBody != null && isPatientRole(signalChatBody) && !connectionId.equalsIgnoreCase(userConnectionId))) {
            getView().newChatMessageReceived();
        }
    }

    private boolean isPatientRole(SignalChatBody signalChatBody) {
        return "Patient".equalsIgnoreCase(signalChatBody.getRole());
    }

    /**
     * Only group and support classes register the subscriber's connection with the server, and the
     * outcome is only logged.
     */
    private void sendConnectionInfoRequest(String connectionSubscriberId) {
        if (!this.upcomingEventEntity.getAppointmentType().isGroupOrSupport()) {
            return;
        }
        final int appointmentId = this.upcomingEventEntity.getAppointmentType().isGroupOrSupport() ?
                streamingMetadata.getGroupClassId() : streamingMetadata.getAppointmantId();

        final RegisterConnectionBody body = new RegisterConnectionBody(appointmentId, connectionSubscriberId);

        requestExecutor.execute(
                apiService.registerConnection(body),
                new BaseLceResponseCallback<Unit>(this, false) {

                    @Override
                    public void onSuccess(Unit result) {
                        LogUtils.d(TAG, "Connection info has been saved");
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        LogUtils.e(TAG, throwable.getMessage());
                    }
                }
        );
    }

    public void downloadPhoto() {
        if (isViewAttached()) {
            PhotoUtils.loadFullUserPhoto(getView().getPhotoView(), getUserId());
        }
    }

    private boolean isSessionAvailable() {
        return session != null && session.getConnection() != null;
    }

    private boolean isStreamConnected(Stream stream) {
        return (stream != null && stream.getConnection() != null);
    }

    private boolean isVideoTypeScreen(Stream stream) {
        return (stream != null && stream.getStreamVideoType() == Stream.StreamVideoType.StreamVideoTypeScreen);
    }

    /**
     * Defaults to consult: null data, unparsable data or a missing role all give true, and only a
     * role equal to "Patient", ignoring case, gives false.
     */
    private boolean isConsult(String userModelData){
        boolean isConsult = true;
        if (userModelData != null) {
            ConnectionUserModel connectionUserModel = getUserModel(userModelData);
            if (connectionUserModel != null && connectionUserModel.getRoleValue() != null) {
                isConsult = !connectionUserModel.getRoleValue().equalsIgnoreCase("Patient");
            }
        }
        LogUtils.d(TAG, "isConsult() isConsult=" + isConsult + " userModelData=" + userModelData);
        return isConsult;
    }

    /**
     * Null or empty data returns null without parsing.
     */
    private ConnectionUserModel getUserModel(String connectionData) {
        if (!TextUtils.isEmpty(connectionData)) {
            return jsonMapper.safeJsonToObject(connectionData, ConnectionUserModel.class);
        } else {
            return null;
        }
    }

    private class VideoAppointmentCallBack implements AuthorizeResponseCallback<StreamingMetadata> {

        @Override
        public void onSuccess(StreamingMetadata streamingMetadata) {
            // The metadata must be stored before connectToSession reads it.
            VideoAppointmentPresenter.this.streamingMetadata = streamingMetadata;
            if (isViewAttached()) {
                getView().setData(VideoAppointmentPresenter.this.streamingMetadata);
                getView().showContent();
            }

            connectToSession();
        }

        @Override
        public void onError(Throwable throwable) {
            String errorMessage = getContext().getString(R.string.server_error_try_again, throwable.getMessage());

            if (isViewAttached()) {
                getView().showError(new Throwable(errorMessage), false);
            }
        }

        @Override
        public void onAuthorizeError(Error4xxEntity error4xxEntity) {
            // A null error is ignored. The time zone message shows only when the view reports
            // isQuitConsult, and codes other than the three handled here are ignored.
            if (error4xxEntity == null) return;

            switch (error4xxEntity.getError().getCode()) {
                case STREAMING_EXCEPTION:
                    if (isViewAttached() && getView().isQuitConsult()) {
                        getView().showError(new Throwable(getContext().getString(R.string.time_zone_sync_error)), false);
                    }
                    break;
                case APP_SWICHED_TO_CALL:
                    if (isViewAttached()) {
                        getView().switchedToPhoneCall();
                    }
                    break;
                case NO_APPOINTMENT:
                    if (isViewAttached()) {
                        getView().showAppointmentDialog(R.string.appointment_finished, true, true, R.string.ok, 0, true, dialog -> {
                            if (isViewAttached()) {
                                getView().finishActivity();
                            }
                        });
                    }
                    break;
            }
        }
    }

    /**
     * On success tells the view the completion request succeeded.
     */
    private class CompleteAppointmentCallBack extends BaseLceResponseCallback<Unit> {

        public CompleteAppointmentCallBack(VideoAppointmentPresenter presenter, boolean handleApiError) {
            super(presenter, handleApiError);
        }

        @Override
        public void onSuccess(Unit result) {
            if (isViewAttached()) {
                getView().completeRequestSuccess();
            }
        }
    }

    /**
     * Sends 400 responses through the same handling as 401 responses.
     */
    private static class VideoAppointmentResponseHandler extends ResponseHandler<StreamingMetadata> {
        VideoAppointmentResponseHandler(Context context, JsonMapper jsonMapper) {
            super(context, jsonMapper);
        }

        @Override
        protected boolean handle400Code(Context context, Response<StreamingMetadata> response) {
            return super.handle401Code(context, response);
        }
    }
}
