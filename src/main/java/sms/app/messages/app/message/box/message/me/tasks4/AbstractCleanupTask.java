/*
 * Empty abstract subclass of Preconditions2 that adds no members of its own.
 */
package sms.app.messages.app.message.box.message.me.tasks4;

import sms.app.messages.app.message.box.message.me.common2.Preconditions2;

public abstract class AbstractCleanupTask
        extends Preconditions2
{
}
