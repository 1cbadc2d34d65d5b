/*
 * Contract through which a presenter hands a fetched PerformanceModel to a screen for display.
 */
package com.galtaren.store.ui.func.performance.IView;

import com.galtaren.store.base.delegate.IView;
import com.galtaren.store.models.func.pfms.PerformanceModel;

public interface PerformanceView extends IView {

    void setPerformance(PerformanceModel performanceModel);
}
