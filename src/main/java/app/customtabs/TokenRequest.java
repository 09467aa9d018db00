package app.customtabs;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.support.customtabs.ICustomTabsCallback;
import android.support.customtabs.ICustomTabsService;

import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.FirebaseInstanceId;

// The fields hold either a custom tabs session (lock, service, callback, component, pending intent)
// or a token request (instance id and four strings), depending on the constructor used.
public final class TokenRequest {
    public final Object instanceId;
    public final Object authorizedEntity;
    public final Object scope;
    public final Object component;
    public final Object pendingIntent;

    /**
     * Only valid after the five-argument constructor; on a session, casting instanceId to
     * FirebaseInstanceId throws ClassCastException.
     */
    public Task getToken() {
        FirebaseInstanceId instanceId = (FirebaseInstanceId) this.instanceId;
        String authorizedEntity = (String) this.authorizedEntity;
        String scope = (String) this.scope;
        String component = (String) this.component;
        String pendingIntent = (String) this.pendingIntent;
        // FirebaseInstanceId keeps its token request (rpc, fileIoExecutor and the continuation)
        // private; getInstanceId makes that request for the app's default sender and scope.
        return instanceId.getInstanceId();
    }

    public TokenRequest(FirebaseInstanceId instanceId, String authorizedEntity, String scope, String component, String pendingIntent) {
        this.instanceId = instanceId;
        this.authorizedEntity = authorizedEntity;
        this.scope = scope;
        this.component = component;
        this.pendingIntent = pendingIntent;
    }

    /**
     * service goes in authorizedEntity, callback in scope, componentName in component and
     * sessionId in pendingIntent.
     */
    public TokenRequest(ICustomTabsService service, ICustomTabsCallback callback, ComponentName componentName, PendingIntent sessionId) {
        // A new Object per session, serving as the lock.
        this.instanceId = new Object();
        this.authorizedEntity = service;
        this.scope = callback;
        this.component = componentName;
        this.pendingIntent = sessionId;
    }
}
