/*
 * Declares a store for pending outcome event jobs, which can be listed, saved, changed, removed or
 * scheduled. It also filters influence channels per user and keeps a set of stored tag keys. The
 * contract fixes only the signatures.
 */
package app.notification.channel;

import com.onesignal.OneSignalApiResponseHandler;
import com.onesignal.influence.domain.OSInfluence;
import com.onesignal.outcomes.domain.OSOutcomeEventParams;

import java.util.List;
import java.util.Set;

public interface ChannelStore {

    List<OSOutcomeEventParams> getPendingJobs();

    void saveJob(OSOutcomeEventParams jobParams);

    void updateJob(OSOutcomeEventParams jobParams);

    void removeJob(OSOutcomeEventParams jobParams);

    void scheduleJob(String taskName, int delayMillis, OSOutcomeEventParams jobParams, OneSignalApiResponseHandler callback);

    List<OSInfluence> filterChannels(String userId, List<OSInfluence> channels);

    void putTag(String exlUserId, String notificationId);

    void removeTags(Set<String> notificationKeys);

    Set<String> getTagKeys();
}
