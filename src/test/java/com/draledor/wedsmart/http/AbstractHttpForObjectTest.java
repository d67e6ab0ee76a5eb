/*
 * Checks that a request refused for a stale session is never reported to the view, but leads to a
 * fresh login with the account and MD5-hashed password kept in shared preferences. The first
 * studyList call is answered "-2030", so two waits pass (the refused call, then the login) with no
 * view call, and the stored token is replaced. A second call with the new token then delivers the
 * study list.
 */
package com.draledor.wedsmart.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.draledor.wedsmart.BackendTestBase;
import com.draledor.wedsmart.http.respones.StudyRsp;
import com.draledor.wedsmart.mvp.presenter.StudyPresenter;
import com.draledor.wedsmart.mvp.view.IStudyListView;
import com.draledor.wedsmart.utils.MD5;
import com.draledor.wedsmart.utils.SharePreferencesUtil;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class AbstractHttpForObjectTest extends BackendTestBase {

    @Test
    public void anExpiredTokenLogsInAgainWithTheStoredAccount() throws Exception {
        SharePreferencesUtil.addString(context, "ACCOUNTID", ADVISOR);
        SharePreferencesUtil.addString(context, "PWD", MD5.encode("123456"));
        SharePreferencesUtil.addString(context, "TOKEN", "expired");
        List<Object> answers = new ArrayList<>();
        new StudyPresenter(context, view(IStudyListView.class, answers)).studyList();
        // The backend answers "-2030" for any tokenNo it never issued, and "expired" was never
        // issued by a login, so the refusal is certain.
        await(); // answered "-2030": a login starts instead of a callback
        await();
        // An empty list proves that neither the refusal nor the login reached any method of the
        // view.
        assertTrue(answers.isEmpty());
        assertNotEquals("expired", SharePreferencesUtil.getString(context, "TOKEN", ""));

        new StudyPresenter(context, view(IStudyListView.class, answers)).studyList();
        await();
        // The first answer is the one from the second presenter, because the first presenter added
        // nothing; the expected two rows are the seeded study list, which the backend returns
        // whole.
        assertEquals(2, ((StudyRsp) answers.get(0)).getMsg().getStudyList().size());
    }
}
