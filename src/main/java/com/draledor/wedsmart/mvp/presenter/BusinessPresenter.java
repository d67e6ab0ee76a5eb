/*
 * Turns business-model replies about stores, halls, materials, schedules and brand inquiries into
 * calls on one screen's view interface. Each of the nine constructors stores the context, a single
 * view and a BusinessModel built from that context, leaving the other view fields null. An
 * instance may therefore only call the methods that report to its own view. Each request method
 * hands its arguments, sometimes packed into a request, to the model. In success most of them
 * check the reply before calling the view, and every fail passes the model's error string
 * unchanged to the view.
 */
package com.draledor.wedsmart.mvp.presenter;

import android.content.Context;

import com.draledor.wedsmart.http.IHttpForObjectResult;
import com.draledor.wedsmart.http.request.StoreListReq;
import com.draledor.wedsmart.http.respones.AbstractRspDto;
import com.draledor.wedsmart.http.respones.AllMaterialListRsp;
import com.draledor.wedsmart.http.respones.BrandOrderRsp;
import com.draledor.wedsmart.http.respones.BanquetHallListRsp;
import com.draledor.wedsmart.http.respones.BrandStoreListRsp;
import com.draledor.wedsmart.http.respones.MaterialListRsp;
import com.draledor.wedsmart.http.respones.ScheduleListRsp;
import com.draledor.wedsmart.http.respones.StoreListByCustomerRsp;
import com.draledor.wedsmart.http.respones.StoreListByReceiptRsp;
import com.draledor.wedsmart.http.respones.StoreListRsp;
import com.draledor.wedsmart.mvp.model.BusinessModel;
import com.draledor.wedsmart.mvp.model.IBusinessModel;
import com.draledor.wedsmart.mvp.view.IAskBrandView;
import com.draledor.wedsmart.mvp.view.IBanqueHallListView;
import com.draledor.wedsmart.mvp.view.IBrandStoreListView;
import com.draledor.wedsmart.mvp.view.IBusinessView;
import com.draledor.wedsmart.mvp.view.IImageViewPagerView;
import com.draledor.wedsmart.mvp.view.IMaterialListView;
import com.draledor.wedsmart.mvp.view.IScheduleListView;
import com.draledor.wedsmart.mvp.view.IStoreListByCustomerView;
import com.draledor.wedsmart.mvp.view.IStoreListByReceiptView;
import com.draledor.wedsmart.utils.SharePreferencesUtil;

public class BusinessPresenter {
    private Context mContext;
    /**
     * Shared by all request methods of this instance; created in every constructor from the same
     * context.
     */
    private IBusinessModel businessModel;
    /**
     * View fields: exactly one is set per instance, by whichever constructor ran, and the rest
     * stay null.
     */
    private IBusinessView businessView;
    private IImageViewPagerView imageViewPagerView;
    private IBanqueHallListView banqueHallListView;
    private IMaterialListView materialListView;
    private IScheduleListView scheduleListView;
    private IAskBrandView askBrandView;
    private IBrandStoreListView brandStoreListView;
    private IStoreListByCustomerView storeListByCustomerView;
    private IStoreListByReceiptView storeListByReceiptView;

    public BusinessPresenter(Context mContext, IImageViewPagerView imageViewPagerView) {
        this.mContext = mContext;
        this.imageViewPagerView = imageViewPagerView;
        // Each constructor builds its own BusinessModel, so presenters never share a model
        // instance.
        businessModel = new BusinessModel(mContext);

    }

    public BusinessPresenter(Context mContext, IBusinessView businessView) {
        this.mContext = mContext;
        this.businessView = businessView;
        businessModel = new BusinessModel(mContext);
    }

    public BusinessPresenter(Context mContext, IBanqueHallListView banqueHallListView) {
        this.mContext = mContext;
        this.banqueHallListView = banqueHallListView;
        businessModel = new BusinessModel(mContext);
    }

    public BusinessPresenter(Context mContext, IMaterialListView materialListView) {
        this.mContext = mContext;
        this.materialListView = materialListView;
        businessModel = new BusinessModel(mContext);
    }

    public BusinessPresenter(Context mContext, IScheduleListView scheduleListView) {
        this.mContext = mContext;
        this.scheduleListView = scheduleListView;
        businessModel = new BusinessModel(mContext);
    }

    public BusinessPresenter(Context mContext, IBrandStoreListView brandStoreListView) {
        this.mContext = mContext;
        this.brandStoreListView = brandStoreListView;
        businessModel = new BusinessModel(mContext);
    }

