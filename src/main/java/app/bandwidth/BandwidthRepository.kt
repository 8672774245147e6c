/*
 * Turns bandwidth events from each session controller into BandwidthEntry lists for registered
 * observers. Each listener's payload is read as a BandwidthResponse, and then the agent version is
 * fetched asynchronously. Each entry's download and upload strings are then parsed, and the entry
 * also goes through calculateRate when CertUtils says the version does not normalize bandwidth. A
 * failure at either stage sends observers an empty list along with the error.
 */
package app.bandwidth

import com.google.gson.reflect.TypeToken
import com.syrovik.samtools.Misc.BandwidthCalculator
import com.syrovik.samtools.Misc.CertUtils
import com.syrovik.samtools.Objects.BandwidthEntry
import com.syrovik.samtools.Objects.SamError
import com.syrovik.samtools.SamListener
import com.syrovik.samtools.WebSocket.Events.EventListener
import com.syrovik.samtools.WebSocket.Events.EventPayload
import com.syrovik.samtools.WebSocket.SessionController

import agentversion.AgentVersionFetcher

import app.websocket.json.GsonEventParser

import responses.BandwidthResponse

import java.util.concurrent.CopyOnWriteArraySet

class BandwidthRepository (
    owners : List<SessionController>,
    private val versionRepository: AgentVersionFetcher,
    private val bwParser : BandwidthCalculator
    ) {

    /**
     * Copy-on-write set: an observer added twice is stored once, and notifyObservers iterates over
     * a snapshot, so adding an observer mid-notification cannot break the loop.
     */
    private val observers: CopyOnWriteArraySet<SamListener<List<BandwidthEntry>>> =
        CopyOnWriteArraySet()

    init{
        for(owner in owners){
            // Listeners start inside the constructor, so events can arrive before any observer is
            // added, and those results reach no one.
            val listener = EventListener(owner, 9, GsonEventParser(TypeToken.get(BandwidthResponse::class.java))){ payload ,error -> handleOwnerResponse(payload,error)}
            listener.start()
        }
    }

    private fun handleOwnerResponse(payload: EventPayload, error: SamError?){
        if(payload.data == null) {
            // Relies on the listener supplying a non-null error whenever the data is null.
            notifyObservers(emptyList(), error!!)
            return
        }
        requestBandwidth((payload.data as BandwidthResponse).entries)
    }

    private fun requestBandwidth(responseList : List<BandwidthResponse.BandwidthResponseEntry>) {
        versionRepository.fetchAgentVersion { version ,error -> buildEntries(responseList,version,error)
        }
    }

    private fun buildEntries(
        responseList: List<BandwidthResponse.BandwidthResponseEntry>,
        version: String?,
        error: SamError?
    ) {
        // A null or empty version counts as a failed fetch, so observers get an empty list and the
        // fetch error.
        if(version.isNullOrEmpty()){
            notifyObservers(emptyList(), error!!)
            return
        }

        val entries = ArrayList<BandwidthEntry>()
        for (responseEntry in responseList) {
            val bandwidthEntry = BandwidthEntry().apply {
                mac = responseEntry.mac
                download = bwParser.parseBandwidth(responseEntry.download)
                upload = bwParser.parseBandwidth(responseEntry.upload)
            }

            if(!CertUtils.isVersionNormalizeBw(version)) {
                entries.add(bwParser.calculateRate(bandwidthEntry))
            }
            else {
                entries.add(bandwidthEntry)
            }
        }

        // Success is signalled with SamError.none() rather than a null error.
        notifyObservers(entries,SamError.none())

    }

    private fun notifyObservers(entries: List<BandwidthEntry>, error: SamError) {
        for (observer in observers) {
            observer.onResult(entries, error)
        }
    }

    fun addObserver(observer: SamListener<List<BandwidthEntry>>) {
        observers.add(observer)
    }
}
