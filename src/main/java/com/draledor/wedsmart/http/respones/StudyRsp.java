/*
 * Holds a parsed list of study items, reached through getMsg().getStudyList(), with res kept as a
 * raw string. Each item carries a title, content, author, status, creation time and video and
 * picture addresses as strings. StudyListEntity implements Parcelable, so an item can be put into
 * a Parcel. writeToParcel and the Parcel constructor share one fixed order of eight strings, from
 * content first to author last.
 */
package com.draledor.wedsmart.http.respones;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class StudyRsp extends AbstractRspDto {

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
     * Static, so it can be created without an outer StudyRsp.
     */
    public static class MsgEntity {
        /**
         * Stored by reference and null unless setStudyList was called.
         */
        private List<StudyListEntity> studyList;

        public void setStudyList(List<StudyListEntity> studyList) {
            this.studyList = studyList;
        }

        public List<StudyListEntity> getStudyList() {
            return studyList;
        }

        public static class StudyListEntity implements Parcelable {

            private String content;
            private String id;
            private String createTime;
            private String title;
            private String status;
            private String videoAddress;
            private String pictureAddress;
            private String author;

            public String getAuthor() {
                return author;
            }

            public void setAuthor(String author) {
                this.author = author;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setVideoAddress(String videoAddress) {
                this.videoAddress = videoAddress;
            }

            public void setPictureAddress(String pictureAddress) {
                this.pictureAddress = pictureAddress;
            }

            public String getContent() {
                return content;
            }

            public String getId() {
                return id;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getTitle() {
                return title;
            }

            public String getStatus() {
                return status;
            }

            public String getVideoAddress() {
                return videoAddress;
            }

            public String getPictureAddress() {
                return pictureAddress;
            }

            @Override
            public int describeContents() {
                // Returns 0 because nothing but strings is written.
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // This write order must match the read order in the Parcel constructor. Any new
                // field has to go at the same position in both methods, or every later read lands
                // in the wrong field. Null strings are written and read back as null.
                dest.writeString(this.content);
                dest.writeString(this.id);
                dest.writeString(this.createTime);
                dest.writeString(this.title);
                dest.writeString(this.status);
                dest.writeString(this.videoAddress);
                dest.writeString(this.pictureAddress);
                dest.writeString(this.author);
            }

            public StudyListEntity() {
            }

            protected StudyListEntity(Parcel in) {
                // Makes one read for each write in writeToParcel. After the eighth read, which
                // fills author, the parcel position sits just past this item's data.
                this.content = in.readString();
                this.id = in.readString();
                this.createTime = in.readString();
                this.title = in.readString();
                this.status = in.readString();
                this.videoAddress = in.readString();
                this.pictureAddress = in.readString();
                this.author = in.readString();
            }

            /**
             * Must stay public static final and be named CREATOR, because Android looks it up by
             * that name when it rebuilds a StudyListEntity from a Parcel.
             */
            public static final Creator<StudyListEntity> CREATOR = new Creator<StudyListEntity>() {
                @Override
                public StudyListEntity createFromParcel(Parcel source) {
                    return new StudyListEntity(source);
                }

                @Override
                public StudyListEntity[] newArray(int size) {
                    // Returns a null-filled array of the given size for Parcel's array reads.
                    return new StudyListEntity[size];
                }
            };
        }
    }
}
