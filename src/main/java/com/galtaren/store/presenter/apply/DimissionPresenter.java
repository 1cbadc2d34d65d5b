/*
 * Declares presenter operations to upload one picture for a slot index, then submit a new
 * dimission or update one by id.
 */
package com.galtaren.store.presenter.apply;

import com.galtaren.store.presenter.base.BasePresenter;

public interface DimissionPresenter extends BasePresenter {
    void uploadPicture(String filePath, int index);

    void submit(String dimissionDate,String reason,String paths);

    void update(String id,String dimissionDate,String reason,String paths);

}
