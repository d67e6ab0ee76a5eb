/*
 * Holds one order's fields as plain strings plus an optional attached File, and lets the whole
 * object pass between Android components as a Parcel. Callers fill it through the setters after
 * the no-arg constructor. writeToParcel and the Parcel constructor save and restore every field,
 * and CREATOR is the hook the framework uses to rebuild instances. The write and read sequences
 * are the contract here: both list the same twenty-two values in the same order, so any new field
 * must be added at the same position in both.
 */
package com.draledor.wedsmart.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.File;

public class OrderInfoEntity implements Parcelable {
    /**
     * Amounts, statuses, times and identifiers are all kept as strings exactly as they were set;
     * nothing in this class parses or checks them, so callers convert them themselves.
     */
    private String advisorId;
    private String createTime;
    private String storeRemark;
    private String receiveMoneyStatus;
    private String customerId;
    private String status;
    private String payStatus;
    private String orderDescription;
    private String orderNumber;
    private String completeOrderAmount;
    private String storeId;
    private String brandId;
    private String modifyTime;
    private String bankName;
    private String bankAccount;
    private String bankAccountName;

    /**
     * The only non-string field. It is parceled with writeValue, so it travels as a serialized
     * java.io.File, which carries the path rather than the file's bytes.
     */
    private File file;
    private String contractPicture;
    private String storePhone;
    private String commissionPercent;


    /**
     * commissionPercentAdvisor and commissionPercentAdvisorStr are independent fields; neither
     * setter updates the other.
     */
    private String commissionPercentAdvisor;
    private String commissionPercentAdvisorStr;
    public String getCommissionPercent() {
        return commissionPercent;
    }

    public void setCommissionPercent(String commissionPercent) {
        this.commissionPercent = commissionPercent;
    }

    public String getStorePhone() {
        return storePhone;
    }

    public void setStorePhone(String storePhone) {
        this.storePhone = storePhone;
    }

    public String getContractPicture() {
        return contractPicture;
    }

    public void setContractPicture(String contractPicture) {
        this.contractPicture = contractPicture;
    }

    public void setAdvisorId(String advisorId) {
        this.advisorId = advisorId;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setStoreRemark(String storeRemark) {
        this.storeRemark = storeRemark;
    }

    public void setReceiveMoneyStatus(String receiveMoneyStatus) {
        this.receiveMoneyStatus = receiveMoneyStatus;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setPayStatus(String payStatus) {
        this.payStatus = payStatus;
    }

    public void setOrderDescription(String orderDescription) {
        this.orderDescription = orderDescription;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public void setCompleteOrderAmount(String completeOrderAmount) {
        this.completeOrderAmount = completeOrderAmount;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }



    public String getAdvisorId() {
        return advisorId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getStoreRemark() {
        return storeRemark;
    }

    public String getReceiveMoneyStatus() {
        return receiveMoneyStatus;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getStatus() {
        return status;
    }

    public String getPayStatus() {
        return payStatus;
    }

    public String getOrderDescription() {
        return orderDescription;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public String getCompleteOrderAmount() {
        return completeOrderAmount;
    }

    public String getStoreId() {
        return storeId;
    }

    public String getBrandId() {
        return brandId;
    }

    public String getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankAccount() {
        return bankAccount;
    }

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }

    public String getBankAccountName() {
        return bankAccountName;
    }

    public File getFile() {
        return file;
    }

    public void setFile(File file) {
        this.file = file;
    }

    public void setBankAccountName(String bankAccountName) {
        this.bankAccountName = bankAccountName;
    }

    public String getCommissionPercentAdvisor() {
        return commissionPercentAdvisor;
    }

    public void setCommissionPercentAdvisor(String commissionPercentAdvisor) {
        this.commissionPercentAdvisor = commissionPercentAdvisor;
    }

    public String getCommissionPercentAdvisorStr() {
        return commissionPercentAdvisorStr;
    }

    public void setCommissionPercentAdvisorStr(String commissionPercentAdvisorStr) {
        this.commissionPercentAdvisorStr = commissionPercentAdvisorStr;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.advisorId);
        dest.writeString(this.createTime);
        dest.writeString(this.storeRemark);
        dest.writeString(this.receiveMoneyStatus);
        dest.writeString(this.customerId);
        dest.writeString(this.status);
        dest.writeString(this.payStatus);
        dest.writeString(this.orderDescription);
        dest.writeString(this.orderNumber);
        dest.writeString(this.completeOrderAmount);
        dest.writeString(this.storeId);
        dest.writeString(this.brandId);
        dest.writeString(this.modifyTime);
        dest.writeString(this.bankAccount);
        dest.writeString(this.bankAccountName);
        dest.writeString(this.bankName);
        // writeValue tags the value with its type, so a null file is also recorded; a File takes
        // the Serializable path.
        dest.writeValue(this.file);
        dest.writeString(this.contractPicture);
        dest.writeString(this.storePhone);
        dest.writeString(this.commissionPercent);
        dest.writeString(this.commissionPercentAdvisor);
        dest.writeString(this.commissionPercentAdvisorStr);
    }

    /**
     * Leaves every field null until the setters are called.
     */
    public OrderInfoEntity() {
    }

    /**
     * Rebuilds an instance by reading values in exactly the order writeToParcel wrote them. A
     * mismatch would shift every later field and could make the File read land on string data.
     */
    protected OrderInfoEntity(Parcel in) {
        this.advisorId = in.readString();
        this.createTime = in.readString();
        this.storeRemark = in.readString();
        this.receiveMoneyStatus = in.readString();
        this.customerId = in.readString();
        this.status = in.readString();
        this.payStatus = in.readString();
        this.orderDescription = in.readString();
        this.orderNumber = in.readString();
        this.completeOrderAmount = in.readString();
        this.storeId = in.readString();
        this.brandId = in.readString();
        this.modifyTime = in.readString();
        this.bankAccount = in.readString();
        this.bankAccountName = in.readString();
        this.bankName = in.readString();
        // readValue needs a class loader to resolve the serialized type. The cast expects this
        // slot to hold a File or null, as writeToParcel wrote it.
        this.file = (File) in.readValue(File.class.getClassLoader());
        this.contractPicture = in.readString();
        this.storePhone = in.readString();
        this.commissionPercent = in.readString();
        this.commissionPercentAdvisor = in.readString();
        this.commissionPercentAdvisorStr = in.readString();
    }

    /**
     * Required by Parcelable: the framework calls createFromParcel to rebuild one object and
     * newArray to allocate typed arrays whose slots start as null.
     */
    public static final Creator<OrderInfoEntity> CREATOR = new Creator<OrderInfoEntity>() {
        @Override
        public OrderInfoEntity createFromParcel(Parcel source) {
            return new OrderInfoEntity(source);
        }

        @Override
        public OrderInfoEntity[] newArray(int size) {
            return new OrderInfoEntity[size];
        }
    };
}
