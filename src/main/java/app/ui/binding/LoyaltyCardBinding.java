package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dranonor.android.R;
import com.dranonor.android.module.loyalty.header.LoyaltyProgressIndicatorView;
import com.dranonor.android.utils.ui.BarcodeGeneratorView;
import com.dranonor.android.utils.ui.DranonorTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the loyalty card layout.
 * This class inflates the layout and binds views to access them programmatically.
 */
public final class LoyaltyCardBinding implements ViewBinding {
  /**
   * The root is a ScrollView. It is the same object that cbLoyaltyCardScroll holds.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Barcode generator view for displaying the loyalty card barcode.
   */
  @NonNull
  public final BarcodeGeneratorView cbBarcodeGeneratorView;

  /**
   * Checkmark icon on the card.
   */
  @NonNull
  public final ImageView cbCardCheckMark;

  /**
   * Text view displaying the loyalty card number.
   */
  @NonNull
  public final DranonorTextView cbCardNumber;

  /**
   * Container for displaying loyalty programs associated with the card.
   */
  @NonNull
  public final LinearLayout cbCardPrograms;

  /**
   * Text view containing a reminder about the loyalty card.
   */
  @NonNull
  public final DranonorTextView cbCardReminder;

  /**
   * Container for card reminder information.
   */
  @NonNull
  public final LinearLayout cbCardReminderContainer;

  /**
   * Text view displaying the username associated with the loyalty card.
   */
  @NonNull
  public final DranonorTextView cbCardUserName;

  /**
   * Button for adding the loyalty card to Google Pay.
   */
  @NonNull
  public final RelativeLayout cbLoyaltyAddToGooglePayButton;

  /**
   * Container for loyalty card details.
   */
  @NonNull
  public final LinearLayout cbLoyaltyCardDetails;

  /**
   * Scroll view for the entire loyalty card layout.
   */
  @NonNull
  public final ScrollView cbLoyaltyCardScroll;

  /**
   * Progress indicator view for the loyalty program.
   */
  @NonNull
  public final LoyaltyProgressIndicatorView cbLoyaltyProgressIndicatorView;

  /**
   * Container for displaying various loyalty programs.
   */
  @NonNull
  public final LinearLayout cbProgramsContainer;

  /**
   * Space view in the layout.
   */
  @NonNull
  public final Space space;

  /**
   * Inflates the layout and creates a new instance of {@link LoyaltyCardBinding}.
   *
   * @param inflater The LayoutInflater used to inflate the layout.
   * @return A new instance of {@link LoyaltyCardBinding}.
   */
  @NonNull
  public static LoyaltyCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params from the XML are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  /**
   * Returns the root view of the layout.
   *
   * @return The root view.
   */
  @NonNull
  @Override
  public View getRoot() {
    // This satisfies the ViewBinding contract by returning the same ScrollView that getRootView
    // returns.
    return getRootView();
  }

  /**
   * Returns the root view of the layout.
   *
   * @return The root view (ScrollView).
   */
  @NonNull
  public ScrollView getRootView() {
    return rootView;
  }

