package com.draledor.wedsmart.mvp.view;

import com.draledor.wedsmart.bean.InviterIncome;

import java.util.List;

/**
 * View callbacks for the inviter income list, given as entities.
 */
public interface IInviterIncomeListView {

    /**
     * 收益成功
     * @param dataList datas
     */
    void success(List<InviterIncome> dataList);

    /**
     * 收益失败
     * @param msg
     */
    void fail(String msg);

}
