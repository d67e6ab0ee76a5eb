/*
 * Holds a parsed page of stores. msg carries a count string and a list of DataListEntity items,
 * each with store and brand details, a price range, picture addresses, a table string, a collect
 * status and two percentages. DataListEntity implements Android's Parcelable, so a store can be
 * written into a Parcel such as an Intent extra or Bundle. writeToParcel and the Parcel
 * constructor must handle the same sixteen string fields in the same order. isChecked exists only
 * in memory and is lost on that trip.
 */
package com.draledor.wedsmart.http.respones;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class StoreListRsp extends AbstractRspDto {

    private String res;
    private MsgEntity msg;

    public void setRes(String res) {
        this.res = res;
    }

    public void setMsg(MsgEntity msg) {
        this.msg = msg;
    }

    public String getRes() {
        return res;
    }

    public MsgEntity getMsg() {
        return msg;
    }

    /**
     * Static, so it can be created without an outer StoreListRsp.
     */
    public static class MsgEntity {

        /**
         * Kept as a string and never tied to dataList.size(), so it may differ from the number of
         * entries actually present.
         */
        private String count;
        /**
         * setDataList stores the caller's list by reference. It is null if never set.
         */
        private List<DataListEntity> dataList;

        public void setCount(String count) {
            this.count = count;
        }

        public void setDataList(List<DataListEntity> dataList) {
            this.dataList = dataList;
        }

        public String getCount() {
            return count;
        }

        public List<DataListEntity> getDataList() {
            return dataList;
        }

        /**
         * Each instance is one store row. Besides its getters and setters, it can be flattened
         * into a Parcel and rebuilt from one.
         */
        public static class DataListEntity implements Parcelable {

            private String id;
            private String brandPicAddress;
            private String phone;
            private String storeName;
            private String address;
            private String brandDescription;
            private String brandType;
            /**
             * The price bounds are strings. Compared as strings, "100" sorts before "20", so parse
             * them before any numeric comparison or range check.
             */
            private String maxPrice;
            private String brandId;
            private String brandName;
            private String minPrice;
            private String storeTopPicAddress;
            private String maxTableString;
            private String collectStatus;
            private String comleteOrderPercent;
            private String commissionPercentAdvisor;
            // UI selection state; not written to the parcel
            private boolean isChecked;

            public String getComleteOrderPercent() {
                return comleteOrderPercent;
            }

            public void setComleteOrderPercent(String comleteOrderPercent) {
                this.comleteOrderPercent = comleteOrderPercent;
            }

            public String getCollectStatus() {
                return collectStatus;
            }

            public void setCollectStatus(String collectStatus) {
                this.collectStatus = collectStatus;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setBrandPicAddress(String brandPicAddress) {
                this.brandPicAddress = brandPicAddress;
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

            public void setBrandDescription(String brandDescription) {
                this.brandDescription = brandDescription;
            }

            public void setBrandType(String brandType) {
                this.brandType = brandType;
            }

            public void setMaxPrice(String maxPrice) {
                this.maxPrice = maxPrice;
            }

            public void setBrandId(String brandId) {
                this.brandId = brandId;
            }

            public void setBrandName(String brandName) {
                this.brandName = brandName;
            }

            public void setMinPrice(String minPrice) {
                this.minPrice = minPrice;
            }

            public void setStoreTopPicAddress(String storeTopPicAddress) {
                this.storeTopPicAddress = storeTopPicAddress;
            }

            public String getId() {
                return id;
            }

            public String getBrandPicAddress() {
                return brandPicAddress;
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

            public String getBrandDescription() {
                return brandDescription;
            }

            public String getBrandType() {
                return brandType;
            }

            public String getMaxPrice() {
                return maxPrice;
            }

            public String getBrandId() {
                return brandId;
            }

            public String getBrandName() {
                return brandName;
            }

            public String getMinPrice() {
                return minPrice;
            }

            public String getStoreTopPicAddress() {
                return storeTopPicAddress;
            }

            /**
             * False on a new instance and also on one rebuilt from a Parcel, because the Parcel
             * constructor never assigns it.
             */
            public boolean isChecked() {
                return isChecked;
            }

            public void setIsChecked(boolean isChecked) {
                this.isChecked = isChecked;
            }

            public String getMaxTableString() {
                return maxTableString;
            }

            public void setMaxTableString(String maxTableString) {
                this.maxTableString = maxTableString;
            }

            public String getCommissionPercentAdvisor() {
                return commissionPercentAdvisor;
            }

            public void setCommissionPercentAdvisor(String commissionPercentAdvisor) {
                this.commissionPercentAdvisor = commissionPercentAdvisor;
            }

            /**
             * Returns 0 because only strings are written and no file descriptors.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Writes sixteen strings in a fixed order that the Parcel constructor reads back one
             * for one. A new field must go at the same position in both methods, or every later
             * field shifts into the wrong slot. Parcel.writeString accepts null, so unset fields
             * come back as null.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.id);
                dest.writeString(this.brandPicAddress);
                dest.writeString(this.phone);
                dest.writeString(this.storeName);
                dest.writeString(this.address);
                dest.writeString(this.brandDescription);
                dest.writeString(this.brandType);
                dest.writeString(this.maxPrice);
                dest.writeString(this.brandId);
                dest.writeString(this.brandName);
                dest.writeString(this.minPrice);
                dest.writeString(this.storeTopPicAddress);
                dest.writeString(this.maxTableString);
                dest.writeString(this.collectStatus);
                dest.writeString(this.comleteOrderPercent);
                dest.writeString(this.commissionPercentAdvisor);
            }

            /**
             * A public no-argument constructor, needed because the only other one takes a Parcel.
             * Instances built this way have every field null and isChecked false.
             */
            public DataListEntity() {
            }

            /**
             * Reads the fields in exactly the order writeToParcel wrote them. For example,
             * swapping the brandId and brandName reads would put each value into the other field
             * with no error.
             */
            protected DataListEntity(Parcel in) {
                this.id = in.readString();
                this.brandPicAddress = in.readString();
                this.phone = in.readString();
                this.storeName = in.readString();
                this.address = in.readString();
                this.brandDescription = in.readString();
                this.brandType = in.readString();
                this.maxPrice = in.readString();
                this.brandId = in.readString();
                this.brandName = in.readString();
                this.minPrice = in.readString();
                this.storeTopPicAddress = in.readString();
                this.maxTableString = in.readString();
                this.collectStatus = in.readString();
                this.comleteOrderPercent = in.readString();
                this.commissionPercentAdvisor = in.readString();
            }

            /**
             * Android finds this public static final field by the name CREATOR when rebuilding
             * instances from a Parcel. Renaming it or making it non-static breaks unparcelling.
             */
            public static final Creator<DataListEntity> CREATOR = new Creator<DataListEntity>() {
                @Override
                public DataListEntity createFromParcel(Parcel source) {
                    return new DataListEntity(source);
                }

                @Override
                public DataListEntity[] newArray(int size) {
                    // Returns a typed array of the requested size, filled with nulls, for Parcel
                    // to use when it reads arrays of this type.
                    return new DataListEntity[size];
                }
            };
        }
    }
}
