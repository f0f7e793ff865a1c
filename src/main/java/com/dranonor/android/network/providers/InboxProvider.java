/*
 * Serves inbox messages from the API and cache, and keeps read and pin flags in step between the
 * device and the server. A user change updates the InboxMessage object and sends an analytics
 * event. It then stores the flag in FlagRepository under MESSAGES and calls the API, paired with a
 * step that removes that stored entry. fetchMessageList uploads stored flags alongside the list
 * request, clears the repository and applies repository values to each message. Most changes post
 * the inbox-list-changed event.
 */
package com.dranonor.android.network.providers;

import android.content.Context;

import app.letsbewell.android.R;

import com.dranonor.android.analytics.AnalyticsEvents;
import com.dranonor.android.analytics.AnalyticsOriginEnum;
import com.dranonor.android.analytics.AnalyticsTracker;
import com.dranonor.android.core.utils.general.EventBus;
import app.cache.ApiCache;
import com.dranonor.android.data.request.RequestExecutor;
import com.dranonor.android.database.flags.FlagRepository;
import com.dranonor.android.manager.ProfilePermissions;
import com.dranonor.android.network.model.BooleanState;
import com.dranonor.android.network.model.IdObject;
import com.dranonor.android.network.model.inbox.InboxMessage;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;

import java.lang.reflect.ParameterizedType;
import java.util.List;

import okhttp3.g0;

public class InboxProvider extends BaseProvider {

    /**
     * A single key, shared by fetchMessageList, fetchCachedMessage and evictCachedList, so an
     * eviction affects both readers.
     */
    private enum CacheKey {
        LIST_MESSAGES
    }

    private static final FlagRepository.Type flagType = FlagRepository.Type.MESSAGES;

    private final FlagRepository flagRepository;
    private final AnalyticsTracker analyticsTracker;

    InboxProvider(
            RequestExecutor requestExecutor,
            Moshi moshi,
            ProfilePermissions profilePermissions,
            ApiCache apiCache,
            EventBus bus,
            Context context,
            FlagRepository flagRepository,
            AnalyticsTracker analyticsTracker) {
        super(requestExecutor, moshi, profilePermissions, apiCache, bus, context);
        this.flagRepository = flagRepository;
        this.analyticsTracker = analyticsTracker;
    }

    /**
     * Uses cacheMode(false), the same flags as fetchMessages(false). The predicate is true for
     * messages whose isRead() is false, and it sees each message after fetchMessageList has
     * applied the local flags.
     */
    public Observable<Long> countUnreadMessages() {
        int cacheFlags = cacheMode(false);
        return fetchMessageList(cacheFlags)
                .M(inboxMessages -> Observable.X(inboxMessages)
                        .K(inboxMessage -> !inboxMessage.isRead())
                        .s()
                        .B());
    }

    public Observable<InboxMessage> fetchMessageDetails(InboxMessage message) {
        // Requests the message by inbox id, tracks a DETAILS opened event and forces a list
        // refresh before handing the message on. The emitted object is the argument itself, not
        // the API response.
        return fetchMessageById(message)
                .E(detailsOpened -> trackDetailsOpened(detailsOpened))
                .M(messageDetails -> refreshThenEmit(messageDetails));
    }

    public Observable<InboxMessage> fetchMessagesByList(List<InboxMessage> messages) {
        // The same steps as fetchMessageDetails for each message of the list, with analytics
        // origin LIST.
        return Observable.X(messages)
                .M(msg -> fetchMessageById(msg))
                .E(singleMsg -> trackListOpened(singleMsg))
                .M(msgDetails -> refreshThenEmitSingle(msgDetails));
    }

    public Single<InboxMessage> fetchCachedMessage(int inboxId) {
        // The transformer's predicate matches the given inboxId against getInboxId() within the
        // LIST_MESSAGES entry, with getMessages() as the source. Unlike fetchMessageList, this
        // uploads no flags and applies no repository values.
        ResultMapper<List<InboxMessage>, InboxMessage> transformer =
                messageList -> Observable.X(messageList)
                        .K(message -> inboxId == message.getInboxId())
                        .e(null);
        ParameterizedType listType = Types.k(List.class, InboxMessage.class);
        JsonAdapter<List<InboxMessage>> adapter = getMoshi().d(listType);
        String cacheKey = cacheKey(CacheKey.LIST_MESSAGES);
        return fetchCachedSingle(cacheKey, transformer, adapter, getApi().getMessages());
    }

