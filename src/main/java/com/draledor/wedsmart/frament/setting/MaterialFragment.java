/*
 * Material screen: afterViews wires the back control to onClick, sets the title and gives the
 * RecyclerView a vertical linear layout. Row taps arrive through
 * AllMaterialAdapter.OnRecyclerViewListener and open FullScreenPicActivity.
 */
package com.draledor.wedsmart.frament.setting;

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

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

/**
 * 素材推荐
 */
@EFragment(R.layout.fragment_material)
public class MaterialFragment extends Fragment implements View.OnClickListener, AllMaterialAdapter.OnRecyclerViewListener {
    @ViewById
    TextView tvTitle;
    @ViewById
    RelativeLayout rlBack;
    @ViewById
    RecyclerView recyclerView;
    /**
     * Intent action handed to FullScreenPicActivity on item taps.
     */
    public static final String VIEWPAGE = "VIEWPAGE";

    @AfterViews
    void afterViews() {
        // Back is handled by this fragment as a View.OnClickListener, through the switch in
        // onClick, rather than by a @Click method; any other id falls through that switch with no
        // effect.
        rlBack.setOnClickListener(this);
        tvTitle.setText("我的素材");
        //设置布局管理器
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                BaseActivity baseActivity = (BaseActivity) getActivity();
                baseActivity.finishActivity(BaseActivity.ActivityAnimation.PUSH_RIGHT);
                break;
        }
    }

    @Override
    public void onItemClick(int position) {
        // The intent carries only the VIEWPAGE action and a fixed title; it is the same for every
        // position.
        Intent intent = new Intent(getActivity(), FullScreenPicActivity.class);
        intent.setAction(VIEWPAGE);
        intent.putExtra("title", "样例礼堂");
        BaseActivity baseActivity = (BaseActivity) getActivity();
        baseActivity.startActivityes(intent);
    }
}
