package com.galtaren.store.base.delegate;

/**
 * View contract a presenter drives: messages plus showing and hiding loading.
 */
public interface IView {

    /**
     * 显示提示信息
     *
     * @param message 提示内容
     */
    void showMessage(String message);

    /**
     * 显示加载动画
     */
    void showLoading();

    /**
     * 隐藏加载
     */
    void hideLoading();
}
