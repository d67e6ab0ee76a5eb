package com.draledor.wedsmart.mvp.presenter;

import static org.junit.Assert.assertEquals;

import com.draledor.wedsmart.BackendTestBase;
import com.draledor.wedsmart.bean.OrderInfoEntity;
import com.draledor.wedsmart.bean.StoreEntity;
import com.draledor.wedsmart.http.request.OrderModifyReq;
import com.draledor.wedsmart.http.respones.IncomeListRsp;
import com.draledor.wedsmart.mvp.view.IBrandOrderView;
import com.draledor.wedsmart.mvp.view.IIncomeInfoView;
import com.draledor.wedsmart.mvp.view.IOrderModifyView;
import com.draledor.wedsmart.mvp.view.IStoreListByReceiptView;
import com.draledor.wedsmart.mvp.view.IUploadFileView;

import org.junit.Test;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

public class OrderPresenterTest extends BackendTestBase {

    @Test
    @SuppressWarnings("unchecked")
    public void aRecommendationAcceptedByTheBrandShowsAsFollowedToTheAdvisor() throws Exception {
        List<Object> answers = new ArrayList<>();
        login(ADVISOR);
        new OrderPresenter(context, view(IBrandOrderView.class, answers)).addBrandOrder("804", "1", "302");
        await();
        login(BRAND);
        new OrderPresenter(context, view(IBrandOrderView.class, answers)).acceptOrRejectOrder("804", "201", "302", "1", "1");
        await();
        login(ADVISOR);
        new BusinessPresenter(context, view(IStoreListByReceiptView.class, answers)).getStoreListByReceipt(null, null, "804", "1", "1");
        await();

        assertEquals(List.of("succeed", "succeed"), answers.subList(0, 2));
        StoreEntity store = ((List<StoreEntity>) answers.get(2)).get(0);
        assertEquals("302", store.getStoreId());
        assertEquals("3", store.getStoreStatus());
    }

    @Test
    public void completingAnOrderWithAContractPhotoPaysTheAdvisor() throws Exception {
        List<Object> answers = new ArrayList<>();
        login("18700187004");
        File photo = File.createTempFile("contract", ".jpg");
        Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3});
        new OrderPresenter(context, view(IUploadFileView.class, answers)).uploadFile(photo);
        await();
        String path = (String) answers.get(0);
        OrderModifyReq req = new OrderModifyReq();
        req.setOrder_orderNumber("WS20250203951");
        req.setOrder_completeOrderAmount("20000");
        req.setOrder_storeRemark("15桌");
        req.setOrder_payStatus("0");
        req.setOrder_contractPicture(path);
        req.setOrder_status("1");
        OrderPresenter orders = new OrderPresenter(context, view(IOrderModifyView.class, answers));
        orders.modify(req, null);
        await();
        orders.getOrderById("802", "303", "1");
        await();
        login(ADVISOR);
        new IncomeInfoPresenter(context, view(IIncomeInfoView.class, answers)).getIncomeList();
        await();

        assertEquals("成单成功", answers.get(1));
        OrderInfoEntity order = (OrderInfoEntity) answers.get(2);
        assertEquals(path, order.getContractPicture());
        assertEquals("20000", order.getCompleteOrderAmount());
        IncomeListRsp.MsgEntity income = ((IncomeListRsp) answers.get(3)).getMsg();
        assertEquals("1200", income.getTotalIncome());
        assertEquals("王雨桐", income.getIncomeList().get(0).getCustomer().getCustomerName());
    }
}
