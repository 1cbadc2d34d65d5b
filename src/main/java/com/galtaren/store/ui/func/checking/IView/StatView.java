package com.galtaren.store.ui.func.checking.IView;

import com.galtaren.store.base.delegate.IView;
import com.galtaren.store.models.func.checking.CheckingStatModel;
import com.galtaren.store.models.func.checking.GateCardModel;

public interface StatView extends IView {

    void setStatData(CheckingStatModel m);

    /**
     * Gate card data arrives together with the stat type it was requested for.
     */
    void setGateCardData(String statType, GateCardModel m);
}
