package app.notification.channel;

import com.onesignal.i3_2;

import java.util.List;
import java.util.Set;

import model.ChannelItem;

/**
 * Implementations hold pending jobs, filter channels per user and keep a set of tag keys.
 */
public interface ChannelStore {

    List<JobParams> getPendingJobs();

    void saveJob(JobParams jobParams);

    void updateJob(JobParams jobParams);

    void removeJob(JobParams jobParams);

    void scheduleJob(String taskName, int delayMillis, JobParams jobParams, i3_2 callback);

    List<ChannelItem> filterChannels(String userId, List<ChannelItem> channels);

    void putTag(String exlUserId, String notificationId);

    void removeTags(Set<String> notificationKeys);

    Set<String> getTagKeys();
}
