/*
 * Maps prescription deep-link path templates to screens and builds links that follow the same
 * templates. Each annotated static method takes a Bundle for its template and returns an Intent.
 * Most do this by configuring a SingleFragmentActivityBuilder with a fragment, and the
 * request-level screens also get a title, the Detail theme and the whole Bundle. The nested
 * PrescriptionLinks class writes paths in the same shapes, so a template changed on one side must
 * be changed on the other.
 */
package com.dranonor.android.module.prescriptions;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.letsbewell.android.R;

import com.dranonor.android.core.activity.SingleFragmentActivity;
import com.dranonor.android.module.prescriptions.details.PrescriptionDetailsFragment;
import com.dranonor.android.module.prescriptions.fill.PrescriptionFillFragment;
import com.dranonor.android.module.prescriptions.list.PrescriptionListFragment;
import com.dranonor.android.module.prescriptions.refill.PrescriptionRefillFragment;
import com.dranonor.android.module.prescriptions.renew.PrescriptionRenewFragment;
import com.dranonor.android.module.shortcut.Shortcut;
import com.dranonor.android.module.shortcut.ShortcutLauncher;
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FhirReferenceHelper;
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRMedicationRequest;
import com.dranonor.android.utils.deeplink.DeepLink;
import com.dranonor.android.utils.deeplink.DeepLinkBuilder;
import com.dranonor.android.utils.deeplink.InternalUrl;
import com.dranonor.android.utils.deeplink.PublicDeepLink;

public final class PrescriptionRouter {

    /**
     * The class holds only static factory methods, so the private constructor keeps it from being
     * instantiated.
     */
    private PrescriptionRouter() {
    }

    /**
     * The whole Bundle is handed on unchanged, so PrescriptionDetailsFragment gets every value the
     * caller put in it; detailsUrl produces paths of this shape.
     */
    @InternalUrl("/{profile-id}/thirdpartylinks/{thirdpartylink-id}/prescriptions/{medication-request-id}")
    public static Intent intentForDetails(Context context, Bundle args) {
        SingleFragmentActivity.SingleFragmentActivityBuilder builder = new SingleFragmentActivity.SingleFragmentActivityBuilder(context);
        builder.setTitle(context, R.string.cb_prescription_details_title);
        builder.setFragment(PrescriptionDetailsFragment.class);
        builder.setTheme(R.style.DranonorTheme_Detail);
        builder.setArguments(args);
        return builder.build();
    }

    /**
     * This template ends in the literal segment "fill" instead of a request id, and fillUrl builds
     * it with a photo-url parameter alongside.
     */
    @InternalUrl("/{profile-id}/thirdpartylinks/{thirdpartylink-id}/prescriptions/fill")
    public static Intent intentForFill(Context context, Bundle args) {
        SingleFragmentActivity.SingleFragmentActivityBuilder builder = new SingleFragmentActivity.SingleFragmentActivityBuilder(context);
        builder.setTitle(context, R.string.cb_prescription_fill_request_title);
        builder.setFragment(PrescriptionFillFragment.class);
        builder.setTheme(R.style.DranonorTheme_Detail);
        builder.setArguments(args);
        return builder.build();
    }

    /**
     * Only the thirdpartylink-id key goes to addArgumentFromBundle, where intentForTab forwards
     * the whole Bundle. No title or theme is set, so the list screen keeps the builder's defaults.
     */
    @PublicDeepLink("/{profile-id}/thirdpartylinks/{thirdpartylink-id}/prescriptions")
    public static Intent intentForGivenPharmacy(Context context, Bundle args) {
        SingleFragmentActivity.SingleFragmentActivityBuilder builder = new SingleFragmentActivity.SingleFragmentActivityBuilder(context);
        builder.setFragment(PrescriptionListFragment.class);
        builder.addArgumentFromBundle(args, "thirdpartylink-id");
        return builder.build();
    }

    /**
     * Refill screen for one medication request, set up like the details screen apart from the
     * title and fragment; refillUrl appends "/refill" to the details path.
     */
    @InternalUrl("/{profile-id}/thirdpartylinks/{thirdpartylink-id}/prescriptions/{medication-request-id}/refill")
    public static Intent intentForRefill(Context context, Bundle args) {
        SingleFragmentActivity.SingleFragmentActivityBuilder builder = new SingleFragmentActivity.SingleFragmentActivityBuilder(context);
        builder.setTitle(context, R.string.cb_prescription_refill_request_title);
        builder.setFragment(PrescriptionRefillFragment.class);
        builder.setTheme(R.style.DranonorTheme_Detail);
        builder.setArguments(args);
        return builder.build();
    }

