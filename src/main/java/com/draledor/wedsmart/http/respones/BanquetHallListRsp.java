/*
 * Models a banquet hall list response: res, then msg with a count and a list of hall entries, each
 * entry holding eight string attributes. Only the entry class implements Parcelable, so single
 * entries or lists of them can be written to an Android Parcel while the outer response and msg
 * cannot. writeToParcel and the Parcel constructor must stay in step, both walking the same eight
 * fields in the same order. CREATOR is how the platform reaches that constructor when it rebuilds
 * an entry.
 */
package com.draledor.wedsmart.http.respones;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class BanquetHallListRsp extends AbstractRspDto {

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

        private String count;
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
         * Static nested, so CREATOR and the Parcel constructor can build entries without an outer
         * instance.
         */
        public static class DataListEntity  implements Parcelable {

            private String id;
            private String banquetHallName;
            /**
             * maxTableNum and beginOrderTableNum are kept as text, and no relation between them is
             * enforced, so a start value above the maximum is stored as given.
             */
            private String maxTableNum;
            private String banquetHallType;
            private String zhuzi;
            private String floorHeight;
            private String banquetHallTopPicAddress;
            private String beginOrderTableNum;

            public void setId(String id) {
                this.id = id;
            }

            public void setBanquetHallName(String banquetHallName) {
                this.banquetHallName = banquetHallName;
            }

            public void setMaxTableNum(String maxTableNum) {
                this.maxTableNum = maxTableNum;
            }

            public void setBanquetHallType(String banquetHallType) {
                this.banquetHallType = banquetHallType;
            }

            public void setZhuzi(String zhuzi) {
                this.zhuzi = zhuzi;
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

            public String getMaxTableNum() {
                return maxTableNum;
            }

            public String getBanquetHallType() {
                return banquetHallType;
            }

            public String getZhuzi() {
                return zhuzi;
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

            @Override
            public int describeContents() {
                // Zero means the written data contains no file descriptors, which holds because
                // only strings are written.
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // The write order is the wire format, because the reader takes values by position.
                // If zhuzi were written before banquetHallType without the same change in the
                // constructor, the rebuilt entry would get zhuzi's value as its type and the
                // type's value as zhuzi. Parcel.writeString accepts null, so unset fields come
                // back as null.
                dest.writeString(this.id);
                dest.writeString(this.banquetHallName);
                dest.writeString(this.maxTableNum);
                dest.writeString(this.banquetHallType);
                dest.writeString(this.zhuzi);
                dest.writeString(this.floorHeight);
                dest.writeString(this.banquetHallTopPicAddress);
                dest.writeString(this.beginOrderTableNum);
            }

            /**
             * Declared explicitly because declaring the Parcel constructor removes the implicit
             * no-argument one.
             */
            public DataListEntity() {
            }

            protected DataListEntity(Parcel in) {
                this.id = in.readString();
                this.banquetHallName = in.readString();
                this.maxTableNum = in.readString();
                this.banquetHallType = in.readString();
                this.zhuzi = in.readString();
                this.floorHeight = in.readString();
                this.banquetHallTopPicAddress = in.readString();
                this.beginOrderTableNum = in.readString();
            }

            public static final Creator<DataListEntity> CREATOR = new Creator<DataListEntity>() {
                @Override
                public DataListEntity createFromParcel(Parcel source) {
                    return new DataListEntity(source);
                }

                @Override
                public DataListEntity[] newArray(int size) {
                    // Returns an array of the requested size with every slot null, for a caller to
                    // fill after reading entries.
                    return new DataListEntity[size];
                }
            };
        }
    }
}
