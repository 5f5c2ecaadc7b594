/*
 * Implements a Map.Entry whose Comparable key is fixed and whose value can be replaced only after
 * the owning MapOwner's checkMutable call returns. Entries sort by key alone, while equality and
 * hashing follow the Map.Entry contract over both key and value, so two entries with the same key
 * but different values compare as 0 yet are not equal.
 */
package sms.app.messages.app.message.box.message.me.helpers;

import java.util.Map;

public final class MapEntry
  implements Map.Entry, Comparable
{
  private final Comparable<Object> key;
  public final MapOwner owner;
  private Object value;
  
  public MapEntry(MapOwner paramMapOwner, Comparable paramComparable, Object paramObject)
  {
    this.owner = paramMapOwner;
    this.key = paramComparable;
    this.value = paramObject;
  }
  
  public final Comparable comparableKey()
  {
    return this.key;
  }
  
  /**
   * Casts the argument to MapEntry, so any other type throws ClassCastException, and a null key
   * here throws NullPointerException.
   */
  public final int compareTo(Object paramObject)
  {
    MapEntry localMapEntry = (MapEntry)paramObject;
    return this.key.compareTo(localMapEntry.key);
  }
  
  public final boolean equals(Object paramObject)
  {
    if (paramObject == this) {
      return true;
    }
    if (!(paramObject instanceof Map.Entry)) {
      return false;
    }
    Map.Entry localEntry = (Map.Entry)paramObject;
    Comparable localComparable = this.key;
    Object localKey = localEntry.getKey();
    if (localComparable == null ? localKey == null : localComparable.equals(localKey))
    {
      Object localValue = this.value;
      Object otherValue = localEntry.getValue();
      if (localValue == null ? otherValue == null : localValue.equals(otherValue)) {
        return true;
      }
    }
    return false;
  }
  
  public final Object getKey()
  {
    return this.key;
  }
  
  public final Object getValue()
  {
    return this.value;
  }
  
  public final int hashCode()
  {
    Comparable localComparable = this.key;
    int i = localComparable == null ? 0 : localComparable.hashCode();
    Object localObject = this.value;
    return i ^ (localObject != null ? localObject.hashCode() : 0);
  }
  
  /**
   * checkMutable runs before the write, so if it throws, the old value stays in place.
   */
  public final Object setValue(Object paramObject)
  {
    this.owner.checkMutable();
    Object localObject = this.value;
    this.value = paramObject;
    return localObject;
  }
  
  public final String toString()
  {
    return this.key + "=" + this.value;
  }
}
