/*
 * Stateless factory, shared through INSTANCE, that builds a new ContextComponent from the Context
 * held by whichever component container is passed to create.
 */
package sms.app.messages.app.message.box.message.me.tasks3;

import android.content.Context;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class ContextComponentFactory implements ComponentFactory {
  public static final ContextComponentFactory INSTANCE = new ContextComponentFactory();

  @Override
  public final Object create(ComponentContainer container) {
    return new ContextComponent(container.get(Context.class));
  }
}
