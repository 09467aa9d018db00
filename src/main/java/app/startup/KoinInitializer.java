package app.startup;

import android.content.Context;

import app.di.ClientModules;
import app.di.RepositoryModules;
import app.di.ViewModelModules;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.koin.android.ext.koin.KoinExtKt;
import org.koin.core.KoinApplication;
import org.koin.core.logger.Level;
import org.koin.core.module.Module;

/**
 * Function run against the injection application at startup; it holds the Context to declare
 * before any app module loads.
 */
public final class KoinInitializer extends Lambda<Unit> implements Function1<KoinApplication, Unit> {
   public final Context $context;

   public KoinInitializer(Context context) {
      super(1);
      this.$context = context;
   }

   // Declares the Android context, switches to error-level logging and loads the app modules.
   @Override
   public Unit invoke(KoinApplication application) {
      Context context = this.$context;
      // An Application instance gets the application-context declaration; any other Context gets
      // the plain context declaration. The context module loads first, so the app modules below can
      // resolve the Context.
      KoinExtKt.androidContext(application, context);
      KoinExtKt.androidLogger(application, Level.ERROR);
      Module[] modules = {ClientModules.clientModule, RepositoryModules.repositoryModule, ViewModelModules.viewModelModule};
      application.modules(modules);
      return Unit.INSTANCE;
   }
}
