// IC2 replacement: NetworkManager, records the tile entity events sent to clients.
package ic2.core.network;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.tileentity.TileEntity;

public class NetworkManager {
    // (host) every event sent, in order.
    public final List<TileEvent> events = new ArrayList<TileEvent>();

    /**
     * Only appends the event to events, while IC2's NetworkManager sends it to clients.
     */
    public void initiateTileEntityEvent(TileEntity te, int event, boolean limitRange) {
        events.add(new TileEvent(te, event, limitRange));
    }

    public static class TileEvent {
        public final TileEntity te;
        public final int event;
        public final boolean limitRange;

        TileEvent(TileEntity te, int event, boolean limitRange) {
            this.te = te;
            this.event = event;
            this.limitRange = limitRange;
        }

        @Override
        public String toString() {
            return "event " + event + " at " + te.field_145851_c + "," + te.field_145848_d + "," + te.field_145849_e;
        }
    }
}
