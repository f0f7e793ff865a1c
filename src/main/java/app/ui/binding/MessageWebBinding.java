/*
 * Inflates or wraps the message_web layout, a LinearLayout root with one WebView. With a single
 * required child, bind needs no labelled block. It looks the WebView up once and throws a
 * NullPointerException with the resource name if it is absent; otherwise it returns the binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranonor.android.ResourceIds;
import com.dranonor.android.ViewIds;

@SuppressWarnings({"UnusedDeclaration", "unused"})
public final class MessageWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView cbMessageWebView;

  @NonNull
  public static MessageWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.message_web, parent, false);
    // parent must be non-null when attaching; the root was inflated unattached so that bind gets
    // it rather than the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private MessageWebBinding(@NonNull LinearLayout rootView, @NonNull WebView cbMessageWebView) {
    this.rootView = rootView;
    this.cbMessageWebView = cbMessageWebView;
  }

  @NonNull
  public static MessageWebBinding bind(@NonNull View rootView) {
    int id = ViewIds.cb_message_web_view;
    // The result is cast to WebView, so a view of a different type under this id throws
    // ClassCastException.
    WebView cbMessageWebView = ViewBindings.findChildViewById(rootView, id);
    if (cbMessageWebView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new MessageWebBinding((LinearLayout) rootView, cbMessageWebView);
  }
}
