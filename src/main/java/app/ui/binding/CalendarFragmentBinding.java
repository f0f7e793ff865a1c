/*
 * Binds the calendar fragment layout, whose root is a ConstraintLayout, to typed fields. inflate
 * creates the root under an optional parent and hands it to bind. bind checks five required
 * children in a fixed order, fetches four optional ones without checks, and builds an instance
 * with final fields. The first required view found missing stops the lookups and raises a
 * NullPointerException that names it. Optional fields can hold null, so callers must test them.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranonor.android.ResourceIds;
import com.dranonor.android.ViewIds;
import com.dranonor.android.utils.ui.DranonorButton;
import com.dranonor.android.utils.ui.DranonorTextView;

public final class CalendarFragmentBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView cbChevronLeft;
    @NonNull
    public final ImageView cbChevronRight;
    /**
     * Optional: this is null when the layout lacks the view. The same holds for cbTodayBtn,
     * cbHeader and cbWeekProgress.
     */
    @Nullable
    public final ConstraintLayout cbHeadGroup;
    @Nullable
    public final DranonorButton cbTodayBtn;
    @Nullable
    public final DranonorTextView cbHeader;
    @NonNull
    public final LinearLayout cbWeekPagerContainer;
    @Nullable
    public final DranonorTextView cbWeekProgress;
    /**
     * The same object as rootView, exposed under the container's own name.
     */
    @NonNull
    public final ConstraintLayout fragmentCalendarContainer;
    @NonNull
    public final ViewPager2 cbDayPager;
    @NonNull
    public final ViewPager2 cbWeekPager;

    @NonNull
    public static CalendarFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CalendarFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater sees parent so the root gets layout params of parent's type, but attaching
        // is done afterwards by addView. When attachToParent is true, parent must not be null.
        View root = inflater.inflate(ResourceIds.fragment_calendar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CalendarFragmentBinding bind(@NonNull View rootView) {
        int id;
        // Each required lookup first stores its ID in id, so a break out of this block leaves id
        // naming the view that failed. For example, if both pagers are absent, only the day pager
        // is reported, because it is checked first.
        missingId: {
            id = ViewIds.cb_chevron_left;
            // findChildViewById searches the views below the root, not the root itself, and
            // returns null when nothing matches.
            ImageView cbChevronLeft = ViewBindings.findChildViewById(rootView, id);
            if (cbChevronLeft == null) {
                break missingId;
            }

            id = ViewIds.cb_chevron_right;
            ImageView cbChevronRight = ViewBindings.findChildViewById(rootView, id);
            if (cbChevronRight == null) {
                break missingId;
            }

            id = ViewIds.cb_day_pager;
            ViewPager2 cbDayPager = ViewBindings.findChildViewById(rootView, id);
            if (cbDayPager == null) {
                break missingId;
            }

            // Optional views, not required to be present
            ConstraintLayout cbHeadGroup = ViewBindings.findChildViewById(rootView,
                    ViewIds.cb_head_group);

            // Optional lookups never touch id, so their absence can never appear in the error
            // message.
            DranonorTextView cbHeader = ViewBindings.findChildViewById(rootView, ViewIds.cb_header);

            DranonorButton cbTodayBtn = ViewBindings.findChildViewById(rootView,
                    ViewIds.cb_today_btn);

            id = ViewIds.cb_week_pager;
            ViewPager2 cbWeekPager = ViewBindings.findChildViewById(rootView, id);
            if (cbWeekPager == null) {
                break missingId;
            }

            id = ViewIds.cb_week_pager_container;
            LinearLayout cbWeekPagerContainer = ViewBindings.findChildViewById(rootView, id);
            if (cbWeekPagerContainer == null) {
                break missingId;
            }

            DranonorTextView cbWeekProgress = ViewBindings.findChildViewById(rootView,
                    ViewIds.cb_week_progress);

            // The root doubles as the container field. The cast fails with ClassCastException if
            // the layout root is not a ConstraintLayout.
            ConstraintLayout fragmentCalendarContainer = (ConstraintLayout) rootView;

            return new CalendarFragmentBinding((ConstraintLayout) rootView, cbChevronLeft,
                    cbChevronRight, cbDayPager, cbHeadGroup, cbHeader, cbTodayBtn, cbWeekPager,
                    cbWeekPagerContainer, cbWeekProgress, fragmentCalendarContainer);
        }
        // getResourceName turns the numeric ID into its package:type/entry name, so the message
        // reads like "Missing required view with ID: <package>:id/cb_week_pager".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    private CalendarFragmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView cbChevronLeft, @NonNull ImageView cbChevronRight,
            @NonNull ViewPager2 cbDayPager, @Nullable ConstraintLayout cbHeadGroup,
            @Nullable DranonorTextView cbHeader, @Nullable DranonorButton cbTodayBtn,
            @NonNull ViewPager2 cbWeekPager, @NonNull LinearLayout cbWeekPagerContainer,
            @Nullable DranonorTextView cbWeekProgress,
            @NonNull ConstraintLayout fragmentCalendarContainer) {
        this.rootView = rootView;
        this.cbChevronLeft = cbChevronLeft;
        this.cbChevronRight = cbChevronRight;
        this.cbDayPager = cbDayPager;
        this.cbHeadGroup = cbHeadGroup;
        this.cbHeader = cbHeader;
        this.cbTodayBtn = cbTodayBtn;
        this.cbWeekPager = cbWeekPager;
        this.cbWeekPagerContainer = cbWeekPagerContainer;
        this.cbWeekProgress = cbWeekProgress;
        this.fragmentCalendarContainer = fragmentCalendarContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
