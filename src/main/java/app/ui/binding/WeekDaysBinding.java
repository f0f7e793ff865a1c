/*
 * Binds a ConstraintLayout root holding seven day views, each wrapped in its own DayBinding.
 * inflate builds the root and passes it to bind. bind finds each day child by ID, binds it at
 * once, and finally returns an instance with final fields whose root is also exposed as cbDays. A
 * missing day view stops the lookups and raises a NullPointerException that names its ID; the day
 * views found before it have already been bound by then.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranonor.android.ResourceIds;
import com.dranonor.android.ViewIds;

public final class WeekDaysBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The same object as rootView.
     */
    @NonNull
    public final ConstraintLayout cbDays;

    /**
     * Nested binding for one day child. The seven fields are declared, looked up and passed to the
     * constructor in the alphabetical order of their ID names, not in weekday order.
     */
    @NonNull
    public final DayBinding cbDayFive;

    @NonNull
    public final DayBinding cbDayFour;

    @NonNull
    public final DayBinding cbDayOne;

    @NonNull
    public final DayBinding cbDaySeven;

    @NonNull
    public final DayBinding cbDaySix;

    @NonNull
    public final DayBinding cbDayThree;

    @NonNull
    public final DayBinding cbDayTwo;

    @NonNull
    public static WeekDaysBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WeekDaysBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent only provides layout params during inflation. Attaching is done by addView, which
        // requires parent when attachToParent is true.
        View root = inflater.inflate(ResourceIds.week_days, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WeekDaysBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run five, four, one, seven, six, three, two. So if days one and two are both
        // absent, id names cb_day_one when the block is left.
        missingId: {
            id = ViewIds.cb_day_five;
            View cbDayFive = ViewBindings.findChildViewById(rootView, id);
            if (cbDayFive == null) {
                break missingId;
            }
            // Each child is bound as soon as it is found. Anything DayBinding.bind throws
            // propagates from here unchanged, since nothing catches it.
            DayBinding cbDayFiveBinding = DayBinding.bind(cbDayFive);

            id = ViewIds.cb_day_four;
            View cbDayFour = ViewBindings.findChildViewById(rootView, id);
            if (cbDayFour == null) {
                break missingId;
            }
            DayBinding cbDayFourBinding = DayBinding.bind(cbDayFour);

            id = ViewIds.cb_day_one;
            View cbDayOne = ViewBindings.findChildViewById(rootView, id);
            if (cbDayOne == null) {
                break missingId;
            }
            DayBinding cbDayOneBinding = DayBinding.bind(cbDayOne);

            id = ViewIds.cb_day_seven;
            View cbDaySeven = ViewBindings.findChildViewById(rootView, id);
            if (cbDaySeven == null) {
                break missingId;
            }
            DayBinding cbDaySevenBinding = DayBinding.bind(cbDaySeven);

            id = ViewIds.cb_day_six;
            View cbDaySix = ViewBindings.findChildViewById(rootView, id);
            if (cbDaySix == null) {
                break missingId;
            }
            DayBinding cbDaySixBinding = DayBinding.bind(cbDaySix);

            id = ViewIds.cb_day_three;
            View cbDayThree = ViewBindings.findChildViewById(rootView, id);
            if (cbDayThree == null) {
                break missingId;
            }
            DayBinding cbDayThreeBinding = DayBinding.bind(cbDayThree);

            id = ViewIds.cb_day_two;
            View cbDayTwo = ViewBindings.findChildViewById(rootView, id);
            if (cbDayTwo == null) {
                break missingId;
            }
            DayBinding cbDayTwoBinding = DayBinding.bind(cbDayTwo);

            // The cast fails with ClassCastException if the root is not a ConstraintLayout, after
            // all seven day bindings have already been made.
            ConstraintLayout cbDays = (ConstraintLayout) rootView;

            return new WeekDaysBinding((ConstraintLayout) rootView, cbDayFiveBinding,
                    cbDayFourBinding, cbDayOneBinding, cbDaySevenBinding, cbDaySixBinding,
                    cbDayThreeBinding, cbDayTwoBinding, cbDays);
        }
        // Reached only through a break. The resource name replaces the raw integer in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    private WeekDaysBinding(@NonNull ConstraintLayout rootView, @NonNull DayBinding cbDayFive,
            @NonNull DayBinding cbDayFour, @NonNull DayBinding cbDayOne,
            @NonNull DayBinding cbDaySeven, @NonNull DayBinding cbDaySix,
            @NonNull DayBinding cbDayThree, @NonNull DayBinding cbDayTwo,
            @NonNull ConstraintLayout cbDays) {
        this.rootView = rootView;
        this.cbDayFive = cbDayFive;
        this.cbDayFour = cbDayFour;
        this.cbDayOne = cbDayOne;
        this.cbDaySeven = cbDaySeven;
        this.cbDaySix = cbDaySix;
        this.cbDayThree = cbDayThree;
        this.cbDayTwo = cbDayTwo;
        this.cbDays = cbDays;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
