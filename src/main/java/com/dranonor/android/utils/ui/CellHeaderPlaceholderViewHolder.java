/*
 * Holds the image, title, text and button views of a header cell, which Butter Knife fills in from
 * the matching layout ids when it binds.
 */
package com.dranonor.android.utils.ui;

import android.widget.ImageView;
import android.widget.TextView;

import app.letsbewell.android.R;

import butterknife.BindView;

public class CellHeaderPlaceholderViewHolder {
  @BindView(R.id.cb_cell_header_image) public ImageView imageView;
  @BindView(R.id.cb_cell_header_title) public TextView titleView;
  @BindView(R.id.cb_cell_header_text) public TextView textView;
  @BindView(R.id.cb_cell_header_button) public TextView buttonView;
}
