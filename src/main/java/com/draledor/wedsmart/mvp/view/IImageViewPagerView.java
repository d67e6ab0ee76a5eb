/*
 * Image pager view callbacks that receive a material list response, or an error message.
 */
package com.draledor.wedsmart.mvp.view;

import com.draledor.wedsmart.http.respones.AllMaterialListRsp;

/**
 * ImageViewPager接口
 */
public interface IImageViewPagerView {
    void succeed(AllMaterialListRsp allMaterialListRsp);

    void fail(String errorMessage);
}