    public BusinessPresenter(Context mContext, IAskBrandView askBrandView) {
        this.mContext = mContext;
        this.askBrandView = askBrandView;
        businessModel = new BusinessModel(mContext);
    }

    public BusinessPresenter(Context mContext, IStoreListByCustomerView storeListByCustomerView) {
        this.mContext = mContext;
        this.storeListByCustomerView = storeListByCustomerView;
        businessModel = new BusinessModel(mContext);

    }

    public BusinessPresenter(Context mContext, IStoreListByReceiptView storeListByReceiptView) {
        this.mContext = mContext;
        this.storeListByReceiptView = storeListByReceiptView;
        businessModel = new BusinessModel(mContext);
    }

    /**
     * Filter search for stores, reported to businessView; the token comes from shared preferences,
     * and start is copied into the request along with the price and table-count bounds.
     */
    public void getStoreList(Integer maxTableNum, Integer minTableNum, Integer maxPrice, Integer minPrice, int start, int end) {
        StoreListReq req = new StoreListReq();
        req.setTokenNo(SharePreferencesUtil.getString(mContext, "TOKEN", ""));
        req.setMaxPrice(maxPrice);
        req.setMaxTableNumber(maxTableNum);
        req.setMinPrice(minPrice);
        req.setMinTableNumber(minTableNum);
        req.setStart(start);
        // The callback is raw, so success receives the base AbstractRspDto and must cast it; the
        // cast assumes the model answers this request with a StoreListRsp, and any other type
        // would throw ClassCastException.
        businessModel.getBusinessList(req, new IHttpForObjectResult() {
            @Override
            public void success(AbstractRspDto result) {
                StoreListRsp storeListRsp = (StoreListRsp) result;
                // Short-circuit order matters: each check guards the next dereference, so a reply
                // with no msg or no data list is reported as an empty-data failure instead of
                // throwing.
                if (storeListRsp != null && storeListRsp.getMsg() != null && storeListRsp.getMsg().getDataList() != null) {
                    businessView.getSucceed(storeListRsp);
                } else {
                    // The empty-data text goes through the same fail method as network errors, so
                    // the view cannot tell the two apart.
                    businessView.fail("数据为空");
                }
            }

            @Override
            public void fail(String errStr) {
                businessView.fail(errStr);
            }
        });
    }

    /**
     * Second search variant, by brand name and schedule time instead of price and table bounds. It
     * reports to the same businessView with the same checks as the first, so both variants need
     * the IBusinessView constructor.
     */
    public void getStoreList(String brandName, String scheduleTime, int start, int end) {
        StoreListReq req = new StoreListReq();
        req.setTokenNo(SharePreferencesUtil.getString(mContext, "TOKEN", ""));
        req.setBrandName(brandName);
        req.setScheduleTime(scheduleTime);
        req.setStart(start);
        businessModel.getBusinessList(req, new IHttpForObjectResult() {
            @Override
            public void success(AbstractRspDto result) {
                StoreListRsp storeListRsp = (StoreListRsp) result;
                if (storeListRsp != null && storeListRsp.getMsg() != null && storeListRsp.getMsg().getDataList() != null) {
                    businessView.getSucceed(storeListRsp);
                } else {
                    businessView.fail("数据为空");
                }
            }

            @Override
            public void fail(String errStr) {
                businessView.fail(errStr);
            }
        });
    }


    /**
     * Loads the halls for one store into banqueHallListView, again through a raw callback whose
     * reply is cast to BanquetHallListRsp.
     */
    public void getBanquetHallList(String storeId) {
        businessModel.getBanquetHallList(storeId, new IHttpForObjectResult() {
            @Override
            public void success(AbstractRspDto result) {
                BanquetHallListRsp banquetHallListRsp = (BanquetHallListRsp) result;
                if (banquetHallListRsp != null && banquetHallListRsp.getMsg() != null && banquetHallListRsp.getMsg().getDataList() != null) {
                    banqueHallListView.getBanquetHallList(banquetHallListRsp);
                } else {
                    banqueHallListView.fail("数据为空");
                }
            }

            @Override
            public void fail(String errStr) {
                banqueHallListView.fail(errStr);
            }
        });
    }


    public void getMaterialList(String storeId) {
        // The callback is typed here, so no cast is needed; the null checks mirror the store-list
        // ones.
        businessModel.getMaterialList(storeId, new IHttpForObjectResult<MaterialListRsp>() {
            @Override
            public void success(MaterialListRsp result) {
                if (result != null && result.getMsg() != null && result.getMsg().getDataList() != null) {
                    materialListView.getSucceed(result);
                } else {
                    materialListView.fail("数据为空");
                }
            }

            @Override
            public void fail(String errStr) {
                materialListView.fail(errStr);
            }
        });
    }

