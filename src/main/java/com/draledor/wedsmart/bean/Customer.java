/*
 * Carries one customer record between Android components as a Parcelable. writeToParcel and the
 * Parcel constructor must name the fields in the same order with matching kinds, because a Parcel
 * is read back strictly in sequence; a new field has to go in at the same position in both.
 * Nullable wrapper fields use writeValue and readValue, which keep null, while strings use
 * writeString and readString. Plain getters and setters expose every field with no checks.
 */
package com.draledor.wedsmart.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class Customer implements Parcelable {

	private static final long serialVersionUID = -6167877661911138767L;
	/**
	 * Android looks up this public static field by name to rebuild a Customer from a Parcel;
	 * newArray backs typed array unparceling.
	 */
	public static final Parcelable.Creator<Customer> CREATOR = new Creator<Customer>() {

		@Override
		public Customer createFromParcel(Parcel source) {
			return new Customer(source);
		}

		@Override
		public Customer[] newArray(int size) {
			return new Customer[size];
		}
	};

	// id
	private long id;
	// 新人姓名
	private String customerName;
	// 手机号
	private String mobileNumber;
	// 桌数（最大）
	private Integer maxTableNumber;
	// 桌数（最小）
	private Integer minTableNumber;
	// 预算（最大）
	private Integer maxBudget;
	// 预算（最小）
	private Integer minBudget;
	// 位置
	private String position;
	// 备注
	private String remark;
	// 预定婚期
	private String yudingTime;
	// 创建时间
	private Long createTime;
	// 修改时间
	private Long modifyTime;
	// 创建者
	private Long creator;
	// 修改者
	private Long modifier;
	// 状态
	private Integer status;
	// 门店id
	private long storeId;
	
	// 门店Name
	private String storeName;
	
	// 门店状态
	private Integer storeStatus;
	// 回访评价
	private Integer feedbackStatus;
	// 付款状态
	private Integer payStatus;
	//所属会籍
	private String advisorId;
	//意向桌数
	private String tableNumber;
	//替补桌号
	private String backupTableNumber;
	//客户意向类别
	private String type;
	//佣金比率
	private String commissionPercent;
	
	

	public String getCommissionPercent() {
		return commissionPercent;
	}

	public void setCommissionPercent(String commissionPercent) {
		this.commissionPercent = commissionPercent;
	}

	/**
	 * Primitive long, so an unset id reads as 0 rather than null.
	 */
	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public String getCustomerName() {
		return customerName;
	}

	public void setCustomerName(String customerName) {
		this.customerName = customerName;
	}

	public String getMobileNumber() {
		return mobileNumber;
	}

	public void setMobileNumber(String mobileNumber) {
		this.mobileNumber = mobileNumber;
	}

	/**
	 * Boxed getters like this one return null when the value was never set, so callers that unbox
	 * to int must check first.
	 */
	public Integer getMaxTableNumber() {
		return maxTableNumber;
	}

	public void setMaxTableNumber(Integer maxTableNumber) {
		this.maxTableNumber = maxTableNumber;
	}

	public Integer getMinTableNumber() {
		return minTableNumber;
	}

	public void setMinTableNumber(Integer minTableNumber) {
		this.minTableNumber = minTableNumber;
	}

	public Integer getMaxBudget() {
		return maxBudget;
	}

	public void setMaxBudget(Integer maxBudget) {
		this.maxBudget = maxBudget;
	}

	public Integer getMinBudget() {
		return minBudget;
	}

	public void setMinBudget(Integer minBudget) {
		this.minBudget = minBudget;
	}

	public String getPosition() {
		return position;
	}

	public void setPosition(String position) {
		this.position = position;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getYudingTime() {
		return yudingTime;
	}

	public void setYudingTime(String yudingTime) {
		this.yudingTime = yudingTime;
	}

	public Long getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Long createTime) {
		this.createTime = createTime;
	}

	public Long getModifyTime() {
		return modifyTime;
	}

	public void setModifyTime(Long modifyTime) {
		this.modifyTime = modifyTime;
	}

	public Long getCreator() {
		return creator;
	}

	public void setCreator(Long creator) {
		this.creator = creator;
	}

	public Long getModifier() {
		return modifier;
	}

	public void setModifier(Long modifier) {
		this.modifier = modifier;
	}

	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	/**
	 * Primitive long like id, so an unset store id reads as 0.
	 */
	public long getStoreId() {
		return storeId;
	}

	public void setStoreId(long storeId) {
		this.storeId = storeId;
	}

	public Integer getFeedbackStatus() {
		return feedbackStatus;
	}

	public String getStoreName() {
		return storeName;
	}

	public void setStoreName(String storeName) {
		this.storeName = storeName;
	}

	public Integer getStoreStatus() {
		return storeStatus;
	}

	public void setStoreStatus(Integer storeStatus) {
		this.storeStatus = storeStatus;
	}

	public Integer getPayStatus() {
		return payStatus;
	}

	public void setPayStatus(Integer payStatus) {
		this.payStatus = payStatus;
	}

	public void setFeedbackStatus(Integer feedbackStatus) {
		this.feedbackStatus = feedbackStatus;
	}
	
	

	public String getAdvisorId() {
		return advisorId;
	}

	public void setAdvisorId(String advisorId) {
		this.advisorId = advisorId;
	}

	public String getTableNumber() {
		return tableNumber;
	}

	public void setTableNumber(String tableNumber) {
		this.tableNumber = tableNumber;
	}

	public String getBackupTableNumber() {
		return backupTableNumber;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public void setBackupTableNumber(String backupTableNumber) {
		this.backupTableNumber = backupTableNumber;
	}

	@Override
	public int describeContents() {
		// No file descriptors are written, so no special content flags are reported.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// writeValue boxes the primitive id to Long, which is why the constructor can cast
		// readValue's result back to Long; the boxed value is never null here.
		dest.writeValue(this.id);
		dest.writeString(this.customerName);
		dest.writeString(this.mobileNumber);
		// A null Integer is written as a null marker and read back as null, not 0; for example a
		// customer with no maxBudget still returns null from getMaxBudget after a round trip.
		dest.writeValue(this.maxTableNumber);
		dest.writeValue(this.minTableNumber);
		dest.writeValue(this.maxBudget);
		dest.writeValue(this.minBudget);
		dest.writeString(this.position);
		dest.writeString(this.remark);
		dest.writeString(this.yudingTime);
		dest.writeValue(this.createTime);
		dest.writeValue(this.modifyTime);
		dest.writeValue(this.creator);
		dest.writeValue(this.modifier);
		dest.writeValue(this.status);
		// Boxed to Long the same way as id, so the matching read in the constructor can unbox it.
		dest.writeValue(this.storeId);
		dest.writeString(this.storeName);
		dest.writeValue(this.storeStatus);
		dest.writeValue(this.feedbackStatus);
		dest.writeValue(this.payStatus);
		dest.writeString(this.advisorId);
		dest.writeString(this.tableNumber);
		dest.writeString(this.backupTableNumber);
		dest.writeString(this.type);
		dest.writeString(this.commissionPercent);
	}

	/**
	 * Empty constructor for building a record through setters; every wrapper and String field
	 * starts as null, and id and storeId start as 0.
	 */
	public Customer() {
	}

	protected Customer(Parcel in) {
		// The reads below mirror writeToParcel line for line; swapping two of them would put
		// values in the wrong fields or fail on a cast, because readValue returns whatever type
		// was written at that position.
		this.id = (Long) in.readValue(Long.class.getClassLoader());
		this.customerName = in.readString();
		this.mobileNumber = in.readString();
		this.maxTableNumber = (Integer) in.readValue(Integer.class
				.getClassLoader());
		this.minTableNumber = (Integer) in.readValue(Integer.class
				.getClassLoader());
		this.maxBudget = (Integer) in.readValue(Integer.class.getClassLoader());
		this.minBudget = (Integer) in.readValue(Integer.class.getClassLoader());
		this.position = in.readString();
		this.remark = in.readString();
		this.yudingTime = in.readString();
		this.createTime = (Long) in.readValue(Long.class.getClassLoader());
		this.modifyTime = (Long) in.readValue(Long.class.getClassLoader());
		this.creator = (Long) in.readValue(Long.class.getClassLoader());
		this.modifier = (Long) in.readValue(Long.class.getClassLoader());
		this.status = (Integer) in.readValue(Integer.class.getClassLoader());
		// Unboxed into the primitive field; this works because writeToParcel always boxed a
		// non-null long at this position.
		this.storeId = (Long) in.readValue(Long.class.getClassLoader());
		this.storeName = in.readString();
		this.storeStatus = (Integer) in.readValue(Integer.class.getClassLoader());
		this.feedbackStatus = (Integer) in.readValue(Integer.class.getClassLoader());
		this.payStatus = (Integer) in.readValue(Integer.class.getClassLoader());
		this.advisorId = in.readString();
		this.tableNumber = in.readString();
		this.backupTableNumber = in.readString();
		this.type = in.readString();
		this.commissionPercent = in.readString();
	}

}
