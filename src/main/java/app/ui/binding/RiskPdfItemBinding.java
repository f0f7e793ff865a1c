/*
 * Gives typed access to a CardView layout that holds an ImageView and a title text view. inflate
 * creates the layout and hands its root to bind. bind requires both children, looking up the image
 * first, and throws NullPointerException with the missing view's resource name; otherwise it
 * returns a binding whose final fields are all non-null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranonor.android.utils.ui.DranonorTextView;

public final class RiskPdfItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView cbRiskPdfItemImage;

  @NonNull
  public final DranonorTextView cbRiskPdfItemTitle;

  @NonNull
  public static RiskPdfItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the same object as getRootView, widened to View for the ViewBinding interface.
    return getRootView();
  }

  @NonNull
  public CardView getRootView() {
    return rootView;
  }

  @NonNull
  public static RiskPdfItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. addView below attaches the card when asked, which
    // requires a non-null parent.
    View root = inflater.inflate(com.dranonor.android.ResourceIds.RISK_PDF_ITEM, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private RiskPdfItemBinding(@NonNull CardView rootView,
      @NonNull ImageView cbRiskPdfItemImage, @NonNull DranonorTextView cbRiskPdfItemTitle) {
    this.rootView = rootView;
    this.cbRiskPdfItemImage = cbRiskPdfItemImage;
    this.cbRiskPdfItemTitle = cbRiskPdfItemTitle;
  }

  @NonNull
  public static RiskPdfItemBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block skips the return, and id then names whichever lookup returned null,
    // the image or the title.
    missingId: {
      id = com.dranonor.android.ViewIds.RISK_PDF_ITEM_IMAGE;
      ImageView cbRiskPdfItemImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (cbRiskPdfItemImage == null) {
        break missingId;
      }

      id = com.dranonor.android.ViewIds.RISK_PDF_ITEM_TITLE;
      DranonorTextView cbRiskPdfItemTitle = (DranonorTextView) ViewBindings.findChildViewById(rootView, id);
      if (cbRiskPdfItemTitle == null) {
        break missingId;
      }

      // The cast needs a CardView root; otherwise it throws ClassCastException.
      return new RiskPdfItemBinding((CardView) rootView, cbRiskPdfItemImage, cbRiskPdfItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
