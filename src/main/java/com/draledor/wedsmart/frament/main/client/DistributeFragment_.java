package com.draledor.wedsmart.frament.main.client;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.draledor.wedsmart.R;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Subclass of DistributeFragment that binds its view fields and click handlers. Create it through
 * builder() so this binding runs.
 */
@SuppressWarnings("ALL")
public final class DistributeFragment_
    extends DistributeFragment
    implements HasViews, OnViewChangedListener {

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private View contentView_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Make this fragment's notifier current while init_ registers the listener, then restore
        // the previous one. Registration therefore lands on onViewChangedNotifier_ and not on
        // whatever notifier an enclosing component set.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Runs before super.onCreate, so the listener is in place before any subclass setup.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    public View findViewById(int id) {
        // Returns null before onCreateView and after onDestroyView. Lookups in that window give
        // null, which is why every listener below is null-checked.
        return ((contentView_ == null)?null:contentView_.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A view returned by super takes priority. fragment_distribute is inflated only when super
        // returns null.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            // attachToRoot is false because the fragment manager adds the returned view to the
            // container itself.
            contentView_ = inflater.inflate(R.layout.fragment_distribute, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        // Cleared before super, so findViewById answers null once the view is gone.
        contentView_ = null;
        super.onDestroyView();
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fields are bound only after super.onViewCreated, and only when the view exists.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Each lookup is null if the layout has no such id. A view of another type fails the cast
        // with ClassCastException.
        btnLookRecommend = ((Button) hasViews.findViewById(R.id.btn_look_recommend));
        etBackupTableNumber = ((EditText) hasViews.findViewById(R.id.et_backup_table_number));
        btnPlanner = ((Button) hasViews.findViewById(R.id.btn_planner));
        llBudgetInput = ((LinearLayout) hasViews.findViewById(R.id.ll_budget_input));
        llRemark = ((LinearLayout) hasViews.findViewById(R.id.ll_remark));
        ivRight = ((ImageView) hasViews.findViewById(R.id.iv_right));
        tvRight = ((TextView) hasViews.findViewById(R.id.tv_right));
        lvClientInfo = ((ListView) hasViews.findViewById(R.id.lv_client_info));
        llDate = ((LinearLayout) hasViews.findViewById(R.id.ll_date));
        llStatus = ((LinearLayout) hasViews.findViewById(R.id.ll_status));
        llMoney = ((LinearLayout) hasViews.findViewById(R.id.ll_money));
        llTableInput = ((LinearLayout) hasViews.findViewById(R.id.ll_table_input));
        tvUnAround = ((TextView) hasViews.findViewById(R.id.tv_un_around));
        tvLocation = ((EditText) hasViews.findViewById(R.id.tv_location));
        tvDate = ((EditText) hasViews.findViewById(R.id.tv_date));
        tvStatus = ((TextView) hasViews.findViewById(R.id.tv_status));
        rlBack = ((RelativeLayout) hasViews.findViewById(R.id.rl_back));
        tvName = ((EditText) hasViews.findViewById(R.id.tv_name));
        tvPhoneText = ((TextView) hasViews.findViewById(R.id.tv_phone_text));
        etTableNumber = ((EditText) hasViews.findViewById(R.id.et_table_number));
        tvAround = ((TextView) hasViews.findViewById(R.id.tv_around));
        tvPrice = ((EditText) hasViews.findViewById(R.id.tv_price));
        llTable = ((LinearLayout) hasViews.findViewById(R.id.ll_table));
        llLookBusiness = ((LinearLayout) hasViews.findViewById(R.id.ll_look_business));
        llName = ((LinearLayout) hasViews.findViewById(R.id.ll_name));
        tvTitle = ((TextView) hasViews.findViewById(R.id.tv_title));
        btnLookBusiness = ((Button) hasViews.findViewById(R.id.btn_look_business));
        tvPhone = ((EditText) hasViews.findViewById(R.id.tv_phone));
        tvRemark = ((EditText) hasViews.findViewById(R.id.tv_remark));
        llAddress = ((LinearLayout) hasViews.findViewById(R.id.ll_address));
        ivLeft = ((ImageView) hasViews.findViewById(R.id.iv_left));
        tvTable = ((EditText) hasViews.findViewById(R.id.tv_table));
        etMinBudget = ((EditText) hasViews.findViewById(R.id.et_min_budget));
        llPhone = ((LinearLayout) hasViews.findViewById(R.id.ll_phone));
        // A listener is attached only when the view is present in the layout.
        if (tvPhoneText!= null) {
            tvPhoneText.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    DistributeFragment_.this.toPhone();
                }

            }
            );
        }
        if (btnPlanner!= null) {
            btnPlanner.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    DistributeFragment_.this.toWedding();
                }

            }
            );
        }
        if (rlBack!= null) {
            rlBack.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    DistributeFragment_.this.back();
                }

            }
            );
        }
        if (tvRight!= null) {
            tvRight.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    DistributeFragment_.this.rigahtClick();
                }

            }
            );
        }
        if (tvUnAround!= null) {
            tvUnAround.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    DistributeFragment_.this.priceSectionClick();
                }

            }
            );
        }
        if (btnLookBusiness!= null) {
            btnLookBusiness.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    DistributeFragment_.this.toLookBusiness();
                }

            }
            );
        }
        if (btnLookRecommend!= null) {
            btnLookRecommend.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    DistributeFragment_.this.toLookRecommend();
                }

            }
            );
        }
        if (tvAround!= null) {
            tvAround.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    DistributeFragment_.this.priceClick();
                }

            }
            );
        }
        {
            // ll_note has no field here. It is looked up only to attach its click handler.
            View view = hasViews.findViewById(R.id.ll_note);
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        DistributeFragment_.this.toNoteList();
                    }

                }
                );
            }
        }
        // Runs last, so afterViews can rely on every field and listener above being set.
        afterViews();
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<FragmentBuilder_, DistributeFragment> {


        @Override
        public DistributeFragment build() {
            // Builds this subclass, not the base class, so the bindings apply. Arguments gathered
            // by the builder become the fragment's arguments.
            DistributeFragment_ fragment_ = new DistributeFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

    }

}
