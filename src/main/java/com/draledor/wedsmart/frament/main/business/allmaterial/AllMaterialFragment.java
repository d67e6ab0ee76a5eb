/*
 * Lists the materials for the id in the host activity's intent. afterViews wires back, records an
 * analytics event, creates a BusinessPresenter with this fragment as its IMaterialListView, sets a
 * vertical LinearLayoutManager and requests the list. The reply arrives through getSucceed, which
 * keeps the response and installs a new AllMaterialAdapter with this fragment as item listener, or
 * through fail, which shows a toast. Tapping a row opens FullScreenPicActivity for that row's id.
 */
package com.draledor.wedsmart.frament.main.business.allmaterial;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.draledor.wedsmart.R;
import com.draledor.wedsmart.activity.fullscreen.FullScreenPicActivity;
import com.draledor.wedsmart.adapter.AllMaterialAdapter;
import com.draledor.wedsmart.base.BaseActivity;
import com.draledor.wedsmart.http.respones.MaterialListRsp;
import com.draledor.wedsmart.mvp.presenter.BusinessPresenter;
import com.draledor.wedsmart.mvp.view.IMaterialListView;
import com.draledor.wedsmart.utils.ToastUtils;
import com.umeng.analytics.MobclickAgent;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.fragment_all_material)
public class AllMaterialFragment extends Fragment implements View.OnClickListener, AllMaterialAdapter.OnRecyclerViewListener,IMaterialListView{

    @ViewById
    RelativeLayout rlBack;
    @ViewById
    TextView tvTitle;
    @ViewById
    RecyclerView recyclerView;


    private BusinessPresenter businessPresenter;

    /**
     * Keeps the last successful response; onItemClick indexes into its data list, and rows exist
     * only after getSucceed has set it.
     */
    MaterialListRsp materialListRsp;
    /**
     * Intent action given to FullScreenPicActivity when a row is opened.
     */
    public static final String VIEWPAGE = "VIEWPAGE";

    @AfterViews
    void afterViews(){

        rlBack.setOnClickListener(this);
        tvTitle.setText("所有素材");

        MobclickAgent.onEvent(getActivity(),"查看素材");

        // The presenter is created before getMaterialList is called and is given this fragment as
        // the view that receives the result.
        businessPresenter = new BusinessPresenter(getActivity(),this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());

        recyclerView.setLayoutManager(layoutManager);

        // The id is taken from the host activity's intent extra "id", not from fragment arguments.
        String id = getActivity().getIntent().getStringExtra("id");

        businessPresenter.getMaterialList(id);

    }

    @Override
    public void onClick(View view) {

        switch (view.getId()){
            case R.id.rl_back:
                ((BaseActivity)getActivity()).finishActivity(BaseActivity.ActivityAnimation.PUSH_RIGHT);
                break;
        }
    }

    @Override
    public void onItemClick(int position) {

        Intent intent = new Intent(getActivity(), FullScreenPicActivity.class);
        intent.setAction(VIEWPAGE);
        // position indexes the same data list the adapter was built from, so the id belongs to the
        // tapped row.
        intent.putExtra("id",materialListRsp.getMsg().getDataList().get(position).getId());
        intent.putExtra("title","示例礼堂");
        ((BaseActivity)getActivity()).startActivityes(intent);
    }

    @Override
    public void getSucceed(MaterialListRsp rsp) {

        materialListRsp = rsp;
        // Each success builds a new adapter, so the list shows only the latest response.
        AllMaterialAdapter adapter = new AllMaterialAdapter(getActivity(),rsp.getMsg().getDataList());
        adapter.setOnRecyclerViewListener(this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void fail(String errStr) {
        ToastUtils.show(getActivity(),errStr);
    }
}
