/*
 * Models a brand store list response: res, then msg holding a list of store entries. Each entry
 * has ten string fields covering identity, contact, status, location, a price range, the owning
 * brand id and a picture address. All three levels are plain beans whose getters and setters store
 * and return values unchanged. The nested classes are static, so each can be created on its own.
 */
package com.draledor.wedsmart.http.respones;

import java.util.List;

public class BrandStoreListRsp extends AbstractRspDto {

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
     * Unlike AllMaterialListRsp and BanquetHallListRsp, msg carries only the list, with no count
     * beside it. The size comes from storeList itself, which is null until set.
     */
    public static class MsgEntity {
        private List<StoreListEntity> storeList;

        public void setStoreList(List<StoreListEntity> storeList) {
            this.storeList = storeList;
        }

        public List<StoreListEntity> getStoreList() {
            return storeList;
        }

        public static class StoreListEntity {

            private String id;
            private String createTime;
            private String phone;
            private String storeName;
            /**
             * status is free text, and no allowed set of values is checked.
             */
            private String status;
            private String address;
            /**
             * minPrice and maxPrice are strings, so comparing them directly orders by characters:
             * "90" sorts after "100". Parse both before comparing; nothing here ensures the
             * minimum is not above the maximum.
             */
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

            /**
             * brandId is a plain string with no link to any other object, so matching a store to
             * its brand means comparing this value.
             */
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
}
