/*
 * Presenter callbacks delivering coin tasks, the user's coin balance, and one page of coin log
 * records.
 */
package com.galtaren.store.ui.my.IView;

import com.galtaren.store.base.delegate.IView;
import com.galtaren.store.models.func.JCoinTaskModel;
import com.galtaren.store.models.my.coin.JCoinLogModel;
import com.galtaren.store.models.my.coin.UserJCoinModel;

public interface MyCoinView extends IView {
    void setJCoinTask(JCoinTaskModel model);
    void setUserJCoin(UserJCoinModel model);
    void setJCoinLog(JCoinLogModel model);
}
