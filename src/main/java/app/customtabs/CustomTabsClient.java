package app.customtabs;

import android.content.ComponentName;
import android.content.Context;
import android.support.customtabs.ICustomTabsService;

/**
 * What CustomTabsServiceConnection hands on once the Custom Tabs service is bound: the service,
 * its component and the application context. (androidx.browser's CustomTabsClient can only be
 * built inside its own package.)
 */
public class CustomTabsClient {
    public final ICustomTabsService service;
    public final ComponentName componentName;
    public final Context applicationContext;

    /**
     * All three fields are final, so one instance describes one binding; a new bind needs a new
     * client.
     */
    public CustomTabsClient(ICustomTabsService service, ComponentName componentName, Context applicationContext) {
        this.service = service;
        this.componentName = componentName;
        this.applicationContext = applicationContext;
    }
}
