/*
 * Wraps an Android Bundle so that values read from JSON can be stored under string keys and passed
 * around as a Parcelable. Typed getters read the wrapped bundle directly. getIntOrDefault and
 * getDouble also accept numeric strings and fall back to a default for any other stored type.
 * Parceling writes the bundle unchanged, and CREATOR rebuilds it with this class's class loader.
 * Equality and hashing delegate to the wrapped bundle.
 */
package com.dranonor.android.network.adapter

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

/**
 * Parcelable wrapper around a [Bundle] holding values read from JSON.
 */
class JsonBundle(private val bundle: Bundle = Bundle()) : Parcelable {

	override fun describeContents() = 0

	override fun writeToParcel(out: Parcel, flags: Int) {
		out.writeBundle(bundle)
	}

	override fun toString() = "JsonBundle(bundle=$bundle)"

	fun getBoolean(key: String) = bundle.getBoolean(key)

	fun getValue(key: String) = bundle[key]

	fun containsKey(key: String) = bundle.containsKey(key)

	/**
	 * Returns 0 for a missing key or an unparsable string: "12" gives 12, "abc" gives 0.
	 */
	fun getInt(key: String) = getIntOrDefault(key, 0)

	fun getStringOrDefault(key: String, default: String) = bundle.getString(key, default)

	fun getString(key: String) = bundle.getString(key)

	/**
	 * Only Int and String are converted, so a Long or Double stored under the key yields the
	 * default.
	 */
	fun getIntOrDefault(key: String, default: Int) =
			when (val value = bundle[key]) {
				is Int -> value
				is String -> value.toIntOrNull() ?: default
				else -> default
			}

	/**
	 * A missing key or null value returns defaultValue. An Int stored under the key also yields
	 * the default, because only Double and String are handled.
	 */
	fun getDouble(key: String, defaultValue: Double): Double {
		val value = bundle[key] ?: return defaultValue

		return when (value) {
			is Double -> value.toDouble()
			is String -> value.toDoubleOrNull() ?: defaultValue
			else -> defaultValue
		}
	}

	fun getNestedBundle(key: String) = bundle.getBundle(key)

	fun <T : Parcelable> getParcelableArrayList(key: String): ArrayList<T>? = bundle.getParcelableArrayList(key)


	fun putBoolean(key: String, value: Boolean) = bundle.putBoolean(key, value)

	fun putInt(key: String, value: Int) = bundle.putInt(key, value)

	fun getKeys(): Set<String> = bundle.keySet()

	fun getBundle() = bundle

	fun putAll(jsonBundle: JsonBundle?) {
		bundle.putAll(jsonBundle?.bundle)
	}

	fun putBundle(key: String, value: JsonBundle?) {
		bundle.putBundle(key, value?.getBundle())
	}

	fun putText(key: String?, value: String?) {
		bundle.putString(key, value)
	}

	fun putParcelableArrayList(key: String?, value: ArrayList<out Parcelable>?) {
		bundle.putParcelableArrayList(key, value)
	}

	fun putString(key: String?, value: String?) {
		bundle.putString(key, value)
	}

	fun putDouble(key: String?, value: Double) {
		bundle.putDouble(key, value)
	}

	fun putSerializable(key: String?, value: Serializable?) {
		bundle.putSerializable(key, value)
	}

	/**
	 * Returns the Bundle's clone typed as Any, not a new JsonBundle.
	 */
	fun clone() = bundle.clone()

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is JsonBundle) return false

		if (bundle != other.bundle) return false

		return true
	}

	override fun hashCode(): Int = bundle.hashCode()

	companion object CREATOR : Parcelable.Creator<JsonBundle> {
		// The !! throws a NullPointerException if readBundle returns null.
		override fun createFromParcel(parcel: Parcel) = JsonBundle(parcel.readBundle(JsonBundle::class.java.classLoader)!!)
		override fun newArray(size: Int): Array<JsonBundle?> = arrayOfNulls(size)
	}
}
