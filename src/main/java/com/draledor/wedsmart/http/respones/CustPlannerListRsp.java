/*
 * Holds a customer list response similar to ClientListRsp, except that each customer carries a
 * single PlannerEntity in place of a store list. MsgEntity and CustListEntity do not implement
 * Parcelable. Only PlannerEntity does, so a planner can be placed in a Parcel on its own. All
 * values are strings, and the Parcel constructor of PlannerEntity reads its seven strings in the
 * same order writeToParcel writes them.
 */
package com.draledor.wedsmart.http.respones;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class CustPlannerListRsp extends AbstractRspDto {

    /**
     * msg is null until setMsg is called, and the custList inside it is likewise null until set,
     * so callers must check both before iterating.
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
     * Static nested, so it can be created without an enclosing response object.
     */
    public static class MsgEntity {
        private List<CustListEntity> custList;

        public void setCustList(List<CustListEntity> custList) {
            this.custList = custList;
        }

        public List<CustListEntity> getCustList() {
            return custList;
        }

        /**
         * Compared with CustListEntity in ClientListRsp, this record has planner instead of
         * storeList and lacks modifyTime and advisorFeedbackStatus. Budgets and table counts are
         * still unparsed strings.
         */
        public static class CustListEntity {
            /**家家备用桌数**/
            private String backupTableNumber;
            private String customerName;
            private String position;
            private String yudingTime;
            private String createTime;
            private String storeName;
            private String remark;
            private String status;
            private String id;
            private String minBudget;
            /**
             * A single planner object, null when unset. A caller reading
             * getPlanner().getPlannerName() must check for null first.
             */
            private PlannerEntity planner;
            /**家家小计桌数**/
            private String tableNumber;
            private String maxBudget;
            private String mobileNumber;
            /**竞争对手数量**/
            private String competitionCount;

            public String getCompetitionCount() {
                return competitionCount;
            }

            public void setCompetitionCount(String competitionCount) {
                this.competitionCount = competitionCount;
            }

            public void setBackupTableNumber(String backupTableNumber) {
                this.backupTableNumber = backupTableNumber;
            }

            public void setMobileNumber(String mobileNumber) {
                this.mobileNumber = mobileNumber;
            }

            public void setMaxBudget(String maxBudget) {
                this.maxBudget = maxBudget;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public void setCustomerName(String customerName) {
                this.customerName = customerName;
            }

            public void setTableNumber(String tableNumber) {
                this.tableNumber = tableNumber;
            }

            public void setYudingTime(String yudingTime) {
                this.yudingTime = yudingTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setStoreName(String storeName) {
                this.storeName = storeName;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setPosition(String position) {
                this.position = position;
            }

            public void setMinBudget(String minBudget) {
                this.minBudget = minBudget;
            }

            public void setPlanner(PlannerEntity planner) {
                this.planner = planner;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getBackupTableNumber() {
                return backupTableNumber;
            }

            public String getMobileNumber() {
                return mobileNumber;
            }

            public String getMaxBudget() {
                return maxBudget;
            }

            public String getRemark() {
                return remark;
            }

            public String getCustomerName() {
                return customerName;
            }

            public String getTableNumber() {
                return tableNumber;
            }

            public String getYudingTime() {
                return yudingTime;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getStoreName() {
                return storeName;
            }

            public String getId() {
                return id;
            }

            public String getPosition() {
                return position;
            }

            public String getMinBudget() {
                return minBudget;
            }

            public PlannerEntity getPlanner() {
                return planner;
            }

            public String getStatus() {
                return status;
            }

            /**
             * Static nested planner record and the only Parcelable type in this file. Its CREATOR
             * must stay public static final under that name so the Parcel framework can find it.
             */
            public static class PlannerEntity implements Parcelable {

                private String advisorId;
                private String plannerName;
                private String mobile;
                private String customerId;
                private String id;
                private String userId;
                /**
                 * This feedbackStatus belongs to the planner entry and is stored separately from
                 * the status on the customer record.
                 */
                private String feedbackStatus;

                public void setAdvisorId(String advisorId) {
                    this.advisorId = advisorId;
                }

                public void setPlannerName(String plannerName) {
                    this.plannerName = plannerName;
                }

                public void setMobile(String mobile) {
                    this.mobile = mobile;
                }

                public void setCustomerId(String customerId) {
                    this.customerId = customerId;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public void setUserId(String userId) {
                    this.userId = userId;
                }

                public void setFeedbackStatus(String feedbackStatus) {
                    this.feedbackStatus = feedbackStatus;
                }

                public String getAdvisorId() {
                    return advisorId;
                }

                public String getPlannerName() {
                    return plannerName;
                }

                public String getMobile() {
                    return mobile;
                }

                public String getCustomerId() {
                    return customerId;
                }

                public String getId() {
                    return id;
                }

                public String getUserId() {
                    return userId;
                }

                public String getFeedbackStatus() {
                    return feedbackStatus;
                }

                /**
                 * The no-argument constructor leaves all seven fields null until their setters
                 * run.
                 */
                public PlannerEntity() {
                }

                @Override
                public int describeContents() {
                    // Returns 0 because only strings are written, with no file descriptors.
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    // Writes the seven strings in declaration order, and null values come back as
                    // null. If a new write were added between mobile and customerId without a
                    // matching read in the constructor, customerId would receive the new value and
                    // every later field would shift by one.
                    dest.writeString(this.advisorId);
                    dest.writeString(this.plannerName);
                    dest.writeString(this.mobile);
                    dest.writeString(this.customerId);
                    dest.writeString(this.id);
                    dest.writeString(this.userId);
                    dest.writeString(this.feedbackStatus);
                }

                protected PlannerEntity(Parcel in) {
                    // Reads must follow the write order exactly, because the Parcel holds values
                    // by position only. The first read fills advisorId because advisorId was
                    // written first.
                    this.advisorId = in.readString();
                    this.plannerName = in.readString();
                    this.mobile = in.readString();
                    this.customerId = in.readString();
                    this.id = in.readString();
                    this.userId = in.readString();
                    this.feedbackStatus = in.readString();
                }

                /**
                 * Rebuilds a planner from a Parcel by calling the protected Parcel constructor
                 * above.
                 */
                public static final Parcelable.Creator<PlannerEntity> CREATOR = new Parcelable.Creator<PlannerEntity>() {
                    @Override
                    public PlannerEntity createFromParcel(Parcel source) {
                        return new PlannerEntity(source);
                    }

                    @Override
                    public PlannerEntity[] newArray(int size) {
                        // Allocates an array of the requested size, with every slot left null.
                        return new PlannerEntity[size];
                    }
                };
            }
        }
    }
}
