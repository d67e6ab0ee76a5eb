/*
 * Holds a parsed response describing one app release, with a res string beside it. msg carries an
 * id, a download address, a version code and version number, a status, a remark, and publish and
 * creation times, all as strings. Nothing here compares versions or checks the address.
 */
package com.draledor.wedsmart.http.respones;

public class UpdateApkRsp extends AbstractRspDto {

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
     * As a non-static inner class, an instance needs an enclosing UpdateApkRsp to be created.
     */
    public class MsgEntity {

        private String id;
        private String createTime;
        private String downloadAddress;
        private String publishTime;
        private String status;
        private String remark;
        /**
         * Held as a string. Compared as strings, "9" ranks above "10", so convert it to a number
         * before deciding which version is newer.
         */
        private String versionCode;
        private String versionNumber;

        public void setId(String id) {
            this.id = id;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setDownloadAddress(String downloadAddress) {
            this.downloadAddress = downloadAddress;
        }

        public void setPublishTime(String publishTime) {
            this.publishTime = publishTime;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setVersionCode(String versionCode) {
            this.versionCode = versionCode;
        }

        public void setVersionNumber(String versionNumber) {
            this.versionNumber = versionNumber;
        }

        public String getId() {
            return id;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getDownloadAddress() {
            return downloadAddress;
        }

        public String getPublishTime() {
            return publishTime;
        }

        public String getStatus() {
            return status;
        }

        public String getRemark() {
            return remark;
        }

        public String getVersionCode() {
            return versionCode;
        }

        public String getVersionNumber() {
            return versionNumber;
        }
    }
}
