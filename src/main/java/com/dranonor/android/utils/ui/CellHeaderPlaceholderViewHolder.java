package com.dranonor.android.utils.ui;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

/**
 * Plain holder for a cell header; its fields are filled only by the matching binding class.
 */
public class CellHeaderPlaceholderViewHolder {
  @BindView public ImageView imageView;
  @BindView public TextView titleView;
  @BindView public TextView textView;
  @BindView public TextView buttonView;
}
