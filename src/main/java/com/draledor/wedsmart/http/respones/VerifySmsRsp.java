/*
 * Holds the reply to an SMS check: a res string and a MsgEntity carrying one code string, each
 * null until its setter runs. MsgEntity is a non-static inner class, so creating one needs a
 * VerifySmsRsp instance.
 */
package com.draledor.wedsmart.http.respones;

/**
 *  短信校验

 {"res":"0","msg":{"code":"1234"}}
 */

public class VerifySmsRsp extends AbstractRspDto {


    /**
     * msg : {"code":"1234"}
     * res : 0
     */

    private MsgEntity msg;
    private String res;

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

    public class MsgEntity {
        /**
         * code : 1234
         */

        private String code;

        public void setCode(String code) {
            this.code = code;
        }

        public String getCode() {
            return code;
        }
    }
}
