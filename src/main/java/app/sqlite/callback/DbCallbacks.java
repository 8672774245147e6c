/*
 * Non-instantiable-by-design static helper whose attach method accepts a DbCallback together with
 * a non-null SupportSQLiteDatabase.
 */
package app.sqlite.callback;

import androidx.annotation.NonNull;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class DbCallbacks {

    public static void attach(DbCallback cb, @NonNull SupportSQLiteDatabase db){

    }
}
