/*
 * Declares one no-argument initData callback for implementing classes.
 */
package com.galtaren.store.base.delegate;

public interface IActivity {

    void initData();

}
