package com.draledor.wedsmart.mvp.view;

import com.draledor.wedsmart.http.respones.StudyRsp;

/**
 * View callbacks for loading the study list.
 */
public interface IStudyListView {

    /**
     * 获取成功
     * @param response response
     */
    void succeed(StudyRsp response);

    /**
     * 获取失败
     * @param msg msg
     */
    void fail(String msg);
}
