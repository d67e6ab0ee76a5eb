/*
 * Holds an inviter-income reply: a res string and a MsgEntity that wraps one list of InviterIncome
 * beans. It only stores and returns values. MsgEntity is a non-static inner class, so every
 * instance is tied to an enclosing InviterIncomeListRsp.
 */
package com.draledor.wedsmart.http.respones;

import com.draledor.wedsmart.bean.InviterIncome;

import java.util.List;

public class InviterIncomeListRsp extends AbstractRspDto {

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
     * Non-static inner class: creating one needs an outer instance, as in rsp.new MsgEntity().
     */
    public class MsgEntity {
        /**
         * May be null. The getter returns this same list, not a copy.
         */
        private List<InviterIncome> incomeList;

        public List<InviterIncome> getIncomeList() {
            return incomeList;
        }

        public void setIncomeList(List<InviterIncome> incomeList) {
            this.incomeList = incomeList;
        }
    }
}
