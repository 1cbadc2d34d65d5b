/*
 * Callbacks for the dimission form: uploaded photo URLs, upload errors and submit success.
 */
package com.galtaren.store.ui.apply.dimission.IView;

import com.galtaren.store.base.delegate.IView;

public interface DimissionView extends IView {

    void setUploadedUrl(String url, int tag);

    void uploadFailed(String msg);

    void onSuccess();
}
