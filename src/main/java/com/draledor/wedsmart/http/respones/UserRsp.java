/*
 * Holds the data returned by login as getter/setter beans nested three deep. The outer object
 * carries a res string and a MsgEntity, and MsgEntity carries one UserInfoEntity and one
 * AdvisorInfoEntity. Every nested class is a non-static inner class, so each instance is bound to
 * an instance of the class that encloses it. Every field is a String with no checks or defaults,
 * so each getter returns null until its setter has run, and times, ids and roles stay unparsed
 * text.
 */
package com.draledor.wedsmart.http.respones;

/**
 * 登陆返回
 * 用户登陆返回实体
 */

public class UserRsp extends AbstractRspDto {

    /**
     * Both the account data and the advisor profile sit under this one field. Nothing here creates
     * it, so callers must check it for null before reaching either entity.
     */
    private MsgEntity msg;
    /**
     * Kept as text rather than a number, so a caller testing it must compare strings, for example
     * "0".equals(getRes()).
     */
    private String res;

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
     * As an inner class, a MsgEntity can only be created against an existing UserRsp, as in
     * rsp.new MsgEntity(). The same holds one level down for the two entity classes.
     */
    public class MsgEntity {

        private UserInfoEntity userInfo;
        private AdvisorInfoEntity advisorInfo;

        public void setUserInfo(UserInfoEntity userInfo) {
            this.userInfo = userInfo;
        }

        public void setAdvisorInfo(AdvisorInfoEntity advisorInfo) {
            this.advisorInfo = advisorInfo;
        }

        public UserInfoEntity getUserInfo() {
            return userInfo;
        }

        public AdvisorInfoEntity getAdvisorInfo() {
            return advisorInfo;
        }

        /**
         * Account record of the logged-in user. Creation and modification times arrive as strings
         * in whatever format the sender used, and userRole is unparsed text.
         */
        public class UserInfoEntity {

            private String createTime;
            private String accountId;
            private String userRole;
            private String modifyTime;
            /**
             * Holds the value exactly as received; nothing in this class alters or clears it.
             */
            private String password;


            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setAccountId(String accountId) {
                this.accountId = accountId;
            }

            public void setUserRole(String userRole) {
                this.userRole = userRole;
            }


            public void setModifyTime(String modifyTime) {
                this.modifyTime = modifyTime;
            }


            public void setPassword(String password) {
                this.password = password;
            }



            public String getCreateTime() {
                return createTime;
            }

            public String getAccountId() {
                return accountId;
            }

            public String getUserRole() {
                return userRole;
            }



            public String getModifyTime() {
                return modifyTime;
            }



            public String getPassword() {
                return password;
            }


        }

        /**
         * Advisor profile with contact, region and bank details. Province, city and county are
         * three separate strings with no link enforced between them, and userId is text, not a
         * numeric id.
         */
        public class AdvisorInfoEntity {

            private String mobileNumber;

            private String address;
            private String bankName;
            private String nickName;
            private String province;
            private String city;
            private String bankAccount;
            private String bankAccountName;
            private String county;

            private String userId;



            public void setMobileNumber(String mobileNumber) {
                this.mobileNumber = mobileNumber;
            }


            public void setAddress(String address) {
                this.address = address;
            }

            public void setBankName(String bankName) {
                this.bankName = bankName;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

            public void setProvince(String province) {
                this.province = province;
            }

            public void setCity(String city) {
                this.city = city;
            }



            public void setBankAccount(String bankAccount) {
                this.bankAccount = bankAccount;
            }



            public void setBankAccountName(String bankAccountName) {
                this.bankAccountName = bankAccountName;
            }

            public void setCounty(String county) {
                this.county = county;
            }



            public void setUserId(String userId) {
                this.userId = userId;
            }



            public String getMobileNumber() {
                return mobileNumber;
            }



            public String getAddress() {
                return address;
            }

            public String getBankName() {
                return bankName;
            }

            public String getNickName() {
                return nickName;
            }

            public String getProvince() {
                return province;
            }

            public String getCity() {
                return city;
            }



            public String getBankAccount() {
                return bankAccount;
            }



            public String getBankAccountName() {
                return bankAccountName;
            }

            public String getCounty() {
                return county;
            }



            public String getUserId() {
                return userId;
            }

        }
    }
}
