/*
 * Binds a walkthrough layout whose linear root contains a view pager, a tab layout, skip and next
 * texts, and a LinearLayout bound as cbNextLyt. bind looks up five children in order and stores
 * the root twice, as rootView and as fragmentFtueWalkthroughContainer. The first child not found
 * ends the lookups, and its id is named in a NullPointerException. This class does not link the
 * tab layout to the pager; it only hands out references.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranonor.android.ResourceIds;
import com.dranonor.android.ViewIds;
import com.dranonor.android.utils.ui.DranonorTextView;
import com.google.android.material.tabs.TabLayout;

public final class WalkthroughBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DranonorTextView cbNext;

  @NonNull
  public final LinearLayout cbNextLyt;

  @NonNull
  public final DranonorTextView cbSkip;

  @NonNull
  public final TabLayout cbTabLayout;

  @NonNull
  public final ViewPager2 cbViewPager;

  @NonNull
  public final LinearLayout fragmentFtueWalkthroughContainer;

  private WalkthroughBinding(@NonNull LinearLayout rootView, @NonNull DranonorTextView cbNext,
      @NonNull LinearLayout cbNextLyt, @NonNull DranonorTextView cbSkip,
      @NonNull TabLayout cbTabLayout, @NonNull ViewPager2 cbViewPager,
      @NonNull LinearLayout fragmentFtueWalkthroughContainer) {
    this.rootView = rootView;
    this.cbNext = cbNext;
    this.cbNextLyt = cbNextLyt;
    this.cbSkip = cbSkip;
    this.cbTabLayout = cbTabLayout;
    this.cbViewPager = cbViewPager;
    this.fragmentFtueWalkthroughContainer = fragmentFtueWalkthroughContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalkthroughBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent inflates a detached root with no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalkthroughBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and attaching is done by addView below, so a true flag
    // with a null parent fails there.
    View root = inflater.inflate(ResourceIds.walkthrough, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalkthroughBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which names it in the error.
    int id;
    missingId: {
      // Lookups follow this order. For example, with cbSkip and cbViewPager both missing, the
      // block is left at cbSkip, and only that id is named.
      id = ViewIds.cbNext;
      DranonorTextView cbNext = ViewBindings.findChildViewById(rootView, id);
      if (cbNext == null) {
        break missingId;
      }

      id = ViewIds.cbNextLyt;
      LinearLayout cbNextLyt = ViewBindings.findChildViewById(rootView, id);
      if (cbNextLyt == null) {
        break missingId;
      }

      id = ViewIds.cbSkip;
      DranonorTextView cbSkip = ViewBindings.findChildViewById(rootView, id);
      if (cbSkip == null) {
        break missingId;
      }

      id = ViewIds.cbTabLayout;
      // TabLayout comes from the Material library and ViewPager2 from AndroidX. Both are resolved
      // the same way, and a view with the id but another class fails with ClassCastException.
      TabLayout cbTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (cbTabLayout == null) {
        break missingId;
      }

      id = ViewIds.cbViewPager;
      ViewPager2 cbViewPager = ViewBindings.findChildViewById(rootView, id);
      if (cbViewPager == null) {
        break missingId;
      }

      // Not a lookup: the container field is the root itself, so it can never be the missing view
      // and equals getRoot().
      LinearLayout fragmentFtueWalkthroughContainer = (LinearLayout) rootView;

      return new WalkthroughBinding((LinearLayout) rootView, cbNext, cbNextLyt, cbSkip, cbTabLayout,
          cbViewPager, fragmentFtueWalkthroughContainer);
    }
    // getResourceName maps the id left by the failed lookup to its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