    /**
     * Schedules for one hall; unlike the list calls, only the reply and its msg are checked, not a
     * data list, so any non-null msg counts as success.
     */
    public void getScheduleList(String hallId) {
        businessModel.getScheduleList(hallId, new IHttpForObjectResult<ScheduleListRsp>() {
            @Override
            public void success(ScheduleListRsp result) {
                if (result != null && result.getMsg() != null) {
                    scheduleListView.getSucceed(result);
                } else {
                    scheduleListView.fail("没有档期数据");
                }
            }

            @Override
            public void fail(String errStr) {
                scheduleListView.fail(errStr);
            }
        });

    }

    /**
     * Stores belonging to a brand, identified by a numeric id rather than a string, reported to
     * brandStoreListView.
     */
    public void getBrandStoreList(long brandId) {
        businessModel.getBrandStoreList(brandId, new IHttpForObjectResult<BrandStoreListRsp>() {
            @Override
            public void success(BrandStoreListRsp result) {
                // A null reply or msg becomes a fixed error text, as in the schedule check.
                if (result != null && result.getMsg() != null) {
                    brandStoreListView.success(result);
                } else {
                    brandStoreListView.fail("没有档期数据");
                }
            }

            @Override
            public void fail(String errStr) {
                brandStoreListView.fail(errStr);

            }
        });
    }

    /**
     * Sends a brand inquiry for a customer, advisor and store. On success the reply is not read,
     * and the view gets a fixed confirmation text even if the reply is null.
     */
    public void askBrand(String customerId, String advisorId, String store) {
        businessModel.askBrand(customerId, advisorId, store, new IHttpForObjectResult<BrandOrderRsp>() {
            @Override
            public void success(BrandOrderRsp result) {
                askBrandView.succeed("询问发送成功");
            }

            @Override
            public void fail(String errStr) {
                askBrandView.fail(errStr);
            }
        });
    }

    /**
     * Fetches all material for a hall for imageViewPagerView, so only an instance built with the
     * IImageViewPagerView constructor may call this.
     */
    public void getAllMaterialByHallId(String hallId) {
        businessModel.getAllMaterialByHallId(hallId, new IHttpForObjectResult<AllMaterialListRsp>() {
            @Override
            public void success(AllMaterialListRsp result) {
                if (result != null && result.getMsg() != null) {
                    imageViewPagerView.succeed(result);
                } else {
                    imageViewPagerView.fail("没有档期数据");
                }
            }

            @Override
            public void fail(String errStr) {
                imageViewPagerView.fail(errStr);
            }
        });

    }

    /**
     * Store list filtered for a customer; all five filters are passed to the model unchanged as
     * strings.
     */
    public void getSotreListByCustomer(String maxTable, String maxPrice, String customerId, String advisorId, String status) {
        businessModel.getStoreListByCustomer(maxTable, maxPrice, customerId, advisorId, status, new IHttpForObjectResult<StoreListByCustomerRsp>() {
            @Override
            public void success(StoreListByCustomerRsp result) {
                if (result != null && result.getMsg() != null) {
                    storeListByCustomerView.getSucceed(result.getMsg());
                } else {
                    // A missing reply or msg is not treated as an error here: the view's success
                    // method is called with null, so the view must handle null as an empty result.
                    storeListByCustomerView.getSucceed(null);
                }
            }

            @Override
            public void fail(String errStr) {
                storeListByCustomerView.fail(errStr);
            }
        });
    }

    /**
     * Same flow as the customer variant but with the receipt model call and view; a null reply or
     * msg likewise reaches getSucceed as null.
     */
    public void getStoreListByReceipt(String maxTable, String maxPrice, String customerId, String advisorId, String status) {
        businessModel.getStoreListByReceipt(maxTable, maxPrice, customerId, advisorId, status, new IHttpForObjectResult<StoreListByReceiptRsp>() {
            @Override
            public void success(StoreListByReceiptRsp result) {
                if (result != null && result.getMsg() != null) {
                    storeListByReceiptView.getSucceed(result.getMsg());
                } else {
                    storeListByReceiptView.getSucceed(null);
                }
            }

            @Override
            public void fail(String errStr) {
                storeListByReceiptView.fail(errStr);
            }
        });
    }

}
