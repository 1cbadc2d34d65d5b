/*
 * Maps Navi events to ActivityEvent values, replayed through a BehaviorSubject that the returned
 * provider binds to.
 */
package com.trello.rxlifecycle2.navi;

import com.trello.navi2.Event;
import com.trello.navi2.NaviComponent;
import com.trello.navi2.rx.RxNavi;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.RxLifecycleAndroid;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

/**
 * Stand-in for com.trello.rxlifecycle2:rxlifecycle-navi (not served here): the one factory the presenters call.
 * The served navi2 (RxNavi) reports the component's events, and the served rxlifecycle binds to them.
 */
public final class NaviLifecycle {

    private NaviLifecycle() {
    }

    public static LifecycleProvider<ActivityEvent> createActivityLifecycleProvider(NaviComponent activity) {
        // Unlike the library, which throws IllegalArgumentException when the component does not
        // handle all six lifecycle events, this stub makes no such check.
        BehaviorSubject<ActivityEvent> lifecycle = BehaviorSubject.create();
        RxNavi.observe(activity, Event.ALL)
                .filter(type -> toActivityEvent(type) != null)
                .map(NaviLifecycle::toActivityEvent)
                .subscribe(lifecycle);
        return new LifecycleProvider<ActivityEvent>() {
            @Override
            public Observable<ActivityEvent> lifecycle() {
                return lifecycle.hide();
            }

            @Override
            public <T> LifecycleTransformer<T> bindUntilEvent(ActivityEvent event) {
                return RxLifecycle.bindUntilEvent(lifecycle, event);
            }

            @Override
            public <T> LifecycleTransformer<T> bindToLifecycle() {
                return RxLifecycleAndroid.bindActivity(lifecycle);
            }
        };
    }

    private static ActivityEvent toActivityEvent(Event.Type type) {
        switch (type) {
            case CREATE:
                return ActivityEvent.CREATE;
            case START:
                return ActivityEvent.START;
            case RESUME:
                return ActivityEvent.RESUME;
            case PAUSE:
                return ActivityEvent.PAUSE;
            case STOP:
                return ActivityEvent.STOP;
            case DESTROY:
                return ActivityEvent.DESTROY;
            default:
                return null;
        }
    }
}
