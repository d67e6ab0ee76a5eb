/*
 * Holds a response whose msg carries three bank account strings for a company. The nested
 * MsgEntity is static, so it can be built without an outer instance. Its accessor names keep the
 * underscore spelling of its fields.
 */
package com.draledor.wedsmart.http.respones;

public class CompanyAccountRsp extends AbstractRspDto {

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
     * Values are stored exactly as set. Nothing checks or formats the account number, bank name or
     * account name.
     */
    public static class MsgEntity {

        private String company_bank_account;
        private String company_bank_name;
        private String company_bank_account_name;

        public void setCompany_bank_account(String company_bank_account) {
            this.company_bank_account = company_bank_account;
        }

        public void setCompany_bank_name(String company_bank_name) {
            this.company_bank_name = company_bank_name;
        }

        public void setCompany_bank_account_name(String company_bank_account_name) {
            this.company_bank_account_name = company_bank_account_name;
        }

        public String getCompany_bank_account() {
            return company_bank_account;
        }

        public String getCompany_bank_name() {
            return company_bank_name;
        }

        public String getCompany_bank_account_name() {
            return company_bank_account_name;
        }
    }
}
