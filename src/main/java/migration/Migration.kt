package migration

import android.content.Context
import android.content.SharedPreferences
import com.syrovik.samtools.Misc.copyTo
import com.syrovik.samtools.Misc.clearAll

/**
 * One earlier preference store whose values move into the current one.
 */
interface MigrationStep {
    fun migrate(target: SharedPreferences)
}

/**
 * Moves every value of the named store into the target and empties the store.
 */
open class PrefsMigration(
    private val context: Context,
    private val name: String,
    private val mode: Int,
    private val async: Boolean
) : MigrationStep {
    override fun migrate(target: SharedPreferences) {
        val source = context.getSharedPreferences(name, mode)
        if (source === target || source.all.isEmpty()) return
        source.copyTo(target, async)
        source.clearAll()
    }
}

/**
 * The store of older releases kept under the given name; it is read as it stands.
 */
class EncryptedPrefsMigration(context: Context, name: String) :
    PrefsMigration(context, name, Context.MODE_PRIVATE, false)

/**
 * The current store, once every earlier store has been moved into it.
 */
class MigrationChain(private val prefs: SharedPreferences, private val steps: List<MigrationStep>) {
    fun v3(): SharedPreferences {
        steps.forEach { it.migrate(prefs) }
        return prefs
    }
}
