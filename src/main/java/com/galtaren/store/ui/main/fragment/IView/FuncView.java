/*
 * Contract a presenter uses to push store details, today's sales, a PfmsNumModel count, quick-link
 * data and coin-task data into the view, one setter per result.
 */
package com.galtaren.store.ui.main.fragment.IView;

import com.galtaren.store.base.delegate.IView;
import com.galtaren.store.models.editLinks.QuickLinks;
import com.galtaren.store.models.func.JCoinTaskModel;
import com.galtaren.store.models.func.PfmsNumModel;
import com.galtaren.store.models.func.TodaySalesInfoModel;
import com.galtaren.store.models.reg.StoreInfoModel;

public interface FuncView extends IView {
    void setStoreInfo(StoreInfoModel model);
    void setTodaySales(TodaySalesInfoModel model);
    void setPfmsNum(PfmsNumModel model);
    void setQuickLinksData(QuickLinks quickLinks);
    void setJCoinTask(JCoinTaskModel model);
}
