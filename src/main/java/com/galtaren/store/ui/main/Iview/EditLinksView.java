/*
 * Callbacks for quick-link editing: the user's links, the full set of links, and a notice that
 * saving them succeeded.
 */
package com.galtaren.store.ui.main.Iview;

import com.galtaren.store.base.delegate.IView;
import com.galtaren.store.models.editLinks.QuickLinks;

public interface EditLinksView extends IView {
    void setQuickLinks(QuickLinks data);
    void setAllQuickLinks(QuickLinks data);
    void setMyLinksSuccess();
}
