/*
 * Routes posted objects to listeners by class. post pushes any object into one shared subject, and
 * subscribe filters that stream to one type and delivers matches on the Android main thread. Each
 * subscription is recorded under a caller-chosen tag, so unregister can cancel every listener that
 * tag owns at once. Only objects posted after a listener subscribes reach it.
 */
package com.syrovik.samapp.RxEventBus;

import android.util.Log;

import java.util.HashMap;
import java.util.HashSet;

import rx.Subscription;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

public class EventBus {

    /**
     * The serialized wrapper lets post be called from several threads without overlapping onNext
     * calls.
     */
    final private Subject<Object,Object> subject = new SerializedSubject<>(PublishSubject.create());

    final private HashMap<Object, HashSet<Subscription>> listenerSubscriptions = new HashMap<>();

    private final Action1<Throwable> errorAction = new Action1<Throwable>() {
        @Override
        public void call(Throwable throwable) {
            Log.i("rxbus","onError called" + String.valueOf(throwable.getClass()));
        }
    };

    private final Action0 completeAction = new Action0(){
        @Override
        public void call() {
            Log.i("rxbus","onCompleted called");
        }
    };

    private void addSubscription(Object listener, Subscription subscription){
        if (!listenerSubscriptions.containsKey(listener)){
            listenerSubscriptions.put(listener, new HashSet<Subscription>());
        }
        listenerSubscriptions.get(listener).add(subscription);
    }

    /**
     * ofType passes instances of tClass and its subclasses, and the returned subscription is also
     * kept under listenerTag.
     */
    public <T> Subscription subscribe(Object listenerTag, final Class<T> tClass, Action1<T> eventListener){
        Subscription s = subject.ofType(tClass).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(eventListener,errorAction,completeAction);
        addSubscription(listenerTag, s);
        return s;

    }

    public void post(Object object){
        subject.onNext(object);
    }

    public void unregister(Object listener){
        if(listenerSubscriptions.containsKey(listener)){
            for(Subscription s : listenerSubscriptions.get(listener)){
                s.unsubscribe();
            }
            listenerSubscriptions.remove(listener);
        }
    }

}
