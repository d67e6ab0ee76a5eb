/*
 * Shows the second registration screen, with name, bank and card fields and a register button.
 * Both clickable views route to onClick. Only the back view has a case: it hands navigation to the
 * OnFragmentBack the host set through setmOnFragmentBack. A register click falls through to
 * default.
 */
package com.draledor.wedsmart.frament.register;

import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.draledor.wedsmart.R;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.fragment_register_two)
public class RegisterTwoFragment extends Fragment implements View.OnClickListener {
    @ViewById
    TextView tvTitle;
    @ViewById
    EditText etUsername;
    @ViewById
    EditText etBank;
    @ViewById
    EditText etCard;

    @ViewById
    Button btnRegister;
    @ViewById
    RelativeLayout rlBack;

    @AfterViews
    void afterViews() {
        tvTitle.setText(R.string.title_register);

        rlBack.setOnClickListener(this);
        // onClick has no case for this button, so a register click reaches default and does
        // nothing.
        btnRegister.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                // setmOnFragmentBack must run before the user presses back; a null listener throws
                // NullPointerException here.
                mOnFragmentBack.toBackFragment();
                break;

            default:
                break;
        }
    }

    private OnFragmentBack mOnFragmentBack;

    public void setmOnFragmentBack(OnFragmentBack mOnFragmentBack) {
        this.mOnFragmentBack = mOnFragmentBack;
    }

    public interface OnFragmentBack {
        void toBackFragment();
    }
}
