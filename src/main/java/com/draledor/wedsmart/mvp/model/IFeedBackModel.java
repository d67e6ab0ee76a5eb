/*
 * Declares sending feedback text and fetching the feedback list, both with raw, untyped callbacks.
 */
package com.draledor.wedsmart.mvp.model;

import com.draledor.wedsmart.http.IHttpForObjectResult;

public interface IFeedBackModel {

    void sendFeedBack(String feedBack, IHttpForObjectResult callBack);

    void getFeedBackList(IHttpForObjectResult callBack);
}
