/*
 * Contract through which a presenter delivers exchange history records and give-activity data to a
 * view.
 */
package com.galtaren.store.ui.verification.exchange.IView;

import com.galtaren.store.base.delegate.IView;
import com.galtaren.store.models.func.exchange.ExchangeHistoryModel;
import com.galtaren.store.models.func.exchange.GiveActModel;

public interface ExchangeHistoryView extends IView {

    void setExchangeHistory(ExchangeHistoryModel model);

    void setGiveAct(GiveActModel model);
}
