/*
 * Single callback telling a view that a submission succeeded.
 */
package com.galtaren.store.ui.func.stock.check.IView;

import com.galtaren.store.base.delegate.IView;

public interface StockDetailView extends IView {
    void onSubmitSuccess();
}
