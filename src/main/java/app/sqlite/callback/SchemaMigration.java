/*
 * Base for a database step tied to a version pair that is fixed at construction. Subclasses supply
 * migrate, which receives the non-null SupportSQLiteDatabase; startVersion and endVersion are
 * public so callers can pick the matching step.
 */
package app.sqlite.callback;

import androidx.annotation.NonNull;
import androidx.sqlite.db.SupportSQLiteDatabase;

public abstract class SchemaMigration {

    public final int startVersion;
    public final int endVersion;

    public SchemaMigration(int startVersion, int endVersion){
        this.startVersion = startVersion;
        this.endVersion = endVersion;
    }

    public abstract void migrate(@NonNull SupportSQLiteDatabase db);
}
