/*
 * Holds shop activity types; the only one defined is Type0Bean, a mutable triple of threshold,
 * discount and title.
 */
package com.norrotix.liuhebaodian.mode.bean;

/**
 * A shop's activities; Type0Bean is one threshold and discount pair, such as 满100减20.
 */
public class StoreActivity {

    /**
     * It has setters, unlike the other beans, so it can be filled in code as well as by parsing;
     * condition 100 with money 20 stands for 满100减20, and title is not derived from them.
     */
    public static class Type0Bean {
        private double condition;
        private double money;
        private String title;

        public double getCondition() {
            return condition;
        }

        public void setCondition(double condition) {
            this.condition = condition;
        }

        public double getMoney() {
            return money;
        }

        public void setMoney(double money) {
            this.money = money;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
