package com.draledor.wedsmart.mvp.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.draledor.wedsmart.BackendTestBase;
import com.draledor.wedsmart.bean.Brand;
import com.draledor.wedsmart.utils.SharePreferencesUtil;

import org.junit.Test;

public class LoginPresenterTest extends BackendTestBase {

    @Test
    public void aBrandLoginStoresTokenRoleAndBrand() throws Exception {
        login(BRAND);
        assertFalse(SharePreferencesUtil.getString(context, "TOKEN", "").isEmpty());
        assertEquals("1", SharePreferencesUtil.getString(context, "USERROLE", ""));
        assertEquals(201, ((Brand) SharePreferencesUtil.getObject(context, "BRAND", Brand.class)).getId());
    }

    @Test
    public void aWrongPasswordIsRefusedWithTheServersMessage() throws Exception {
        assertEquals("密码错误", login(BRAND, "654321"));
        assertEquals("", SharePreferencesUtil.getString(context, "TOKEN", ""));
    }
}
