/*
 * Holds the login reply: a res string and a MsgEntity carrying a Brand, a token string, a role
 * string, one user-detail record and a list of customer-style entries. All three nested classes
 * are non-static inner classes, so each instance is bound to an outer instance. They are plain
 * holders with no Parcelable support and no checks on any value. Callers read the token, role and
 * details through the getters exactly as they were set.
 */
package com.draledor.wedsmart.http.respones;

import com.draledor.wedsmart.bean.Brand;

import java.util.List;

/** 登录接口 */
public class LoginRsp extends AbstractRspDto {

    /**
     * Stored and returned as given. Nothing in this class inspects it.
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
     * Non-static, so building one directly needs an outer LoginRsp instance, as in rsp.new
     * MsgEntity().
     */
    public class MsgEntity {
        private Brand brand;
        /**
         * May be null. The getter returns the same List object, so changes through it affect this
         * response.
         */
        private List<ListDataEntity> listData;
        /**
         * Stored as a plain String with no trimming or validation. Whatever value was set is
         * exactly what getTokenNo returns.
         */
        private String tokenNo;
        private UserDetailEntity userDetail;
        /**
         * A free-form String. Nothing here limits it to a fixed set of roles.
         */
        private String userRole;

        public Brand getBrand() {
            return brand;
        }

        public void setBrand(Brand brand) {
            this.brand = brand;
        }

        public String getUserRole() {
            return userRole;
        }

        public void setUserRole(String userRole) {
            this.userRole = userRole;
        }

        public void setUserDetail(UserDetailEntity userDetail) {
            this.userDetail = userDetail;
        }

        public void setTokenNo(String tokenNo) {
            this.tokenNo = tokenNo;
        }

        public void setListData(List<ListDataEntity> listData) {
            this.listData = listData;
        }

        public UserDetailEntity getUserDetail() {
            return userDetail;
        }

        public String getTokenNo() {
            return tokenNo;
        }

        public List<ListDataEntity> getListData() {
            return listData;
        }

        /**
         * Inner class of MsgEntity, so it needs a MsgEntity instance to exist. Budgets and table
         * counts come in min/max pairs stored as Strings. Nothing here checks that min is at most
         * max or that either parses as a number.
         */
        public class ListDataEntity {
            private String createTime;
            private String customerName;
            private String maxBudget;
            /**
             * Pairs with minTableNumber. Both are independent strings with no range check.
             */
            private String maxTableNumber;
            private String minBudget;
            private String minTableNumber;
            private String mobileNumber;
            private String position;
            private String remark;
            private String status;
            private String yudingTime;

            public void setPosition(String position) {
                this.position = position;
            }

            public void setMinBudget(String minBudget) {
                this.minBudget = minBudget;
            }

            public void setCustomerName(String customerName) {
                this.customerName = customerName;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setYudingTime(String yudingTime) {
                this.yudingTime = yudingTime;
            }

            public void setMaxTableNumber(String maxTableNumber) {
                this.maxTableNumber = maxTableNumber;
            }

            public void setMaxBudget(String maxBudget) {
                this.maxBudget = maxBudget;
            }

            public void setMinTableNumber(String minTableNumber) {
                this.minTableNumber = minTableNumber;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public void setMobileNumber(String mobileNumber) {
                this.mobileNumber = mobileNumber;
            }

            public String getPosition() {
                return position;
            }

            public String getMinBudget() {
                return minBudget;
            }

            public String getCustomerName() {
                return customerName;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getYudingTime() {
                return yudingTime;
            }

            public String getMaxTableNumber() {
                return maxTableNumber;
            }

            public String getMaxBudget() {
                return maxBudget;
            }

            public String getMinTableNumber() {
                return minTableNumber;
            }

            public String getStatus() {
                return status;
            }

            public String getRemark() {
                return remark;
            }

            public String getMobileNumber() {
                return mobileNumber;
            }
        }

        /**
         * Inner class of MsgEntity. It keeps both id and userId, and nothing here ties one to the
         * other. The bank and address fields are plain strings with no format checks.
         */
        public class UserDetailEntity {
            private String address;
            private String bankAccount;
            private String bankAccountName;
            private String bankName;
            private String city;
            private String county;
            /**
             * Distinct from userId below. Both are set and read separately.
             */
            private String id;
            private String mobileNumber;
            private String nickName;
            private String province;
            private String userId;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public void setCounty(String county) {
                this.county = county;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            public void setProvince(String province) {
                this.province = province;
            }

            public void setBankName(String bankName) {
                this.bankName = bankName;
            }

            public void setMobileNumber(String mobileNumber) {
                this.mobileNumber = mobileNumber;
            }

            public void setCity(String city) {
                this.city = city;
            }

            public void setBankAccountName(String bankAccountName) {
                this.bankAccountName = bankAccountName;
            }

            public void setBankAccount(String bankAccount) {
                this.bankAccount = bankAccount;
            }

            public String getAddress() {
                return address;
            }

            public String getCounty() {
                return county;
            }

            public String getNickName() {
                return nickName;
            }

            public String getUserId() {
                return userId;
            }

            public String getProvince() {
                return province;
            }

            public String getBankName() {
                return bankName;
            }

            public String getMobileNumber() {
                return mobileNumber;
            }

            public String getCity() {
                return city;
            }

            public String getBankAccountName() {
                return bankAccountName;
            }

            public String getBankAccount() {
                return bankAccount;
            }
        }
    }
}
