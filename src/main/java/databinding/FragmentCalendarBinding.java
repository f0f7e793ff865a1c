/*
 * Binds the fragment_calendar layout, whose root is a LinearLayout, to seven typed fields: two
 * chevron images, a day pager, a week pager and three text views. Both inflate overloads end in
 * bind, which also works on a tree inflated elsewhere. bind succeeds only when all seven ids are
 * found under the root, so callers can read every public field without null checks.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

/**
 * View binding of layout fragment_calendar, written in the form of the generated ones (app/ui/binding).
 */
public final class FragmentCalendarBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView cbChevronLeft;

    @NonNull
    public final ImageView cbChevronRight;

    @NonNull
    public final ViewPager2 cbDayPager;

    @NonNull
    public final TextView cbHeader;

    @NonNull
    public final TextView cbTodayBtn;

    @NonNull
    public final ViewPager2 cbWeekPager;

    @NonNull
    public final TextView cbWeekProgress;

    @NonNull
    public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a parent and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false turns the root's layout_* attributes into real
        // layout params while the call still returns the root. Attaching happens below with
        // addView, and bind then receives the inflated root rather than the parent.
        View root = inflater.inflate(com.dranonor.android.R.layout.fragment_calendar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCalendarBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in a fixed order and stop at the first id not found, breaking out of the
        // labeled block while id still holds that id. For a tree missing both cb_header and
        // cb_week_pager, only cb_header is reported.
        missingId: {
            id = com.dranonor.android.R.id.cb_chevron_left;
            ImageView cbChevronLeft = ViewBindings.findChildViewById(rootView, id);
            if (cbChevronLeft == null) {
                break missingId;
            }

            id = com.dranonor.android.R.id.cb_chevron_right;
            ImageView cbChevronRight = ViewBindings.findChildViewById(rootView, id);
            if (cbChevronRight == null) {
                break missingId;
            }

            id = com.dranonor.android.R.id.cb_day_pager;
            ViewPager2 cbDayPager = ViewBindings.findChildViewById(rootView, id);
            if (cbDayPager == null) {
                break missingId;
            }

            id = com.dranonor.android.R.id.cb_header;
            TextView cbHeader = ViewBindings.findChildViewById(rootView, id);
            if (cbHeader == null) {
                break missingId;
            }

            id = com.dranonor.android.R.id.cb_today_btn;
            TextView cbTodayBtn = ViewBindings.findChildViewById(rootView, id);
            if (cbTodayBtn == null) {
                break missingId;
            }

            id = com.dranonor.android.R.id.cb_week_pager;
            ViewPager2 cbWeekPager = ViewBindings.findChildViewById(rootView, id);
            if (cbWeekPager == null) {
                break missingId;
            }

            id = com.dranonor.android.R.id.cb_week_progress;
            TextView cbWeekProgress = ViewBindings.findChildViewById(rootView, id);
            if (cbWeekProgress == null) {
                break missingId;
            }

            // The unchecked cast requires the inflated root to be a LinearLayout; any other root
            // type throws ClassCastException here.
            return new FragmentCalendarBinding((LinearLayout) rootView, cbChevronLeft, cbChevronRight, cbDayPager, cbHeader, cbTodayBtn, cbWeekPager, cbWeekProgress);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as a NullPointerException whose message ends with the id's
        // resource name, in package:type/entry form.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    private FragmentCalendarBinding(@NonNull LinearLayout rootView, @NonNull ImageView cbChevronLeft, @NonNull ImageView cbChevronRight, @NonNull ViewPager2 cbDayPager, @NonNull TextView cbHeader, @NonNull TextView cbTodayBtn, @NonNull ViewPager2 cbWeekPager, @NonNull TextView cbWeekProgress) {
        this.rootView = rootView;
        this.cbChevronLeft = cbChevronLeft;
        this.cbChevronRight = cbChevronRight;
        this.cbDayPager = cbDayPager;
        this.cbHeader = cbHeader;
        this.cbTodayBtn = cbTodayBtn;
        this.cbWeekPager = cbWeekPager;
        this.cbWeekProgress = cbWeekProgress;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
