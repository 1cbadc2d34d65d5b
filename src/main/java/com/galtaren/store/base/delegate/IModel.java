/*
 * Declares a single no-argument onDestroy callback for implementing classes.
 */
package com.galtaren.store.base.delegate;

public interface IModel {

    /**
     * 释放资源和管理消耗大的对象
     */
    void onDestroy();
}
