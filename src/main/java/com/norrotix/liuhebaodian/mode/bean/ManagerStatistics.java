/*
 * Carries two parts of the manager's statistics: chart points, each a day label with a double
 * total, and one page of periods whose rows stay untyped.
 */
package com.norrotix.liuhebaodian.mode.bean;

import java.util.List;

/**
 * The manager's statistics: the last seven days for the chart and one page of periods.
 */
public class ManagerStatistics {
    private List<StatisticalChartBean> statistical_chart;
    private StatisticalListPage statistical_list;

    public List<StatisticalChartBean> getStatistical_chart() {
        return statistical_chart;
    }

    public StatisticalListPage getStatistical_list() {
        return statistical_list;
    }

    public static class StatisticalChartBean {
        private String day;
        /**
         * A double here, unlike the string totals of StatisticalBean, so it can be cast to float
         * and passed to LineChartManager.initSingleLineChart.
         */
        private double total_amount;

        public String getDay() {
            return day;
        }

        public double getTotal_amount() {
            return total_amount;
        }
    }

    public static class StatisticalListPage {
        /**
         * Untyped rows; MyGsonUtil can map them to StatisticalListBean values.
         */
        private Object data;

        public Object getData() {
            return data;
        }
    }
}
