/*
 * Models a single customer feedback response: res plus one msg record, rather than a list, holding
 * the same ten string fields as an entry in ClientFeedBackListRsp. Getters and setters store and
 * return values unchanged, so any field that was never set reads as null.
 */
package com.draledor.wedsmart.http.respones;

public class ClientFeedBackRsp extends AbstractRspDto {

    private String res;
    private MsgEntity msg;

    public void setRes(String res) {
        this.res = res;
    }

    public void setMsg(MsgEntity msg) {
        this.msg = msg;
    }

    /**
     * res is returned as stored; nothing here interprets it, so checking for success is left to
     * the caller.
     */
    public String getRes() {
        return res;
    }

    public MsgEntity getMsg() {
        return msg;
    }

    /**
     * An inner class, not static, so building one needs an existing ClientFeedBackRsp, written as
     * rsp.new MsgEntity(). The record holds a reference to that response for its lifetime.
     */
    public class MsgEntity {

        private String advisorId;
        private String id;
        /**
         * createTime is kept as text with no format check, so ordering records by it works only if
         * every value uses the same fixed-width layout.
         */
        private String createTime;
        private String advisorContent;
        private String customerId;
        private String feedbackType;
        private String storeContent;
        /**
         * feedbackStatus and feedbackType are free strings, and no allowed set of values is
         * defined or checked.
         */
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
