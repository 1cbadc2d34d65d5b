/*
 * Callbacks through which the history screen receives its activity filter list and pages of
 * exchange records.
 */
package com.galtaren.store.ui.verification.fission.IView;

import com.galtaren.store.base.delegate.IView;
import com.galtaren.store.models.func.exchange.ExchangeHistoryModel;
import com.galtaren.store.models.func.exchange.GiveActModel;

public interface FissionHistoryView extends IView {
    void setGiveAct(GiveActModel model);

    void setExchangeHistory(ExchangeHistoryModel exchangeHistoryModel);
}
