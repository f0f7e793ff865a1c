/*
 * Describes one stored document file as a set of nullable metadata fields that can be parsed from
 * JSON and passed between Android components as a Parcelable. getId exposes uid for Identifiable,
 * and fileUri turns that uid into a file URL through FileRouter. The Parcel format is written by
 * hand, so writeToParcel and CREATOR.createFromParcel must handle the same fields in the same
 * order. isNew is carried by neither JSON nor Parcel, so a restored note has it false.
 */
package com.dranonor.android.network.model.documents

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import app.errors.MimeType
import com.dranonor.android.module.common.file.FileRouter
import com.dranonor.android.network.adapter.JsonUtcDateTime
import com.dranonor.android.network.model.SourceType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlin.jvm.Transient
import com.dranonor.android.network.model.common.Identifiable
import kotlinx.parcelize.parcelableCreator
import java.util.Date

@JsonClass(generateAdapter = true)
data class DocumentNote(
        @Json(name = "uid") val uid: String? = null,
        @Json(name = "originalFileName") val originalFileName: String? = null,
        @Json(name = "relativePath") val relativePath: String? = null,
        @Json(name = "mimeType") val mimeType: MimeType? = null,
        @Json(name = "fileSize") val fileSize: Int? = null,
        @JsonUtcDateTime @Json(name = "createdOn") val createdOn: Date? = null,
        @Json(name = "sourceType") val sourceType: SourceType? = null,
        @Json(name = "targetProfileUid") val targetProfileUid: String? = null,
        @Transient var isNew: Boolean = false)
  : Identifiable, Parcelable {

  override fun getId() = uid

  /**
   * Recomputed on each access. It is null when uid is null; otherwise it is parsed from the
   * secured URL that FileRouter builds for the uid as a FILE_ID.
   */
  val fileUri: Uri? get() = uid?.let { Uri.parse(FileRouter.FileUrls.securedFileUrl(FileRouter.Type.FILE_ID, it).url) }

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(this.uid)
    out.writeString(this.originalFileName)
    out.writeString(this.relativePath)
    // Nullable non-string fields are preceded by a 0/1 presence flag, which createFromParcel
    // checks before it reads the value.
    if (this.mimeType == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      // MimeType writes its own fields; createFromParcel reads them back through its parcelable creator.
      this.mimeType.writeToParcel(out, flags)
    }
    if (this.fileSize == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      out.writeInt(this.fileSize)
    }
    // No flag is needed here because writeSerializable accepts null and readSerializable returns
    // it, cast back to Date?.
    out.writeSerializable(this.createdOn)
    if (this.sourceType == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      // The value is stored by constant name and restored with valueOf, so a parcel holding a name
      // that SourceType no longer declares fails when it is read.
      out.writeString(this.sourceType.name)
    }

    out.writeString(this.targetProfileUid)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<DocumentNote> = object : Parcelable.Creator<DocumentNote> {

      override fun createFromParcel(parcel: Parcel): DocumentNote =
          DocumentNote(
              uid = parcel.readString(),
              originalFileName = parcel.readString(),
              relativePath = parcel.readString(),
              mimeType = if (parcel.readInt() == 0) null else parcelableCreator<MimeType>().createFromParcel(parcel),
              fileSize = if (parcel.readInt() == 0) null else parcel.readInt(),
              createdOn = parcel.readSerializable() as Date?,
              sourceType = if (parcel.readInt() == 0) null else SourceType.valueOf(parcel.readString()!!),
              targetProfileUid = parcel.readString()
          )

      override fun newArray(size: Int): Array<DocumentNote?> = arrayOfNulls(size)
    }
  }
}
