/*
 * Carries one store's listing data, mostly as strings plus a selection flag, and is Parcelable so
 * it can be handed between Android components. Setters and getters fill and read it. writeToParcel
 * and the protected Parcel constructor convert it, and CREATOR is what the framework calls to
 * rebuild it. Only twelve string fields cross the parcel, in one fixed order that both methods
 * share.
 */
package com.draledor.wedsmart.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class StoreEntity implements Parcelable {
    /**
     * Prices, table counts and percentages are stored as text; nothing here parses or checks them.
     */
    private String maxTableString;
    private String phone;
    private String storeName;
    private String address;
    private String maxPrice;
    private String storeId;
    private String brandId;
    private String minPrice;
    private String storeTopPicAddress;
    private String banquetHHallTopPicAddress;
    private String brandName;
    private String storeStatus;
    private String comleteOrderPercent;
    private String commissionPercentAdvisor;

    private String brandDescription;

    private String brandPicAddress;
    /**
     * A selection flag toggled through setIsChecked. It is not written to the parcel, so a copy
     * rebuilt from one starts as false.
     */
    private boolean isChecked;

    public void setMaxTableString(String maxTableString) {
        this.maxTableString = maxTableString;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setMaxPrice(String maxPrice) {
        this.maxPrice = maxPrice;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public void setMinPrice(String minPrice) {
        this.minPrice = minPrice;
    }

    public void setStoreTopPicAddress(String storeTopPicAddress) {
        this.storeTopPicAddress = storeTopPicAddress;
    }

    public String getMaxTableString() {
        return maxTableString;
    }

    public String getPhone() {
        return phone;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getAddress() {
        return address;
    }

    public String getMaxPrice() {
        return maxPrice;
    }

    public String getStoreId() {
        return storeId;
    }

    public String getBrandId() {
        return brandId;
    }

    public String getMinPrice() {
        return minPrice;
    }

    public String getStoreTopPicAddress() {
        return storeTopPicAddress;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setIsChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }

    public String getStoreStatus() {
        return storeStatus;
    }

    public void setStoreStatus(String storeStatus) {
        this.storeStatus = storeStatus;
    }

    public String getComleteOrderPercent() {
        return comleteOrderPercent;
    }

    public void setComleteOrderPercent(String comleteOrderPercent) {
        this.comleteOrderPercent = comleteOrderPercent;
    }

    public String getCommissionPercentAdvisor() {
        return commissionPercentAdvisor;
    }

    public void setCommissionPercentAdvisor(String commissionPercentAdvisor) {
        this.commissionPercentAdvisor = commissionPercentAdvisor;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.maxTableString);
        dest.writeString(this.phone);
        dest.writeString(this.storeName);
        dest.writeString(this.address);
        dest.writeString(this.maxPrice);
        dest.writeString(this.storeId);
        dest.writeString(this.brandId);
        dest.writeString(this.minPrice);
        dest.writeString(this.storeTopPicAddress);
        dest.writeString(this.storeStatus);
        dest.writeString(this.comleteOrderPercent);
        dest.writeString(this.commissionPercentAdvisor);
    }

    public StoreEntity() {
    }

    /**
     * Reads the values back by position; an added or reordered read here would shift every later
     * field.
     */
    protected StoreEntity(Parcel in) {
        this.maxTableString = in.readString();
        this.phone = in.readString();
        this.storeName = in.readString();
        this.address = in.readString();
        this.maxPrice = in.readString();
        this.storeId = in.readString();
        this.brandId = in.readString();
        this.minPrice = in.readString();
        this.storeTopPicAddress = in.readString();
        this.storeStatus = in.readString();
        this.comleteOrderPercent = in.readString();
        this.commissionPercentAdvisor = in.readString();
    }

    /**
     * The entry point the framework uses to recreate single instances and typed arrays from
     * parcels.
     */
    public static final Creator<StoreEntity> CREATOR = new Creator<StoreEntity>() {
        @Override
        public StoreEntity createFromParcel(Parcel source) {
            return new StoreEntity(source);
        }

        @Override
        public StoreEntity[] newArray(int size) {
            return new StoreEntity[size];
        }
    };
}
