/*
 * Lets a seller withdraw balance from one shop, or from all shops at once when is_withdraw_all is
 * 1, to one of three payout methods. initData takes a SellerBalance from the intent, selects the
 * first shop and fills the screen. The shop row opens a picker, and optionsBack switches either to
 * all-shops mode or to one shop. On submit the amount and payout details are checked, the button
 * is disabled, and balanceWithdrawal is sent with request code 1. dataBack for that code returns
 * RESULT_OK and finishes; failBack and errorBack re-enable the button.
 */
package com.norrotix.liuhebaodian.view.seller.activity;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norrotix.liuhebaodian.R;
import com.norrotix.liuhebaodian.mode.bean.SellerBalance;
import com.norrotix.liuhebaodian.mode.bean.ShopBean;
import com.norrotix.liuhebaodian.mode.utils.BoardUtil;
import com.norrotix.liuhebaodian.mode.utils.ImageUtil;
import com.norrotix.liuhebaodian.mode.utils.MyTextUtil;
import com.norrotix.liuhebaodian.mode.utils.PickerViewUtil;
import com.norrotix.liuhebaodian.mode.utils.Tools;
import com.norrotix.liuhebaodian.presenter.net.HttpClient;
import com.norrotix.liuhebaodian.view.common.activity.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class SellerBalanceActivity extends BaseActivity {


    @BindView(R.id.img_shop_logo)
    ImageView imgShopLogo;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.tv_shop_balance)
    TextView tvShopBalance;
    @BindView(R.id.edit_money)
    EditText editMoney;
    @BindView(R.id.edit_alipay_number)
    EditText editAlipayNumber;
    @BindView(R.id.rl_alipay)
    RelativeLayout rlAlipay;
    @BindView(R.id.tv_all_money)
    TextView tvAllMoney;
    @BindView(R.id.rl_bank)
    RelativeLayout rlBank;
    @BindView(R.id.tv_bank_number)
    TextView tvBankNumber;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    private SellerBalance balance;
    private ShopBean currentShopsBean;
    /**
     * 0, 1 or 2 as set by rbt_wx, rbt_alipay and rbt_bank, and sent unchanged as the payout type.
     */
    private int payType=0;


    @Override
    public void initView() {
        setTitle("账户余额");
    }

    @Override
    public void initData() {
        // The caller must put a SellerBalance under data_key1; its shop list is read immediately.
        balance= (SellerBalance) getIntent().getSerializableExtra("data_key1");
        // With no shops, currentShopsBean stays null and displaySellerInfo fills only the payout
        // fields.
        if(balance.getShops().size()>0)
        {
            currentShopsBean=balance.getShops().get(0);
        }
        displaySellerInfo();
    }

    @Override
    @OnClick({R.id.ll_shop, R.id.rbt_wx,R.id.rbt_alipay,R.id.rbt_bank, R.id.tv_bank_number,R.id.tv_all_money, R.id.tv_submit})
    public void onClick(View view) {
        super.onClick(view);
        // The keyboard is closed before every click action.
        BoardUtil.closeBoardInActivity(this);
        switch (view.getId()) {
            case R.id.ll_shop:
            {
                if(balance==null||balance.getShops().size()==0)
                {
                    showInfo("暂无店铺数据");
                    return;
                }
                List<String> list = new ArrayList<>();
                // The total is recomputed each time the picker opens; for example, shops with 10.5
                // and 20 give 30.5, which optionsBack shows when entry 0 is picked.
                allBalance=0;
                for(int i=0;i<balance.getShops().size();i++)
                {
                    list.add(balance.getShops().get(i).getShop_name()+"      余额:"+ balance.getShops().get(i).getBalance());
                    allBalance+=balance.getShops().get(i).getBalance();
                }
                // Inserting the all-shops entry at position 0 shifts every shop down by one, which
                // optionsBack undoes with index-1.
                if(getUserInfo().getIs_withdraw_all()==1)
                {
                    list.add(0, "全部店铺      余额:"+Tools.transDoubleTo2F(allBalance));
                }

                // Passes the previous selection index and this activity; the choice arrives in
                // optionsBack.
                PickerViewUtil.showOptionsList("选择店铺", list, getActivity(),this,index);


                break;
            }

            case R.id.rbt_wx:
                // Switching type only shows or hides the input rows; text typed earlier stays in
                // the fields.
                payType=0;
                rlAlipay.setVisibility(View.GONE);
                rlBank.setVisibility(View.GONE);
                break;
            case R.id.rbt_alipay:
                payType=1;
                rlAlipay.setVisibility(View.VISIBLE);
                rlBank.setVisibility(View.GONE);
                break;
            case R.id.rbt_bank:
                payType=2;
                rlAlipay.setVisibility(View.GONE);
                rlBank.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_bank_number:
                showInfo("请绑定银行卡");
                break;

            case R.id.tv_all_money:
            {
                if(currentShopsBean==null)
                {
                    showInfo("请选择店铺");
                    return;
                }
                // Copies the selected shop's full balance into the amount; in all-shops mode this
                // control is disabled.
                editMoney.setText(""+currentShopsBean.getBalance());
            }
            break;
            case R.id.tv_submit:
            {
                String money= MyTextUtil.getValueByEditText(editMoney);
                String aliayUserName= MyTextUtil.getValueByEditText(editAlipayNumber);
                String bankNumber=MyTextUtil.getValueByTextView(tvBankNumber);
                // Rejects an empty, non-numeric or zero amount, for example "0.00". This also runs
                // in all-shops mode, where the prefilled total passes it.
                if(TextUtils.isEmpty(money)||!MyTextUtil.isNumber(money)||Double.parseDouble(money)==0)
                {
                    showInfo("请输入大于0的提现金额");
                    return;
                }

                int shopId;
                // In all-shops mode the amount is sent as null with shop id 0, and the per-shop
                // balance check is skipped.
                if(getUserInfo().getIs_withdraw_all()==1&&isAll)
                {
                    money=null;
                    shopId=0;
                }else {
                    if(currentShopsBean==null)
                    {
                        showInfo("请选择要提现的商户");
                        return;

                    }
                    // Example: with a shop balance of 50, entering 60 is refused and 50 is
                    // accepted.
                    if(Double.parseDouble(money)>currentShopsBean.getBalance())
                    {
                        showInfo("提现金额大于当前店铺余额");
                        return;
                    }
                    shopId = currentShopsBean.getShop_id();
                }

                // Type 1 needs an alipay account and type 2 a bound card; type 0 needs neither.
                // The alipay text is sent whatever the type.
                if(payType==1&&TextUtils.isEmpty(aliayUserName))
                {
                    showInfo("请输入支付宝账号");
                    return;
                }
                if(payType==2&&TextUtils.isEmpty(bankNumber))
                {
                    showInfo("请去绑定银行卡号码");
                    return;
                }
                // Disabled until failBack or errorBack re-enables it, so repeated taps cannot send
                // more requests; on success the screen closes.
                tvSubmit.setEnabled(false);
                HttpClient.getInstance(getContext()).balanceWithdrawal(money,aliayUserName,payType,shopId,this,1);
            }
            break;
        }
    }

    @Override
    public void dataBack(Object data, int requestCode) {
        super.dataBack(data, requestCode);
        // Only request code 1, the withdrawal, is handled here.
        if(requestCode==1)
        {
            showInfo("提现申请提交成功");
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void failBack(Object data, int requestCode) {
        super.failBack(data, requestCode);
        tvSubmit.setEnabled(true);
    }

    @Override
    public void errorBack(String msg) {
        super.errorBack(msg);
        tvSubmit.setEnabled(true);
    }

    /**
     * index is the last picker position. allBalance is the total summed when the picker opened.
     * isAll is true only after picking entry 0 with is_withdraw_all set, and displaySellerInfo
     * resets it.
     */
    private int index=0;
    private double allBalance;
    private boolean isAll;
    @Override
    public void optionsBack(String options, int index) {
        super.optionsBack(options, index);

        this.index=index;
        // With is_withdraw_all set, index 0 means all shops and index i means shop i-1; otherwise
        // index i means shop i. Example: two shops with the flag set, index 2 picks get(1).
        if(getUserInfo().getIs_withdraw_all()==1)
        {
            if(index==0)
            {
                isAll=true;
                // All-shops mode locks the amount and fill-all controls and shows the total.
                // currentShopsBean keeps its old value, but submit does not use it.
                editAlipayNumber.setText(balance.getAlipay_number());
                imgShopLogo.setImageResource(R.drawable.ic_shop_default);
                tvShopName.setText("全部店铺");
                editMoney.setText(Tools.transDoubleTo2F(allBalance));
                editMoney.setEnabled(false);
                tvAllMoney.setEnabled(false);
                tvShopBalance.setText(Html.fromHtml("<font color='#999999'>可用余额  </font><font color='#1b8adb'>"+Tools.transDoubleTo2F(allBalance)+"元</font>"));

            }else {
                currentShopsBean=balance.getShops().get(index-1);
                // The amount is cleared so a value typed for the previous shop is not checked
                // against the new shop's balance.
                editMoney.setText("");
                displaySellerInfo();

            }
        }else {
            currentShopsBean=balance.getShops().get(index);
            editMoney.setText("");
            displaySellerInfo();

        }
    }

    /**
     * Returns the screen to single-shop mode by re-enabling the amount and fill-all controls and
     * clearing isAll. The alipay field is editable only when no account is stored; a stored
     * account is shown locked.
     */
    private void displaySellerInfo() {
        editMoney.setEnabled(true);
        tvAllMoney.setEnabled(true);
        isAll=false;
        editAlipayNumber.setText(balance.getAlipay_number());
        editAlipayNumber.setEnabled(TextUtils.isEmpty(balance.getAlipay_number()));
        tvBankNumber.setText(getUserInfo().getBank_card());
        // The payout fields are already filled above, so with no shop only the shop header is left
        // unchanged.
        if(currentShopsBean==null)
        {
            return;
        }
        ImageUtil.getInstance().loadCircle(currentShopsBean.getLogo(),imgShopLogo);
        tvShopName.setText(currentShopsBean.getShop_name());
        tvShopBalance.setText(Html.fromHtml("<font color='#999999'>可用余额  </font><font color='#1b8adb'>"+ currentShopsBean.getBalance()+"元</font>"));

    }


    @Override
    protected int getLayout() {
        return R.layout.activity_seller_balance;
    }
}
