/*
 * Carries one message entry, seven string fields plus a nested PmVO message, between Android
 * components as a Parcelable. The nested message is written with writeParcelable and read back
 * with PmVO's class loader. The field order in writeToParcel and the Parcel constructor has to
 * match. toString renders every field for logging.
 */
package com.draledor.wedsmart.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class MessageInfo implements Parcelable  {

	private String send_state;
	private PmVO message;
	private String queueTime;
	private String pmType;
	private String id;
	private String send_time;
	private String is_read;
	private String send_res;

	public void setSend_state(String send_state) {
		this.send_state = send_state;
	}

	public void setQueueTime(String queueTime) {
		this.queueTime = queueTime;
	}

	public void setPmType(String pmType) {
		this.pmType = pmType;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setSend_time(String send_time) {
		this.send_time = send_time;
	}

	public void setIs_read(String is_read) {
		this.is_read = is_read;
	}

	public void setSend_res(String send_res) {
		this.send_res = send_res;
	}

	public String getSend_state() {
		return send_state;
	}

	public String getQueueTime() {
		return queueTime;
	}

	public String getPmType() {
		return pmType;
	}

	public String getId() {
		return id;
	}

	public String getSend_time() {
		return send_time;
	}

	public String getIs_read() {
		return is_read;
	}

	public String getSend_res() {
		return send_res;
	}

	public PmVO getMessage() {
		return message;
	}

	public void setMessage(PmVO message) {
		this.message = message;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.send_state);
		// writeParcelable records the object's class name before its contents, and a null message
		// is written as a null marker that reads back as null.
		dest.writeParcelable(this.message, flags);
		dest.writeString(this.queueTime);
		dest.writeString(this.pmType);
		dest.writeString(this.id);
		dest.writeString(this.send_time);
		dest.writeString(this.is_read);
		dest.writeString(this.send_res);
	}

	public MessageInfo() {
	}

	protected MessageInfo(Parcel in) {
		this.send_state = in.readString();
		// PmVO's class loader lets the Parcel resolve the class name stored by writeParcelable;
		// this read must stay second to match the write order.
		this.message = (PmVO) in.readParcelable(PmVO.class.getClassLoader());
		this.queueTime = in.readString();
		this.pmType = in.readString();
		this.id = in.readString();
		this.send_time = in.readString();
		this.is_read = in.readString();
		this.send_res = in.readString();
	}

	public static final Parcelable.Creator<MessageInfo> CREATOR = new Parcelable.Creator<MessageInfo>() {
		@Override
		public MessageInfo createFromParcel(Parcel source) {
			return new MessageInfo(source);
		}

		@Override
		public MessageInfo[] newArray(int size) {
			return new MessageInfo[size];
		}
	};

	@Override
	public String toString() {
		// String fields are wrapped in single quotes, so a null shows as 'null'; message is added
		// through its own toString, or as a bare null.
		return "MessageInfo{" +
				"send_state='" + send_state + '\'' +
				", message=" + message +
				", queueTime='" + queueTime + '\'' +
				", pmType='" + pmType + '\'' +
				", id='" + id + '\'' +
				", send_time='" + send_time + '\'' +
				", is_read='" + is_read + '\'' +
				", send_res='" + send_res + '\'' +
				'}';
	}
}
