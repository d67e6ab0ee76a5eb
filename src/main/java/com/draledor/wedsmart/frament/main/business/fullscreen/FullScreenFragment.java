/*
 * Shows a single image full screen. afterViews wires back, and initData reads the "url" extra from
 * the host activity's intent and hands it to ImageLoader with the order_def options from
 * PublicMethod. Back finishes the activity with the PUSH_RIGHT animation.
 */
package com.draledor.wedsmart.frament.main.business.fullscreen;

import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.draledor.wedsmart.R;
import com.draledor.wedsmart.base.BaseActivity;
import com.draledor.wedsmart.utils.PublicMethod;
import com.nostra13.universalimageloader.core.ImageLoader;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.fragment_full_screen)
public class FullScreenFragment extends Fragment implements View.OnClickListener{

    @ViewById
    RelativeLayout rlBack;
    @ViewById
    TextView tvTitle;
    @ViewById
    ImageView image;


    private String url;
    private String title;

    @AfterViews
    void afterViews(){

        rlBack.setOnClickListener(this);
        initData();

    }

    protected void initData() {

        url = getActivity().getIntent().getStringExtra("url");
        // ImageLoader loads the image asynchronously, so the view is filled after this method
        // returns.
        ImageLoader.getInstance().displayImage(url,image, PublicMethod.getImageOpt(R.mipmap.order_def));
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()){

            case R.id.rl_back:
                ((BaseActivity)getActivity()).finishActivity(BaseActivity.ActivityAnimation.PUSH_RIGHT);
                break;
        }

    }
}
