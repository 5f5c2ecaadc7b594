/*
 * Chooses an executor: a non-null argument is returned as is, and only when the argument is null
 * is the fallback provider asked, with its result cast to Executor.
 */
package sms.app.messages.app.message.box.message.me.tasks3;

import com.google.firebase.inject.Provider;

import java.util.concurrent.Executor;

public final class ExecutorProvider {

  private final Provider fallbackProvider;

  public ExecutorProvider(Provider fallbackProvider) {
    this.fallbackProvider = fallbackProvider;
  }

  public final Executor resolveExecutor(Executor executorInstance) {
    if (executorInstance != null) {
      return executorInstance;
    }

    return (Executor) fallbackProvider.get();
  }
}
