package connectivity

import com.syrovik.samtools.Objects.Router

/**
 * The last internet state the router reported, kept while the session is connected.
 */
class CachedDataSource {
    var router: Router? = null
}
