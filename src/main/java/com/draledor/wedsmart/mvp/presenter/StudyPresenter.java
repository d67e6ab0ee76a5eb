/*
 * Fetches the study list through a StudyModel built from the context and hands the result or error
 * text to the list view.
 */
package com.draledor.wedsmart.mvp.presenter;

import android.content.Context;

import com.draledor.wedsmart.http.IHttpForObjectResult;
import com.draledor.wedsmart.http.respones.StudyRsp;
import com.draledor.wedsmart.mvp.model.IStudyModel;
import com.draledor.wedsmart.mvp.model.StudyModel;
import com.draledor.wedsmart.mvp.view.IStudyListView;

public class StudyPresenter {
    private Context context;
    private IStudyListView studyListView;
    private IStudyModel studyModel;

    public StudyPresenter(Context context, IStudyListView studyListView) {
        this.context = context;
        this.studyListView = studyListView;
        studyModel = new StudyModel(context);
    }


    public void studyList() {
        studyModel.studyList(new IHttpForObjectResult<StudyRsp>() {
            @Override
            public void success(StudyRsp studyRsp) {
                // The response is forwarded whole and unchecked; the stored context is not used
                // after construction.
                studyListView.succeed(studyRsp);
            }

            @Override
            public void fail(String error) {
                studyListView.fail(error);
            }
        });
    }
}
