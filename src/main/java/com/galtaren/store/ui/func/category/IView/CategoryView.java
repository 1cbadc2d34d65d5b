/*
 * Screen contract for the dealer, series and material list: the view receives a dealer model, a
 * series model and a page of materials to display.
 */
package com.galtaren.store.ui.func.category.IView;

import com.galtaren.store.base.delegate.IView;
import com.galtaren.store.models.func.category.DealersModel;
import com.galtaren.store.models.func.category.MaterialsModel;
import com.galtaren.store.models.func.category.SeriesModel;

/**
 * 经销商-系列-物料
 */
public interface CategoryView extends IView {

    void setDealersModel(DealersModel m);

    void setSeriesModel(SeriesModel m);

    void setMaterialsModel(MaterialsModel m);

}
