/*
 * Holds a feedback list response: a res string and a msg object whose dataList holds one
 * DataListEntity per feedback entry. Each entry keeps its time, content, status and type, plus the
 * user and admin ids, all as strings. The nested classes are static and do not implement
 * Parcelable.
 */
package com.draledor.wedsmart.http.respones;

import java.util.List;

/**
 * 我的反馈列表
 */
public class FeedBackListRsp extends AbstractRspDto {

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

    public static class MsgEntity {
        /**
         * dataList stays null until setDataList is called, so callers must check both msg and
         * dataList before iterating.
         */
        private List<DataListEntity> dataList;

        public void setDataList(List<DataListEntity> dataList) {
            this.dataList = dataList;
        }

        public List<DataListEntity> getDataList() {
            return dataList;
        }

        /**
         * A feedback entry with six string fields. Nothing validates the status or type values, so
         * their meaning rests with the caller.
         */
        public static class DataListEntity {

            private String createTime;
            private String userFeedbackContent;
            private String userFeedbackStatus;
            private String userId;
            private String adminId;
            private String feedbackType;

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

            /**
             * feedbackType and adminId have their accessors declared after the others, but they
             * store and return the given string the same way.
             */
            public String getFeedbackType() {
                return feedbackType;
            }

            public void setFeedbackType(String feedbackType) {
                this.feedbackType = feedbackType;
            }

            public String getAdminId() {
                return adminId;
            }

            public void setAdminId(String adminId) {
                this.adminId = adminId;
            }
        }
    }
}
