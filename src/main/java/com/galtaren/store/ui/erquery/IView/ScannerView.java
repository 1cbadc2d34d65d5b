/*
 * View contract for scan screens, adding a callback the presenter uses when a code is accepted.
 */
package com.galtaren.store.ui.erquery.IView;

import com.galtaren.store.base.delegate.IView;

public interface ScannerView extends IView {
    void scanSuccess();
}
