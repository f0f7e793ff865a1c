package app.mvp;

import org.jetbrains.annotations.NotNull;

import app.ui.contract.ActionBarProvider;
import app.ui.detail.ContentPresenter;
import app.util2.RxBus;

/**
 * Presenter of a screen that loads one piece of data: the first attach of its view starts the first load, each
 * result is bound and handed to the view (an {@link ActionBarProvider}) with the completion flag
 * and the last error, and a bus event that the presenter accepts reloads with force.
 */
public abstract class DataPresenter<I, V> extends BusPresenter<V> implements ContentPresenter<V> {

    private boolean completed;

    private Throwable error;

    public abstract I getData();

    public abstract void bindData(I data);

    public abstract void requestData(boolean force);

    /** Drops the data kept for a signed-out session. */
    public abstract void onUnauthorized();

    public I getCachedData() {
        return null;
    }

    public boolean isCompleted() {
        return completed;
    }

    public Throwable getError() {
        return error;
    }

    /** Set once the first load has started. */
    private boolean started;

    /** The first attach starts the first load as a refresh (a wizard's refresh loads while it holds no step): by then a subclass's initialize has read its arguments. */
    @Override
    public void attachView(@NotNull V view) {
        super.attachView(view);
        if (!started) {
            started = true;
            refreshContent(false);
        }
        updateView();
    }

    @Override
    public void reloadContent(boolean force) {
        completed = false;
        error = null;
        updateView();
        requestData(force);
    }

    @Override
    public void refreshContent(boolean force) {
        requestData(force);
    }

    @Override
    protected void onBusEvent(@NotNull RxBus.Event event) {
        requestData(true);
    }

    public void onLoadSuccess(I data) {
        error = null;
        bindData(data);
        updateView();
    }

    /** The load has ended: the view learns that the data is complete. */
    public void onLoadEnd() {
        completed = true;
        onDataLoaded();
    }

    /** The data counts as complete from now on; the next update hands that to the view. */
    public void markLoaded() {
        completed = true;
    }

    public void onDataLoaded() {
        completed = true;
        updateView();
    }

    public void onLoadError(@NotNull Throwable throwable) {
        onDataLoadingError(throwable);
    }

    public void onDataLoadingError(@NotNull Throwable throwable) {
        completed = true;
        error = throwable;
        updateView();
    }

    @SuppressWarnings("unchecked")
    public void updateView() {
        V view = getView();
        if (view instanceof ActionBarProvider) {
            ((ActionBarProvider<I>) view).updateContents(getData(), completed, error);
        }
    }
}
