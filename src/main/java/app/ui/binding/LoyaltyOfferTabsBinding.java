package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.dranonor.android.R;
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A binding class for the loyalty offer tabs layout.
 * This class inflates and binds views used in the loyalty offers UI.
 */
public final class LoyaltyOfferTabsBinding implements ViewBinding {
  /**
   * The root is a LinearLayout. It is the same object that fragmentLoyaltyOfferTabContainer holds.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The tab layout of the loyalty offer tabs.
   */
  @NonNull
  public final TabLayout cbTabLayout;

  /**
   * The ViewPager for displaying loyalty offer pages.
   */
  @NonNull
  public final ViewPager2 cbViewPager;

  /**
   * The container holding the loyalty offer tabs.
   */
  @NonNull
  public final LinearLayout fragmentLoyaltyOfferTabContainer;

  /**
   * Inflates the layout and returns a new binding instance.
   *
   * @param inflater The LayoutInflater used to inflate the layout.
   * @return A new instance of LoyaltyOfferTabsBinding.
   */
  @NonNull
  public static LoyaltyOfferTabsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params from the XML are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  /**
   * Returns the root view of the layout.
   *
   * @return The root LinearLayout.
   */
  @NonNull
  @Override
  public View getRoot() {
    return getRootView();
  }

  /**
   * Returns the root view of the layout.
   *
   * @return The root LinearLayout.
   */
  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  /**
   * Inflates the layout and returns a new binding instance.
   *
   * @param inflater The LayoutInflater used to inflate the layout.
   * @param parent   The parent view group.
   * @param attachToParent Whether to attach the inflated layout to the parent.
   * @return A new instance of LoyaltyOfferTabsBinding.
   */
  @NonNull
  public static LoyaltyOfferTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that the layout root is returned, while parent still
    // supplies layout params. When attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.loyalty_offer_tabs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Constructor for the binding class.
   */
  private LoyaltyOfferTabsBinding(@NonNull LinearLayout rootView, @NonNull TabLayout cbTabLayout,
      @NonNull ViewPager2 cbViewPager,
      @NonNull LinearLayout fragmentLoyaltyOfferTabContainer) {
    this.rootView = rootView;
    this.cbTabLayout = cbTabLayout;
    this.cbViewPager = cbViewPager;
    this.fragmentLoyaltyOfferTabContainer = fragmentLoyaltyOfferTabContainer;
  }

  /**
   * Binds the views from the provided root view.
   *
   * @param rootView The root view of the layout.
   * @return A new instance of LoyaltyOfferTabsBinding.
   * @throws NullPointerException If any required views are missing.
   */
  @NonNull
  public static LoyaltyOfferTabsBinding bind(@NonNull View rootView) {
    int id;
    // id holds the ID of the lookup that was last tried, so a break names the missing tab layout
    // or view pager.
    missingId: {
      id = R.id.cb_tab_layout; // cbTabLayout
      TabLayout cbTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (cbTabLayout == null) {
        break missingId;
      }

      id = R.id.cb_view_pager; // cbViewPager
      ViewPager2 cbViewPager = ViewBindings.findChildViewById(rootView, id);
      if (cbViewPager == null) {
        break missingId;
      }

      // This is the root cast rather than a lookup. It throws ClassCastException if the layout
      // root is not a LinearLayout.
      LinearLayout fragmentLoyaltyOfferTabContainer = (LinearLayout) rootView;

      return new LoyaltyOfferTabsBinding((LinearLayout) rootView, cbTabLayout, cbViewPager,
          fragmentLoyaltyOfferTabContainer);
    }
    // This converts the failed ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
