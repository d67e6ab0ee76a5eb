/*
 * Holds a parsed response for a single feedback record, with a res string beside it. msg carries
 * the record's planner and advisor content, ids, type and creation time as plain strings. Unlike
 * the list form it has no status fields, and the record is read directly through getMsg().
 */
package com.draledor.wedsmart.http.respones;

public class PlannerFeedbackRsp extends AbstractRspDto {

    /**
     * Null until setMsg runs. getMsg returns it without a check.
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
     * As a non-static inner class, it can only be created through an enclosing PlannerFeedbackRsp
     * and holds a reference to it.
     */
    public class MsgEntity {

        private String plannerContent;
        private String advisorId;
        private String plannerId;
        private String createTime;
        private String customerId;
        private String id;
        private String feedbackType;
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

        public void setId(String id) {
            this.id = id;
        }

        public void setFeedbackType(String feedbackType) {
            this.feedbackType = feedbackType;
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

        public String getId() {
            return id;
        }

        public String getFeedbackType() {
            return feedbackType;
        }

        public String getAdvisorContent() {
            return advisorContent;
        }
    }
}
