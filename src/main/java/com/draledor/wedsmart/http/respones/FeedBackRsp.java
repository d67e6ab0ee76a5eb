/*
 * Holds the reply to a feedback request: a top-level res string and one nested MsgEntity
 * describing a single feedback record, not a list. Every value is kept as a String, so no date or
 * status parsing happens here. The class only stores and returns what its setters receive.
 */
package com.draledor.wedsmart.http.respones;

public class FeedBackRsp extends AbstractRspDto {

    private String res;
    /**
     * Null until setMsg is called. The getter hands back this same object, so changes made through
     * it show up here.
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
     * Static nested class, so it can be created on its own without an enclosing FeedBackRsp. Its
     * four fields are independent, and nothing here checks that userId or the status holds any
     * particular value.
     */
    public static class MsgEntity {

        private String createTime;
        private String userFeedbackContent;
        private String userFeedbackStatus;
        private String userId;

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setUserFeedbackContent(String userFeedbackContent) {
            this.userFeedbackContent = userFeedbackContent;
        }

        public void setUserFeedbackStatus(String userFeedbackStatus) {
            this.userFeedbackStatus = userFeedbackStatus;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getUserFeedbackContent() {
            return userFeedbackContent;
        }

        public String getUserFeedbackStatus() {
            return userFeedbackStatus;
        }

        public String getUserId() {
            return userId;
        }
    }
}
