package sms.app.messages.app.message.box.message.me.languageid;

import java.util.Comparator;

// Treats all delegates as equal, so sorting keeps their registration order.
public final class DelegateComparator implements Comparator {
  public static final DelegateComparator INSTANCE = new DelegateComparator();

  @Override
  public final int compare(Object obj, Object obj2) {
    // Both casts throw ClassCastException if either argument is not a LanguageDelegate.
    LanguageDelegate first = (LanguageDelegate) obj;
    ((LanguageDelegate) obj2).getClass();
    first.getClass();
    // Returning zero keeps a stable sort from reordering delegates, so the first registered one
    // stays first.
    return 0;
  }
}
