/*
 * Wraps a bound Custom Tabs service in a CustomTabsClient and hands it to the subclass through
 * onCustomTabsServiceConnected. applicationContext must be set before the connection completes, or
 * onServiceConnected throws.
 */
package app.customtabs;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;
import android.support.customtabs.ICustomTabsService;

public abstract class CustomTabsServiceConnection implements ServiceConnection {

    public Context applicationContext;

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        if (this.applicationContext == null) {
            throw new IllegalStateException("Custom Tabs Service connected before an applicationcontext has been provided.");
        }
        ICustomTabsService customTabsService;
        if (service == null) {
            customTabsService = null;
        } else {
            // A binder in the same process yields its local object; otherwise Stub.asInterface
            // wraps it in a proxy. A null binder gives a client holding a null service.
            IInterface localInterface = service.queryLocalInterface("android.support.customtabs.ICustomTabsService");
            customTabsService = localInterface != null && localInterface instanceof ICustomTabsService
                    ? (ICustomTabsService) localInterface
                    : ICustomTabsService.Stub.asInterface(service);
        }
        onCustomTabsServiceConnected(name, new CustomTabsClient(customTabsService, name, applicationContext));
    }

    public abstract void onCustomTabsServiceConnected(ComponentName name, CustomTabsClient client);
}
