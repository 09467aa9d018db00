package app.notification.channel;

import runtime.Intrinsics;

import model.ChannelInfo;

public class ChannelRecord {
    public final String channelName;
    public final ChannelInfo channel;

    public ChannelRecord(String channelName, ChannelInfo channel) {
        // channel must not be null and throws here if it is; channelName may be null.
        Intrinsics.checkNotNullParameter(channel, "channel");
        this.channelName = channelName;
        this.channel = channel;
    }
}
