package com.norrotix.liuhebaodian.presenter.net;

/**
 * What HttpClient calls back on the main thread; BaseActivity and BaseFragment implement it.
 * data is the JSON text of the answer's data.
 */
public interface NetCallBack {
    void dataBack(Object data, int requestCode);

    void dataBack(Object data, int requestCode, Object type);

    void failBack(Object data, int requestCode);

    void errorBack(String msg);

    void finishBack();
}
