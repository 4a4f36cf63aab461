/*
 * Holds only the manager's total balance, kept as the received text rather than as a number.
 */
package com.norrotix.liuhebaodian.mode.bean;

/**
 * The manager's balance.
 */
public class ManagerBalance {
    private String total_balance;

    public String getTotal_balance() {
        return total_balance;
    }
}
