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

public final class DetailsFollowFragment_
    extends DetailsFollowFragment
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private View contentView_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // During init, registration goes to this instance's notifier. The previous notifier is
        // restored afterwards, so other fragments are not affected.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View findViewById(int id) {
        // This returns null before the view exists and after onDestroyView.
        return (contentView_ == null)?null:contentView_.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        // When the base class supplies no view, the layout from @EFragment is inflated here.
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_look_client_info_view, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        // The reference is cleared so findViewById stops returning views that have been torn down.
        contentView_ = null;
        super.onDestroyView();
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding runs only once the view exists, which in turn triggers onViewChanged.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static DetailsFollowFragment_ .FragmentBuilder_ builder() {
        return new DetailsFollowFragment_ .FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        tvPhoneText = ((TextView) hasViews.findViewById(R.id.tv_phone_text));
        tvTitle = ((TextView) hasViews.findViewById(R.id.tv_title));
        tvLocation = ((EditText) hasViews.findViewById(R.id.tv_location));
        btnLookIntoSingle = ((Button) hasViews.findViewById(R.id.btn_look_into_single));
        llNote = ((LinearLayout) hasViews.findViewById(R.id.ll_note));
        rlBack = ((RelativeLayout) hasViews.findViewById(R.id.rl_back));
        icTop = ((RelativeLayout) hasViews.findViewById(R.id.ic_top));
        llStatus = ((LinearLayout) hasViews.findViewById(R.id.ll_status));
        tvRemark = ((EditText) hasViews.findViewById(R.id.tv_remark));
        tvDate = ((EditText) hasViews.findViewById(R.id.tv_date));
        llFeedbackStatus = ((LinearLayout) hasViews.findViewById(R.id.ll_feedback_status));
        tvPrice = ((EditText) hasViews.findViewById(R.id.tv_price));
        tvTable = ((EditText) hasViews.findViewById(R.id.tv_table));
        llFeedbackContent = ((LinearLayout) hasViews.findViewById(R.id.ll_feedback_content));
        tvFeedbackStatus = ((TextView) hasViews.findViewById(R.id.tv_feedback_status));
        tvPhone = ((EditText) hasViews.findViewById(R.id.tv_phone));
        llLookIntoSingle = ((LinearLayout) hasViews.findViewById(R.id.ll_look_into_single));
        tvRight = ((TextView) hasViews.findViewById(R.id.tv_right));
        tvName = ((EditText) hasViews.findViewById(R.id.tv_name));
        {
            View view = hasViews.findViewById(R.id.tv_phone_text);
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        DetailsFollowFragment_ .this.toPhone();
                    }

                }
                );
            }
        }
        // afterViews runs last, after every field and the click listener are set.
        afterViews();
    }

    public static class FragmentBuilder_
        extends FragmentBuilder< DetailsFollowFragment_ .FragmentBuilder_ , DetailsFollowFragment >
    {


        @Override
        public DetailsFollowFragment build() {
            DetailsFollowFragment_ fragment_ = new DetailsFollowFragment_();
            // The arguments come from the builder and may be empty.
            fragment_.setArguments(args);
            return fragment_;
        }

    }

}
