/*
 * Holds a material listing: a count string plus a list of banquet halls, each with its own list of
 * material-type counts. Everything is a String or a List of nested holders, and nothing is
 * computed or validated. All nested classes are static, so they can be created without an
 * enclosing instance.
 */
package com.draledor.wedsmart.http.respones;

import java.util.List;

public class MaterialListRsp extends AbstractRspDto {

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
         * Kept separately from dataList. Nothing derives it from dataList.size(), so the two can
         * differ.
         */
        private String count;
        /**
         * May be null. The getter returns this same list.
         */
        private List<DataListEntity> dataList;

        public void setCount(String count) {
            this.count = count;
        }

        public void setDataList(List<DataListEntity> dataList) {
            this.dataList = dataList;
        }

        public String getCount() {
            return count;
        }

        public List<DataListEntity> getDataList() {
            return dataList;
        }

        /**
         * One banquet hall: an id, a name, a picture-address string and its material breakdown.
         */
        public static class DataListEntity {

            private String id;
            private String banquetHallName;
            private String banquetHallTopPicAddress;
            /**
             * May be null or empty. Each element pairs one materialType with its own count string.
             */
            private List<MaterialEntity> material;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setBanquetHallName(String banquetHallName) {
                this.banquetHallName = banquetHallName;
            }

            public void setBanquetHallTopPicAddress(String banquetHallTopPicAddress) {
                this.banquetHallTopPicAddress = banquetHallTopPicAddress;
            }

            public void setMaterial(List<MaterialEntity> material) {
                this.material = material;
            }

            public String getBanquetHallName() {
                return banquetHallName;
            }

            public String getBanquetHallTopPicAddress() {
                return banquetHallTopPicAddress;
            }

            public List<MaterialEntity> getMaterial() {
                return material;
            }

            /**
             * A type-and-count pair. count is a String, so totals across entries need parsing by
             * the caller.
             */
            public static class MaterialEntity {

                private String count;
                private String materialType;

                public void setCount(String count) {
                    this.count = count;
                }

                public void setMaterialType(String materialType) {
                    this.materialType = materialType;
                }

                public String getCount() {
                    return count;
                }

                public String getMaterialType() {
                    return materialType;
                }
            }
        }
    }
}
