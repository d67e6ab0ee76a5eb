/*
 * Displays one study item: it reads the StudyListEntity parcelable from the hosting activity's
 * intent extras, puts its title in the header, and loads its content string as a URL in the
 * WebView.
 */
package com.draledor.wedsmart.frament.main.study;

import android.support.v4.app.Fragment;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.draledor.wedsmart.R;
import com.draledor.wedsmart.base.BaseActivity;
import com.draledor.wedsmart.http.respones.StudyRsp;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.fragment_study_info)
public class StudyInfoFragment extends Fragment {
    @ViewById
    WebView wedview;
    @ViewById
    RelativeLayout rlBack;
    @ViewById
    TextView tvTitle;


    @AfterViews
    void afterViews() {
        // The caller must put the parcelable under the key "StudyListEntity"; the extras are read
        // without a check.
        StudyRsp.MsgEntity.StudyListEntity studyListEntity = getActivity().getIntent().getExtras().getParcelable("StudyListEntity");
        tvTitle.setText(studyListEntity.getTitle());

        WebSettings webSettings = wedview.getSettings();
        // JavaScript, network images and plugins are switched on before loadUrl, so the page loads
        // with them.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBlockNetworkImage(false);
        webSettings.setPluginState(WebSettings.PluginState.ON);
        wedview.loadUrl(studyListEntity.getContent());

    }


    @Click(R.id.rl_back)
    void back() {
        ((BaseActivity) getActivity()).finishActivity(BaseActivity.ActivityAnimation.PUSH_RIGHT);
    }

}
