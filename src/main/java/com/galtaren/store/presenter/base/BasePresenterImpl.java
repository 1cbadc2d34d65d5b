/*
 * Holds the attached view for subclasses and gives them an RxLifecycle provider for an Activity,
 * which they use to end requests on destroy.
 */
package com.galtaren.store.presenter.base;

import android.app.Activity;

import com.galtaren.store.base.delegate.IView;
import com.trello.navi2.NaviComponent;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.navi.NaviLifecycle;

public class BasePresenterImpl<T extends IView> implements BasePresenter {

    protected T mView;

    @SuppressWarnings("unchecked")
    @Override
    public void attachView(IView iView) {
        // Unchecked cast: a view of the wrong type fails only where a subclass uses it as T.
        mView = (T) iView;
    }

    @Override
    public void onDestroy() {

    }

    protected LifecycleProvider<ActivityEvent> getLifecycleProvider(Activity activity) {
        // The Activity must implement NaviComponent, or this cast throws ClassCastException.
        return NaviLifecycle.createActivityLifecycleProvider((NaviComponent) activity);
    }
}
