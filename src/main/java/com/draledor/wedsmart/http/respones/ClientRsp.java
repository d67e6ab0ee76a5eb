/*
 * Holds a single-customer response: a res string and a msg object that wraps one CustInfoEntity
 * holding that customer's details as strings. Unlike the list responses, it has no Parcel support.
 * Its nested classes are inner rather than static, so each MsgEntity belongs to a ClientRsp
 * instance and each CustInfoEntity belongs to a MsgEntity instance.
 */
package com.draledor.wedsmart.http.respones;

public class ClientRsp extends AbstractRspDto {

    private String res;

    /**
     * msg stays null until setMsg is called, so both getMsg() and getMsg().getCustInfo() can be
     * null.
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
     * As a non-static inner class, it can only be created from an existing ClientRsp acting as the
     * enclosing instance, for example outer.new MsgEntity().
     */
    public class MsgEntity {

        private CustInfoEntity custInfo;

        public void setCustInfo(CustInfoEntity custInfo) {
            this.custInfo = custInfo;
        }

        public CustInfoEntity getCustInfo() {
            return custInfo;
        }

        /**
         * Also an inner class, so it needs an enclosing MsgEntity. Table counts appear here as a
         * min and max pair, where the list responses carry tableNumber and backupTableNumber
         * instead.
         */
        public class CustInfoEntity {
            private String position;
            private String minBudget;
            private String customerName;
            private String createTime;
            private String yudingTime;
            private String maxTableNumber;
            private String maxBudget;
            private String minTableNumber;
            private String status;
            private String remark;
            /**
             * Like every other field here, it is a plain string with no format check.
             */
            private String mobileNumber;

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
    }
}
