/*
 * Shows a fixed dialog explaining a seller's income, built once in the constructor and closed by
 * tapping tv_know. Nothing here writes into the bound views, so the dialog shows the layout's own
 * text.
 */
package com.norrotix.liuhebaodian.view.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norrotix.liuhebaodian.R;

/**
 * Explains how a seller's income is made up: goods total, platform fee, delivery and full-reduction
 * discounts, then the income. tv_know closes it.
 */
public class SellerQuestionDialog extends Dialog {
    private Context context;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.goods_total_price)
    TextView tvGoodsTotalPrice;
    @BindView(R.id.tv_pt_free)
    TextView tvPtFree;
    @BindView(R.id.rl_pt)
    RelativeLayout rlPt;
    @BindView(R.id.tv_sd_reduce)
    TextView tvSdReduce;
    @BindView(R.id.rl_sd)
    RelativeLayout rlSd;
    @BindView(R.id.tv_mj_reduce)
    TextView tvMjReduce;
    @BindView(R.id.rl_mj)
    RelativeLayout rlMj;
    @BindView(R.id.tv_seller_income)
    TextView tvSellerIncome;
    @BindView(R.id.rl_end)
    RelativeLayout rlEnd;
    @BindView(R.id.tv_content)
    TextView tvContent;

    /**
     * Uses the dialog style and keeps the context, which init needs to inflate the layout.
     */
    public SellerQuestionDialog(Context context) {
        super(context, R.style.dialog);
        this.context = context;
        init();
    }

    private void init() {
        // Inflates with no parent and sets the content before binding, so every @BindView field
        // resolves against this view; a required id missing from the layout fails here, at
        // construction.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_seller_question, null);
        setContentView(view);
        ButterKnife.bind(this, view);
    }

    /**
     * Any tap on tv_know only dismisses; the view argument is not read.
     */
    @OnClick(R.id.tv_know)
    public void onViewClicked(View view) {
        dismiss();
    }
}
