/*
 * Declares a single onDestroy callback, the same shape as IModel's.
 */
package com.galtaren.store.base.delegate;

public interface IPresenter {

    /**
     * 释放资源, 管理消耗大的对象
     */
    void onDestroy();
}