    public Observable<List<InboxMessage>> fetchMessageList(int cacheFlags) {
        ParameterizedType listType = Types.k(List.class, InboxMessage.class);
        JsonAdapter<List<InboxMessage>> adapter = getMoshi().d(listType);

        // The source combines the flag upload from loadFlagStates with getMessages(), with
        // repository clearing and the list-changed event attached. fetchCachedList gets it with
        // the LIST_MESSAGES key and the List<InboxMessage> adapter, and every list it yields then
        // goes through applyLocalFlags.
        return fetchCachedList(
                Observable.p(loadFlagStates(), getApi().getMessages().B())
                        .B(() -> clearAllLocalFlags())
                        .B(() -> publishInboxListChanged()),
                cacheKey(CacheKey.LIST_MESSAGES),
                adapter,
                cacheFlags)
                .M(messages -> applyLocalFlags(messages));
    }

    public Observable<List<InboxMessage>> fetchMessages(boolean forceRefresh) {
        int cacheFlags = cacheMode(forceRefresh);
        return fetchMessageList(cacheFlags);
    }

    public Completable markMessageRead(InboxMessage message) {
        // The read flag of the passed object is set in the chain ahead of the local store and the
        // API call; markMessageUnread does the same with false.
        return setFlagAndTrack(message, true)
                .B(() -> postInboxListChanged())
                .Y();
    }

    public Completable markMessageUnread(InboxMessage message) {
        return setFlagAndTrack(message, false)
                .B(() -> postInboxListChanged())
                .Y();
    }

    public Observable<InboxMessage> toggleMessageFlag(InboxMessage message) {
        // Flips isPin and tracks a DETAILS toggle with the new value, then stores the pin locally
        // and sends it through updatePinned. A message with isPin() false ends pinned and is
        // stored as true.
        return Observable.Z(message)
                .E(msg -> msg.setIsPinFlag(!msg.isPin()))
                .E(toggledMessage -> trackDetailsFlagToggle(toggledMessage))
                .M(flaggedMessage -> buildLocalFlagSync(message, flaggedMessage))
                .B(() -> postInboxListChanged());
    }

    public Observable updateMessageFlags(List<InboxMessage> inboxMessages, boolean readStatus) {
        // For every message, sets the pin flag to readStatus with a LIST toggle event, stores it
        // and calls updatePinned once per message. Three messages with readStatus true give three
        // stored pins and three requests.
        return Observable.r(Observable.X(inboxMessages)
                        .E(inboxMessage -> setReadAndTrack(readStatus, inboxMessage))
                        .F0()
                        .B(),
                Observable.X(inboxMessages)
                        .E(inboxMessage -> persistLocalStarFlag(inboxMessage))
                        .F0()
                        .B(),
                Observable.X(inboxMessages)
                        .M(inboxMessage -> markFlagsRemote(inboxMessage)))
                .B(() -> postInboxListChanged());
    }

    public Observable updateMessageStatuses(List<InboxMessage> inboxMessages, boolean readStatus) {
        // Read-flag counterpart of updateMessageFlags: it sets isRead with a LIST change event,
        // stores each read flag and calls updateRead once per message through
        // syncReadFlagRemotely.
        return Observable.r(Observable.X(inboxMessages)
                        .E(inboxMessage -> setListFlagState(readStatus, inboxMessage))
                        .F0()
                        .B(),
                Observable.X(inboxMessages)
                        .E(persistFlags -> persistFlagState(persistFlags))
                        .F0()
                        .B(),
                Observable.X(inboxMessages)
                        .M(syncReadRemote -> refreshFlagRemote(syncReadRemote)))
                .B(() -> postInboxListChanged());
    }

    private ObservableSource syncRemoteReadState(BooleanState oldState) {
        // Handles the stored pin flags: it sends each state through updatePinned and removes its
        // stored pin entry.
        return getApi().updatePinned(oldState)
                .k(() -> storeRemoteReadState(oldState))
                .A();
    }

    private ObservableSource syncRemoteStarState(BooleanState oldState) {
        // Handles the stored read flags: it sends each state through updateRead and removes its
        // stored read entry.
        return getApi().updateRead(oldState)
                .k(() -> deleteRemoteStarState(oldState))
                .A();
    }

    // Sends the flag states stored on the device to the server.
    private Observable<g0> loadFlagStates() {
        // Stored ids are strings parsed with Integer.parseInt. An entry with id "42" and value
        // true becomes BooleanState(42, true), and a non-numeric id makes parseInt throw
        // NumberFormatException.
        return Observable.p(
                flagRepository.getPinFlags(flagType)
                        .b0(pair -> new BooleanState(Integer.parseInt(pair.getId()), pair.getValue()))
                        .M(readState -> syncRemoteReadState(readState)),
                flagRepository.getReadFlags(flagType)
                        .b0(pair -> new BooleanState(Integer.parseInt(pair.getId()), pair.getValue()))
                        .M(starState -> syncRemoteStarState(starState))
        )
                .Y()
                .A();
    }

