/*
 * Wraps a layout whose root is a WebView, exposing it both as the root and as cbWebView. inflate
 * builds the root, optionally adds it to parent, and passes it to bind, which does no child
 * lookups.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.dranonor.android.ResourceIds;

public final class WebViewBinding implements ViewBinding {

    @NonNull
    private final WebView rootView;

    /**
     * The same object as rootView.
     */
    @NonNull
    public final WebView cbWebView;

    @NonNull
    public static WebViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WebViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent must be non-null if attachToParent is true.
        View root = inflater.inflate(ResourceIds.web_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WebViewBinding bind(@NonNull View rootView) {
        // The only failure checks are this null guard and the WebView casts below, which throw
        // ClassCastException for any other root type.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        WebView cbWebView = (WebView) rootView;

        return new WebViewBinding((WebView) rootView, cbWebView);
    }

    private WebViewBinding(@NonNull WebView rootView, @NonNull WebView cbWebView) {
        this.rootView = rootView;
        this.cbWebView = cbWebView;
    }

    @Override
    @NonNull
    public WebView getRoot() {
        return rootView;
    }
}
