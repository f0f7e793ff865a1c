/*
 * Binds the web-view screen layout, a LinearLayout root holding an app bar, a content frame, a
 * stateful view, a title text and a WebView, to typed fields. inflate creates the tree, optionally
 * attaches it, and passes the root to bind. bind finds each of the five children by ID and either
 * builds the binding or throws, naming the first missing ID. The container field is the root
 * itself and is not looked up.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.dranonor.android.R;
import com.dranonor.android.utils.ui.DranonorTextView;
import com.dranonor.android.utils.ui.StatefulView;
import com.google.android.material.appbar.AppBarLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WebViewBinding2 implements ViewBinding {
  /**
   * Also exposed publicly as fragmentWebviewContainer; both refer to the same view.
   */
  private final LinearLayout rootView;

  public final AppBarLayout cbBar;

  public final FrameLayout cbContent;

  public final StatefulView cbStatefulView;

  public final DranonorTextView cbTitle;

  public final WebView cbWebView;

  public final LinearLayout fragmentWebviewContainer;

  private WebViewBinding2(
    LinearLayout rootView,
    AppBarLayout cbBar,
    FrameLayout cbContent,
    StatefulView cbStatefulView,
    DranonorTextView cbTitle,
    WebView cbWebView,
    LinearLayout fragmentWebviewContainer
  ) {
    this.rootView = rootView;
    this.cbBar = cbBar;
    this.cbContent = cbContent;
    this.cbStatefulView = cbStatefulView;
    this.cbTitle = cbTitle;
    this.cbWebView = cbWebView;
    this.fragmentWebviewContainer = fragmentWebviewContainer;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * parent is null here, so the root's layout_ attributes are not applied until the view is added
   * to a parent.
   */
  public static WebViewBinding2 inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static WebViewBinding2 inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and adding the view afterwards means bind receives the root
    // itself. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are searched in field order, and the root must be a LinearLayout because both casts
   * below throw otherwise.
   */
  public static WebViewBinding2 bind(View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its ID.
    int id;
    missingId: {
      id = R.id.cb_bar;
      AppBarLayout cbBar = ViewBindings.findChildViewById(rootView, id);
      if (cbBar == null) {
        break missingId;
      }

      id = R.id.cb_content;
      FrameLayout cbContent = ViewBindings.findChildViewById(rootView, id);
      if (cbContent == null) {
        break missingId;
      }

      // Unlike the other fields, cbStatefulView is looked up under stateful_view, so the layout
      // must use that ID for it.
      id = R.id.stateful_view;
      StatefulView cbStatefulView = ViewBindings.findChildViewById(rootView, id);
      if (cbStatefulView == null) {
        break missingId;
      }

      id = R.id.cb_title;
      DranonorTextView cbTitle = ViewBindings.findChildViewById(rootView, id);
      if (cbTitle == null) {
        break missingId;
      }

      id = R.id.cb_web_view;
      WebView cbWebView = ViewBindings.findChildViewById(rootView, id);
      if (cbWebView == null) {
        break missingId;
      }

      // No lookup is needed: the container is the root view, so it equals getRoot().
      LinearLayout fragmentWebviewContainer = (LinearLayout) rootView;

      return new WebViewBinding2((LinearLayout) rootView, cbBar, cbContent,
          cbStatefulView, cbTitle, cbWebView, fragmentWebviewContainer);
    }
    // The exception names the ID whose lookup failed, because id is set just before each search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
