package com.draledor.wedsmart.mvp.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.draledor.wedsmart.BackendTestBase;
import com.draledor.wedsmart.bean.Customer;
import com.draledor.wedsmart.bean.StoreEntity;
import com.draledor.wedsmart.mvp.view.IAskBrandView;
import com.draledor.wedsmart.mvp.view.ICumoterEnquireView;
import com.draledor.wedsmart.mvp.view.ICustomerListView;
import com.draledor.wedsmart.mvp.view.IOrderAddView;
import com.draledor.wedsmart.mvp.view.IStoreListByCustomerView;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class CustmoerListPersenterTest extends BackendTestBase {

    @Test
    @SuppressWarnings("unchecked")
    public void anAskedCustomerConfirmedByTheBrandIsFollowedOnceTheOrderIsSent() throws Exception {
        List<Object> answers = new ArrayList<>();
        login(ADVISOR);
        new BusinessPresenter(context, view(IAskBrandView.class, answers)).askBrand("804", "1", "301");
        await();
        login(BRAND);
        new CustmoerListPersenter(context, view(ICustomerListView.class, answers)).getCustomerList(201, 2);
        await();
        new CustmoerListPersenter(context, view(ICumoterEnquireView.class, answers)).enquireCustomer(804, 301, 1);
        await();
        login(ADVISOR);
        new BusinessPresenter(context, view(IStoreListByCustomerView.class, answers)).getSotreListByCustomer(null, null, "804", "1", "1");
        await();
        new OrderPresenter(context, view(IOrderAddView.class, answers)).addOrder("804", ADVISOR, "201", "301");
        await();
        login(BRAND);
        new CustmoerListPersenter(context, view(ICustomerListView.class, answers)).getCustomerListByFollow(201);
        await();

        assertEquals("询问发送成功", answers.get(0));
        Customer asked = customer((List<Customer>) answers.get(1), 804);
        assertEquals("0", asked.getType());
        assertEquals(Integer.valueOf(0), asked.getStoreStatus());
        assertEquals("处理成功", answers.get(2));
        StoreEntity checked = ((List<StoreEntity>) answers.get(3)).get(0);
        assertEquals("301", checked.getStoreId());
        assertEquals("1", checked.getStoreStatus());
        assertEquals("发单成功", answers.get(4));
        Customer followed = customer((List<Customer>) answers.get(5), 804);
        assertNull(followed.getStoreStatus());
        assertEquals(Integer.valueOf(0), followed.getFeedbackStatus());
    }

    private static Customer customer(List<Customer> list, long id) {
        for (Customer c : list) {
            if (c.getId() == id) {
                return c;
            }
        }
        throw new AssertionError("customer " + id + " not listed in " + list.size());
    }
}
