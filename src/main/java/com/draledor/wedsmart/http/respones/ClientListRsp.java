/*
 * Holds a customer list response as plain fields: a res string and a msg object whose custList
 * holds one CustListEntity per customer, and each customer carries its own list of StoreListEntity
 * records. The nested MsgEntity, CustListEntity and StoreListEntity all implement Parcelable, so
 * the list can be packed into an Android Parcel and rebuilt. Each level hands off to the next:
 * MsgEntity writes its list with writeList, each CustListEntity writes its strings and then its
 * stores as a typed list, and each StoreListEntity writes its fourteen strings. For each
 * Parcelable class, the Parcel constructor must read values in exactly the order writeToParcel
 * wrote them, because a Parcel carries no field names.
 */
package com.draledor.wedsmart.http.respones;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Top-level holder. Setters store the given references as they are, with no checks, so res and msg
 * stay null until set.
 */
public class ClientListRsp extends AbstractRspDto {

    /**
     * res is kept as a raw string. Nothing here checks or converts it, so its meaning rests with
     * the caller.
     */
    private String res;

    /**
     * msg is null until setMsg is called. A caller chaining getMsg().getCustList() must handle
     * both a null msg and a null list.
     */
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
     * Static nested, so it can be created and unparcelled without an enclosing ClientListRsp. Its
     * only state is the customer list.
     */
    public static class MsgEntity implements Parcelable {
        private List<CustListEntity> custList;

        public void setCustList(List<CustListEntity> custList) {
            this.custList = custList;
        }

        public List<CustListEntity> getCustList() {
            return custList;
        }

        @Override
        public int describeContents() {
            // Returns 0 because only strings and lists of strings are written here, with no file
            // descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // writeList stores each CustListEntity together with its class name, which is why the
            // reading side must pass a class loader that can resolve CustListEntity.
            dest.writeList(this.custList);
        }

        /**
         * The no-argument constructor leaves custList null until setCustList is called.
         */
        public MsgEntity() {
        }

        protected MsgEntity(Parcel in) {
            // A fresh list is created because readList adds into the list it is given rather than
            // returning one. After unparcelling, custList is therefore never null, and a list that
            // was null when written comes back empty.
            this.custList = new ArrayList<>();
            // CustListEntity's class loader lets the stored class names resolve, so that class's
            // CREATOR rebuilds each element.
            in.readList(this.custList, CustListEntity.class.getClassLoader());
        }

        /**
         * The Parcel framework looks up this static field by name to rebuild a MsgEntity, so it
         * must stay public static final and keep the name CREATOR.
         */
        public static final Parcelable.Creator<MsgEntity> CREATOR = new Parcelable.Creator<MsgEntity>() {
            @Override
            public MsgEntity createFromParcel(Parcel source) {
                return new MsgEntity(source);
            }

            @Override
            public MsgEntity[] newArray(int size) {
                // Only allocates the array. Its slots stay null until the framework fills them.
                return new MsgEntity[size];
            }
        };

        /**
         * One customer row. Every value, including budgets, counts and times, is kept as the
         * string received, so any numeric use has to parse it first.
         */
        public static class CustListEntity implements Parcelable {

            private String customerName;
            private String position;
            private String yudingTime;
            private String createTime;
            private String storeName;
            private String remark;
            private String status;
            private String id;
            private String minBudget;
            /**家家备用桌数**/
            private String backupTableNumber;
            /**家家小计桌数**/
            private String tableNumber;
            /**竞争对手数量**/
            private String competitionCount;
            public String getCompetitionCount() {
                return competitionCount;
            }

            public void setCompetitionCount(String competitionCount) {
                this.competitionCount = competitionCount;
            }

            public String getBackupTableNumber() {
                return backupTableNumber;
            }

            public void setBackupTableNumber(String backupTableNumber) {
                this.backupTableNumber = backupTableNumber;
            }

            public String getTableNumber() {
                return tableNumber;
            }

            public void setTableNumber(String tableNumber) {
                this.tableNumber = tableNumber;
            }

            /**
             * Stores attached to this customer. The list is parcelled as a typed list, so every
             * element must be a StoreListEntity.
             */
            private List<StoreListEntity> storeList;

            /**
             * These four fields are declared after the accessors above but still take part in
             * parcelling. maxBudget, mobileNumber and modifyTime follow storeList in the write
             * order, and advisorFeedbackStatus is written last.
             */
            private String advisorFeedbackStatus;
            private String maxBudget;
            private String mobileNumber;
            private String modifyTime;

