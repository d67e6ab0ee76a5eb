/*
 * Holds a parsed response describing one banquet hall and its schedule entries. msg carries the
 * hall's name, type, table counts, floor height and top picture address, plus a list of
 * ScheduleEntity items. Each entry names its hall by hallId. All values, counts and times
 * included, stay strings, so callers parse them where a number or date is needed. Unlike the
 * planner responses, both nested classes are static and can be built without an outer instance.
 */
package com.draledor.wedsmart.http.respones;

import java.util.List;

public class ScheduleListRsp extends AbstractRspDto {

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
     * As a static nested class, it can be created on its own with new ScheduleListRsp.MsgEntity().
     */
    public static class MsgEntity {

        private String id;
        private String banquetHallName;
        /**
         * Table counts are held as strings. Integer.parseInt throws NumberFormatException when the
         * value is null or not a whole number, so callers must guard the parse.
         */
        private String maxTableNum;
        private String banquetHallType;
        private String floorHeight;
        private String banquetHallTopPicAddress;
        private String beginOrderTableNum;
        /**
         * setSchedule stores this by reference. It stays null when never set, so callers should
         * check it before iterating.
         */
        private List<ScheduleEntity> schedule;

        public void setId(String id) {
            this.id = id;
        }

        public void setBanquetHallName(String banquetHallName) {
            this.banquetHallName = banquetHallName;
        }

        public void setSchedule(List<ScheduleEntity> schedule) {
            this.schedule = schedule;
        }

        public void setMaxTableNum(String maxTableNum) {
            this.maxTableNum = maxTableNum;
        }

        public void setBanquetHallType(String banquetHallType) {
            this.banquetHallType = banquetHallType;
        }

        public void setFloorHeight(String floorHeight) {
            this.floorHeight = floorHeight;
        }

        public void setBanquetHallTopPicAddress(String banquetHallTopPicAddress) {
            this.banquetHallTopPicAddress = banquetHallTopPicAddress;
        }

        public void setBeginOrderTableNum(String beginOrderTableNum) {
            this.beginOrderTableNum = beginOrderTableNum;
        }

        public String getId() {
            return id;
        }

        public String getBanquetHallName() {
            return banquetHallName;
        }

        public List<ScheduleEntity> getSchedule() {
            return schedule;
        }

        public String getMaxTableNum() {
            return maxTableNum;
        }

        public String getBanquetHallType() {
            return banquetHallType;
        }

        public String getFloorHeight() {
            return floorHeight;
        }

        public String getBanquetHallTopPicAddress() {
            return banquetHallTopPicAddress;
        }

        public String getBeginOrderTableNum() {
            return beginOrderTableNum;
        }

        /**
         * Static as well. Each entry is one scheduled item, linked to a hall by the hallId string
         * rather than by an object reference.
         */
        public static class ScheduleEntity {

            /**
             * Nothing here enforces that hallId equals the id of the MsgEntity whose list holds
             * this entry.
             */
            private String hallId;
            private String createTime;
            private String scheduleType;
            private String status;
            private String modifyTime;
            private String creator;
            /**
             * No time format is fixed here. Sorting these as strings orders them correctly only if
             * every value uses the same zero-padded layout.
             */
            private String scheduleTime;
            private String modifier;

            public void setModifier(String modifier) {
                this.modifier = modifier;
            }

            public void setHallId(String hallId) {
                this.hallId = hallId;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setScheduleType(String scheduleType) {
                this.scheduleType = scheduleType;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setModifyTime(String modifyTime) {
                this.modifyTime = modifyTime;
            }

            public void setCreator(String creator) {
                this.creator = creator;
            }

            public void setScheduleTime(String scheduleTime) {
                this.scheduleTime = scheduleTime;
            }

            public String getModifier() {
                return modifier;
            }

            public String getHallId() {
                return hallId;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getScheduleType() {
                return scheduleType;
            }

            public String getStatus() {
                return status;
            }

            public String getModifyTime() {
                return modifyTime;
            }

            public String getCreator() {
                return creator;
            }

            public String getScheduleTime() {
                return scheduleTime;
            }
        }
    }
}
