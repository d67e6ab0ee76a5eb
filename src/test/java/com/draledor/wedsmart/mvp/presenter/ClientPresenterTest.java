package com.draledor.wedsmart.mvp.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.draledor.wedsmart.BackendTestBase;
import com.draledor.wedsmart.http.request.ClientReq;
import com.draledor.wedsmart.http.respones.ClientListRsp;
import com.draledor.wedsmart.mvp.view.IClientListView;
import com.draledor.wedsmart.mvp.view.IClientView;
import com.draledor.wedsmart.utils.SharePreferencesUtil;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class ClientPresenterTest extends BackendTestBase {

    @Test
    public void anAddedCustomerShowsInTheAdvisorsList() throws Exception {
        login(ADVISOR);
        List<Object> answers = new ArrayList<>();
        ClientReq req = new ClientReq();
        req.setCustomer_customerName("何佳怡");
        req.setCustomer_mobileNumber("15012345678");
        req.setCustomer_yudingTime("2026-11-11");
        req.setCustomer_backupTableNumber("0");
        req.setCustomer_tableNumber("18");
        req.setCustomer_minBudget("3500");
        req.setCustomer_maxBudget("3501");
        req.setUser_accountId(SharePreferencesUtil.getString(context, "ACCOUNTID", ""));
        req.setTokenNo(SharePreferencesUtil.getString(context, "TOKEN", ""));
        new ClientPresenter(context, view(IClientView.class, answers)).addClient(req);
        await();
        new ClientPresenter(context, view(IClientListView.class, answers)).queryClient();
        await();

        assertEquals("succeed", answers.get(0));
        boolean listed = false;
        for (ClientListRsp.MsgEntity.CustListEntity c : ((ClientListRsp) answers.get(1)).getMsg().getCustList()) {
            listed |= c.getCustomerName().equals("何佳怡") && c.getStatus().equals("0") && c.getStoreList().isEmpty();
        }
        assertTrue(listed);
    }
}
