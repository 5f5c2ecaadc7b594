/*
 * Collects a ContextHolder and builds the update module from it; setContextHolder must be called
 * before build.
 */
package sms.app.messages.app.message.box.message.me.appupdate2;

public final class AppUpdateManagerBuilder {
   private ContextHolder contextHolder;

   /**
    * Fails fast with IllegalStateException naming ContextHolder when no holder was set, rather
    * than building a module around null.
    */
   public final AppUpdateModuleImpl build() {
      ContextHolder contextHolder = this.contextHolder;
      if (contextHolder == null) {
         throw new IllegalStateException(String.valueOf(ContextHolder.class.getCanonicalName()).concat(" must be set"));
      }
      return new AppUpdateModuleImpl(contextHolder);
   }

   public final void setContextHolder(ContextHolder contextHolder) {
      this.contextHolder = contextHolder;
   }
}
