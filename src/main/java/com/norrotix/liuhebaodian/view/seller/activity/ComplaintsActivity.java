/*
 * Sets only its title, through TitledActivity's constructor, and adds nothing else.
 */
package com.norrotix.liuhebaodian.view.seller.activity;

import com.norrotix.liuhebaodian.view.common.activity.TitledActivity;

/**
 * Feedback.
 */
public class ComplaintsActivity extends TitledActivity {
    public ComplaintsActivity() {
        super("意见反馈");
    }
}
