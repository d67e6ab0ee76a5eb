package com.draledor.wedsmart.http.respones;

import com.draledor.wedsmart.bean.MessageInfo;

import java.util.List;

/**
 * 推送记录: msg is the list of pushed messages itself.
 */
public class NewMessageRsp extends AbstractRspDto {

    private List<MessageInfo> msg;

    public List<MessageInfo> getMsg() {
        return msg;
    }
}
