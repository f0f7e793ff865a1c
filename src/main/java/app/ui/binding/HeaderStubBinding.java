/*
 * Binds a ViewStub that the layout places inside a given parent. inflate adds the layout straight
 * into the parent and binds the parent itself, so the root is that parent typed as View. There is
 * no attach flag and no overload without a parent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HeaderStubBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ViewStub cbHeaderStubView;

  private HeaderStubBinding(@NonNull View rootView, @NonNull ViewStub cbHeaderStubView) {
    this.rootView = rootView;
    this.cbHeaderStubView = cbHeaderStubView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderStubBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = com.dranonor.android.ViewIds.HEADER_STUB_VIEW;
      ViewStub cbHeaderStubView = (ViewStub) ViewBindings.findChildViewById(rootView, id);
      if (cbHeaderStubView == null) {
        break missingId;
      }

      return new HeaderStubBinding(rootView, cbHeaderStubView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static HeaderStubBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this two-argument inflate attaches the content to parent and returns
    // parent. bind is therefore given the parent and finds the stub among its children.
    inflater.inflate(com.dranonor.android.ResourceIds.HEADER_STUB, parent);
    return bind(parent);
  }
}
