// Stand-in for androidx.room.RxRoom (room-rxjava2, not served): runs a generated DAO's query as an
// RxJava 2 Single (used by Room-shaped DAO implementations returning Single).
package androidx.room;

import java.util.concurrent.Callable;

import io.reactivex.Single;

public class RxRoom {
    public static <T> Single<T> createSingle(Callable<T> callable) {
        return Single.fromCallable(callable);
    }
}
