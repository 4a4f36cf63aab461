/*
 * Shows a manager's paged list of customer comments, filtered by one of four categories picked
 * with radio buttons. Every fetch goes through getData, which sends the current type and page to
 * HttpClient with request code 1. dataBack then relabels the four tabs with their counts, and
 * either replaces the list (page 1) or appends to it. Pull-to-refresh resets page to 1, load-more
 * advances it, and finishBack stops the refresh indicator. The adapter calls back into
 * showDetails, which requests code 2; that reply opens a detail popup.
 */
package com.norrotix.liuhebaodian.view.manager.activity;

import android.annotation.SuppressLint;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norrotix.liuhebaodian.R;
import com.norrotix.liuhebaodian.mode.bean.CommentBean;
import com.norrotix.liuhebaodian.mode.bean.Evaluation;
import com.norrotix.liuhebaodian.mode.bean.EvaluationInfo;
import com.norrotix.liuhebaodian.mode.utils.MyGsonUtil;
import com.norrotix.liuhebaodian.mode.utils.Tools;
import com.norrotix.liuhebaodian.presenter.net.HttpClient;
import com.norrotix.liuhebaodian.view.common.activity.BaseActivity;
import com.norrotix.liuhebaodian.view.common.pupupWindow.CommentDetailsPopupWindow;
import com.norrotix.liuhebaodian.view.manager.adapter.ManagerCommentAdapter;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the adapter listener so a row in the list can hand its CommentBean back to
 * showDetails.
 */
public class ManagerCommentActivity extends BaseActivity implements ManagerCommentAdapter.AdapterListener {

    @BindView(R.id.rbt_wait_deal)
    RadioButton rbtWaitDeal;
    @BindView(R.id.rbt_good_comment)
    RadioButton rbtGoodComment;
    @BindView(R.id.rbt_middle_comment)
    RadioButton rbtMiddleComment;
    @BindView(R.id.rbt_bad_comment)
    RadioButton rbtBadComment;
    @BindView(R.id.lv_data)
    ListView lvData;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.loading)
    LoadingLayout loading;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;

    private ManagerCommentAdapter commentAdapter;
    /**
     * Shared by reference with the adapter, so every change here must be followed by
     * notifyDataSetChanged.
     */
    private List<CommentBean> commentList;

    /**
     * One-based page number; page 1 means the next response replaces the list rather than
     * extending it.
     */
    private int page = 1;
    /**
     * Category sent to the server, one of "pending", "good", "medium" or "bad"; the first load
     * uses "pending".
     */
    private String type = "pending";

    @Override
    protected int getLayout() {
        return R.layout.activity_comment_manage;
    }

    @Override
    public void initView() {
        setTitle("评论管理");
        loading.setEmpty(R.layout.no_data_layout);
    }

    @Override
    public void initData() {
        commentList = new ArrayList<>();
        // commentAdapter is created here, and initListener registers on it, so initData has to run
        // before initListener.
        commentAdapter = new ManagerCommentAdapter(getContext(), commentList);
        lvData.setAdapter(commentAdapter);
        // The first load passes false, so the loading overlay is not shown.
        getData(false);
    }

    @Override
    public void initListener() {
        super.initListener();
        XRefreshAddListener(refresh);
        commentAdapter.setAdapterListener(this);
    }

    @OnClick({R.id.rbt_wait_deal, R.id.rbt_good_comment, R.id.rbt_middle_comment, R.id.rbt_bad_comment})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rbt_wait_deal:
                type = "pending";
                break;
            case R.id.rbt_good_comment:
                type = "good";
                break;
            case R.id.rbt_middle_comment:
                type = "medium";
                break;
            case R.id.rbt_bad_comment:
                type = "bad";
                break;
        }
        // Switching category restarts paging; otherwise a category's first response would be
        // appended to the previous category's rows.
        page = 1;
        // Only a tab switch passes true and shows the loading overlay; refresh and load-more rely
        // on the refresh layout's own indicator.
        getData(true);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void dataBack(Object data, int requestCode) {
        super.dataBack(data, requestCode);
        switch (requestCode) {
            case 1:
                Evaluation evaluation = MyGsonUtil.getBeanByJson(data, Evaluation.class);
                // The comment block's data field is parsed a second time into a typed list of
                // CommentBean.
                List<CommentBean> tempData = MyGsonUtil.getBeanListByJson(evaluation.getComment().getData(), new TypeToken<List<CommentBean>>() {
                });
                // Counts come with every page, so tab labels stay current; e.g. a pending count of
                // 3 gives "待处理(3)".
                rbtWaitDeal.setText("待处理(" + evaluation.getCount().getPending() + ")");
                rbtGoodComment.setText("好评(" + evaluation.getCount().getGood() + ")");
                rbtMiddleComment.setText("中评(" + evaluation.getCount().getMedium() + ")");
                rbtBadComment.setText("差评(" + evaluation.getCount().getBad() + ")");
                // Example: on refresh (page 1) the old rows are cleared, while load-more at page 2
                // keeps them and adds the new ones after.
                if (page == 1) {
                    commentList.clear();
                }
                commentList.addAll(tempData);
                commentAdapter.notifyDataSetChanged();
                // Passes true only when at least one comment is held, so an empty category can
                // fall back to the empty layout set in initView.
                Tools.showLoading(loading, commentList.size() > 0);
                break;
            case 2:
                EvaluationInfo evaluationInfo = MyGsonUtil.getBeanByJson(data, EvaluationInfo.class);
                // A new popup is built for every details response and anchored to the bottom of
                // the root layout.
                CommentDetailsPopupWindow commentDetailsPopup = new CommentDetailsPopupWindow(this);
                commentDetailsPopup.setEvaluationInfo(evaluationInfo);
                commentDetailsPopup.showAtLocation(llRoot, Gravity.BOTTOM, 0, 0);
                break;
        }
    }

    @Override
    public void onXRefresh() {
        super.onXRefresh();
        page = 1;
        getData(false);
    }

    @Override
    public void onXLoadMore() {
        super.onXLoadMore();
        // The page is advanced before the request, so the response arrives with page above 1 and
        // is appended.
        page++;
        getData(false);
    }

    @Override
    public void finishBack() {
        super.finishBack();
        // Runs after a request finishes and ends any pull-to-refresh or load-more animation on
        // refresh.
        XRefreshComplete(refresh);
    }

    private void getData(boolean isLoading) {
        if (isLoading) {
            loading.showLoading();
        }
        // Request code 1 sends the response to the list branch of dataBack.
        HttpClient.getInstance(getContext()).managerEvaluationList(type, page, this, 1);
    }

    @Override
    public void showDetails(CommentBean bean) {
        // Only the comment id is sent, and request code 2 sends the reply to the popup branch of
        // dataBack.
        HttpClient.getInstance(getContext()).managerEvaluationInfo(bean.getComment_id(), this, 2);
    }
}
