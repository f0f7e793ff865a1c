package app.mvp;

import android.content.Context;
import android.os.Bundle;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import app.analytics.AnalyticsManager;
import app.banner.UserProfileManager;
import com.dranonor.android.network.providers.UserProfileProvider;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Base of every presenter: holds the attached view, the injected tracker and session, and runs
 * view actions now or, for runOnViewActive, once a view is attached.
 */
public abstract class BasePresenter<V> implements Presenter<V> {

    @Inject
    public AnalyticsManager dranonorTracker;

    @Inject
    public UserProfileManager userProfileManager;

    @Inject
    public Context applicationContext;

    @Inject
    public UserProfileProvider presenterUserProfileProvider;

    private V view;

    private Bundle arguments;

    private final List<Function1<? super V, Unit>> pendingActions = new ArrayList<>();

    public V getView() {
        return view;
    }

    public AnalyticsManager getDranonorTracker() {
        return dranonorTracker;
    }

    public AnalyticsManager tracker() {
        return dranonorTracker;
    }

    public AnalyticsManager getTracker() {
        return dranonorTracker;
    }

    public Context getApplicationContext() {
        return applicationContext;
    }

    public UserProfileProvider requireUserProfileProvider() {
        if (presenterUserProfileProvider == null) {
            throw new IllegalStateException("Presenter " + this + " was not injected");
        }
        return presenterUserProfileProvider;
    }

    public Bundle getArguments() {
        return arguments;
    }

    @Override
    public void initialize(@NotNull Bundle arguments) {
        this.arguments = arguments;
    }

    @Override
    public void attachView(@NotNull V view) {
        this.view = view;
        if (view != null) {
            List<Function1<? super V, Unit>> actions = new ArrayList<>(pendingActions);
            pendingActions.clear();
            for (Function1<? super V, Unit> action : actions) {
                action.invoke(view);
            }
        }
    }

    /**
     * Called when the fragment goes to the background; actions queued with runOnViewActive wait
     * for the next attach.
     */
    public void detachView() {
        if (view != null) {
            view = null;
            onViewDetached();
        }
    }

    protected void onViewDetached() {
        onStop();
    }

    protected void onStop() {
    }

    @Override
    public void handleIntentExtras(Bundle extras) {
    }

    @Override
    public void destroy() {
        pendingActions.clear();
        view = null;
        onDestroy();
    }

    protected void onDestroy() {
    }

    /**
     * Runs the action now when a view is attached, else on the first attach (presenters call it from
     * initialize, which runs before their view is attached).
     */
    public void runOnView(Function1<? super V, Unit> action) {
        runOnViewActive(action);
    }

    /**
     * Runs the action now when a view is attached, else on the next attach.
     */
    public void runOnViewActive(Function1<? super V, Unit> action) {
        if (view != null) {
            action.invoke(view);
        } else {
            pendingActions.add(action);
        }
    }
}
