/*
 * View callbacks receiving a schedule list response, or a failure message.
 */
package com.draledor.wedsmart.mvp.view;

import com.draledor.wedsmart.http.respones.ScheduleListRsp;

public interface IScheduleListView {

    void getSucceed(ScheduleListRsp response);

    void fail(String msg);
}
