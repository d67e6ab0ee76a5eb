/*
 * Models a customer feedback list response: res, then msg holding a list of feedback records. Each
 * record has ids for the advisor, customer, store and the record itself, content from the advisor
 * and the store, a type, a status, a creation time and a creator. MsgEntity and its record class
 * are inner classes rather than static nested ones, so each instance is tied to an enclosing
 * instance of the class around it. Each record has the same ten fields as
 * ClientFeedBackRsp.MsgEntity, but the two types share no supertype, so moving data between them
 * means copying field by field.
 */
package com.draledor.wedsmart.http.respones;

import java.util.List;

public class ClientFeedBackListRsp extends AbstractRspDto {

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
     * Non-static, so creating one outside this class takes an existing response, as in rsp.new
     * MsgEntity(), and the new object keeps a reference to that response.
     */
    public class MsgEntity {
        private List<CustomerFeedBackListEntity> customerFeedBackList;

        public void setCustomerFeedBackList(List<CustomerFeedBackListEntity> customerFeedBackList) {
            this.customerFeedBackList = customerFeedBackList;
        }

        public List<CustomerFeedBackListEntity> getCustomerFeedBackList() {
            return customerFeedBackList;
        }

        /**
         * Also non-static, so each record needs an enclosing MsgEntity, which itself needs a
         * response; a record cannot be made on its own.
         */
        public class CustomerFeedBackListEntity {

            private String advisorId;
            private String id;
            private String createTime;
            /**
             * advisorContent and storeContent are separate fields, so one side's text can be set
             * while the other stays null.
             */
            private String advisorContent;
            private String customerId;
            private String feedbackType;
            private String storeContent;
            private String feedbackStatus;
            private String storeId;
            private String creator;

            public void setAdvisorId(String advisorId) {
                this.advisorId = advisorId;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setAdvisorContent(String advisorContent) {
                this.advisorContent = advisorContent;
            }

            public void setCustomerId(String customerId) {
                this.customerId = customerId;
            }

            public void setFeedbackType(String feedbackType) {
                this.feedbackType = feedbackType;
            }

            public void setStoreContent(String storeContent) {
                this.storeContent = storeContent;
            }

            public void setFeedbackStatus(String feedbackStatus) {
                this.feedbackStatus = feedbackStatus;
            }

            public void setStoreId(String storeId) {
                this.storeId = storeId;
            }

            public void setCreator(String creator) {
                this.creator = creator;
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

            public String getAdvisorContent() {
                return advisorContent;
            }

            public String getCustomerId() {
                return customerId;
            }

            public String getFeedbackType() {
                return feedbackType;
            }

            public String getStoreContent() {
                return storeContent;
            }

            public String getFeedbackStatus() {
                return feedbackStatus;
            }

            public String getStoreId() {
                return storeId;
            }

            public String getCreator() {
                return creator;
            }
        }
    }
}
