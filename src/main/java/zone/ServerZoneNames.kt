/*
 * Maps each Zone to its server name, ISP becoming myIsp; with no else branch, every new Zone needs
 * a case here.
 */
package zone

import com.syrovik.samapp.core.entities.zones.ServerZone

fun Zone.zoneName(): ServerZone {
    return when (this) {
        Zone.Home -> "Home"
        Zone.Guest -> "Guest"
        Zone.IoT -> "IoT"
        Zone.ISP -> "myIsp"
        Zone.Telenet -> "Telenet"
        Zone.Blocked -> "Blocked"
    }
}
