/*
 * Drives the update-password and registration presenters with inputs they must refuse locally.
 * Each view is a proxy that appends every call to one shared list. The final assertions therefore
 * fix which refusals occur, how many view calls each attempt makes and their order.
 */
package com.draledor.wedsmart.mvp.presenter;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.draledor.wedsmart.http.request.RegisterReq;
import com.draledor.wedsmart.http.request.VerifySmsReq;
import com.draledor.wedsmart.mvp.view.IRegisterView;
import com.draledor.wedsmart.mvp.view.IUpdatePwdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

/**
 * The checks the presenters make before anything is sent: each refusal reaches the view as
 * fail(message) and no request goes out.
 */
@RunWith(RobolectricTestRunner.class)
public class PresenterRulesTest {

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Shared by every proxy the test makes, so calls from different presenters land in one list in
     * call order.
     */
    private final List<String> calls = new ArrayList<>();

    /** A view that records each call as "name" or "name:argument". */
    @SuppressWarnings("unchecked")
    private <T> T view(Class<T> type) {
        // Only the first argument is recorded, and a call without arguments gets args null, hence
        // the bare name. Every method returns null, which suits void view methods; a view method
        // returning a primitive would throw NullPointerException through this proxy.
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            calls.add(method.getName() + (args == null ? "" : ":" + args[0]));
            return null;
        });
    }

    @Test
    public void updatePwdRefusesTheOldPasswordAndAMismatchedConfirmation() {
        UpdatePwdPresenter presenter = new UpdatePwdPresenter(context, view(IUpdatePwdView.class));
        // With all three values equal, only the same-as-original rule can fail, and it yields
        // exactly one fail call.
        presenter.updatePwd("secret1", "secret1", "secret1");
        // Three distinct values pass the same-as-original rule, so the only refusal left is the
        // mismatch between the last two.
        presenter.updatePwd("secret1", "secret2", "secret3");
        assertEquals(List.of("fail:与原始密码一致", "fail:新密码两次输入不一致"), calls);
    }

    @Test
    public void registerRefusesMissingFieldsMismatchedPasswordsAndABadMobile() {
        RegisterPresenter presenter = new RegisterPresenter(context, view(IRegisterView.class));
        RegisterReq req = new RegisterReq();
        req.setUr_accountId("13812345678");
        req.setUr_password("secret1");
        req.setValidCode("1234");
        // The nickname is still unset, so this call is refused for an empty field even though the
        // repeated password matches.
        presenter.register(req, "secret1");
        req.setAr_nickName("顾问");
        // Every field is now filled, so the refusal comes from "secret2" differing from the
        // request's "secret1".
        presenter.register(req, "secret2");
        VerifySmsReq sms = new VerifySmsReq();
        // Ten digits, one short of the eleven the phone rule takes, so verification is refused for
        // the format and no SMS request is sent.
        sms.setMobile("1381234567");
        presenter.verification(sms);
        // Exact equality also proves each attempt produced a single fail call and nothing else,
        // such as countDown or succeed.
        assertEquals(List.of("fail:信息不能为空", "fail:两次密码不一致，请重新输入", "fail:手机格式不正确"), calls);
    }
}
