/*
 * Contract for fetching and deleting a baby entry by its id.
 */
package com.galtaren.store.presenter.func.member;

import com.galtaren.store.presenter.base.BasePresenter;

public interface BabyInfoPresenter extends BasePresenter {

    public void getBabyInfo(String id);

    public void deleteBaby(String id);

}
