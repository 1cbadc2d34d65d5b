/*
 * Single callback by which a presenter hands its screen the loaded sales history.
 */
package com.galtaren.store.ui.func.sales.IView;

import com.galtaren.store.base.delegate.IView;
import com.galtaren.store.models.func.sales.SalesHistoryModel;

public interface SalesHistoryView extends IView {
    void setHistoryModel(SalesHistoryModel salesHistoryModel);
}
