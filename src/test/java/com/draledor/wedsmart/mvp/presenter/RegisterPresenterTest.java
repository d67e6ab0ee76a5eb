/*
 * Runs registration end to end against the backend. It first requests an SMS code for a new phone,
 * then registers with the code the backend kept for that phone and msgType "1", invited by the
 * seeded advisor. The view must see countDown, then succeed, and afterwards the new account logs
 * in with role "0", the role the backend gives every registration.
 */
package com.draledor.wedsmart.mvp.presenter;

import static org.junit.Assert.assertEquals;

import com.draledor.wedsmart.BackendTestBase;
import com.draledor.wedsmart.http.request.RegisterReq;
import com.draledor.wedsmart.http.request.VerifySmsReq;
import com.draledor.wedsmart.mvp.view.IRegisterView;
import com.draledor.wedsmart.utils.SharePreferencesUtil;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class RegisterPresenterTest extends BackendTestBase {

    @Test
    public void registeringWithTheSmsCodeCreatesAnAdvisorWhoCanLogIn() throws Exception {
        List<Object> answers = new ArrayList<>();
        RegisterPresenter presenter = new RegisterPresenter(context, view(IRegisterView.class, answers));
        VerifySmsReq sms = new VerifySmsReq();
        sms.setMobile("13312345678");
        sms.setMsgType("1");
        presenter.verification(sms);
        await();

        RegisterReq req = new RegisterReq();
        req.setUr_accountId("13312345678");
        req.setUr_password("wedding8");
        req.setAr_nickName("新顾问");
        req.setUr_inviter(ADVISOR);
        // Read only after the first await, since the code exists only once the verification
        // request has been answered.
        req.setValidCode(backend.smsCode("13312345678", "1"));
        presenter.register(req, "wedding8");
        await();
        assertEquals(List.of("countDown", "succeed"), answers);

        assertEquals("succeed", login("13312345678", "wedding8"));
        assertEquals("0", SharePreferencesUtil.getString(context, "USERROLE", ""));
    }
}
