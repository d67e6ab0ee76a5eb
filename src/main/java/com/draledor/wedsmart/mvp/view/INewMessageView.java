package com.draledor.wedsmart.mvp.view;

import com.draledor.wedsmart.bean.MessageInfo;

import java.util.List;

/**
 * 最新消息
 */
public interface INewMessageView {

    /**
     * 获取成功
     * @param dataList dataList
     */
    void succeed(List<MessageInfo> dataList);

    /**
     * 获取失败
     * @param msg msg
     */
    void fail(String msg);
}