  /**
   * Inflates the layout and optionally attaches it to a parent ViewGroup.
   *
   * @param inflater       The LayoutInflater used to inflate the layout.
   * @param parent         The parent ViewGroup to attach the layout to, or null.
   * @param attachToParent Whether to attach the inflated layout to the parent.
   * @return A new instance of {@link LoyaltyCardBinding}.
   */
  @NonNull
  public static LoyaltyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that the layout root is returned, while parent still
    // supplies layout params. When attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.loyalty_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child view throws only after the root has already
    // been added to parent.
    return bind(root);
  }

  /**
   * Constructs the binding class instance.
   */
  private LoyaltyCardBinding(@NonNull ScrollView rootView,
      @NonNull BarcodeGeneratorView cbBarcodeGeneratorView, @NonNull ImageView cbCardCheckMark,
      @NonNull DranonorTextView cbCardNumber, @NonNull LinearLayout cbCardPrograms,
      @NonNull DranonorTextView cbCardReminder, @NonNull LinearLayout cbCardReminderContainer,
      @NonNull DranonorTextView cbCardUserName,
      @NonNull RelativeLayout cbLoyaltyAddToGooglePayButton,
      @NonNull LinearLayout cbLoyaltyCardDetails, @NonNull ScrollView cbLoyaltyCardScroll,
      @NonNull LoyaltyProgressIndicatorView cbLoyaltyProgressIndicatorView,
      @NonNull LinearLayout cbProgramsContainer, @NonNull Space space) {
    this.rootView = rootView;
    this.cbBarcodeGeneratorView = cbBarcodeGeneratorView;
    this.cbCardCheckMark = cbCardCheckMark;
    this.cbCardNumber = cbCardNumber;
    this.cbCardPrograms = cbCardPrograms;
    this.cbCardReminder = cbCardReminder;
    this.cbCardReminderContainer = cbCardReminderContainer;
    this.cbCardUserName = cbCardUserName;
    this.cbLoyaltyAddToGooglePayButton = cbLoyaltyAddToGooglePayButton;
    this.cbLoyaltyCardDetails = cbLoyaltyCardDetails;
    this.cbLoyaltyCardScroll = cbLoyaltyCardScroll;
    this.cbLoyaltyProgressIndicatorView = cbLoyaltyProgressIndicatorView;
    this.cbProgramsContainer = cbProgramsContainer;
    this.space = space;
  }

  /**
   * Binds an existing view hierarchy to this class.
   *
   * @param rootView The root view of the inflated layout.
   * @return A new instance of {@link LoyaltyCardBinding}.
   * @throws NullPointerException If a required view is missing.
   */
  @NonNull
  public static LoyaltyCardBinding bind(@NonNull View rootView) {
    // Binding each view by its ID.
    int id;
    // id always holds the ID of the lookup that was last attempted. A break therefore reports the
    // first missing view, in the order listed here.
    missingId: {
      id = R.id.cb_barcode_generator_view;  // ID for cbBarcodeGeneratorView
      BarcodeGeneratorView cbBarcodeGeneratorView = ViewBindings.findChildViewById(rootView, id);
      if (cbBarcodeGeneratorView == null) {
        break missingId;
      }

      id = R.id.cb_card_check_mark;  // ID for cbCardCheckMark
      ImageView cbCardCheckMark = ViewBindings.findChildViewById(rootView, id);
      if (cbCardCheckMark == null) {
        break missingId;
      }

      id = R.id.cb_card_number;  // ID for cbCardNumber
      DranonorTextView cbCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (cbCardNumber == null) {
        break missingId;
      }

      id = R.id.cb_card_programs;  // ID for cbCardPrograms
      LinearLayout cbCardPrograms = ViewBindings.findChildViewById(rootView, id);
      if (cbCardPrograms == null) {
        break missingId;
      }

      id = R.id.cb_card_reminder;  // ID for cbCardReminder
      DranonorTextView cbCardReminder = ViewBindings.findChildViewById(rootView, id);
      if (cbCardReminder == null) {
        break missingId;
      }

      id = R.id.cb_card_reminder_container;  // ID for cbCardReminderContainer
      LinearLayout cbCardReminderContainer = ViewBindings.findChildViewById(rootView, id);
      if (cbCardReminderContainer == null) {
        break missingId;
      }

      id = R.id.cb_card_user_name;  // ID for cbCardUserName
      DranonorTextView cbCardUserName = ViewBindings.findChildViewById(rootView, id);
      if (cbCardUserName == null) {
        break missingId;
      }

      id = R.id.cb_loyalty_add_to_google_pay_button;  // ID for cbLoyaltyAddToGooglePayButton
      RelativeLayout cbLoyaltyAddToGooglePayButton = ViewBindings.findChildViewById(rootView, id);
      if (cbLoyaltyAddToGooglePayButton == null) {
        break missingId;
      }

      id = R.id.cb_loyalty_card_details;  // ID for cbLoyaltyCardDetails
      LinearLayout cbLoyaltyCardDetails = ViewBindings.findChildViewById(rootView, id);
      if (cbLoyaltyCardDetails == null) {
        break missingId;
      }

      // This field is the root cast to ScrollView, not a child lookup, so it can never break out
      // of the block. It throws ClassCastException if the layout root has another type. It sits
      // between lookups, so id still names cb_loyalty_card_details at this point.
      ScrollView cbLoyaltyCardScroll = (ScrollView) rootView;

      id = R.id.cb_loyalty_progress_indicator_view;  // ID for cbLoyaltyProgressIndicatorView
      LoyaltyProgressIndicatorView cbLoyaltyProgressIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (cbLoyaltyProgressIndicatorView == null) {
        break missingId;
      }

      id = R.id.cb_programs_container;  // ID for cbProgramsContainer
      LinearLayout cbProgramsContainer = ViewBindings.findChildViewById(rootView, id);
      if (cbProgramsContainer == null) {
        break missingId;
      }

      // The Space view has to be present as well. Removing it from the layout would make bind
      // throw even though it shows no content.
      id = R.id.space;  // ID for space
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      // The root is cast a second time for rootView, so rootView and cbLoyaltyCardScroll refer to
      // one object.
      return new LoyaltyCardBinding((ScrollView) rootView, cbBarcodeGeneratorView, cbCardCheckMark,
          cbCardNumber, cbCardPrograms, cbCardReminder, cbCardReminderContainer, cbCardUserName,
          cbLoyaltyAddToGooglePayButton, cbLoyaltyCardDetails, cbLoyaltyCardScroll,
          cbLoyaltyProgressIndicatorView, cbProgramsContainer, space);
    }
    // This turns the failed ID into its resource name so the exception says which view is absent.
    // An ID unknown to the resources would make getResourceName throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
