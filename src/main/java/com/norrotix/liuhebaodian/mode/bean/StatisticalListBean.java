package com.norrotix.liuhebaodian.mode.bean;

/**
 * One period of the manager's statistics list, shaped like a shop's.
 */
public class StatisticalListBean extends StatisticalBean {
}
