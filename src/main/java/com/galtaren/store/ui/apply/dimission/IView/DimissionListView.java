/*
 * Callback through which a presenter hands a loaded dimission list to its screen.
 */
package com.galtaren.store.ui.apply.dimission.IView;

import com.galtaren.store.base.delegate.IView;
import com.galtaren.store.models.apply.dimission.DimissionItemModel;

public interface DimissionListView extends IView {

    void setDimissionList(DimissionItemModel itemModel);
}