    private Observable<InboxMessage> fetchMessageById(InboxMessage inboxMessage) {
        // The lambda ignores the API response and returns the passed message. Evicting
        // LIST_MESSAGES keeps the old cached list from being reused after a message is opened.
        return getApi().getMessage(new IdObject(inboxMessage.getInboxId()))
                .b0(response -> inboxMessage)
                .B(() -> evictCachedList());
    }

    private void trackListOpened(InboxMessage messageDetails) throws Exception {
        analyticsTracker.track(AnalyticsEvents.openedEvent(messageDetails, AnalyticsOriginEnum.LIST));
    }

    private Observable<InboxMessage> setFlagAndTrack(InboxMessage inboxMessage, boolean readFlag) {
        // Shared by markMessageRead and markMessageUnread: it sets the read flag, tracks a DETAILS
        // change event and passes the message to buildMessageFlagSync.
        return Observable.Z(inboxMessage)
                .E(message -> message.setIsReadFlag(readFlag))
                .E(detailsFlagChanged -> trackDetailsFlagChange(readFlag, detailsFlagChanged))
                .M(updateFlag -> buildMessageFlagSync(inboxMessage, updateFlag));
    }

    private void setReadAndTrack(boolean readFlag, InboxMessage inboxMessage) throws Exception {
        // Sets the pin flag to the given value and tracks a LIST flagToggleEvent.
        inboxMessage.setIsPinFlag(readFlag);
        analyticsTracker.track(AnalyticsEvents.flagToggleEvent(inboxMessage, readFlag, AnalyticsOriginEnum.LIST));
    }

    private void persistLocalStarFlag(InboxMessage inboxMessage) throws Exception {
        flagRepository.setPinFlag(flagType, inboxMessage, inboxMessage.isPin());
    }

    private Completable syncFlagsRemotely(InboxMessage message) {
        // Sends isPin for the message's inbox id through updatePinned, paired with
        // storeRemoteStarFlag, which deletes the stored pin entry.
        BooleanState state = new BooleanState(message.getInboxId(), message.isPin());
        return Completable.h(
                getApi().updatePinned(state),
                Single.q(message)
                        .i(persistFlag -> storeRemoteStarFlag(persistFlag))
                        .p());
    }

    private ObservableSource markFlagsRemote(InboxMessage inboxMessage) throws Exception {
        return syncFlagsRemotely(inboxMessage)
                .A();
    }

    private void trackDetailsOpened(InboxMessage messageDetails) throws Exception {
        analyticsTracker.track(AnalyticsEvents
                .openedEvent(messageDetails, AnalyticsOriginEnum.DETAILS));
    }

    private void setListFlagState(boolean readFlag, InboxMessage inboxMessage) throws Exception {
        inboxMessage.setIsReadFlag(readFlag);
        analyticsTracker.track(AnalyticsEvents.flagChangeEvent(inboxMessage,
                readFlag,
                AnalyticsOriginEnum.LIST));
    }

    private void trackDetailsFlagToggle(InboxMessage messageDetails) throws Exception {
        analyticsTracker.track(AnalyticsEvents.flagToggleEvent(messageDetails,
                messageDetails.isPin(),
                AnalyticsOriginEnum.DETAILS));
    }

    private void trackDetailsFlagChange(boolean readFlag, InboxMessage inboxMessage) throws Exception {
        analyticsTracker.track(AnalyticsEvents.flagChangeEvent(inboxMessage, readFlag, AnalyticsOriginEnum.DETAILS));
    }

    private void persistFlagState(InboxMessage inboxMessage) throws Exception {
        flagRepository.setReadFlag(flagType, inboxMessage, inboxMessage.isRead());
    }

    private ObservableSource refreshFlagRemote(InboxMessage inboxMessage) throws Exception {
        return syncReadFlagRemotely(inboxMessage)
                .A();
    }

    private Completable refreshMessageList() {
        // Forces a network refresh through fetchMessages(true). As a Completable it carries no
        // list, only completion.
        return fetchMessages(true).Y().t();
    }

    private ObservableSource refreshThenEmit(InboxMessage messageDetails) throws Exception {
        // The refresh is chained with a stream of the given message, so callers get back the
        // object they passed in; refreshThenEmitSingle is identical.
        return refreshMessageList().d(Observable.Z(messageDetails));
    }

    private ObservableSource refreshThenEmitSingle(InboxMessage messageDetails) throws Exception {
        return refreshMessageList().d(Observable.Z(messageDetails));
    }