            public String getAdvisorFeedbackStatus() {
                return advisorFeedbackStatus;
            }
            public void setAdvisorFeedbackStatus(String advisorFeedbackStatus) {
                this.advisorFeedbackStatus = advisorFeedbackStatus;
            }
            public void setCustomerName(String customerName) {
                this.customerName = customerName;
            }

            public void setPosition(String position) {
                this.position = position;
            }

            public void setYudingTime(String yudingTime) {
                this.yudingTime = yudingTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setStoreName(String storeName) {
                this.storeName = storeName;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setMinBudget(String minBudget) {
                this.minBudget = minBudget;
            }

            public void setStoreList(List<StoreListEntity> storeList) {
                this.storeList = storeList;
            }

            public void setMaxBudget(String maxBudget) {
                this.maxBudget = maxBudget;
            }

            public void setMobileNumber(String mobileNumber) {
                this.mobileNumber = mobileNumber;
            }

            public void setModifyTime(String modifyTime) {
                this.modifyTime = modifyTime;
            }

            public String getCustomerName() {
                return customerName;
            }

            public String getPosition() {
                return position;
            }

            public String getYudingTime() {
                return yudingTime;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getStoreName() {
                return storeName;
            }

            public String getRemark() {
                return remark;
            }

            public String getStatus() {
                return status;
            }

            public String getId() {
                return id;
            }

            public String getMinBudget() {
                return minBudget;
            }

            public List<StoreListEntity> getStoreList() {
                return storeList;
            }

            public String getMaxBudget() {
                return maxBudget;
            }

            public String getMobileNumber() {
                return mobileNumber;
            }

            public String getModifyTime() {
                return modifyTime;
            }

            /**
             * The no-argument constructor leaves every field null. The Parcel constructor below is
             * the other way an instance gets its values.
             */
            public CustListEntity() {
            }

            /**
             * Static nested store record. CustListEntity parcels it through writeTypedList, which
             * writes no class name, so it is rebuilt only through its own CREATOR.
             */
            public static class StoreListEntity implements Parcelable {

                /**
                 * Uses the same string-only style as the customer fields: prices, ids and the
                 * table figure are stored unparsed.
                 */
                private String createTime;
                private String phone;
                private String storeName;
                private String status;
                private String maxPrice;
                private String brandId;
                private String storeTopPicAddress;
                private String id;
                private String advisorId;
                private String maxTableString;
                private String customerId;
                private String address;
                private String feedbackStatus;
                private String minPrice;

                public void setCreateTime(String createTime) {
                    this.createTime = createTime;
                }

                public void setPhone(String phone) {
                    this.phone = phone;
                }

                public void setStoreName(String storeName) {
                    this.storeName = storeName;
                }

                public void setStatus(String status) {
                    this.status = status;
                }

                public void setMaxPrice(String maxPrice) {
                    this.maxPrice = maxPrice;
                }

                public void setBrandId(String brandId) {
                    this.brandId = brandId;
                }

                public void setStoreTopPicAddress(String storeTopPicAddress) {
                    this.storeTopPicAddress = storeTopPicAddress;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public void setAdvisorId(String advisorId) {
                    this.advisorId = advisorId;
                }

                public void setMaxTableString(String maxTableString) {
                    this.maxTableString = maxTableString;
                }

                public void setCustomerId(String customerId) {
                    this.customerId = customerId;
                }

                public void setAddress(String address) {
                    this.address = address;
                }

                public void setFeedbackStatus(String feedbackStatus) {
                    this.feedbackStatus = feedbackStatus;
                }

                public void setMinPrice(String minPrice) {
                    this.minPrice = minPrice;
                }

                public String getCreateTime() {
                    return createTime;
                }

                public String getPhone() {
                    return phone;
                }

                public String getStoreName() {
                    return storeName;
                }

                public String getStatus() {
                    return status;
                }

                public String getMaxPrice() {
                    return maxPrice;
                }

                public String getBrandId() {
                    return brandId;
                }

                public String getStoreTopPicAddress() {
                    return storeTopPicAddress;
                }

                public String getId() {
                    return id;
                }

                public String getAdvisorId() {
                    return advisorId;
                }

                public String getMaxTableString() {
                    return maxTableString;
                }

                public String getCustomerId() {
                    return customerId;
                }

                public String getAddress() {
                    return address;
                }

                public String getFeedbackStatus() {
                    return feedbackStatus;
                }

                public String getMinPrice() {
                    return minPrice;
                }

                @Override
                public int describeContents() {
                    // Returns 0 because only strings are written, with no file descriptors.
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    // The fourteen strings are written in declaration order, and the Parcel
                    // constructor reads them back in that same order. Adding a field to one side
                    // but not the other shifts every later value. For example, dropping the phone
                    // write would put the storeName value into phone and move each following value
                    // up by one.
                    dest.writeString(this.createTime);
                    dest.writeString(this.phone);
                    dest.writeString(this.storeName);
                    dest.writeString(this.status);
                    dest.writeString(this.maxPrice);
                    dest.writeString(this.brandId);
                    dest.writeString(this.storeTopPicAddress);
                    dest.writeString(this.id);
                    dest.writeString(this.advisorId);
                    dest.writeString(this.maxTableString);
                    dest.writeString(this.customerId);
                    dest.writeString(this.address);
                    dest.writeString(this.feedbackStatus);
                    dest.writeString(this.minPrice);
                }

                /**
                 * The no-argument constructor leaves all fourteen fields null until their setters
                 * run.
                 */
                public StoreListEntity() {
                }

                protected StoreListEntity(Parcel in) {
                    // Reads mirror writeToParcel one for one. readString returns null wherever
                    // null was written, so unset fields stay null after the round trip.
                    this.createTime = in.readString();
                    this.phone = in.readString();
                    this.storeName = in.readString();
                    this.status = in.readString();
                    this.maxPrice = in.readString();
                    this.brandId = in.readString();
                    this.storeTopPicAddress = in.readString();
                    this.id = in.readString();
                    this.advisorId = in.readString();
                    this.maxTableString = in.readString();
                    this.customerId = in.readString();
                    this.address = in.readString();
                    this.feedbackStatus = in.readString();
                    this.minPrice = in.readString();
                }

                /**
                 * CustListEntity's Parcel constructor uses this CREATOR, through
                 * createTypedArrayList, to rebuild each store.
                 */
                public static final Parcelable.Creator<StoreListEntity> CREATOR = new Parcelable.Creator<StoreListEntity>() {
                    @Override
                    public StoreListEntity createFromParcel(Parcel source) {
                        return new StoreListEntity(source);
                    }

                    @Override
                    public StoreListEntity[] newArray(int size) {
                        return new StoreListEntity[size];
                    }
                };
            }

            @Override
            public int describeContents() {
                // Returns 0 because the customer writes only strings and a typed list of stores,
                // with no file descriptors.
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // The write order here differs from the field declaration order: backupTableNumber
                // and tableNumber sit among the other strings, and competitionCount and
                // advisorFeedbackStatus come last. The Parcel constructor follows this write
                // order, not the declarations, so both must change together.
                dest.writeString(this.customerName);
                dest.writeString(this.position);
                dest.writeString(this.backupTableNumber);
                dest.writeString(this.yudingTime);
                dest.writeString(this.createTime);
                dest.writeString(this.storeName);
                dest.writeString(this.tableNumber);
                dest.writeString(this.remark);
                dest.writeString(this.status);
                dest.writeString(this.id);
                dest.writeString(this.minBudget);
                // writeTypedList writes a count and then each store's own writeToParcel output,
                // with no class names. A null list is written as a count of -1.
                dest.writeTypedList(this.storeList);
                dest.writeString(this.maxBudget);
                dest.writeString(this.mobileNumber);
                dest.writeString(this.modifyTime);
                dest.writeString(this.competitionCount);
                dest.writeString(this.advisorFeedbackStatus);
            }

            protected CustListEntity(Parcel in) {
                // Each read must match the write at the same position. For example, the third read
                // fills backupTableNumber because the third write in writeToParcel was
                // backupTableNumber.
                this.customerName = in.readString();
                this.position = in.readString();
                this.backupTableNumber = in.readString();
                this.yudingTime = in.readString();
                this.createTime = in.readString();
                this.storeName = in.readString();
                this.tableNumber = in.readString();
                this.remark = in.readString();
                this.status = in.readString();
                this.id = in.readString();
                this.minBudget = in.readString();
                // createTypedArrayList rebuilds the stores with StoreListEntity.CREATOR and
                // returns null when -1 was written. A null storeList therefore comes back null,
                // unlike the customer list in MsgEntity, which comes back empty.
                this.storeList = in.createTypedArrayList(StoreListEntity.CREATOR);
                this.maxBudget = in.readString();
                this.mobileNumber = in.readString();
                this.modifyTime = in.readString();
                this.competitionCount = in.readString();
                this.advisorFeedbackStatus = in.readString();
            }

            /**
             * Found by name when MsgEntity's readList resolves each stored CustListEntity class,
             * then used to rebuild that customer.
             */
            public static final Parcelable.Creator<CustListEntity> CREATOR = new Parcelable.Creator<CustListEntity>() {
                @Override
                public CustListEntity createFromParcel(Parcel source) {
                    return new CustListEntity(source);
                }

                @Override
                public CustListEntity[] newArray(int size) {
                    return new CustListEntity[size];
                }
            };
        }
    }
}
