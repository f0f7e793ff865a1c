/*
 * Stand-in for the Salesforce Marketing Cloud SDK (com.salesforce.marketingcloud:marketingcloudsdk is
 * not served). A push/marketing service isn't rebuilt: this plain stand-in keeps the configuration
 * that SFMCSdk.configure hands it, answers requestSdk once configured, and keeps the push switch and
 * contact key in memory so that the app's code runs.
 */
package com.salesforce.marketingcloud;

import android.content.Context;
import android.util.Log;

import com.salesforce.marketingcloud.messages.push.PushMessageManager;
import com.salesforce.marketingcloud.registration.RegistrationManager;

import java.util.ArrayList;
import java.util.List;

public final class MarketingCloudSdk {
    public interface WhenReadyListener {
        void ready(MarketingCloudSdk sdk);
    }

    private static MarketingCloudSdk sdk;
    private static final List<WhenReadyListener> waiting = new ArrayList<>();
    private static int logLevel = Log.WARN;
    private static MCLogListener logListener;

    private final Context context;
    private final MarketingCloudConfig config;
    private final PushMessageManager pushMessageManager;
    private final RegistrationManager registrationManager = new RegistrationManager();

    private MarketingCloudSdk(Context context, MarketingCloudConfig config) {
        this.context = context;
        this.config = config;
        this.pushMessageManager = new PushMessageManager(this);
    }

    public Context getContext() {
        return context;
    }

    public MarketingCloudConfig getConfig() {
        return config;
    }

    public PushMessageManager getPushMessageManager() {
        return pushMessageManager;
    }

    public RegistrationManager getRegistrationManager() {
        return registrationManager;
    }

    /** Called by SFMCSdk.configure; runs the listeners that asked before. */
    public static void init(Context context, MarketingCloudConfig config) {
        MarketingCloudSdk ready;
        List<WhenReadyListener> listeners;
        synchronized (MarketingCloudSdk.class) {
            sdk = ready = new MarketingCloudSdk(context.getApplicationContext(), config);
            listeners = new ArrayList<>(waiting);
            waiting.clear();
        }
        log(Log.INFO, "MarketingCloudSdk ready");
        for (WhenReadyListener listener : listeners) {
            listener.ready(ready);
        }
    }

    /** Hands the SDK to the listener now when it is configured, else once configure has run. */
    public static void requestSdk(WhenReadyListener listener) {
        MarketingCloudSdk ready;
        synchronized (MarketingCloudSdk.class) {
            ready = sdk;
            if (ready == null) {
                waiting.add(listener);
            }
        }
        if (ready != null) {
            listener.ready(ready);
        }
    }

    public static synchronized boolean isReady() {
        return sdk != null;
    }

    public static void setLogLevel(int level) {
        logLevel = level;
    }

    public static void setLogListener(MCLogListener listener) {
        logListener = listener;
    }

    private static void log(int level, String message) {
        if (level >= logLevel && logListener != null) {
            logListener.out(level, "MarketingCloudSdk", message, null);
        }
    }
}
