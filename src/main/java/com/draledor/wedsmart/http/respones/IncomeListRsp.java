/*
 * Carries an income listing: a totalIncome string plus a list of income entries, each linked to a
 * store and a customer. Only the entry classes implement Parcelable. Each one writes its fields to
 * an Android Parcel in a fixed order, and its protected Parcel constructor reads them back in that
 * same order. IncomeListEntity nests StoreEntity and CustomerEntity through
 * writeParcelable/readParcelable, so one entry and its two sub-objects travel as a single unit.
 * The outer response and MsgEntity are plain holders and cannot be parceled themselves.
 */
package com.draledor.wedsmart.http.respones;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class IncomeListRsp extends AbstractRspDto {

    /**
     * Stored and returned unchanged. No code in this class reads or checks it.
     */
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
     * Not Parcelable, so only the individual IncomeListEntity objects can be written to a Parcel.
     * Nothing here derives totalIncome from the list, so the two values can disagree.
     */
    public static class MsgEntity {

        private String totalIncome;
        /**
         * May be null if never set. The getter returns this same List object, so a caller that
         * adds to or removes from it changes this MsgEntity's contents.
         */
        private List<IncomeListEntity> incomeList;

        public void setTotalIncome(String totalIncome) {
            this.totalIncome = totalIncome;
        }

        public void setIncomeList(List<IncomeListEntity> incomeList) {
            this.incomeList = incomeList;
        }

        public String getTotalIncome() {
            return totalIncome;
        }

        public List<IncomeListEntity> getIncomeList() {
            return incomeList;
        }

        /**
         * Every amount and percentage is a String, so any arithmetic on commission or
         * completeOrderAmount needs parsing by the caller. storeId and customerId sit beside the
         * nested store and customer objects, and nothing here keeps them equal to store.getId() or
         * customer.getId().
         */
        public static class IncomeListEntity implements Parcelable {

            private String advisorId;
            private String id;
            private String createTime;
            private String commissionPercent;
            private String customerId;
            private StoreEntity store;
            private String remark;
            private String orderNumber;
            private CustomerEntity customer;
            private String commission;
            private String storeId;
            private String brandId;
            /**
             * Declared last and written and read last in the Parcel. A new field has to go into
             * writeToParcel and the Parcel constructor at the same position.
             */
            private String completeOrderAmount;

            public String getCompleteOrderAmount() {
                return completeOrderAmount;
            }

            public void setCompleteOrderAmount(String completeOrderAmount) {
                this.completeOrderAmount = completeOrderAmount;
            }

            public void setAdvisorId(String advisorId) {
                this.advisorId = advisorId;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setCommissionPercent(String commissionPercent) {
                this.commissionPercent = commissionPercent;
            }

            public void setCustomerId(String customerId) {
                this.customerId = customerId;
            }

            public void setStore(StoreEntity store) {
                this.store = store;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public void setOrderNumber(String orderNumber) {
                this.orderNumber = orderNumber;
            }

            public void setCustomer(CustomerEntity customer) {
                this.customer = customer;
            }

            public void setCommission(String commission) {
                this.commission = commission;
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

            public String getId() {
                return id;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getCommissionPercent() {
                return commissionPercent;
            }

            public String getCustomerId() {
                return customerId;
            }

            public StoreEntity getStore() {
                return store;
            }

            public String getRemark() {
                return remark;
            }

            public String getOrderNumber() {
                return orderNumber;
            }

            public CustomerEntity getCustomer() {
                return customer;
            }

            public String getCommission() {
                return commission;
            }

            public String getStoreId() {
                return storeId;
            }

            public String getBrandId() {
                return brandId;
            }

            /**
             * Returning 0 means no special content, such as a file descriptor, is carried in the
             * flattened form.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Writes 13 values in field-declaration order, and the Parcel constructor must read
             * them in exactly this sequence. A Parcel is read by position, not by name, so
             * reordering, adding or removing one write without the matching read moves every later
             * value into the wrong field.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.advisorId);
                dest.writeString(this.id);
                dest.writeString(this.createTime);
                dest.writeString(this.commissionPercent);
                dest.writeString(this.customerId);
                // writeParcelable records the class name and then calls StoreEntity.writeToParcel,
                // passing the same flags on. A null store is allowed and comes back as null from
                // readParcelable.
                dest.writeParcelable(this.store, flags);
                dest.writeString(this.remark);
                dest.writeString(this.orderNumber);
                // Same nesting as the store: CustomerEntity writes its own 13 strings inside this
                // entry's Parcel data, in the middle of the outer sequence.
                dest.writeParcelable(this.customer, flags);
                dest.writeString(this.commission);
                dest.writeString(this.storeId);
                dest.writeString(this.brandId);
                dest.writeString(this.completeOrderAmount);
            }

            /**
             * Public no-arg constructor for building an entry with setters. The Parcel constructor
             * below is the only other way to create one.
             */
            public IncomeListEntity() {
            }

            /**
             * Mirrors writeToParcel step for step. It is protected, so code outside this package
             * and its subclasses rebuilds entries through CREATOR.
             */
            protected IncomeListEntity(Parcel in) {
                this.advisorId = in.readString();
                this.id = in.readString();
                this.createTime = in.readString();
                this.commissionPercent = in.readString();
                this.customerId = in.readString();
                // readParcelable needs a class loader to resolve the class name that
                // writeParcelable stored. Here it is StoreEntity's own loader, so the nested class
                // can be found.
                this.store = in.readParcelable(StoreEntity.class.getClassLoader());
                this.remark = in.readString();
                this.orderNumber = in.readString();
                // Must stay ninth, matching the writeParcelable(customer) call. If it is moved,
                // the customer would try to read bytes that belong to a string field.
                this.customer = in.readParcelable(CustomerEntity.class.getClassLoader());
                this.commission = in.readString();
                this.storeId = in.readString();
                this.brandId = in.readString();
                this.completeOrderAmount = in.readString();
            }

            /**
             * The Android Parcelable contract requires a public static final field named CREATOR.
             * The framework calls createFromParcel to rebuild an entry, and that call goes to the
             * protected constructor.
             */
            public static final Parcelable.Creator<IncomeListEntity> CREATOR = new Parcelable.Creator<IncomeListEntity>() {
                @Override
                public IncomeListEntity createFromParcel(Parcel source) {
                    return new IncomeListEntity(source);
                }

                @Override
                public IncomeListEntity[] newArray(int size) {
                    return new IncomeListEntity[size];
                }
            };

            /**
             * Ten String fields and no nested objects, so it uses only writeString/readString and
             * needs no class loader of its own. Nothing here checks that minPrice is at most
             * maxPrice or that either is numeric.
             */
            public static class StoreEntity implements Parcelable {

                private String id;
                private String createTime;
                private String phone;
                private String storeName;
                private String status;
                private String address;
                private String maxPrice;
                private String brandId;
                private String minPrice;
                private String storeTopPicAddress;

                public void setId(String id) {
                    this.id = id;
                }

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

                public void setAddress(String address) {
                    this.address = address;
                }

                public void setMaxPrice(String maxPrice) {
                    this.maxPrice = maxPrice;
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

                public String getId() {
                    return id;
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

                public String getAddress() {
                    return address;
                }

                public String getMaxPrice() {
                    return maxPrice;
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

                @Override
                public int describeContents() {
                    return 0;
                }

                /**
                 * Ten writes in field-declaration order, id first and storeTopPicAddress last. The
                 * protected constructor below reads in the same order. Any change needs the
                 * matching change there.
                 */
                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeString(this.id);
                    dest.writeString(this.createTime);
                    dest.writeString(this.phone);
                    dest.writeString(this.storeName);
                    dest.writeString(this.status);
                    dest.writeString(this.address);
                    dest.writeString(this.maxPrice);
                    dest.writeString(this.brandId);
                    dest.writeString(this.minPrice);
                    dest.writeString(this.storeTopPicAddress);
                }

                /**
                 * No-arg constructor for setter-based construction. Parceled copies come through
                 * CREATOR instead.
                 */
                public StoreEntity() {
                }

                /**
                 * Reads the ten strings back in the order writeToParcel wrote them. Nulls written
                 * by writeString come back as null.
                 */
                protected StoreEntity(Parcel in) {
                    this.id = in.readString();
                    this.createTime = in.readString();
                    this.phone = in.readString();
                    this.storeName = in.readString();
                    this.status = in.readString();
                    this.address = in.readString();
                    this.maxPrice = in.readString();
                    this.brandId = in.readString();
                    this.minPrice = in.readString();
                    this.storeTopPicAddress = in.readString();
                }

                /**
                 * Used by IncomeListEntity's readParcelable once the stored class name resolves to
                 * StoreEntity. It is also used whenever a StoreEntity is parceled on its own.
                 */
                public static final Parcelable.Creator<StoreEntity> CREATOR = new Parcelable.Creator<StoreEntity>() {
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

            /**
             * Thirteen String fields. The accessors appear in a different order from the fields,
             * but the Parcel order follows field declaration, with backupTableNumber third and
             * tableNumber sixth. Nothing here relates minBudget to maxBudget or tableNumber to
             * backupTableNumber.
             */
            public static class CustomerEntity implements Parcelable {

                private String customerName;
                private String position;
                private String backupTableNumber;
                private String yudingTime;
                private String createTime;
                private String tableNumber;
                private String remark;
                private String status;
                private String id;
                private String minBudget;
                private String maxBudget;
                private String mobileNumber;
                private String modifyTime;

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

                public String getMaxBudget() {
                    return maxBudget;
                }

                public String getMobileNumber() {
                    return mobileNumber;
                }

                public String getModifyTime() {
                    return modifyTime;
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeString(this.customerName);
                    dest.writeString(this.position);
                    dest.writeString(this.backupTableNumber);
                    dest.writeString(this.yudingTime);
                    dest.writeString(this.createTime);
                    dest.writeString(this.tableNumber);
                    dest.writeString(this.remark);
                    dest.writeString(this.status);
                    dest.writeString(this.id);
                    dest.writeString(this.minBudget);
                    dest.writeString(this.maxBudget);
                    dest.writeString(this.mobileNumber);
                    dest.writeString(this.modifyTime);
                }

                public CustomerEntity() {
                }

                /**
                 * Reads in the same order writeToParcel wrote. Because both sides follow field
                 * declaration order, reordering the accessors is harmless, but reordering these
                 * reads is not.
                 */
                protected CustomerEntity(Parcel in) {
                    this.customerName = in.readString();
                    this.position = in.readString();
                    this.backupTableNumber = in.readString();
                    this.yudingTime = in.readString();
                    this.createTime = in.readString();
                    this.tableNumber = in.readString();
                    this.remark = in.readString();
                    this.status = in.readString();
                    this.id = in.readString();
                    this.minBudget = in.readString();
                    this.maxBudget = in.readString();
                    this.mobileNumber = in.readString();
                    this.modifyTime = in.readString();
                }

                /**
                 * Rebuilds a customer when IncomeListEntity calls readParcelable with
                 * CustomerEntity's class loader, or when one is parceled on its own.
                 */
                public static final Parcelable.Creator<CustomerEntity> CREATOR = new Parcelable.Creator<CustomerEntity>() {
                    @Override
                    public CustomerEntity createFromParcel(Parcel source) {
                        return new CustomerEntity(source);
                    }

                    @Override
                    public CustomerEntity[] newArray(int size) {
                        return new CustomerEntity[size];
                    }
                };
            }
        }
    }
}
