/*
 * Shows an integer in a TextView and steps it up or down by a set increment, clamped to a minimum
 * and maximum. The current value is kept in the TextView's tag, not in a field, so getValue,
 * setValue and both click handlers read and write that tag. setValue tells the listener before it
 * stores the new value, and only when the value changes. Saved state carries the value, min, max
 * and increment through a Parcel in a fixed order.
 */
package com.dranonor.android.utils.ui;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.letsbewell.android.R;

import butterknife.BindView;
import butterknife.OnClick;

import com.dranonor.android.utils.general.LocaleUtils;

/**
 * A view whose value can be incremented or decremented.
 * Supports an on-value-changed listener.
 * Supports state.
 */
public class IncrementDecrementView extends LinearLayout {

  /**
   * All three start at 0, and the setters store what they are given without adjusting the current
   * value.
   */
  private int minValue;
  private int maxValue;
  private int incrementStep;

  private IncrementDecrementView.OnValueChangedListener onValueChangedListener;

  @BindView(R.id.cb_increment_decrement_value)
  TextView mValue;

  protected IncrementDecrementView() {
    super(null);
  }

  @OnClick
  public void decrement() {
    int val = getValue();
    // Steps down only if the result stays at or above minValue, otherwise snaps to minValue; with
    // min 0 and step 5, a value of 7 becomes 2, while 3 becomes 0 because 0 + 5 > 3.
    if (minValue + incrementStep <= val) {
      val = val - incrementStep;
    } else {
      val = minValue;
    }
    setValue(val);
  }

  public int getIncrement() {
    return incrementStep;
  }

  public int getMax() {
    return maxValue;
  }

  public int getMin() {
    return minValue;
  }

  public int getValue() {
    // Before the first setValue the tag is null, so the value reads as 0.
    if (mValue.getTag() == null) {
      return 0;
    }
    return (int) mValue.getTag();
  }

  @OnClick
  public void increment() {
    int val = getValue();
    // With max 10 and step 3, a value of 6 becomes 9, while 8 snaps to 10 because 10 - 3 = 7 < 8.
    if (maxValue - incrementStep >= val) {
      val = val + incrementStep;
    } else {
      val = maxValue;
    }
    setValue(val);
  }

  @Override protected void onRestoreInstanceState(Parcelable state) {
    IncrementDecrementView.SavedState savedState = (IncrementDecrementView.SavedState) state;
    super.onRestoreInstanceState(savedState.getSuperState());
    // setValue does not clamp, so restoring it before the bounds only affects the listener, which
    // fires if the saved value differs from the current tag.
    setValue(savedState.value);
    setMin(savedState.min);
    setMax(savedState.max);
    setIncrement(savedState.increment);
  }

  @Override protected Parcelable onSaveInstanceState() {
    Parcelable superState = super.onSaveInstanceState();
    return new IncrementDecrementView.SavedState(superState, getValue(), getMin(), getMax(),
        getIncrement());
  }

  public void setIncrement(int increment) {
    this.incrementStep = increment;
  }

  public void setMax(int max) {
    this.maxValue = max;
  }

  public void setMin(int min) {
    this.minValue = min;
  }

  public void setOnValueChangedListener(
      IncrementDecrementView.OnValueChangedListener onValueChangedListener) {
    this.onValueChangedListener = onValueChangedListener;
  }

  public void setValue(int value) {
    // The listener runs before the tag is updated, so getValue still returns the old value inside
    // onValueChanged; setting an equal value fires nothing but still refreshes the text.
    if (value != getValue() && null != onValueChangedListener) {
      onValueChangedListener.onValueChanged(this, value);
    }
    mValue.setTag(value);
    // Digits are formatted with the locale from LocaleUtils, not the default locale.
    mValue.setText(String.format(LocaleUtils.getLocale(getContext()), "%d", value));
  }

  public interface OnValueChangedListener {

    void onValueChanged(IncrementDecrementView picker, int newVal);
  }

  private static class SavedState extends View.BaseSavedState {

    private final int increment;
    private final int max;
    private final int min;
    private final int value;

    private SavedState(Parcelable superState, int value, int min, int max, int increment) {
      super(superState);
      this.value = value;
      this.min = min;
      this.max = max;
      this.increment = increment;
    }

    /**
     * Reads the ints in the order writeToParcel writes them (value, min, max, increment); changing
     * one order without the other mixes up the fields.
     */
    private SavedState(Parcel in) {
      super(in);
      this.value = in.readInt();
      this.min = in.readInt();
      this.max = in.readInt();
      this.increment = in.readInt();
    }

    public static final Parcelable.Creator<IncrementDecrementView.SavedState> CREATOR =
        new Parcelable.Creator<IncrementDecrementView.SavedState>() {
          @Override public IncrementDecrementView.SavedState createFromParcel(Parcel in) {
            return new IncrementDecrementView.SavedState(in);
          }

          @Override public IncrementDecrementView.SavedState[] newArray(int size) {
            return new IncrementDecrementView.SavedState[size];
          }
        };

    @Override public void writeToParcel(Parcel out, int flags) {
      super.writeToParcel(out, flags);
      out.writeInt(value);
      out.writeInt(min);
      out.writeInt(max);
      out.writeInt(increment);
    }
  }
}
