/*
 * Holds a response whose msg is a list of store records. Each record is a MsgEntity of string
 * fields such as prices, address and picture address. The records carry the same store fields as
 * StoreListEntity in ClientListRsp, apart from the advisor, customer and feedback values, and they
 * have no Parcel support. MsgEntity is an inner class, so each instance is bound to an enclosing
 * CollectListRsp.
 */
package com.draledor.wedsmart.http.respones;

import java.util.List;

/**
 * 执行结果: res
 * 消息: msg
 * */
public class CollectListRsp extends AbstractRspDto {

    private String res;
    /**
     * Unlike most of the other responses, msg here is a list rather than a single object. It is
     * null until set and may be empty.
     */
    private List<MsgEntity> msg;

    public void setRes(String res) {
        this.res = res;
    }

    public void setMsg(List<MsgEntity> msg) {
        this.msg = msg;
    }

    public String getRes() {
        return res;
    }

    public List<MsgEntity> getMsg() {
        return msg;
    }

    /**
     * A non-static inner class, so creating one outside this class needs an existing
     * CollectListRsp instance.
     */
    public class MsgEntity {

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
        /**
         * Declared last, although its accessors come first. It has no matching min field, unlike
         * the minPrice and maxPrice pair.
         */
        private String maxTableString;

        public String getMaxTableString() {
            return maxTableString;
        }

        public void setMaxTableString(String maxTableString) {
            this.maxTableString = maxTableString;
        }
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
    }

}
