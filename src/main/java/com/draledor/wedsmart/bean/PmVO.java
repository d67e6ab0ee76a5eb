/*
 * Carries a pushed message's text across a Parcel by writing and reading its one string, with
 * CREATOR rebuilding the object.
 */
package com.draledor.wedsmart.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The text of a pushed message, nested in MessageInfo.
 */
public class PmVO implements Parcelable {

	private String message;

	public PmVO() {
	}

	/**
	 * Reads back the single string that writeToParcel writes. Any new field must be read and
	 * written in the same order.
	 */
	protected PmVO(Parcel in) {
		this.message = in.readString();
	}

	public String getMessage() {
		return message;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.message);
	}

	/**
	 * Android finds this field by the name CREATOR, so it must stay public static.
	 */
	public static final Parcelable.Creator<PmVO> CREATOR = new Parcelable.Creator<PmVO>() {
		@Override
		public PmVO createFromParcel(Parcel source) {
			return new PmVO(source);
		}

		@Override
		public PmVO[] newArray(int size) {
			return new PmVO[size];
		}
	};

	@Override
	public String toString() {
		return message;
	}
}
