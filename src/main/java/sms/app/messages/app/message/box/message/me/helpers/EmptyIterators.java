/*
 * Returns one shared EmptyIterable and one shared EmptyIterator, each built once at class load, so
 * repeated calls return the same object.
 */
package sms.app.messages.app.message.box.message.me.helpers;

import java.util.Iterator;

public abstract class EmptyIterators
{
  private static final Iterable<Object> ITERABLE = new EmptyIterable();
  private static final Iterator<Object> ITERATOR = new EmptyIterator();
  
  public static Iterable emptyIterable()
  {
    return ITERABLE;
  }
  
  public static Iterator emptyIterator()
  {
    return ITERATOR;
  }
}
