/*
 * Declares one asynchronous call that fetches the study list through a callback.
 */
package com.draledor.wedsmart.mvp.model;

import com.draledor.wedsmart.http.IHttpForObjectResult;
import com.draledor.wedsmart.http.respones.StudyRsp;

public interface IStudyModel {

    void studyList(IHttpForObjectResult<StudyRsp> result);
}
