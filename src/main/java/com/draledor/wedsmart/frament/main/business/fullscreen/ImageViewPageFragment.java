/*
 * Pages through all materials for the id in the host activity's intent. afterViews creates the
 * presenter, sets up back and the page listener, then calls getAllMaterialByHallId. On success,
 * succeed turns each entry into one full-size ImageView in viewList. Pictures are loaded from the
 * server, while videos show a fixed background and open VideoViewActivity on tap. The views are
 * then wrapped in a ViewPagerAdapter, and tvCount shows the current page against the number of
 * views.
 */
package com.draledor.wedsmart.frament.main.business.fullscreen;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.draledor.wedsmart.R;
import com.draledor.wedsmart.activity.video.VideoViewActivity;
import com.draledor.wedsmart.adapter.ViewPagerAdapter;
import com.draledor.wedsmart.http.respones.AllMaterialListRsp;
import com.draledor.wedsmart.mvp.presenter.BusinessPresenter;
import com.draledor.wedsmart.mvp.view.IImageViewPagerView;
import com.draledor.wedsmart.utils.PublicMethod;
import com.draledor.wedsmart.utils.ToastUtils;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.fragment_image_view_page)
public class ImageViewPageFragment extends Fragment implements View.OnClickListener,IImageViewPagerView {


    @ViewById
    RelativeLayout rlBack;
    @ViewById
    TextView tvTitle;
    @ViewById
    ViewPager pager;
    @ViewById
    TextView tvCount;

    /**
     * Holds one view per response entry, in the same order, so a pager index is also an index into
     * the data list.
     */
    private List<View> viewList = new ArrayList<>();

    AllMaterialListRsp rsp;

    BusinessPresenter businessPresenter;

    /**
     * Overwritten for every video entry, so after succeed it holds only the last video's URL.
     */
    String path = null;

    @AfterViews
    void afterViews(){

        businessPresenter = new BusinessPresenter(getActivity(),this);

        // initView runs before the request, so the page listener is in place before any adapter is
        // set.
        initView();
        String id = getActivity().getIntent().getStringExtra("id");
        businessPresenter.getAllMaterialByHallId(id);
    }

    private void initView() {

        rlBack.setOnClickListener(this);

        // Only page selection is handled; it updates the counter, so selecting index 2 of 5 views
        // shows "3/5".
        pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                tvCount.setText((i+1)+"/"+viewList.size());
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                // Ends the activity directly, without the PUSH_RIGHT animation used by the other
                // back buttons.
                getActivity().finish();
                break;
        }
    }

    @Override
    public void succeed(AllMaterialListRsp rsps) {

        rsp = rsps;
        // The counter starts at the first page before the pager is filled; with an empty list it
        // reads "1/0".
        tvCount.setText("1/"+rsp.getMsg().getDataList().size());

        for(int i = 0;i<rsp.getMsg().getDataList().size();i++){

            AllMaterialListRsp.MsgEntity.DataListEntity dataListEntity = rsp.getMsg().getDataList().get(i);
            // type "0" is a picture, anything else is a video
            if(dataListEntity.getType().equals("0")){
                // For a picture entry, the address is appended to a fixed host prefix and loaded
                // asynchronously, with load_default as the placeholder option.
                ImageView imageView = new ImageView(getActivity());
                imageView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,RelativeLayout.LayoutParams.MATCH_PARENT));
                ImageLoader.getInstance().displayImage("http://b.wedding.example"+dataListEntity.getAddress(),imageView,PublicMethod.getImageOpt(R.mipmap.load_default));
                viewList.add(imageView);

            }else {
                path = "http://b.wedding.example" + dataListEntity.getAddress();
                // The listener needs its own final copy because path is shared and changes on
                // later video entries, and each tap must open this entry's URL.
                final String videoPath = path;
                ImageView imageView = new ImageView(getActivity());
                imageView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,RelativeLayout.LayoutParams.MATCH_PARENT));
                imageView.setImageResource(R.mipmap.vidio_bg);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(getActivity(), VideoViewActivity.class);
                        intent.putExtra("path",videoPath);
                        startActivity(intent);
                    }
                });
                viewList.add(imageView);
            }

        }

        // The adapter is built once, after every entry has a view, so the pager and counter both
        // see the full list.
        ViewPagerAdapter adapter = new ViewPagerAdapter(viewList);
        pager.setAdapter(adapter);

    }

    @Override
    public void fail(String errStr) {
        // Only a toast is shown; no adapter is set here, so the pager keeps whatever it had
        // before.
        ToastUtils.show(getActivity(), errStr);
    }
}
