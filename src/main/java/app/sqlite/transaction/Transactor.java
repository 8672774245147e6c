/*
 * Runs a Transaction callback through runInTransaction and hands back the value of type T produced
 * by its execute method; the interface is marked @WorkerThread.
 */
package app.sqlite.transaction;

import androidx.annotation.WorkerThread;

@WorkerThread
public interface Transactor {

    interface Transaction<T> {

        T execute();
    }

    <T> T runInTransaction(Transaction<T> transaction);

}
