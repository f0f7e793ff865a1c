/*
 * Base holder for medication record rows, joining a RecyclerView holder to an ItemBinder for one
 * MedicationRecordItem subtype.
 */
package com.dranonor.android.module.medicationrecord.list

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.dranonor.android.network.model.medicationrecord.MedicationRecordItem

import list.viewholder.ItemBinder

abstract class MedicationRecordBaseViewHolder<T : MedicationRecordItem>(view: View) : RecyclerView.ViewHolder(view), ItemBinder<T>
