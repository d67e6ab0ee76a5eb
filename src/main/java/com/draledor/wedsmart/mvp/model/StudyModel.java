/*
 * Fetches the study list for the signed-in account. studyList builds a PlannerListReq and fills it
 * with the account id and token read from shared preferences under the keys ACCOUNTID and TOKEN.
 * It executes the request against ComUrl.STUDY_LIST with a new StudyRsp, leaving the outcome to
 * the callback.
 */
package com.draledor.wedsmart.mvp.model;

import android.content.Context;

import com.draledor.wedsmart.http.ComUrl;
import com.draledor.wedsmart.http.HttpForObject;
import com.draledor.wedsmart.http.IHttpForObjectResult;
import com.draledor.wedsmart.http.request.PlannerListReq;
import com.draledor.wedsmart.http.respones.StudyRsp;
import com.draledor.wedsmart.utils.SharePreferencesUtil;

public class StudyModel implements IStudyModel {
    private Context context;

    public StudyModel(Context context) {
        this.context = context;
    }

    @Override
    public void studyList(IHttpForObjectResult<StudyRsp> callback) {
        PlannerListReq studyReq = new PlannerListReq();
        studyReq.setAccountId(SharePreferencesUtil.getString(context, "ACCOUNTID", ""));
        studyReq.setTokenNo(SharePreferencesUtil.getString(context, "TOKEN", ""));
        HttpForObject<PlannerListReq, StudyRsp> http = new HttpForObject<>(context, studyReq, new StudyRsp(),
                ComUrl.STUDY_LIST, callback);
        http.execute();
    }
}
