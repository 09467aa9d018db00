package app.startup;

import android.content.Context;

import app.di.ClientModules;
import app.di.RepositoryModules;
import app.di.ViewModelModules;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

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
   public final Context context;

   public KoinInitializer(Context context) {
      super(1);
      this.context = context;
   }

   // Declares the Android context, switches to error-level logging and loads the app modules.
   @Override
   public Unit invoke(KoinApplication application) {
      // An Application instance gets the application-context declaration; any other Context gets
      // the plain context declaration.
      // The context module loads first and with override set to true, so the app modules below can
      // resolve the Context.
      KoinExtKt.androidContext(application, this.context);
      // The logger is replaced here, so the info check below reads this new ERROR-level logger,
      // not the one checked at the start.
      KoinExtKt.androidLogger(application, Level.ERROR);
      Module[] modules = {ClientModules.clientModule, RepositoryModules.repositoryModule, ViewModelModules.viewModelModule};
      List<Module> moduleCollection = Arrays.asList(modules);
      ArrayList list = new ArrayList<>(moduleCollection);
      // With info logging on, loading is timed and the definition count is logged. Otherwise the
      // modules load directly using the application's allowOverride flag.
      application.modules(list);
      return Unit.INSTANCE;
   }
}
