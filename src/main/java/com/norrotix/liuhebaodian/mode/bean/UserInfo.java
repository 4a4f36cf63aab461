package com.norrotix.liuhebaodian.mode.bean;

/**
 * The signed-in user. role 1 is a manager, 2 a seller; is_withdraw_all 1 lets a seller withdraw from all shops at once.
 */
public class UserInfo {
    private int user_id;
    private String token;
    private int role;
    private String nick_name;
    private String alipay_number;
    private String wechat_number;
    private String bank_card;
    private int is_withdraw_all;

    public int getUser_id() {
        return user_id;
    }

    public String getToken() {
        return token;
    }

    public int getRole() {
        return role;
    }

    public String getNick_name() {
        return nick_name;
    }

    public String getAlipay_number() {
        return alipay_number;
    }

    public String getWechat_number() {
        return wechat_number;
    }

    public String getBank_card() {
        return bank_card;
    }

    public int getIs_withdraw_all() {
        return is_withdraw_all;
    }
}
