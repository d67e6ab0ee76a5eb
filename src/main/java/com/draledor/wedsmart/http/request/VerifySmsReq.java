/*
 * Asks for an SMS verification code for a mobile number, with msgType giving the kind of message.
 */
package com.draledor.wedsmart.http.request;

/**
 * 短信验证码request
 */
public class VerifySmsReq extends AbstractReqDto {

    private String mobile;
    private String msgType;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }
}
