package com.draledor.wedsmart.frament.main.client;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.draledor.wedsmart.R;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Subclass of PlannerFragment that looks up its views and attaches its click handlers. Create it
 * through builder() so this binding runs.
 */
public final class PlannerFragment_
    extends PlannerFragment
    implements HasViews, OnViewChangedListener
{

    private View contentView_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This fragment's own notifier is swapped in so the registration in init_ attaches to it.
        // The previous notifier is put back afterwards, so other fragments keep theirs.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View findViewById(int id) {
        // Returns null before onCreateView and after onDestroyView, so a lookup outside that
        // window gives null instead of throwing.
        if (contentView_ == null) {
            return null;
        }
        return contentView_.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A view returned by the superclass is kept. The layout is inflated only when that returns
        // null. attachToRoot is false because the fragment manager attaches the view itself.
        this.contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_planner, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        // Cleared before super runs, so lookups made during teardown return null.
        contentView_ = null;
        super.onDestroyView();
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding happens after super.onViewCreated, so the superclass's onViewCreated still sees
        // unbound fields.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static PlannerFragment_ .FragmentBuilder_ builder() {
        return new PlannerFragment_ .FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Each cast must match the widget type declared in fragment_planner. An id missing from
        // the layout leaves its field null.
        tvName = ((EditText) hasViews.findViewById(R.id.tv_name));
        tvPhone = ((EditText) hasViews.findViewById(R.id.tv_phone));
        tvPlannerPhone = ((TextView) hasViews.findViewById(R.id.tv_planner_phone));
        tvStatus = ((TextView) hasViews.findViewById(R.id.tv_status));
        tvLocation = ((EditText) hasViews.findViewById(R.id.tv_location));
        llNote = ((LinearLayout) hasViews.findViewById(R.id.ll_note));
        etTableNumber = ((EditText) hasViews.findViewById(R.id.et_table_number));
        ivLeft = ((ImageView) hasViews.findViewById(R.id.iv_left));
        llAddress = ((LinearLayout) hasViews.findViewById(R.id.ll_address));
        tvPrice = ((EditText) hasViews.findViewById(R.id.tv_price));
        tvAround = ((TextView) hasViews.findViewById(R.id.tv_around));
        etMinBudget = ((EditText) hasViews.findViewById(R.id.et_min_budget));
        tvUnAround = ((TextView) hasViews.findViewById(R.id.tv_un_around));
        tvRemark = ((EditText) hasViews.findViewById(R.id.tv_remark));
        ivRight = ((ImageView) hasViews.findViewById(R.id.iv_right));
        llName = ((LinearLayout) hasViews.findViewById(R.id.ll_name));
        tvPlannerStatus = ((TextView) hasViews.findViewById(R.id.tv_planner_status));
        tvPhoneText = ((TextView) hasViews.findViewById(R.id.tv_phone_text));
        tvDate = ((EditText) hasViews.findViewById(R.id.tv_date));
        etBackupTableNumber = ((EditText) hasViews.findViewById(R.id.et_backup_table_number));
        tvTitle = ((TextView) hasViews.findViewById(R.id.tv_title));
        llStatus = ((LinearLayout) hasViews.findViewById(R.id.ll_status));
        tvRight = ((TextView) hasViews.findViewById(R.id.tv_right));
        llMoney = ((LinearLayout) hasViews.findViewById(R.id.ll_money));
        llBudgetInput = ((LinearLayout) hasViews.findViewById(R.id.ll_budget_input));
        llTable = ((LinearLayout) hasViews.findViewById(R.id.ll_table));
        llPhone = ((LinearLayout) hasViews.findViewById(R.id.ll_phone));
        llDate = ((LinearLayout) hasViews.findViewById(R.id.ll_date));
        tvPlannerName = ((TextView) hasViews.findViewById(R.id.tv_planner_name));
        llRemark = ((LinearLayout) hasViews.findViewById(R.id.ll_remark));
        rlBack = ((RelativeLayout) hasViews.findViewById(R.id.rl_back));
        llTableInput = ((LinearLayout) hasViews.findViewById(R.id.ll_table_input));
        tvTable = ((EditText) hasViews.findViewById(R.id.tv_table));
        // Listeners are attached only when the view exists, so a layout without one of these ids
        // still binds.
        if (rlBack != null) {
            rlBack.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    back();
                }

            }
            );
        }
        {
            View view = hasViews.findViewById(R.id.ll_planner);
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        toFeedback();
                    }

                }
                );
            }
        }
        if (tvPhoneText!= null) {
            tvPhoneText.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    toPhone();
                }

            }
            );
        }
        // Runs last, after every field and listener has been set.
        afterViews();
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<PlannerFragment_.FragmentBuilder_, PlannerFragment>
    {

        @Override
        public PlannerFragment build() {
            PlannerFragment_ fragment_ = new PlannerFragment_();
            // The builder's collected args become the fragment's arguments.
            fragment_.setArguments(args);
            return fragment_;
        }

    }

}
