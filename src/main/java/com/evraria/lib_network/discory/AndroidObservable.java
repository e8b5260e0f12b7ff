/*
 * Services built by RetrofitUtils return this type. The caller may chain with(owner) and then
 * calls subscribe once, since a Retrofit call can be enqueued only once. subscribe registers a
 * lifecycle observer that cancels the call on destroy, then enqueues the call. Each callback posts
 * to the main thread, where stopWatching removes that observer and checks the owner before
 * DefaultObserver sees the result.
 */
package com.evraria.lib_network.discory;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One HTTP call, run off the main thread by subscribe, its result delivered on the main thread.
 * Tied to a LifecycleOwner by with(): the call is cancelled when the owner is destroyed, and nothing
 * is delivered after that.
 */
public class AndroidObservable<T> {
    /**
     * One handler on the main looper, shared by every instance.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final Call<T> call;
    private LifecycleOwner owner;

    public AndroidObservable(Call<T> call) {
        this.call = call;
    }

    public AndroidObservable<T> with(LifecycleOwner owner) {
        this.owner = owner;
        return this;
    }

    /** Call on the main thread, as the owner's lifecycle is watched from there. */
    public void subscribe(final DefaultObserver<T> observer) {
        final LifecycleEventObserver cancelOnDestroy = (source, event) -> {
            // Cancelling makes Retrofit report onFailure. That post then finds the owner destroyed
            // and drops the result.
            if (event == Lifecycle.Event.ON_DESTROY) {
                call.cancel();
            }
        };
        if (owner != null) {
            // An owner that is already destroyed gets nothing: the call never starts and the
            // observer is never called.
            if (!isAlive()) {
                return;
            }
            owner.getLifecycle().addObserver(cancelOnDestroy);
        }
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(@NonNull Call<T> c, @NonNull Response<T> response) {
                MAIN.post(() -> {
                    // Runs on the main thread, where the lifecycle state is read between events.
                    if (stopWatching(cancelOnDestroy)) {
                        observer.onResponse(response);
                    }
                });
            }

            @Override
            public void onFailure(@NonNull Call<T> c, @NonNull Throwable t) {
                MAIN.post(() -> {
                    if (stopWatching(cancelOnDestroy)) {
                        observer.onFailure(t);
                    }
                });
            }
        });
    }

    /** Stops watching the owner; true while the owner is alive, so the result may be delivered. */
    private boolean stopWatching(LifecycleEventObserver cancelOnDestroy) {
        // Without an owner, every result is delivered.
        if (owner == null) {
            return true;
        }
        // Removed so the owner's lifecycle no longer holds this call once the result is in.
        owner.getLifecycle().removeObserver(cancelOnDestroy);
        return isAlive();
    }

    private boolean isAlive() {
        return owner.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED;
    }
}
