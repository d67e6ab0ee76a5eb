/*
 * Carries one inviter income record between Android components as a Parcelable; all fifteen fields
 * are strings. writeToParcel and the Parcel constructor list the fields in the same order, and a
 * Parcel is read back strictly in sequence, so a new field must be added at the same position in
 * both. Amounts, percentages and times are kept as text and are not parsed or checked here.
 */
package com.draledor.wedsmart.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class InviterIncome implements Parcelable{

	/**
	 * All fields stay null until set; writeString and readString carry null through, so an unset
	 * field is still null after parceling.
	 */
	private String id;
	private String customerId;// 新人id
	private String brandId;// 品牌
	private String storeId;// 门店
	private String advisorId;// 会籍id
	private String orderNumber;// 订单编号
	/**
	 * Kept as text like the other amounts; any arithmetic needs the caller to parse it first.
	 */
	private String commission;// 赏金
	private String commissionPercent;// 赏金比率
	private String remark;// 备注
	private String createTime;// 创建时间
	private String completeOrderAmount;// 成单金额
	private String type;// 类型
	private String inviteeId;
	private String inviteeMobile;
	private String inviteeName;
	
	public void setId(String id) {
		this.id = id;
	}
	public void setCustomerId(String customerId) {
		this.customerId = customerId;
	}
	public void setBrandId(String brandId) {
		this.brandId = brandId;
	}
	public void setStoreId(String storeId) {
		this.storeId = storeId;
	}
	public void setAdvisorId(String advisorId) {
		this.advisorId = advisorId;
	}
	public void setOrderNumber(String orderNumber) {
		this.orderNumber = orderNumber;
	}
	public void setCommission(String commission) {
		this.commission = commission;
	}
	public void setCommissionPercent(String commissionPercent) {
		this.commissionPercent = commissionPercent;
	}
	public void setRemark(String remark) {
		this.remark = remark;
	}
	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}
	public void setCompleteOrderAmount(String completeOrderAmount) {
		this.completeOrderAmount = completeOrderAmount;
	}
	public void setType(String type) {
		this.type = type;
	}
	public void setInviteeId(String inviteeId) {
		this.inviteeId = inviteeId;
	}
	public void setInviteeMobile(String inviteeMobile) {
		this.inviteeMobile = inviteeMobile;
	}
	public void setInviteeName(String inviteeName) {
		this.inviteeName = inviteeName;
	}
	
	public String getId() {
		return id;
	}
	public String getCustomerId() {
		return customerId;
	}
	public String getBrandId() {
		return brandId;
	}
	public String getStoreId() {
		return storeId;
	}
	public String getAdvisorId() {
		return advisorId;
	}
	public String getOrderNumber() {
		return orderNumber;
	}
	public String getCommission() {
		return commission;
	}
	public String getCommissionPercent() {
		return commissionPercent;
	}
	public String getRemark() {
		return remark;
	}
	public String getCreateTime() {
		return createTime;
	}
	public String getCompleteOrderAmount() {
		return completeOrderAmount;
	}
	public String getType() {
		return type;
	}
	public String getInviteeId() {
		return inviteeId;
	}
	public String getInviteeMobile() {
		return inviteeMobile;
	}
	public String getInviteeName() {
		return inviteeName;
	}
	

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		
		// Written in declaration order; the constructor reads in exactly this order, so the
		// seventh string written, commission, is also the seventh read.
		dest.writeString(this.id);
		dest.writeString(this.customerId);
		dest.writeString(this.brandId);
		dest.writeString(this.storeId);
		dest.writeString(this.advisorId);
		dest.writeString(this.orderNumber);
		dest.writeString(this.commission);
		dest.writeString(this.commissionPercent);
		dest.writeString(this.remark);
		dest.writeString(this.createTime);
		dest.writeString(this.completeOrderAmount);
		dest.writeString(this.type);
		dest.writeString(this.inviteeId);
		dest.writeString(this.inviteeMobile);
		dest.writeString(this.inviteeName);
	}

	/**
	 * Empty constructor for building a record through setters before it is parceled.
	 */
	public InviterIncome() {
	}

	protected InviterIncome(Parcel in) {
		
		// Each read takes the next string in the Parcel, so this sequence must match writeToParcel
		// exactly or values land in the wrong fields.
		this.id = in.readString();
		this.customerId = in.readString();
		this.brandId = in.readString();
		this.storeId = in.readString();
		this.advisorId = in.readString();
		this.orderNumber = in.readString();
		this.commission = in.readString();
		this.commissionPercent = in.readString(); 
		this.remark = in.readString();
		this.createTime = in.readString();
		this.completeOrderAmount = in.readString();
		this.type = in.readString();
		this.inviteeId = in.readString();
		this.inviteeMobile = in.readString();
		this.inviteeName = in.readString();
	}

	/**
	 * Android looks up this public static field to recreate InviterIncome objects from a Parcel;
	 * newArray supplies typed arrays for array unparceling.
	 */
	public static final Parcelable.Creator<InviterIncome> CREATOR = new Parcelable.Creator<InviterIncome>() {
		@Override
		public InviterIncome createFromParcel(Parcel source) {
			return new InviterIncome(source);
		}

		@Override
		public InviterIncome[] newArray(int size) {
			return new InviterIncome[size];
		}
	};
}
