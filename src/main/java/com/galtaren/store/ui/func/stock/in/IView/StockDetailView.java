/*
 * View contract for the scan-in screen: told when a bill submit succeeds.
 */
package com.galtaren.store.ui.func.stock.in.IView;

import com.galtaren.store.base.delegate.IView;

public interface StockDetailView extends IView {
    void onSubmitSuccess();
}
