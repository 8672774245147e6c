/*
 * Single-method callback that receives a non-null SupportSQLiteDatabase to act on.
 */
package app.sqlite.callback;

import androidx.annotation.NonNull;
import androidx.sqlite.db.SupportSQLiteDatabase;

public interface DbCallback {

    void apply(@NonNull SupportSQLiteDatabase db);
}
