/*
 * Binds the tabbed layout, a ConstraintLayout root holding a TabLayout, a ViewPager2, a tab shadow
 * image, a StatefulView and a separate content ConstraintLayout. bind looks up five children by
 * id, throwing a NullPointerException that names the first missing id. cbTabContent is not looked
 * up; it is the root cast in the middle of the lookups.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranonor.android.R;
import com.dranonor.android.utils.ui.StatefulView;
import com.google.android.material.tabs.TabLayout;

public final class TabbedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A child ConstraintLayout found by id; distinct from cbTabContent, which is the root itself.
   */
  @NonNull
  public final ConstraintLayout cbContent;

  @NonNull
  public final StatefulView cbStatefulView;

  /**
   * Same object as rootView and getRoot.
   */
  @NonNull
  public final ConstraintLayout cbTabContent;

  @NonNull
  public final TabLayout cbTabLayout;

  @NonNull
  public final ImageView cbTabShadow;

  @NonNull
  public final ViewPager2 cbViewPager;

  private TabbedBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout cbContent,
      @NonNull StatefulView cbStatefulView, @NonNull ConstraintLayout cbTabContent,
      @NonNull TabLayout cbTabLayout, @NonNull ImageView cbTabShadow,
      @NonNull ViewPager2 cbViewPager) {
    this.rootView = rootView;
    this.cbContent = cbContent;
    this.cbStatefulView = cbStatefulView;
    this.cbTabContent = cbTabContent;
    this.cbTabLayout = cbTabLayout;
    this.cbTabShadow = cbTabShadow;
    this.cbViewPager = cbViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabbedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabbedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach is false so bind receives this layout's root; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.tabbed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabbedBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // A null lookup breaks out with id at the failing value: if cb_view_pager is absent, the four
    // earlier lookups have succeeded and the message names cb_view_pager.
    missingId: {
      id = R.id.cb_content;
      ConstraintLayout cbContent = ViewBindings.findChildViewById(rootView, id);
      if (cbContent == null) {
        break missingId;
      }

      id = R.id.cb_stateful_view;
      StatefulView cbStatefulView = ViewBindings.findChildViewById(rootView, id);
      if (cbStatefulView == null) {
        break missingId;
      }

      // The root cast happens before the tab layout is looked up, so a root that is not a
      // ConstraintLayout throws ClassCastException here even if later children are missing too.
      ConstraintLayout cbTabContent = (ConstraintLayout) rootView;

      id = R.id.cb_tab_layout;
      TabLayout cbTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (cbTabLayout == null) {
        break missingId;
      }

      id = R.id.cb_tab_shadow;
      ImageView cbTabShadow = ViewBindings.findChildViewById(rootView, id);
      if (cbTabShadow == null) {
        break missingId;
      }

      id = R.id.cb_view_pager;
      ViewPager2 cbViewPager = ViewBindings.findChildViewById(rootView, id);
      if (cbViewPager == null) {
        break missingId;
      }

      // The second root cast repeats the earlier one and cannot fail once this line is reached.
      return new TabbedBinding((ConstraintLayout) rootView, cbContent, cbStatefulView, cbTabContent,
          cbTabLayout, cbTabShadow, cbViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
