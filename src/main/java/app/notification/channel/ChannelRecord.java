/*
 * Pairs a channel name with an influence channel in two final fields; the channel must be
 * non-null, while the name may be null.
 */
package app.notification.channel;

import com.onesignal.influence.domain.OSInfluenceChannel;

import kotlin.jvm.internal.Intrinsics;

public class ChannelRecord {
    public final String channelName;
    public final OSInfluenceChannel channel;

    public ChannelRecord(String channelName, OSInfluenceChannel channel) {
        Intrinsics.checkNotNullParameter(channel, "channel");
        this.channelName = channelName;
        this.channel = channel;
    }
}
