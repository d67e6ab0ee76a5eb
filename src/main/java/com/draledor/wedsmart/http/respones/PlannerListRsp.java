/*
 * Holds a parsed response listing planners, reached through getMsg().getPlannerList(), with res
 * kept as a raw string. Each planner has a name, mobile number, id, status and creation time as
 * strings, and nothing here validates any of them.
 */
package com.draledor.wedsmart.http.respones;

import java.util.List;

public class PlannerListRsp extends AbstractRspDto {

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
     * Non-static, like the PlannerListEntity nested inside it, so each level needs an instance of
     * its enclosing class to be created.
     */
    public class MsgEntity {
        /**
         * The setter stores the caller's list by reference. It is null if never set, so callers
         * should check it before iterating.
         */
        private List<PlannerListEntity> plannerList;

        public void setPlannerList(List<PlannerListEntity> plannerList) {
            this.plannerList = plannerList;
        }

        public List<PlannerListEntity> getPlannerList() {
            return plannerList;
        }

        public class PlannerListEntity {

            private String createTime;
            private String plannerName;
            private String mobile;
            private String id;
            private String status;

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setPlannerName(String plannerName) {
                this.plannerName = plannerName;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getPlannerName() {
                return plannerName;
            }

            public String getMobile() {
                return mobile;
            }

            public String getId() {
                return id;
            }

            public String getStatus() {
                return status;
            }
        }
    }
}
