/*
 * Models a list response in three levels: a top-level res string, a msg holding a count, a baseUrl
 * and a list of material entries, and each entry's id, name, description, address and type. Every
 * level is a mutable bean whose getters return exactly what was last set, so any part that was
 * never set reads as null.
 */
package com.draledor.wedsmart.http.respones;

import java.util.List;

public class AllMaterialListRsp extends AbstractRspDto {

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
     * Static, so it can be created without an enclosing AllMaterialListRsp instance.
     */
    public static class MsgEntity {

        /**
         * count is text and is not derived from dataList, so it can differ from dataList.size().
         * Using it as a number needs parsing, which fails on null or non-digit text.
         */
        private String count;
        private String baseUrl;
        private List<DataListEntity> dataList;

        public void setCount(String count) {
            this.count = count;
        }

        public void setBaseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
        }

        public void setDataList(List<DataListEntity> dataList) {
            this.dataList = dataList;
        }

        public String getCount() {
            return count;
        }

        public String getBaseUrl() {
            return baseUrl;
        }

        /**
         * Returns the stored list itself, so changes made through it show up in this entity.
         */
        public List<DataListEntity> getDataList() {
            return dataList;
        }

        public static class DataListEntity {

            private String id;
            private String materialName;
            private String materialDescription;
            private String address;
            private String type;

            public void setId(String id) {
                this.id = id;
            }

            public void setMaterialName(String materialName) {
                this.materialName = materialName;
            }

            public void setMaterialDescription(String materialDescription) {
                this.materialDescription = materialDescription;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getId() {
                return id;
            }

            public String getMaterialName() {
                return materialName;
            }

            public String getMaterialDescription() {
                return materialDescription;
            }

            public String getAddress() {
                return address;
            }

            public String getType() {
                return type;
            }
        }
    }
}
