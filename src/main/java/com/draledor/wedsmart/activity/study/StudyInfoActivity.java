/*
 * Inflates activity_study_info and, on first creation, calls addActivity and puts
 * StudyInfoFragment_ into frament_study_info. The "StudyListEntity" extra stays on the intent for
 * the fragment.
 */
package com.draledor.wedsmart.activity.study;

import android.os.Bundle;

import com.draledor.wedsmart.R;
import com.draledor.wedsmart.application.WebSmartApplication;
import com.draledor.wedsmart.base.BaseActivity;
import com.draledor.wedsmart.frament.main.study.StudyInfoFragment_;

/**
 * Hosts a study article. The fragment reads "StudyListEntity" from this activity's intent.
 */
public class StudyInfoActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_study_info);
        // Recreation skips this because the fragment is restored along with the activity.
        if (null == savedInstanceState) {
            WebSmartApplication.getInstance().addActivity(this);
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.frament_study_info, new StudyInfoFragment_()).commit();
        }
    }
}
