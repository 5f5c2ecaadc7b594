/*
 * A ListenerTarget that holds another ListenerTarget passed at construction, so one node can be
 * given as another node's target.
 */
package sms.app.messages.app.message.box.message.me.listener;

import java.util.ArrayList;

import sms.app.messages.app.message.box.message.me.target.ListenerTarget;

public final class ListenerNode implements ListenerTarget {
   private ArrayList<Object> mListenerEntries;
   private ListenerTarget mNodeTarget;

   public ListenerNode(ListenerTarget mNodeTarget) {
      this.mNodeTarget = mNodeTarget;
   }
}
