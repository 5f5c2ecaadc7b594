/*
 * Firebase component factory that builds a LanguageIdentifierFactory from the container's
 * LocalLanguageIdentifier and ExecutorProvider, so the container must provide both types.
 */
package sms.app.messages.app.message.box.message.me.languageid;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

import sms.app.messages.app.message.box.message.me.tasks3.ExecutorProvider;

public final class LanguageIdentifierFactoryComponent implements ComponentFactory {
    public static final LanguageIdentifierFactoryComponent INSTANCE = new LanguageIdentifierFactoryComponent();

    @Override
    public final Object create(ComponentContainer componentContainer) {
        return new LanguageIdentifierFactory((LocalLanguageIdentifier) componentContainer.get(LocalLanguageIdentifier.class), (ExecutorProvider) componentContainer.get(ExecutorProvider.class));
    }
}
