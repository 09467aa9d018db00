package app.startup;

import android.app.Application;
import android.content.Context;

import androidcontext.ApplicationContextDeclaration;
import androidcontext.ContextDeclaration;

import collections.ArrayCollection;

import app.di.ClientModules;
import app.di.RepositoryModules;
import app.di.ViewModelModules;

import injection.Container;
import injection.InjectionApplication;
import injection.LoadModulesTask;

import java.util.ArrayList;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import logcat.LogcatLogger;

import logging.ContainerLogger;
import logging.LogLevel;

import modules.DefinitionModule;

import support.Lists;
import support.ModuleFactory;
import support.Timing;

/**
 * Function run against the injection application at startup; it holds the Context to declare
 * before any app module loads.
 */
public final class KoinInitializer extends Lambda implements Function1 {
   public final Context $context;

   public KoinInitializer(Context context) {
      super(1);
      this.$context = context;
   }

   // Declares the Android context, switches to error-level logging and loads the app modules.
   @Override
   public Object invoke(Object receiver) {
      InjectionApplication application = (InjectionApplication) receiver;
      Context context = this.$context;
      ContainerLogger logger = application.container.logger;
      LogLevel info = LogLevel.INFO;
      if (logger.isAt(info)) {
         application.container.logger.info("[init] declare Android Context");
      }
      Container container;
      Function1<DefinitionModule, Unit> declaration;
      // An Application instance gets the application-context declaration; any other Context gets
      // the plain context declaration.
      if (context instanceof Application) {
         container = application.container;
         declaration = new ApplicationContextDeclaration(context);
      } else {
         container = application.container;
         declaration = new ContextDeclaration(context);
      }
      // The context module loads first and with override set to true, so the app modules below can
      // resolve the Context.
      container.loadModules(Lists.listOf(ModuleFactory.module(false, declaration, 1)), true);
      Container target = application.container;
      // The logger is replaced here, so the info check below reads this new ERROR-level logger,
      // not the one checked at the start.
      target.logger = new LogcatLogger(LogLevel.ERROR);
      DefinitionModule[] modules = {ClientModules.module, RepositoryModules.module, ViewModelModules.module};
      ArrayCollection moduleCollection = new ArrayCollection<>(modules, false);
      ArrayList list = new ArrayList<>(moduleCollection);
      // With info logging on, loading is timed and the definition count is logged. Otherwise the
      // modules load directly using the application's allowOverride flag.
      if (application.container.logger.isAt(info)) {
         double duration = Timing.measureMillis(new LoadModulesTask(application, list));
         int size = ((Map) application.container.registry.definitions).size();
         application.container.logger.info("loaded " + size + " definitions - " + duration + " ms");
      } else {
         application.container.loadModules(list, application.allowOverride);
      }
      return Unit.INSTANCE;
   }
}
