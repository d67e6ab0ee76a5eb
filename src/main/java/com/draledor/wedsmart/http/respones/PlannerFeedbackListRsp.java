/*
 * Holds a parsed response whose msg wraps a list of feedback records, reached through
 * getMsg().getPlannerFeedbackList(), with a res string beside it. Each record carries planner-side
 * and advisor-side content, several ids, a type, a status, a max status and a creation time, all
 * as plain strings. Nothing here checks or converts values, so any field is null until its setter
 * runs.
 */
package com.draledor.wedsmart.http.respones;

import java.util.List;

public class PlannerFeedbackListRsp extends AbstractRspDto {

    /**
     * Null until setMsg runs, and getMsg returns it unchecked, so callers must null-check it
     * before asking for the feedback list.
     */
    private MsgEntity msg;
    private String res;

    public void setMsg(MsgEntity msg) {
        this.msg = msg;
    }

    public void setRes(String res) {
        this.res = res;
    }

    public MsgEntity getMsg() {
        return msg;
    }

    public String getRes() {
        return res;
    }

    /**
     * As a non-static inner class, an instance can only be built through an enclosing
     * PlannerFeedbackListRsp (outer.new MsgEntity()) and keeps a reference to that outer object.
     */
    public class MsgEntity {
        /**
         * The setter stores the caller's list itself rather than a copy, so later changes to that
         * list show here too. It stays null if never set.
         */
        private List<PlannerFeedbackListEntity> plannerFeedbackList;

        public void setPlannerFeedbackList(List<PlannerFeedbackListEntity> plannerFeedbackList) {
            this.plannerFeedbackList = plannerFeedbackList;
        }

        public List<PlannerFeedbackListEntity> getPlannerFeedbackList() {
            return plannerFeedbackList;
        }

        /**
         * Also non-static, so each record needs an enclosing MsgEntity instance to be created.
         */
        public class PlannerFeedbackListEntity {

            private String plannerContent;
            private String advisorId;
            private String plannerId;
            private String createTime;
            private String customerId;
            /**
             * Kept as a separate raw string next to feedbackStatus. Nothing here relates or
             * compares the two values.
             */
            private String maxFeedbackStatus;
            private String id;
            private String feedbackType;
            private String feedbackStatus;
            private String advisorContent;

            public void setPlannerContent(String plannerContent) {
                this.plannerContent = plannerContent;
            }

            public void setAdvisorId(String advisorId) {
                this.advisorId = advisorId;
            }

            public void setPlannerId(String plannerId) {
                this.plannerId = plannerId;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setCustomerId(String customerId) {
                this.customerId = customerId;
            }

            public void setMaxFeedbackStatus(String maxFeedbackStatus) {
                this.maxFeedbackStatus = maxFeedbackStatus;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setFeedbackType(String feedbackType) {
                this.feedbackType = feedbackType;
            }

            public void setFeedbackStatus(String feedbackStatus) {
                this.feedbackStatus = feedbackStatus;
            }

            public void setAdvisorContent(String advisorContent) {
                this.advisorContent = advisorContent;
            }

            public String getPlannerContent() {
                return plannerContent;
            }

            public String getAdvisorId() {
                return advisorId;
            }

            public String getPlannerId() {
                return plannerId;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getCustomerId() {
                return customerId;
            }

            public String getMaxFeedbackStatus() {
                return maxFeedbackStatus;
            }

            public String getId() {
                return id;
            }

            public String getFeedbackType() {
                return feedbackType;
            }

            public String getFeedbackStatus() {
                return feedbackStatus;
            }

            public String getAdvisorContent() {
                return advisorContent;
            }
        }
    }
}
