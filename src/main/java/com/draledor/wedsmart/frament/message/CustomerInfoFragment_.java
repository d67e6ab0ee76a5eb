package com.draledor.wedsmart.frament.message;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.draledor.wedsmart.R;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Subclass of CustomerInfoFragment that binds its views and click handlers. Instances come from
 * builder() so that this wiring runs.
 */
public final class CustomerInfoFragment_ extends CustomerInfoFragment implements HasViews, OnViewChangedListener {

    private View contentView_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This fragment's notifier is swapped in while init_ registers the listener, then the
        // previous one is restored so the registration stays with this instance.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View findViewById(int id) {
        // Lookups made before onCreateView or after onDestroyView return null.
        return (contentView_ == null) ? null : contentView_.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            // The layout is inflated only when the superclass supplied no view.
            contentView_ = inflater.inflate(R.layout.fragment_distribute, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        // The reference is dropped so the destroyed view hierarchy is not kept; later lookups
        // return null.
        contentView_ = null;
        super.onDestroyView();
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fires onViewChanged once the view exists, so binding and afterViews run on every view
        // creation.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        llDeal = ((LinearLayout) hasViews.findViewById(R.id.ll_deal));
        tvLocation = ((EditText) hasViews.findViewById(R.id.tv_location));
        btnConfirm = ((Button) hasViews.findViewById(R.id.btn_confirm));
        tvTitle = ((TextView) hasViews.findViewById(R.id.tv_title));
        llFeedbackStatus = ((LinearLayout) hasViews.findViewById(R.id.ll_feedback_status));
        rlBack = ((RelativeLayout) hasViews.findViewById(R.id.rl_back));
        tvPhone = ((EditText) hasViews.findViewById(R.id.tv_phone));
        tvRemark = ((EditText) hasViews.findViewById(R.id.tv_remark));
        btnCancel = ((Button) hasViews.findViewById(R.id.btn_cancel));
        llNote = ((LinearLayout) hasViews.findViewById(R.id.ll_note));
        llStatus = ((LinearLayout) hasViews.findViewById(R.id.ll_status));
        llLookBusiness = ((LinearLayout) hasViews.findViewById(R.id.ll_look_business));
        tvTable = ((EditText) hasViews.findViewById(R.id.tv_table));
        llFeedbackContent = ((LinearLayout) hasViews.findViewById(R.id.ll_feedback_content));
        tvPhoneText = ((TextView) hasViews.findViewById(R.id.tv_phone_text));
        tvPrice = ((EditText) hasViews.findViewById(R.id.tv_price));
        tvName = ((EditText) hasViews.findViewById(R.id.tv_name));
        tvDate = ((EditText) hasViews.findViewById(R.id.tv_date));
        btnLookBusiness = ((Button) hasViews.findViewById(R.id.btn_look_business));
        tvStatus = ((TextView) hasViews.findViewById(R.id.tv_status));
        {
            View view = hasViews.findViewById(R.id.tv_phone_text);
            // The null check lets binding proceed with a layout that lacks this view.
            if (view != null) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        CustomerInfoFragment_.this.toPhone();
                    }

                });
            }
        }
        // afterViews runs last, only after every field above has been bound.
        afterViews();
    }

    public static class FragmentBuilder_ extends FragmentBuilder<FragmentBuilder_, CustomerInfoFragment> {

        @Override
        public CustomerInfoFragment build() {
            CustomerInfoFragment_ fragment_ = new CustomerInfoFragment_();
            // Builder arguments become fragment arguments, but afterViews reads the activity
            // intent, not these.
            fragment_.setArguments(args);
            return fragment_;
        }
    }
}
