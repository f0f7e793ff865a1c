/*
 * Renders a mixed list of observation wrappers, a description row and a footer row in a
 * RecyclerView, with section headers supplied through ItemAdapter. Each row's runtime class picks
 * both its view type and its section id. Wrappers with a record fall in section 0 and empty
 * wrappers in section -1. The description row is section -2 and the footer also gets -1. The same
 * class-hash view types are produced in getItemViewType and matched in onCreateViewHolder, so the
 * two methods must be changed together.
 */
package com.dranonor.android.module.medical.healthmetrics.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.footer.Footer
import ui.healthmetrics.AddConnectionViewHolder
import ui.healthmetrics.EmptyViewHolder
import ui.healthmetrics.ObservationItemViewHolder
import divider.ItemAdapter
import app.result.PrimaryDescription
import com.dranonor.android.ResourceIds
import com.dranonor.android.StringResources
import com.dranonor.android.network.model.medical.fhir.dstu3.extensions.FHIRCBObservationItemWrapper
import com.dranonor.android.network.model.medical.fhir.dstu3.extensions.observationCode
import list.viewholder.BadgeTextViewHolder
import list.viewholder.ItemBinder
import list.viewholder.ItemClickListener
import ui.holder.TextViewHolder

/**
 * Shows observations grouped into recorded and unrecorded sections, plus description and footer
 * rows. Items in data are matched by runtime type, so only FHIRCBObservationItemWrapper,
 * PrimaryDescription and Footer can be rendered.
 */
class ObservationListAdapter(
  private val data: List<*>,
  private val listItemListener: ItemClickListener<FHIRCBObservationItemWrapper>,
  private val addConnectionListener: AddConnectionListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), ItemAdapter<TextViewHolder> {

  companion object {
    // View-type tokens: only their class hash codes are used.
    private class EmptyItemType
    private class ObservationItemType
  }

  init {
    // Only observation wrappers get a real id from getItemId; description and footer rows report
    // NO_ID.
    setHasStableIds(true)
  }

  /**
   * The equality check comes first, so data[position + 1] is never read past the end. For
   * [description, recorded, recorded, empty, footer], the sections are -2, 0, 0, -1, -1. Position
   * 2 is therefore last (0 then -1), and position 1 is not.
   */
  private fun isLastInGroup(position: Int): Boolean {
    return (position == data.size - 1 || getSectionId(position) != getSectionId(position + 1))
  }

  /**
   * A wrapper's section depends only on whether its record is null. A footer falls through to -1,
   * so it shares the unrecorded section with empty wrappers.
   */
  override fun getSectionId(position: Int): Int {
    val item = data[position]
    return when (item) {
      is FHIRCBObservationItemWrapper -> if (item.record != null) 0 else -1
      is PrimaryDescription -> -2
      else -> -1
    }
  }

  override fun getItemCount(): Int = data.size

  /**
   * The id is derived from the observation code, so two wrappers with the same code get the same
   * id. That would break stable-id handling.
   */
  override fun getItemId(position: Int): Long = when (val item = data[position]) {
    is FHIRCBObservationItemWrapper -> item.metadata.observationCode.toInt().toLong()
    else -> RecyclerView.NO_ID
  }

  /**
   * Wrappers split into two view types by record presence. This mirrors the 0 / -1 split in
   * getSectionId, so a row's holder type and its section stay consistent.
   */
  override fun getItemViewType(position: Int): Int {
    return when (val item = data[position]) {
      is FHIRCBObservationItemWrapper -> {
        if (item.record == null) EmptyItemType::class.java.hashCode()
        else ObservationItemType::class.java.hashCode()
      }
      is Footer -> Footer::class.java.hashCode()
      is PrimaryDescription -> PrimaryDescription::class.java.hashCode()
      else -> TODO()
    }
  }

  /**
   * Section 0 and -1 headers get a title. Any other id, such as the description's -2, leaves the
   * holder's text unchanged.
   */
  override fun bindSectionHolder(holder: TextViewHolder, position: Int) {
    when {
      getSectionId(position) == 0 -> holder.setTextRes(StringResources.recorded_section_title)
      getSectionId(position) == -1 -> holder.setTextRes(StringResources.unrecorded_section_title)
    }
  }

  override fun createSectionHolder(parent: ViewGroup): TextViewHolder {
    val context = parent.context
    val inflater = LayoutInflater.from(context)
    val view = inflater.inflate(ResourceIds.list_section_header, parent, false)
    return TextViewHolder(view)
  }

  /**
   * Holders are matched by class, not by view type. The two specific branches are tested before
   * the generic ItemBinder branch. Any other ItemBinder holder receives the raw item, null items
   * are skipped, and holders that match none of the branches are left unbound.
   */
  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    when {
      holder is ObservationItemViewHolder -> {
        val item = data[position] as FHIRCBObservationItemWrapper
        holder.bind(item, isLastInGroup(position))
      }
      holder is BadgeTextViewHolder -> {
        val description = data[position] as PrimaryDescription
        holder.bind(description)
      }
      holder is ItemBinder<*> -> data[position]?.let {
        @Suppress("UNCHECKED_CAST")
        (holder as ItemBinder<Any>).bind(it)
      }
    }
  }

  /**
   * Empty and recorded observations both receive listItemListener. The footer row becomes the
   * add-connection holder wired to addConnectionListener.
   */
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    return when (viewType) {
      EmptyItemType::class.java.hashCode() -> {
        EmptyViewHolder(parent, listItemListener)
      }
      ObservationItemType::class.java.hashCode() -> {
        ObservationItemViewHolder(parent, listItemListener)
      }
      Footer::class.java.hashCode() -> {
        AddConnectionViewHolder(parent, addConnectionListener)
      }
      PrimaryDescription::class.java.hashCode() -> {
        BadgeTextViewHolder(parent)
      }
      else -> TODO()
    }
  }
}
