/*
 * Inflates the fragment_ftue_welcome layout, or wraps an existing view, and collects its children
 * into public final fields, including a nested PoweredByFooterBinding for the footer view. bind
 * checks each required ID in turn and throws NullPointerException with the resource name of the
 * first one not found, so no field of a returned binding is null. The root must be a
 * ConstraintLayout, and it is stored both as rootView and as fragmentFtueWelcomeContainer.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.dranonor.android.utils.ui.DranonorButton;
import com.dranonor.android.utils.ui.DranonorTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FtueWelcomeBinding implements ViewBinding {

	private final ConstraintLayout rootView;
	public final DranonorTextView cbFtueWelcomeExtraFeature;
	public final DranonorTextView cbSigninBtn;
	public final DranonorButton cbSignupBtn;
	/**
	 * Holds the stub object found at bind time; a ViewStub leaves the view tree once it is
	 * inflated, so this field still points at the stub and never at the view it inflates.
	 */
	public final ViewStub cbStub;
	public final ConstraintLayout fragmentFtueWelcomeContainer;
	/**
	 * Child binding over the footer view, built by bind instead of by looking up single widgets.
	 */
	public final PoweredByFooterBinding ftueFooterLayout;
	public final ImageView ivAppBackgroundLogo;
	public final ImageView ivAppLogo;
	public final Guideline logoGuideline;

	/**
	 * Null parent and no attach, so the root gets no parent layout parameters.
	 */
	public static FtueWelcomeBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@Override
	public View getRoot() {
		return getRootLayout();
	}

	public ConstraintLayout getRootLayout() {
		return rootView;
	}

	public static FtueWelcomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		// attach stays false so the inflater returns the new root instead of parent;
		// attachToParent true with a null parent throws at addView.
		View root = inflater.inflate(com.dranonor.android.ResourceIds.fragment_ftue_welcome, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}

		return bind(root);
	}

	private FtueWelcomeBinding(ConstraintLayout rootView, DranonorTextView cbFtueWelcomeExtraFeature,
							   DranonorTextView cbSigninBtn, DranonorButton cbSignupBtn, ViewStub cbStub,
							   ConstraintLayout fragmentFtueWelcomeContainer, PoweredByFooterBinding ftueFooterLayout,
							   ImageView ivAppBackgroundLogo, ImageView ivAppLogo, Guideline logoGuideline) {
		this.rootView = rootView;
		this.cbFtueWelcomeExtraFeature = cbFtueWelcomeExtraFeature;
		this.cbSigninBtn = cbSigninBtn;
		this.cbSignupBtn = cbSignupBtn;
		this.cbStub = cbStub;
		this.fragmentFtueWelcomeContainer = fragmentFtueWelcomeContainer;
		this.ftueFooterLayout = ftueFooterLayout;
		this.ivAppBackgroundLogo = ivAppBackgroundLogo;
		this.ivAppLogo = ivAppLogo;
		this.logoGuideline = logoGuideline;
	}

	public static FtueWelcomeBinding bind(View root) {
		final int cbFtueWelcomeExtraFeatureId = com.dranonor.android.ViewIds.cb_ftue_welcome_extra_feature;
		DranonorTextView cbFtueWelcomeExtraFeature = (DranonorTextView) ViewBindings.findChildViewById(root, cbFtueWelcomeExtraFeatureId);
		if (cbFtueWelcomeExtraFeature == null) {
			String missingId = root.getResources().getResourceName(cbFtueWelcomeExtraFeatureId);
			throw new NullPointerException("Missing required view with ID: ".concat(missingId));
		}

		final int cbSigninBtnId = com.dranonor.android.ViewIds.cb_signin_btn;
		DranonorTextView cbSigninBtn = (DranonorTextView) ViewBindings.findChildViewById(root, cbSigninBtnId);
		if (cbSigninBtn == null) {
			String missingId = root.getResources().getResourceName(cbSigninBtnId);
			throw new NullPointerException("Missing required view with ID: ".concat(missingId));
		}

		final int cbSignupBtnId = com.dranonor.android.ViewIds.cb_signup_btn;
		DranonorButton cbSignupBtn = (DranonorButton) ViewBindings.findChildViewById(root, cbSignupBtnId);
		if (cbSignupBtn == null) {
			String missingId = root.getResources().getResourceName(cbSignupBtnId);
			throw new NullPointerException("Missing required view with ID: ".concat(missingId));
		}

		final int cbStubId = com.dranonor.android.ViewIds.cb_stub;
		ViewStub cbStub = (ViewStub) ViewBindings.findChildViewById(root, cbStubId);
		if (cbStub == null) {
			String missingId = root.getResources().getResourceName(cbStubId);
			throw new NullPointerException("Missing required view with ID: ".concat(missingId));
		}

		// Not looked up: the container field is the root itself, cast before the footer lookup, so
		// a non-ConstraintLayout root fails here after the first four ID checks.
		ConstraintLayout fragmentFtueWelcomeContainer = (ConstraintLayout) root;
		final int ftueFooterLayoutId = com.dranonor.android.ViewIds.ftue_footer_layout;
		// Kept as a plain View because it is handed whole to PoweredByFooterBinding.bind below
		// instead of being cast to a widget type.
		View ftueFooterLayout = ViewBindings.findChildViewById(root, ftueFooterLayoutId);
		if (ftueFooterLayout == null) {
			String missingId = root.getResources().getResourceName(ftueFooterLayoutId);
			throw new NullPointerException("Missing required view with ID: ".concat(missingId));
		}
		// Runs only after the null check above, so the footer binding always receives a non-null
		// view; whatever it requires of the footer's own children is left to that bind.
		PoweredByFooterBinding binding_ftueFooterLayout = PoweredByFooterBinding.bind(ftueFooterLayout);

		final int ivAppBackgroundLogoId = com.dranonor.android.ViewIds.iv_app_background_logo;
		ImageView ivAppBackgroundLogo = (ImageView) ViewBindings.findChildViewById(root, ivAppBackgroundLogoId);
		if (ivAppBackgroundLogo == null) {
			String missingId = root.getResources().getResourceName(ivAppBackgroundLogoId);
			throw new NullPointerException("Missing required view with ID: ".concat(missingId));
		}

		final int ivAppLogoId = com.dranonor.android.ViewIds.iv_app_logo;
		ImageView ivAppLogo = (ImageView) ViewBindings.findChildViewById(root, ivAppLogoId);
		if (ivAppLogo == null) {
			String missingId = root.getResources().getResourceName(ivAppLogoId);
			throw new NullPointerException("Missing required view with ID: ".concat(missingId));
		}

		final int logoGuidelineId = com.dranonor.android.ViewIds.logo_guideline;
		// Guideline is a ConstraintLayout helper, not content, yet it is required here like the
		// visible views, so removing it from the layout makes bind throw.
		Guideline logoGuideline = (Guideline) ViewBindings.findChildViewById(root, logoGuidelineId);
		if (logoGuideline == null) {
			String missingId = root.getResources().getResourceName(logoGuidelineId);
			throw new NullPointerException("Missing required view with ID: ".concat(missingId));
		}

		// Root is cast twice, here and for the container field, and both refer to the same
		// ConstraintLayout.
		return new FtueWelcomeBinding((ConstraintLayout) root, cbFtueWelcomeExtraFeature, cbSigninBtn,
				cbSignupBtn, cbStub, fragmentFtueWelcomeContainer, binding_ftueFooterLayout, ivAppBackgroundLogo,
				ivAppLogo, logoGuideline);
	}
}
