/*
 * View callbacks receiving the all-material list response, or an error message.
 */
package com.draledor.wedsmart.mvp.view;

import com.draledor.wedsmart.http.respones.AllMaterialListRsp;

public interface IAllmaterialView {
    void getAllMaterialByHallId(AllMaterialListRsp allMaterialListRsp);

    void fail(String errorMessage);
}