    private ObservableSource buildMessageFlagSync(InboxMessage message, InboxMessage messageFlag) throws Exception {
        // Three sources for one read change: the message itself, a step that stores its read flag,
        // and syncReadFlagRemotely. buildLocalFlagSync below does the same for the pin flag.
        return Observable.r(Observable.Z(message),
                Observable.Z(message).E(updateHuxFlag -> persistLocalReadFlag(updateHuxFlag)),
                syncReadFlagRemotely(message)
                        .A());
    }

    private ObservableSource buildLocalFlagSync(InboxMessage message, InboxMessage messageFlag) throws Exception {
        return Observable.r(Observable.Z(message),
                Observable.Z(message).E(flaggedMessage -> saveLocalStarred(flaggedMessage)),
                syncFlagsRemotely(message)
                        .A());
    }

    private void saveLocalStarred(InboxMessage flaggedMessage) throws Exception {
        flagRepository.setPinFlag(flagType, flaggedMessage, flaggedMessage.isPin());
    }

    private void clearAllLocalFlags() throws Exception {
        // Drops every stored MESSAGES flag; fetchMessageList attaches this to its network source
        // next to the uploads from loadFlagStates.
        flagRepository.clear(flagType);
    }

    private void persistLocalReadFlag(InboxMessage message) throws Exception {
        flagRepository.setReadFlag(flagType, message, message.isRead());
    }

    private void postInboxListChanged() {
        // This method and publishInboxListChanged post the same rxbus_inbox_list_changed event on
        // the shared EventBus.
        EventBus bus = getEventBus();
        EventBus.EventBusEvent.Builder builder = EventBus.EventBusEvent.builder();
        builder.setEventId(R.id.rxbus_inbox_list_changed);
        bus.post(builder.build());
    }

    private void publishInboxListChanged() throws Exception {
        EventBus bus = getEventBus();
        EventBus.EventBusEvent.Builder builder = EventBus.EventBusEvent.builder();
        builder.setEventId(R.id.rxbus_inbox_list_changed);
        bus.post(builder.build());
    }

    private ObservableSource applyLocalFlags(List<InboxMessage> inboxMessages) throws Exception {
        return Observable.X(inboxMessages)
                .E(inboxMessage -> applyLocalFlagsToMessage(inboxMessage))
                .F0()
                .B();
    }

    private void applyLocalFlagsToMessage(InboxMessage inboxMessage) throws Exception {
        // The repository value wins whenever it differs. A message the server reports as unread
        // but stored as read locally comes out read. Each flag is looked up twice, once to compare
        // and once to set.
        if (flagRepository.isRead(flagType, inboxMessage) !=
                inboxMessage.isRead()) {
            inboxMessage.setIsReadFlag(flagRepository.isRead(flagType, inboxMessage));
        }
        if (flagRepository.isPinned(flagType, inboxMessage) !=
                inboxMessage.isPin()) {
            inboxMessage.setIsPinFlag(flagRepository.isPinned(flagType, inboxMessage));
        }
    }

    private void evictCachedList() throws Exception {
        // Removes the LIST_MESSAGES entry, so the next cached read of the list finds nothing under
        // that key.
        getCache().remove(cacheKey(CacheKey.LIST_MESSAGES));
    }

    private void storeRemoteStarFlag(InboxMessage msg) throws Exception {
        // Removes the stored pin entry as the step paired with updatePinned in syncFlagsRemotely.
        flagRepository.removePinFlag(flagType, msg);
    }

    private void deleteRemoteStarState(BooleanState oldState) throws Exception {
        // Removes the stored read entry for a state uploaded by syncRemoteStarState.
        flagRepository.removeReadFlag(flagType, oldState);
    }

    private void storeRemoteReadState(BooleanState oldState) throws Exception {
        // Removes the stored pin entry for a state uploaded by syncRemoteReadState.
        flagRepository.removePinFlag(flagType, oldState);
    }

    private Completable syncReadFlagRemotely(InboxMessage inboxMessage) {
        // Sends isRead for the message's inbox id through updateRead, paired with removeLocalFlag,
        // which deletes the stored read entry.
        BooleanState state = new BooleanState(inboxMessage.getInboxId(), inboxMessage.isRead());
        return Completable.h(
                getApi().updateRead(state),
                Single.q(inboxMessage)
                        .i(flagToDelete -> removeLocalFlag(flagToDelete))
                        .p());
    }

    private void removeLocalFlag(InboxMessage inboxMessage) throws Exception {
        flagRepository.removeReadFlag(flagType, inboxMessage);
    }
}
