/*
 * Supplies only its title; TitledActivity shows activity_blank beneath it.
 */
package com.norrotix.liuhebaodian.view.common.activity;

/**
 * Invite friends.
 */
public class ShareWebActivity extends TitledActivity {
    public ShareWebActivity() {
        super("邀请好友");
    }
}