    /**
     * Renew screen, the same pattern as refill, with its path ending in "/renew" as built by
     * renewUrl.
     */
    @InternalUrl("/{profile-id}/thirdpartylinks/{thirdpartylink-id}/prescriptions/{medication-request-id}/renew")
    public static Intent intentForRenew(Context context, Bundle args) {
        SingleFragmentActivity.SingleFragmentActivityBuilder builder = new SingleFragmentActivity.SingleFragmentActivityBuilder(context);
        builder.setTitle(context, R.string.cb_prescription_renew_request_title);
        builder.setFragment(PrescriptionRenewFragment.class);
        builder.setTheme(R.style.DranonorTheme_Detail);
        builder.setArguments(args);
        return builder.build();
    }

    /**
     * The only template without a profile id. Instead of a single-fragment screen, it returns
     * ShortcutLauncher's Intent for the PHARMACY shortcut and forwards args.
     */
    @PublicDeepLink("/prescriptions")
    public static Intent intentForShortcut(Context context, Bundle args) {
        return ShortcutLauncher.create(context, Shortcut.PHARMACY, args);
    }

    /**
     * Per-profile prescription list, with the full Bundle and no title or theme; prescriptionsUrl
     * builds paths of this shape.
     */
    @PublicDeepLink("/{profile-id}/prescriptions")
    public static Intent intentForTab(Context context, Bundle args) {
        SingleFragmentActivity.SingleFragmentActivityBuilder builder = new SingleFragmentActivity.SingleFragmentActivityBuilder(context);
        builder.setFragment(PrescriptionListFragment.class);
        builder.setArguments(args);
        return builder.build();
    }

    /**
     * The request-based builders take the third-party link id from
     * FhirReferenceHelper.referenceId(request) and the request id from request.id(). For example,
     * profile "p1", reference id "r2" and request id "m3" give
     * "p1/thirdpartylinks/r2/prescriptions/m3" in detailsUrl, and the same path plus "/refill" in
     * refillUrl.
     */
    public static class PrescriptionLinks {
        public static DeepLink detailsUrl(String profileId, FHIRMedicationRequest request, boolean requiresAuth) {
            DeepLinkBuilder builder = new DeepLinkBuilder();
            builder.setInternal();
            builder.path("%s/thirdpartylinks/%s/prescriptions/%s", profileId, FhirReferenceHelper.referenceId(request), request.id());
            builder.setRequiresAuth(requiresAuth);
            return builder.build();
        }

        /**
         * This is the only builder here that never calls setRequiresAuth, so the link keeps
         * DeepLinkBuilder's own setting; photoUri travels as the photo-url parameter.
         */
        public static DeepLink fillUrl(String profileId, String linkId, String photoUri) {
            DeepLinkBuilder builder = new DeepLinkBuilder();
            builder.setInternal();
            builder.path("%s/thirdpartylinks/%s/prescriptions/fill", profileId, linkId);
            builder.addParam("photo-url", photoUri);
            return builder.build();
        }

        public static DeepLink refillUrl(String profileId, FHIRMedicationRequest request, boolean requiresAuth) {
            DeepLinkBuilder builder = new DeepLinkBuilder();
            builder.setInternal();
            builder.path("%s/thirdpartylinks/%s/prescriptions/%s/refill", profileId, FhirReferenceHelper.referenceId(request), request.id());
            builder.setRequiresAuth(requiresAuth);
            return builder.build();
        }

        public static DeepLink renewUrl(String profileId, FHIRMedicationRequest request, boolean requiresAuth) {
            DeepLinkBuilder builder = new DeepLinkBuilder();
            builder.setInternal();
            builder.path("%s/thirdpartylinks/%s/prescriptions/%s/renew", profileId, FhirReferenceHelper.referenceId(request), request.id());
            builder.setRequiresAuth(requiresAuth);
            return builder.build();
        }

        public static DeepLink prescriptionsForPharmacyUrl(String profileId, String linkId, boolean requiresAuth) {
            DeepLinkBuilder builder = new DeepLinkBuilder();
            builder.setPublic();
            builder.path("%s/thirdpartylinks/%s/prescriptions", profileId, linkId);
            builder.setRequiresAuth(requiresAuth);
            return builder.build();
        }

        public static DeepLink prescriptionsUrl(String profileId, boolean requiresAuth) {
            DeepLinkBuilder builder = new DeepLinkBuilder();
            builder.setPublic();
            builder.path("%s/prescriptions", profileId);
            builder.setRequiresAuth(requiresAuth);
            return builder.build();
        }
    }
}
